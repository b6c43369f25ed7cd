/*
 * Handles links and voice searches that open the app. A VIEW intent whose link host is
 * share.example has its query parameters read into a StreamItem, which is handed to a
 * PlayStreamRunnable posted to the UI thread. A MEDIA_PLAY_FROM_SEARCH intent has its query
 * matched against stored streams. On a match, or on an empty query, it starts the stream list
 * activity with a PLAY_STREAM action and the item as a parcelable extra. Search outcomes are
 * reported through setResult before the activity finishes.
 */
package uk.tellerex.castmyurl;

import app.tasks.PlayStreamRunnable;

import app.cast.support.CastUtils;
import app.cast.support.CompatUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import logging.AppLog;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

import app.audio.AppUtil;

public final class SharedLinkReceiver extends AppCompatActivity {
    public static final int NO_RESULT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shared_link_receiver);
        String action = getIntent().getAction();
        boolean actionBlank = CastUtils.isBlank(action);
        StreamItem item = null;
        if (!actionBlank) {
            Intrinsics.checkNotNull(action);
            // compareTo returning 0 means the strings are equal; the intent must also carry link
            // data, and the link is read only when its host is share.example.
            if (action.compareTo("android.intent.action.VIEW") == 0 && getIntent().getData() != null) {
                Uri data = getIntent().getData();
                Intrinsics.checkNotNull(data);
                if (Intrinsics.areEqual(data.getHost(), "share.example")) {
                    Context baseContext = getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    AppUtil.initialize(baseContext);
                    AppLog.debug(SharedLinkReceiver.class.getCanonicalName(), "AppLink Recieved");
                    Uri uri = Uri.parse(String.valueOf(getIntent().getData()));
                    // name, url and imageUrl all start as the empty string; name then carries the
                    // last kept value from one key to the next.
                    String name = "";
                    String url = name;
                    String imageUrl = url;
                    StreamItem sharedItem = null;
                    // The link's query parameters carry the stream's name, URL and image URL
                    for (String key : uri.getQueryParameterNames()) {
                        // On Android 13 and later the key is decoded with CompatUtils, and on
                        // earlier releases with URLDecoder and UTF-8; if that throws, decodedKey
                        // stays null and this round keeps the carried name.
                        String decodedKey = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            decodedKey = CompatUtils.urlDecode(key);
                        } else {
                            try {
                                decodedKey = URLDecoder.decode(key, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                AppLog.exception(SharedLinkReceiver.class.getCanonicalName(), e);
                            }
                        }
                        String value = name;
                        if (decodedKey != null) {
                            // The value is looked up with the decoded key, but the switch below
                            // matches the raw key; only NAME leaves the looked-up value in place,
                            // and every other key, a null key or an undecodable one sets value
                            // back to the carried name.
                            value = uri.getQueryParameter(decodedKey);
                            AppLog.debug(SharedLinkReceiver.class.getCanonicalName(), "KEY:" + key + " VALUE:" + value);
                            if (key != null) {
                                // The hash picks a case and equals then confirms the exact key, so
                                // a different key with the same hash falls through to resetting
                                // value.
                                switch (key.hashCode()) {
                                    case -2131728692:
                                        if (key.equals("IMGURL")) {
                                            imageUrl = value;
                                            value = name;
                                            break;
                                        }
                                        value = name;
                                        break;
                                    case 84303:
                                        if (key.equals("URL")) {
                                            url = value;
                                            value = name;
                                            break;
                                        }
                                        value = name;
                                        break;
                                    case 2388619:
                                        if (!key.equals("NAME")) {
                                            value = name;
                                        }
                                        break;
                                    case 2590522:
                                        key.equals("TYPE");
                                        value = name;
                                        break;
                                    default:
                                        value = name;
                                        break;
                                }
                            } else {
                                value = name;
                            }
                        }
                        // An item is built once name, URL and image URL are all non-blank, and
                        // rebuilt on each later key. For ?NAME=Radio&URL=u&IMGURL=i, the NAME
                        // round sets name to Radio, the URL round keeps it and sets url, and the
                        // IMGURL round sets imageUrl and builds the item.
                        if (!CastUtils.isBlank(value) && !CastUtils.isBlank(url) && !CastUtils.isBlank(imageUrl)) {
                            sharedItem = new StreamItem(url, value, imageUrl, -1, null);
                        }
                        name = value;
                    }
                    // sharedItem is still null here when any of the three parameters was missing
                    // or blank, and it is passed on as it is.
                    runOnUiThread(new PlayStreamRunnable(sharedItem, this, 4));
                }
            }
        }
        // Checked separately from the VIEW branch, so an action matching neither branch only shows
        // the layout.
        if (!CastUtils.isBlank(action) && Intrinsics.areEqual(action, "android.media.action.MEDIA_PLAY_FROM_SEARCH")) {
            BaseBundle extras = getIntent().getExtras();
            if (extras == null || extras.isEmpty()) {
                AppLog.error(SharedLinkReceiver.class.getCanonicalName(), "Empty Query");
                Toast.makeText(getBaseContext(), R.string.empty_query, Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED, new Intent());
                finish();
                return;
            }
            // A bundle with no query key yields the four-letter string null here; that is not
            // empty, so it goes on to matching.
            String query = String.valueOf(extras.get("query"));
            AppLog.debug(SharedLinkReceiver.class.getCanonicalName(), "Starting from voice search query=".concat(query));
            // An empty query still plays something: the first stored stream, if there is one, is
            // sent to the list activity and reported as RESULT_OK.
            if (query.length() == 0 || extras.isEmpty()) {
                AppLog.error(SharedLinkReceiver.class.getCanonicalName(), "Empty Query");
                Toast.makeText(getBaseContext(), R.string.empty_query, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, StreamListMainActivity.class);
                intent.setAction("PLAY_STREAM");
                List<StreamItem> list = (List) StreamContent.GetItems(this).getValue();
                // item is never assigned, so when there are no stored streams the extra is null.
                intent.putExtra("PARCELABLE_STREAM_CONTENT", list != null && !list.isEmpty() ? list.get(0) : item);
                startActivity(intent);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // The best match is looked up using the application from AppUtil rather than this
            // activity.
            StreamItem streamItemByBestMatch = StreamContent.getStreamItemByBestMatch(AppUtil.getApplication(), query);
            if (streamItemByBestMatch != null) {
                Intent matchIntent = new Intent(this, StreamListMainActivity.class);
                matchIntent.setAction("PLAY_STREAM");
                matchIntent.putExtra("PARCELABLE_STREAM_CONTENT", streamItemByBestMatch);
                startActivity(matchIntent);
                setResult(RESULT_OK, matchIntent);
                finish();
                return;
            }
            AppLog.error(SharedLinkReceiver.class.getCanonicalName(), "No Match For: ".concat(query));
            Toast.makeText(getBaseContext(), R.string.noMatch, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }
}
