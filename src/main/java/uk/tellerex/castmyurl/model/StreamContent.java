/*
 * Keeps the app's list of radio streams as process-wide state: a map from display name to
 * StreamItem, saved in shared preferences as Gson JSON under "ITEMS". Changes go through
 * AddStream, EditStream, RemoveStream and MoveItem, which alter the map. SaveData then persists
 * it, and RefreshLiveData sorts it by each item's index, renumbers the indexes, publishes the list
 * through LiveData and rebuilds the parallel list of media items used for browsing and playback.
 * Read paths such as findItem, getChildren and GetByExactNameStream reload from storage first,
 * some every time and some only when nothing is held. Default stations come from a remote curated
 * XML with a bundled copy as fallback, and local broadcasts tell other components when the
 * collection changes.
 */
package uk.tellerex.castmyurl.model;

import androidx.media3.common.util.Assertions;

import app.cast.support.CastUtils;
import app.cast.support.CompatUtils;
import app.cast.support.BillingPurchases;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.common.collect.ImmutableList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.sfuhrm.radiobrowser4j.AdvancedSearch;
import de.sfuhrm.radiobrowser4j.Station;

import drm.DrmBuilder;

import fuzzy.FuzzyMatcher;
import fuzzy.ScoringFunction;

import fuzzyresult.MatchResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mediaconfig.MediaSourceConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

import kotlin.collections.CollectionsKt;

import uk.tellerex.castmyurl.MainApplication;
import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.StreamListMainActivity;

import logging.AppLog;

import media.DataSpecHolder;
import media.MediaSourceProvider;
import media.MediaItemBuilder;
import media.DrmConfiguration;
import media.MediaMetadataBuilder;
import androidx.media3.common.C;
import androidx.media3.common.MediaMetadata;
import media.StreamRequestInfo;
import media.PlaybackState;
import media.MediaItemData;

import app.audio.AppUtil;
import app.room.QueryFunction;

/**
 * All state is static. INSTANCE only gives access to the private instance helpers, and readResolve
 * returns it so deserialization never yields a second object.
 */
public final class StreamContent implements Serializable {
    public static final int $stable;
    public static final MediaItemData CreateDefaultEmpty() {
        // The placeholder gets sequence number 0 and a fixed uid, so the one-item list shown when
        // nothing is configured is the same on every call.
        StreamItem placeholderItem = new StreamItem("https://storage.example/streams/pleaseaddstattionsfromphoneui.mp3", "Application " +
                "Not Configured, open on phone when safe to do so.", "https://storage.example/streams/not_configured.png", 0, "b672eb95-f96e-4fcd-809e-0bb7d690c286");
        // Goes through createMediaItem like real streams, so the placeholder's media id is its URL
        // and its extras carry the StreamItem.
        return INSTANCE.createMediaItem(placeholderItem);

    }
    /**
     * Starts an asynchronous download and returns at once. The stations are added later on
     * OkHttp's callback thread, and the UI refresh is then posted to the main thread by
     * PopulateResultsList.
     */
    public static final void CreateDefaultStreams(final Context context) {
        AppLog.debug(StreamContent.class.getCanonicalName(), "Adding Some Default Streams");
        try {
            final OkHttpClient okHttpClient = new OkHttpClient();

            final Request request = new Request.Builder()
                    .url(System.getProperty("castmyurl.storage.url", "https://storage.example") + "/streams/curated.xml")
                    .addHeader("Content-Type", "application/xml")
                    .build() ;

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override // okhttp3.Callback
                public void onFailure(Call call, IOException failure) {
                    // Shows the network error to the user through a local broadcast before falling
                    // back, so they know the curated list is the bundled one.
                    LocalBroadcastManager.getInstance(AppUtil.getApplication())
                            .sendBroadcast(new Intent().setAction("ACTION_SHOW_SNACKBAR").putExtra("SNACKBAR_STRING_TEXT", failure.getMessage()));


                    AppLog.error(StreamContent.class.getCanonicalName() , "Azure Response is: " + failure.getMessage());
                    // Fall back to the bundled station list
                    InputStream openRawResource = context.getResources().openRawResource( R.raw.curated);
                    // Starts empty so that, if available() throws, an empty string still reaches
                    // the parser, which then logs a parse error and adds nothing.
                    byte[] buffer = new byte[0];
                    try {
                        // The buffer is sized from available(), which for a raw resource reports
                        // the bytes left, so one read fills it.
                        int available = openRawResource.available();
                        buffer = new byte[available];

                    } catch (IOException e) {
                        AppLog.error(StreamContent.class.getCanonicalName(), "Error 1 reading internal station XML: " + e);
                    }

                    try {
                        openRawResource.read(buffer);
                        openRawResource.close();


                    } catch (IOException e2) {
                        AppLog.error(StreamContent.class.getCanonicalName(), "Error 2 reading internal station XML: " + e2);

                    }
                    // Runs on the OkHttp thread. PopulateResultsList handles the thread switch
                    // needed for the LiveData update.
                    StreamContent.INSTANCE.PopulateResultsList(context, new String(buffer, StandardCharsets.UTF_8));
                }

                @Override // okhttp3.Callback
                public void onResponse(Call call, Response response) throws IOException {
                    // An error status is a failure too: its body is no station list.
                    if (!response.isSuccessful()) {
                        // Closes the unused response before taking the fallback path, so its
                        // connection is released.
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    // string() reads the whole body and closes it. Parsing happens in
                    // PopulateResultsList, not here.
                    String string = body.string();
                    AppLog.debug(StreamContent.class.getCanonicalName(), string);
                    StreamContent.INSTANCE.PopulateResultsList(context, string);
                }
            });
        } catch (Exception e) {
            AppLog.exception("CreateDefaultStreams", e);
            AppLog.error(StreamContent.class.getCanonicalName(), "Error Parsing Defaults XML");
        }

    }
    /**
     * Looks the stream up by the original item's display name, so a rename keeps its data under
     * the new name and drops the old key. The updated item's own index decides its place after the
     * refresh. Returns FailedToEdit and changes nothing when the original name is not stored.
     */
    public static final StreamModifiyStatus EditStream(Context context, StreamItem original, StreamItem updated) {
        StreamModifiyStatus success ;

        if (StreamContent.streamItemMap.containsKey(original.getDisplayName())) {
            StreamContent.streamItemMap.remove(original.getDisplayName()) ;

            StreamContent.streamItemMap.put(String.valueOf(updated.getDisplayName()), updated) ;

            // Save before refreshing: RefreshLiveData renumbers indexes in place, and the saved
            // JSON holds the indexes as they were before that.
            StreamContent.INSTANCE.SaveData();
            StreamContent.INSTANCE.RefreshLiveData(context);
            success = StreamModifiyStatus.Success ;

        }
        else
        {
            success = StreamModifiyStatus.FailedToEdit ;

        }

        return success ;

    }
    /**
     * The limit is BillingPurchases.maxStreams, read on every call. With a limit of 5, four stored
     * streams leave a slot and five do not.
     */
    public static final boolean FreeSlotsAvailable() {
        boolean result ;
        AppLog.debug(StreamContent.class.getCanonicalName(), "Limit: " +  BillingPurchases.maxStreams) ;

        result = (StreamContent.streamItemMap != null) && StreamContent.streamItemMap.size() < (BillingPurchases.maxStreams) ;

        return result ;
    }

    /**
     * Returns the position of the first media item whose mediaId equals the given id.
     * createMediaItem uses the stream URL as the id. When nothing matches, the loop runs off the
     * end and the list size is returned, so callers must check the bound. The collection is
     * reloaded from storage on every call.
     */
    public static final int findItem(Context context, String mediaId) {
        LoadCollection(context) ;

        Iterator iter = StreamContent.mediaItems.iterator() ;
        int i = 0 ;

        // The comparison is exact and case-sensitive: compareTo returns 0 only for identical
        // strings.
        while ( iter.hasNext() && (((MediaItemData) iter.next()).mediaId.compareTo(mediaId) != 0 ))
        {
            i++ ;
        }
        return i ;
    }

    /**
     * With refresh false the stored streams are always read again before returning. With refresh
     * true the list in memory is returned as it is. Either way an empty result becomes a single
     * "not configured" placeholder item, so callers never get an empty list.
     */
    public static final List<MediaItemData> getChildren(Context context, final boolean refresh) {
        List<MediaItemData> result ;
        // A service started on its own (e.g. by a car) has built nothing yet: a reload reads the stored streams.
        if (!refresh && StreamContent.mediaItems.isEmpty()) StreamContent.LoadCollection(context);
        if (!StreamContent.mediaItems.isEmpty())
        {
            if (!refresh)
            {
                StreamContent.LoadCollection(context);
            }
            // Returns the live shared list, not a copy, so a later RefreshLiveData changes what
            // the caller holds.
            result = StreamContent.mediaItems ;
        }
        else
        {
            result = Arrays.asList(CreateDefaultEmpty()) ;
        }
        return result;
    }

    /**
     * Reloads the collection through findItem, then turns its "not found" value (the list size)
     * into null.
     */
    public static final MediaItemData getItem(Context context, String mediaId) {
        final int index = findItem(context, mediaId);
        // findItem gives the list size for an unknown id: there is no item then.
        return index < StreamContent.mediaItems.size() ? StreamContent.mediaItems.get(index) : null;
    }

    /**
     * Matches spoken or typed text against the display names of the published list, loading from
     * storage if nothing has been published yet. Returns null when there are no streams or the
     * best score is under 70.
     */
    public static final StreamItem getStreamItemByBestMatch(Context context, String recognizedName) {
        StreamItem initialResult ;

        List<StreamItem> list = StreamContent.streamItemListLiveData.getValue();
        if (list == null) {
            StreamContent.INSTANCE.TryLoadData(context);
            list =  StreamContent.streamItemListLiveData.getValue();
        }
        if (list == null || list.isEmpty()) {
            AppLog.debug(StreamContent.class.getCanonicalName(), "getStreamItemByBestMatch: streamItemList is null or empty. Query: '" + recognizedName + "'");
            initialResult =  null  ;

        }
        else {
            // collectionSizeOrDefault gives the list's size as the starting capacity, or 10 if the
            // source were not a collection.
            List<String> choices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator() ;

            while (it.hasNext())
            {
                choices.add(((StreamItem) it.next()).getDisplayName()) ;
            }

            if (choices.isEmpty()) {
                AppLog.debug(StreamContent.class.getCanonicalName(), "Fuzzy search choices list is empty after mapping display names. Query: '" + recognizedName + "'");
                initialResult  = null  ;
            }
            else {
                final int FUZZY_MATCH_THRESHOLD = 70;

                final FuzzyMatcher fuzzyMatcher = new FuzzyMatcher(3);

                List<MatchResult> matchResults = new ArrayList<>();
                for (int i = 0; i < choices.size(); i++) {
                    String streamName = choices.get(i);

                    // Negative scores are dropped, so only names the matcher actually scored take
                    // part in choosing the best one.
                    final int score = fuzzyMatcher.computeScore(recognizedName, streamName, (ScoringFunction) fuzzyMatcher.scorer);
                    if(score >= 0) {
                        MatchResult result = new MatchResult();
                        result.name = streamName ;
                        result.score = score ;
                        result.index = i ;

                        matchResults.add(result) ;
                    }
                }
                // The highest result is chosen by MatchResult's own ordering. For example, scores
                // of 82 for one name and 45 for another pick the first, and 82 passes the
                // threshold.
                MatchResult bestMatch = Collections.max(matchResults);


                if (bestMatch.score >= FUZZY_MATCH_THRESHOLD) {
                    String matchedName = bestMatch.name;

                    // The stream is found again by name rather than by the stored index, so if two
                    // entries share a display name the first in list order wins.
                    initialResult = null ;
                    Iterator iterator = list.iterator() ;
                    while (iterator.hasNext())
                    {
                        StreamItem next = (StreamItem) iterator.next();
                        if (Objects.equals(next.getDisplayName(), matchedName)) {
                            initialResult =  next ;
                            break ;
                        }
                    }

                } else {
                    // With a best score of 65, for example, the text is treated as not matching
                    // any stream and null is returned.
                    AppLog.debug(StreamContent.class.getCanonicalName(), "getStreamItemByBestMatch: No good match found for '" + recognizedName + "'. Best score: " + bestMatch.score);

                    initialResult =  null  ;
                }
            }
        }
        return initialResult ;

    }

    /**
     * Builds the non-playable browse root with id "[rootID]" and a mixed folder type. Its children
     * come from getChildren.
     */
    public static final MediaItemData getRootItem() {
        final MediaMetadataBuilder metadataBuilder = new MediaMetadataBuilder();
        metadataBuilder.title = "Root Folder";
        metadataBuilder.isPlayable = Boolean.FALSE;
        metadataBuilder.folderType = MediaMetadata.FOLDER_TYPE_MIXED;
        String rootId = "[rootID]";
        MediaMetadata rootMetadata = metadataBuilder.build();
        DataSpecHolder dataSpecHolder = new DataSpecHolder();

        MediaSourceConfig sourceConfig = new MediaSourceConfig();
        StreamRequestInfo defaultRequest = StreamRequestInfo.DEFAULT;
        return new MediaItemData(rootId, new MediaSourceProvider(dataSpecHolder), null, new MediaItemBuilder(sourceConfig), rootMetadata, defaultRequest);
    }

    public static final void LoadCollection(Context context) {
        AppLog.debug(context.getClass().getCanonicalName(), "LoadCollection");

        INSTANCE.TryLoadData(context);
    }

    /**
     * Moves one stream from position orig to position dest with a series of swaps with its
     * neighbour. For example, orig 3 and dest 1 calls moveStreamUp(3) then moveStreamUp(2), so the
     * item ends at 1 and the items at 1 and 2 each shift down one place. When orig equals dest no
     * swap happens, but the data is still saved and refreshed.
     */
    public static final void MoveItem(Context context, int orig, int dest) {
        boolean isAscending = (orig > dest) ;
        for (int i = orig; i != dest; i += isAscending ? -1 : 1) {
            if (isAscending) {
                INSTANCE.moveStreamUp(i);
            } else {
                INSTANCE.moveStreamDown(i);
            }

        }

        // Persist first, then let RefreshLiveData renumber indexes and notify observers.
        INSTANCE.SaveData();
        INSTANCE.RefreshLiveData(context);
    }

    /**
     * Checks the key set of streamItemMap.
     */
    public static final boolean NotExists(String streamURL) {
        return !StreamContent.streamItemMap.containsKey(streamURL);
    }

    /**
     * Parses the curated XML and adds a random choice of at most maxStreams stations. Picks are
     * removed from the parsed list, so the same station is never chosen twice. For example, with
     * 10 parsed stations and a limit of 3, three different stations are added. With only 2 parsed,
     * both are added and the loop stops early.
     */
    private final void PopulateResultsList(Context context, String response) {
        List<IStation> list = null ;
        try {
            // A parse error leaves list null, and the branch below then logs it and adds nothing.
            list = StationXMLParser.ParseCuratedXML(response, false, false) ;

        } catch (XmlPullParserException e) {
            AppLog.exception("XmlPullParserException", e);
        }
        Random random = new Random();
        ArrayList stationList = new ArrayList();

        if (list == null || list.isEmpty()) {
            AppLog.error(StreamContent.class.getCanonicalName(), "Error Parsing Defaults XML");
        }
        else
        {
            int COUNT = BillingPurchases.maxStreams ;

            // Pick random stations until the limit is reached or the list runs out
            for (int i = 0; i < COUNT; i++)
            {
                int value = random.nextInt(list.size());

                stationList.add(list.get(value));


                list.remove(value) ;

                if (list.isEmpty()) {
                    break;
                }
            }

            // AddNewStream checks for duplicates and the free-slot limit again for each station,
            // so stations already stored are skipped.
            AddNewStream(context, stationList);

            // LiveData.setValue must run on the main thread, and this method is reached from
            // OkHttp's callback thread, so the refresh is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> refreshLiveDataOnMain(context));

        }



    }

    /**
     * The vote uses the network, so it runs on AsyncTask's background executor and returns at
     * once.
     */
    public static final void PublishToken(StreamItem streamItem) {
        AsyncTask.execute(() -> voteForStation(streamItem));



    }

    /**
     * Call after changing StreamItem objects in place, so the change is saved and shown.
     */
    public static final void Refresh(Context context) {
        INSTANCE.SaveData();
        INSTANCE.RefreshLiveData(context);

    }

    /**
     * Must run on the main thread because of LiveData.setValue. Items are ordered by their stored
     * index and then renumbered 0, 1, 2, ..., so stored indexes 0, 2 and 5 become 0, 1 and 2. This
     * closes the gaps left by removals. mediaItems is rebuilt in the same order, so position i in
     * both lists is the same stream.
     */
    private final void RefreshLiveData(Context context) {
        // Sort by index
        List<StreamItem> list = CollectionsKt.sortedWith(streamItemMap.values(), new StreamItemComparator());
        // The list is published before the indexes are renumbered. It holds the same StreamItem
        // objects, so observers still see the new indexes.
        streamItemListLiveData.setValue(list);

        mediaItems.clear();
        int stationCount = 0;
        Iterator it = list.iterator() ;

        while (it.hasNext())
        {
            StreamItem s = (StreamItem) it.next() ;

            MediaItemData media = createMediaItem(s);

            mediaItems.add(media) ;
            s.setIndex(stationCount++) ;

        }
        // itemCount is kept for getItemCount and equals the number of stored streams after each
        // refresh.
        itemCount = list.size() ;

        AppLog.debug(StreamContent.class.getCanonicalName(), " MediaItems updated, new count: " + mediaItems.size()) ;

        AppLog.debug(StreamContent.class.getCanonicalName() , " StreamList updated, new count: " + itemCount) ;
        final Intent intent = new Intent();

        intent.setAction("COLLECTION_CHANGE") ;
        // COLLECTION_CHANGE is sent after every refresh, including one started by a plain load.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Writes the whole map, indexes included, as one JSON string. apply() writes to disk in the
     * background, so a save does not block the caller.
     */
    public static final void SaveData() {
        AppLog.debug(StreamContent.class.getCanonicalName(), "Saving Data");
        // Uses the preferences object held by StreamListMainActivity, which must be set before any
        // save.
        SharedPreferences.Editor editor = StreamListMainActivity.preferences.edit() ;

        Gson gson = new Gson();
        editor.putString("ITEMS", gson.toJson(StreamContent.streamItemMap));
        editor.apply() ;

        // The broadcast carries the new stream count and a force flag of false.
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(new Intent().setAction("ACTION_STREAMLIST_UPDATED").putExtra("STREAMLIST_UPDATED_NEWCOUNT", StreamContent.streamItemMap.size()).putExtra("STREAMLIST_UPDATED_FORCEFLAG", false));

    }
    /**
     * Does nothing for a null item. Any error while building the link or starting the chooser is
     * logged, not thrown.
     */
    public static final void Share(StreamItem item, Context context) {
        if (item != null) {
            try {
                final StringBuilder webLink = new StringBuilder("https://links.example/?link=https://play.google.com/store/apps/details?id=YOUR_APP_ID&apn=YOUR_APP_ID") ;
                // From API 33 the CompatUtils encoder is used. Below that the platform URLEncoder
                // is used, its one-argument form for the name and the explicit UTF-8 form for the
                // URLs.
                if (Build.VERSION.SDK_INT >= 33) {

                    webLink.append("&NAME=").append(CompatUtils.urlEncode(item.getDisplayName()));
                    webLink.append("&URL=").append(CompatUtils.urlEncode(item.getURL()));

                    // The logo parameter is added only when a logo URL is present, so blank logos
                    // do not add an empty IMGURL.
                    if (!CastUtils.isBlank(item.getLogoURL())) {
                        webLink.append("&IMGURL=").append(CompatUtils.urlEncode(item.getLogoURL()));
                    }

                } else {
                    webLink.append("&NAME=").append(URLEncoder.encode(item.getDisplayName()));
                    webLink.append("&URL=").append(URLEncoder.encode(item.getURL() , "UTF-8"));

                    if (!CastUtils.isBlank(item.getLogoURL())) {
                        webLink.append("&IMGURL=").append(URLEncoder.encode(item.getLogoURL()  , "UTF-8"));
                    }
                }

                AppLog.debug(context.getClass().getCanonicalName(), "WebLink Created: " + webLink) ;

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String contentTitle = "I'm listening to " + item.getDisplayName() + " on Cast My Radio.\nClick the link below to link up the station." ;
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, contentTitle);

                shareIntent.putExtra(Intent.EXTRA_TEXT, webLink.toString());

                Bundle shareStats = new Bundle();
                shareStats.putString("Name", item.getDisplayName());
                shareStats.putString("URL", item.getURL());
                shareStats.putString("LogoURL", item.getLogoURL());
                // Records the shared stream's name, URL and logo as an analytics event before the
                // chooser opens.
                FirebaseAnalytics.getInstance(AppUtil.getApplication()).logEvent("ShareStream", shareStats) ;

                Intent dialogIntent = Intent.createChooser(shareIntent, "Share via") ;

                // NEW_TASK lets the chooser start from a context that is not an Activity, such as
                // a service.
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dialogIntent);


            } catch (Exception e) {
                AppLog.exception(StreamContent.class.getCanonicalName(), e);
            }
        }
    }

    /**
     * Replaces the map only when the stored JSON parses to a non-null map. An empty or missing
     * "ITEMS" string gives null from Gson, so the streams in memory are kept. The loaded map is a
     * HashMap, so display order comes only from each item's index, which RefreshLiveData sorts by.
     * Any exception is logged, and the refresh is then skipped.
     */
    private final void TryLoadData(Context context) {
        try {
            // Reads the preferences file named "StreamListMainActivity" in private mode, with an
            // empty string as the default.
            String jsonStreams = context.getSharedPreferences( "StreamListMainActivity",
                                                               Context.MODE_PRIVATE)
                    .getString( "ITEMS", "");
            AppLog.info("TryLoadData: json = " + jsonStreams);
            Type type = TypeToken.getParameterized(HashMap.class, String.class, StreamItem.class).getType();
            Gson gson = new Gson();
            Map<String, StreamItem> loadedMap = gson.fromJson(jsonStreams, type);
            AppLog.info("TryLoadData: loadedMap is null? " + (loadedMap == null));
            if (loadedMap != null) {
                streamItemMap = loadedMap;
            } else {
                AppLog.error("StreamContent", "TryLoadData: loadedMap is null, not updating streamItemMap");
            }
            RefreshLiveData(context);
        } catch (Exception e) {
            AppLog.exception("StreamContent", e);
            AppLog.error(StreamContent.class.getCanonicalName(), "TryLoadData:" + e.getMessage());
        }
    }

    /**
     * Turns a StreamItem into playable media data whose id is the stream URL. If any step throws,
     * the default built first is returned: it has an empty id and empty metadata, so a bad item
     * still fills its place in the list.
     */
    private final  MediaItemData createMediaItem( StreamItem item)  {
        DataSpecHolder emptyDataSpec = new DataSpecHolder();

        List emptyList = Collections.EMPTY_LIST;
        MediaSourceConfig emptyConfig = new MediaSourceConfig();
        StreamRequestInfo defaultRequest = StreamRequestInfo.DEFAULT;

        MediaItemData result = new MediaItemData("",  new MediaSourceProvider(emptyDataSpec),null, new MediaItemBuilder(emptyConfig), MediaMetadata.EMPTY, defaultRequest) ;

        try {

            Bundle streamItemBundle = new Bundle();
            // The StreamItem itself goes into the metadata extras, so a player can get the full
            // item back from a media item.
            streamItemBundle.putParcelable("PARCELABLE_STREAM_CONTENT", item);

            android.support.v4.media.session.MediaRequestBuilder mediaDescriptionBuilder = new android.support.v4.media.session.MediaRequestBuilder(28, false);


            String streamURL = item.getURL() ;

            // A null URL gives a null URI rather than a parse error.
            Uri streamURI = streamURL != null ? Uri.parse(streamURL) : null ;
            mediaDescriptionBuilder.mediaUri = streamURI ;
            StreamRequestInfo mediaController = new StreamRequestInfo(mediaDescriptionBuilder) ;


            MediaMetadataBuilder mediaMetadataBuilder = new MediaMetadataBuilder();

            mediaMetadataBuilder.displayName = item.getDisplayName();

            String logoURL = item.getLogoURL() ;
            mediaMetadataBuilder.logoUri = logoURL != null ? Uri.parse(logoURL) : null;
            Boolean bool = Boolean.TRUE;
            mediaMetadataBuilder.isPlayable = bool;
            mediaMetadataBuilder.isBrowsable = bool;
            mediaMetadataBuilder.mediaType = MediaMetadata.MEDIA_TYPE_RADIO_STATION;
            mediaMetadataBuilder.extras = streamItemBundle;
            MediaMetadata metadata = mediaMetadataBuilder.build();
            DataSpecHolder data_specification_holder = new DataSpecHolder();

            DrmBuilder drmBuilder = new DrmBuilder();

            ImmutableList mimeType = ImmutableList.of() ;

            String streamName = item.getURL() ;
            // String.valueOf turns a null URL into the text "null", so the media id is never null.
            final String bestName = String.valueOf(streamName) ;
            Uri hlsUri = streamName != null ? Uri.parse(streamName) : null ;

            MediaSourceConfig original = new MediaSourceConfig();
            MediaSourceConfig collectionThumbNail = new MediaItemBuilder(original).toConfig() ;

            // media3's checkArgument throws IllegalArgumentException unless there is no licence
            // URI or a DRM scheme UUID is set. That exception is caught below and the default item
            // is returned.
            boolean tag = ((Uri) drmBuilder.licenseUri) == null || (((UUID) drmBuilder.schemeUuid) != null);
            Assertions.checkArgument(tag);
            // Playback data is created only when there is a stream URI, and DRM settings only when
            // a scheme UUID is set. The start time is left unset.
            PlaybackState checkLocal = hlsUri == null ? null : new PlaybackState(hlsUri, null, ((UUID) drmBuilder.schemeUuid) != null ? new DrmConfiguration(drmBuilder) : null, null, emptyList, null, mimeType, C.TIME_UNSET);
            result = new MediaItemData(bestName, new MediaSourceProvider(data_specification_holder), checkLocal, new MediaItemBuilder(collectionThumbNail), metadata, mediaController);

        } catch (Exception e) {
            AppLog.error("CollectionHelper", "Unable to create MediaItem");
            AppLog.exception("CollectionHelper", e);

        }
        return result ;
    }

    /**
     * Appends at the end: the current map size is used as the sequence number, and the stream is
     * saved at once.
     */
    public static final StreamModifiyStatus AddStream(final Context context, final String displayName, final String url, final String logo, final String guid) {
        return AddStream(context, displayName, url, logo, streamItemMap.size(), guid, false);


    }

    /**
     * Adds a batch of stations, saving once at the end rather than for each one. It does not
     * refresh the LiveData, so callers must do that.
     */
    public static final StreamModifiyStatus AddNewStream(Context context, List<? extends IStation> streamList) {
        StreamModifiyStatus result;

        List<StreamModifiyStatus> statuses = new ArrayList<StreamModifiyStatus>() ;

        for (IStation station: streamList) {

            // Names already present are recorded as duplicates and skipped. Reaching the limit
            // saves what was added before it and returns at once.
            if (streamItemMap.containsKey(station.getName())) {

                statuses.add(StreamModifiyStatus.FailDuplicate);
            } else if (!FreeSlotsAvailable()) {
                // The stations added before the limit was hit are saved before returning.
                result = StreamModifiyStatus.FailLimitForFree ;
                SaveData();
                return result ;

            } else {
                // Each added station records Pending, whatever AddStream returns.
                statuses.add(StreamModifiyStatus.Pending);
                StreamContent.INSTANCE.AddStream(context, station.getName(), station.getStreamURL(), station.getStationLogoURL(),
                        streamItemMap.size(), station.getGUID(), true);
             }
        }
        SaveData();

        // Precedence is all Pending, then all Success, then any duplicate, then any limit failure.
        // For example, three stations where the second is already stored give Pending,
        // FailDuplicate, Pending, so the result is FailDuplicate. An empty input makes allMatch
        // true, so the result is Pending.
        if (statuses.stream().allMatch(StreamContent::isPending)) {
            result = StreamModifiyStatus.Pending;
        } else if (statuses.stream().allMatch(StreamContent::isSuccess)) {
            result = StreamModifiyStatus.Success;
        } else if (statuses.stream().anyMatch(StreamContent::isFailDuplicate)) {
            result = StreamModifiyStatus.FailDuplicate;
        } else if (statuses.stream().anyMatch(StreamContent::isFailLimitForFree)) {
            result = StreamModifiyStatus.FailLimitForFree;
        } else {
            result = StreamModifiyStatus.Pending;
        }

         return result ;

    }
    /**
     * Re-inserts an item at a chosen place, for example to undo a removal. If the streams have
     * indexes 0 to 3 and seqNum is 2, the streams at 2 and 3 move to 3 and 4, and the item takes
     * 2.
     */
    public final StreamModifiyStatus AddStream(final Context context, final StreamItem item, final int seqNum) {
        // The streams from seqNum on move down one place, so the item goes back where it was.
        for (StreamItem s : streamItemMap.values()) if (s.getIndex() >= seqNum) s.setIndex(s.getIndex() + 1);
        return AddStream(context, item.getDisplayName(), item.getURL(), item.getLogoURL(), seqNum, item.getUid(), false);

    }
    /**
     * Loads from storage and then always broadcasts ACTION_STREAMLIST_UPDATED, whether or not
     * anything was loaded.
     */
    public static final void LoadData(Context context)
    {
        StreamContent.INSTANCE.TryLoadData(context) ;
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(new Intent().setAction("ACTION_STREAMLIST_UPDATED").putExtra("STREAMLIST_UPDATED_NEWCOUNT", StreamContent.streamItemMap.size()).putExtra("STREAMLIST_UPDATED_FORCEFLAG", false));

    }

    private final Object readResolve() {
        return StreamContent.INSTANCE;
    }

    private static final void refreshLiveDataOnMain(Context context) {
        StreamContent.INSTANCE.RefreshLiveData(context);
    }

    /**
     * Votes on the public RadioBrowser directory. A usable uid is voted for directly. Otherwise
     * the station is looked up by exact name and voted for only if the first hit's URL equals the
     * stream's URL. A uid that is not a valid UUID makes UUID.fromString throw, and that is caught
     * and logged.
     */
    private static final void voteForStation(StreamItem streamItem) {
        try {
            if (!CastUtils.isBlank(streamItem.getUid()) && String.valueOf(streamItem.getUid()).compareToIgnoreCase(Constants.EmptyGUID) != 0) {
                MainApplication.radioBrowser.voteForStation(UUID.fromString(streamItem.getUid()));
            } else {
                AppLog.debug(StreamContent.class.getCanonicalName(), "Dynamically working out GUID");
                Stream<Station> stations = MainApplication.radioBrowser.listStationsWithAdvancedSearch(AdvancedSearch.builder().name(streamItem.getDisplayName()).nameExact(Boolean.TRUE).build());
                List list = null;
                // Stream.toList() is used only from API 34; older versions collect through
                // Collectors.
                if (Build.VERSION.SDK_INT >= 34) {
                    list = stations.toList();
                }
                else {
                    list = stations.collect(Collectors.toList());
                }

                if (list.isEmpty()) {
                    AppLog.debug(StreamContent.class.getCanonicalName(), "Couldn't match station on RadioBrowser.");
                } else if (list.get(0) == null) {
                    AppLog.debug(StreamContent.class.getCanonicalName(), "Couldn't match station on RadioBrowser.");

                } else {
                    Station s = (Station) list.get(0) ;
                    if (s.getUrl().compareTo(String.valueOf(streamItem.getURL())) == 0) {
                        Station b = (Station) list.get(0) ;
                        AppLog.debug(StreamContent.class.getCanonicalName(), "Voting For Station (Name):" + b.getName());
                        AppLog.debug(StreamContent.class.getCanonicalName(), "Voting For Station (UUID):" + b.getStationUUID());

                        MainApplication.radioBrowser.voteForStation(b.getStationUUID());

                    } else {
                        AppLog.debug(StreamContent.class.getCanonicalName(), "Found a station, however URL didn't match, giving up");
                    }
                }
            }
        } catch (Exception e) {
            AppLog.exception(StreamContent.class.getCanonicalName(), e);
        }
    }

    /**
     * Sorts the whole map on each call, so each swap in moveStreamUp or moveStreamDown sorts
     * twice. Returns null outside 0 to size - 1.
     */
    private final StreamItem getStreamItemByPosition(int position) {
        // This method provides a way to get an item based on its display order/position.
        // Sorting: using index field from StreamItem
        List<StreamItem> sortedList = CollectionsKt.sortedWith(streamItemMap.values(), new StreamItemComparator());
        if (position >= 0 && position < sortedList.size()) {
            return sortedList.get(position);
        }
        return null;
    }


    /**
     * Swaps the index values of the streams at position and position + 1, so the stream moves one
     * place later. The swap takes effect in the order once RefreshLiveData or a later sort runs.
     */
    private final void moveStreamDown(int position) {

        // Target position valid? (cannot move the last item down)
        boolean inRange =  ((position < streamItemMap.size() - 1) && (position >= 0)) ;
        if (inRange) {
            StreamItem item0 = getStreamItemByPosition(position) ;
            StreamItem item1 = getStreamItemByPosition(position + 1) ;

            if ((null != item0) && (null != item1)) {
                int temp = item0.getIndex() ;
                item0.setIndex(item1.getIndex()) ;
                item1.setIndex(temp);
                // Persist the updated StreamItem objects in streamItemMap
                streamItemMap.put(String.valueOf(item0.getDisplayName()), item0);
                streamItemMap.put(String.valueOf(item1.getDisplayName()), item1);

            }
        }

    }

    /**
     * Swaps the index values of the streams at position and position - 1, so the stream moves one
     * place earlier. Position 0 is left alone.
     */
    private final void moveStreamUp(int position) {

        // Target position valid? (don't move first item up)
        boolean inRange =  ((position > 0) && (position < streamItemMap.size())) ;
        if (inRange) {
            StreamItem item0 = getStreamItemByPosition(position) ;
            StreamItem item1 = getStreamItemByPosition(position - 1) ;

            if ((null != item0) && (null != item1)) {

                int temp = item0.getIndex() ;
                item0.setIndex(item1.getIndex()) ;
                item1.setIndex(temp);
                // Persist the updated StreamItem objects in streamItemMap
                streamItemMap.put(String.valueOf(item0.getDisplayName()), item0);
                streamItemMap.put(String.valueOf(item1.getDisplayName()), item1);
            }
        }
    }


    /**
     * Enum compareTo returns 0 only for the same constant, so these helpers are equality tests
     * used as predicates in AddNewStream.
     */
    public static final boolean isSuccess(StreamModifiyStatus status) {
        return status.compareTo(StreamModifiyStatus.Success) == 0;
    }

    public static final boolean isPending(StreamModifiyStatus status) {
        return status.compareTo(StreamModifiyStatus.Pending) == 0;
    }

    public static final boolean isFailDuplicate(StreamModifiyStatus status) {
        return status.compareTo(StreamModifiyStatus.FailDuplicate) == 0;
    }

    public static final boolean isFailLimitForFree(StreamModifiyStatus status) {
        return status.compareTo(StreamModifiyStatus.FailLimitForFree) == 0;
    }


    // StreamContentFilter's entry points: the QueryFunction carries the status check.
    public static boolean invokeSuccessPredicate(QueryFunction f, Object o) { return (Boolean) f.invoke(o); }
    /**
     * The result of f.invoke is cast and unboxed, so it must be a non-null Boolean.
     */
    public static boolean invokePendingPredicate(QueryFunction f, Object o) { return (Boolean) f.invoke(o); }
    public static boolean invokeDuplicatePredicate(QueryFunction f, Object o) { return (Boolean) f.invoke(o); }
    public static boolean invokeLimitPredicate(QueryFunction f, Object o) { return (Boolean) f.invoke(o); }

    /**
     * Orders streams by ascending stored index. It is used by both the refresh and the lookups by
     * position.
     */
    public static final  class StreamItemComparator implements Comparator<StreamItem> {
        public static final int $stable  = 0 ;
        public int compare(StreamItem a, StreamItem b) {
            return Integer.compare(a.getIndex(), b.getIndex());
        }
    }

    public static final int getItemCount() {
        return itemCount;
    }

    /**
     * Returns the live shared list, which RefreshLiveData clears and refills in place.
     */
    public final List<MediaItemData> getMediaItems() {
        return mediaItems;
    }

    public final Map<String, StreamItem> getStreamItemMap() {
        return streamItemMap;
    }

    /**
     * Removes by display name and returns the removed item, or null if the name is not stored.
     * After the refresh the remaining indexes are renumbered to close the gap.
     */
    public static final StreamItem RemoveStream(final Context context, final String displayName) {
        StreamItem result ;

        if (StreamContent.streamItemMap.containsKey(displayName)) {
            result = StreamContent.streamItemMap.get(displayName) ;
            StreamContent.streamItemMap.remove(displayName) ;

            StreamContent.INSTANCE.SaveData();
            StreamContent.INSTANCE.RefreshLiveData(context);

        }
        else
        {
            result = null ;
        }
        return result;

    }

    /**
     * The stream count at the last RefreshLiveData.
     */
    public static int itemCount ;
    /**
     * Media items in the same order as the sorted stream list. The list is final and reused, never
     * replaced.
     */
    private static final List<MediaItemData> mediaItems = new ArrayList() ;

    public static final StreamContent INSTANCE;
    /**
     * Keyed by display name, so two streams cannot share a name. TryLoadData replaces it with the
     * map it loads.
     */
    private static Map<String, StreamItem> streamItemMap = new LinkedHashMap<>();

    private static MutableLiveData<List<StreamItem>> streamItemListLiveData = new MutableLiveData<List<StreamItem>>() ;

    /**
     * Position of the last stream GetRandomStream chose, or -1 before any pick. It is a list
     * position, not a stream identity.
     */
    private static int _lastRandomInt = -1 ;
    public static final String NotConfgiguredTitle = "Application Not Configured, open on phone when safe to do so." ;

    static{
        INSTANCE = new StreamContent();
        $stable = 8;
    }

    private StreamContent() {}

    /**
     * A name already stored is overwritten only when the OVERWRITE_EXISTING preference is on. That
     * path goes through EditStream, which saves and refreshes; otherwise it returns FailDuplicate.
     * A new name is added if a slot is free. With addingnew true the save is left to the caller,
     * so a batch is written once. Adding a new stream never refreshes the LiveData.
     */
    public static final StreamModifiyStatus AddStream(final Context context, final String displayName, final String url, final String logo, final int seqNum, final String uid, final boolean addingnew) {
        StreamModifiyStatus modifiyStatus = StreamModifiyStatus.FailDuplicate ;

        if (StreamContent.streamItemMap.containsKey(displayName)) {
            StreamItem item0 = StreamContent.GetByExactNameStream(context, displayName) ;


            Context appContext = AppUtil.getApplication();
            if (PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("OVERWRITE_EXISTING", false)) {


                // The replacement takes the given seqNum, so an overwrite can also move the
                // stream.
                StreamItem streamItem1 = new StreamItem(url, displayName, logo, seqNum, uid) ;
                EditStream(context, item0, streamItem1);
                modifiyStatus = StreamModifiyStatus.Success ;
            }
            else
            {
                modifiyStatus = StreamModifiyStatus.FailDuplicate ;
            }


        } else {
            boolean slotsAvaialble = FreeSlotsAvailable() ;
            if (slotsAvaialble) {
                AppLog.debug(StreamContent.class.getCanonicalName(), "Adding New Stream") ;
                StreamItem item = new StreamItem(url, displayName, logo, seqNum, uid) ;



                StreamContent.streamItemMap.put(String.valueOf(item.getDisplayName()), item) ;
                if(!addingnew)
                {
                    StreamContent.SaveData() ;
                }

                modifiyStatus = StreamModifiyStatus.Success ;
            }
            else
            {
                modifiyStatus = StreamModifiyStatus.FailLimitForFree ;
            }
        }
        return modifiyStatus;

    }


    /**
     * Adds one stream at the end and, only on Success, saves again and refreshes, so observers see
     * it at once.
     */
    public static final StreamModifiyStatus AddNewStream(Context context, String stationName, String streamURL, String streamLogoURL, String guid) {
        AppLog.debug(StreamContent.class.getCanonicalName(), "Adding Streams");

        StreamModifiyStatus status = AddStream(context, stationName, streamURL, streamLogoURL, guid);

        if (status == StreamModifiyStatus.Success)
        {

            StreamContent.SaveData();
            StreamContent.INSTANCE.RefreshLiveData(context);
            AppLog.debug(StreamContent.class.getCanonicalName(), "Sucessfully Added Stream");
        }
        else
        {
            AppLog.error(StreamContent.class.getCanonicalName(), "Failed To Add Stream");
        }

        return status ;

    }

    /**
     * Loads from storage only when the map is empty. Returns null when the name is unknown or
     * nothing is stored.
     */
    public static final StreamItem GetByExactNameStream(final Context context, final String displayName) {
        if (StreamContent.streamItemMap.size() == 0) {


            AppLog.debug(StreamContent.class.getCanonicalName(), "GetByNameStream: streamItemMap is null (load data)") ;
            StreamContent.INSTANCE.TryLoadData(context) ;
        }
        if (StreamContent.streamItemMap.size() != 0) {
            AppLog.debug(StreamContent.class.getCanonicalName(), "GetByNameStream: streamItemMap not null") ;
            AppLog.debug(StreamContent.class.getCanonicalName(), "GetByNameStream: streamItemMap size:" + streamItemMap.size()) ;
            return StreamContent.streamItemMap.get(displayName) ;
        }
        AppLog.debug(StreamContent.class.getCanonicalName(), "GetByNameStream: streamItemMap is still null (Called Too Early?)") ;
        return null ;
    }

    /**
     * Refreshes first so the returned LiveData holds the current sorted list. Because of setValue,
     * this must be called on the main thread.
     */
    public static final LiveData<List<StreamItem>> GetItems(Context context) {
        StreamContent.INSTANCE.RefreshLiveData(context);

        return streamItemListLiveData ;
    }

    /**
     * Picks a stream position at random from the published list. The retry loop never picks the
     * last position twice in a row. It needs at least two streams: with one, the only position
     * could equal the last pick and the loop would never end, so fewer than two give null.
     */
    public static final StreamItem GetRandomStream() {
        StreamItem result ;
        final List<StreamItem> currentList = StreamContent.streamItemListLiveData.getValue();
        final int n = (currentList != null) ? currentList.size() : 0;
        // Force at least 2 items in configured list
        if (n >= 2) {
            final Random rand = new Random();
            int value;
            // Never pick the same stream twice in a row
            do {
                value = rand.nextInt(n);
            } while (value == StreamContent._lastRandomInt);
            StreamContent._lastRandomInt = value;
            // The position refers to the published list as it is now; if that list has changed
            // since the last pick, the same position may hold a different stream.
            result =  StreamContent.streamItemListLiveData.getValue().get(value);
        }
        else
        {
            result = null ;
        }
        return result;

    }

}
