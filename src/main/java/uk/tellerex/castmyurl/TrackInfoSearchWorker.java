/*
 * Looks up details of the playing track on the LastFM web service as background work. doWork reads
 * a title from the input data, splits it into artist and track, and builds a track.getInfo request
 * URL. The OkHttp call is only enqueued and its reply goes to a CallbackAdapter, so doWork reports
 * success before any reply arrives. parseTrackInfo fills the worker's trackInfo field from an XML
 * reply. sendLastFmUiUpdate posts the ACTION_LASTFM_UI_UPDATE local broadcast.
 */
package uk.tellerex.castmyurl;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker.Result;


import app.cast.support.CacheControlInterceptor;
import app.cast.support.CallbackAdapter;
import app.cast.support.CastUtils;
import app.cast.support.CompatUtils;
import app.cast.support.TagFilter;
import app.cast.support.TrackInfo;

import app.audio.AppUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import logging.AppLog;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import uk.tellerex.castmyurl.model.LastFMTag;

public final class TrackInfoSearchWorker extends Worker {
    /**
     * Null until the first parseTrackInfo call, which replaces it with a new object each time.
     */
    public TrackInfo trackInfo;

    public TrackInfoSearchWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
    }

    /**
     * doWork calls this when there is no title, and also when artist or track is empty; in that
     * second case doWork returns failure and discards this success.
     */
    public static Result sendLastFmUiUpdate() {
        Intent action = new Intent().setAction("ACTION_LASTFM_UI_UPDATE");
        Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
        LocalBroadcastManager.getInstance(AppUtil.getApplication()).sendBroadcast(action);
        return Result.success();
    }

    public static final void parseTrackInfo(TrackInfoSearchWorker trackInfoSearchWorker, String xml) throws XPathExpressionException {
        // A new TrackInfo with an empty tag list comes first, so a reply with no usable tags
        // leaves an empty list rather than the previous track's data.
        trackInfoSearchWorker.trackInfo = new TrackInfo();
        trackInfoSearchWorker.trackInfo.tags = new ArrayList<>();
        Document document = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Refuse DOCTYPE declarations so the response cannot pull in external entities
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException unsupported) {
                // Parsers that lack that feature fall back to not expanding entity references.
                factory.setExpandEntityReferences(false);
            }
            document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            AppLog.exception(TrackInfoSearchWorker.class.getCanonicalName(), e);
        }
        XPath xPath = XPathFactory.newInstance().newXPath();
        // The text of the first toptags element, taken as one string with its line breaks kept, is
        // split on newline characters below.
        String topTags = xPath.compile("//toptags").evaluate(document);
        Intrinsics.checkNotNull(topTags);
        Pattern compile = Pattern.compile("\n");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(topTags);
        List list = null;
        // With no newline the result is one item; otherwise it holds each piece between newlines,
        // including empty ones and the piece after the last newline. For example, a\nb\n\n gives
        // a, b, "", "".
        if (!matcher.find()) {
            list = CollectionsKt.listOf(topTags.toString());
        } else {
            ArrayList lines = new ArrayList(10);
            int i = 0;
            do {
                lines.add(topTags.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            lines.add(topTags.subSequence(i, topTags.length()).toString());
            list = lines;
        }
        // Drop trailing empty lines
        if (!list.isEmpty()) {
            // Walking back from the end, nextIndex after previous is the index of the last
            // non-empty line, so take keeps up to and including it: a, b, "", "" becomes a, b. A
            // list of only empty lines becomes empty.
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    if (!(((String) listIterator.previous()).length() == 0)) {
                        list = CollectionsKt.take(list, listIterator.nextIndex() + 1);
                        break;
                    }
                } else {
                    list = CollectionsKt.emptyList();
                    break;
                }
            }
        }
        String[] parts = (String[]) list.toArray(new String[0]);
        // A single line produces no tags.
        if (parts.length > 1) {
            // Tag entries come three lines apart, each starting with the name followed by the URL
            for (int i = 0; i < parts.length; i += 3) {
                try {
                    LastFMTag lastFMTag = new LastFMTag();
                    String tagName = parts[i];
                    if (!CastUtils.isBlank(tagName)) {
                        Intrinsics.checkNotNullParameter(tagName, "tagName");
                        Iterator it = TagFilter.excludedTags.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // A tag is skipped if it contains any excluded string, compared
                                // case-sensitively; otherwise it is added once and the scan stops.
                                if (StringsKt.contains(tagName, (CharSequence) it.next(), false)) {
                                    break;
                                }
                            } else {
                                lastFMTag.name = parts[i];
                                // For the last entry, parts[i + 1] can be past the end; the
                                // exception is caught for that entry alone, which is logged and
                                // skipped.
                                lastFMTag.url = Uri.parse(parts[i + 1]);
                                TrackInfo trackInfo = trackInfoSearchWorker.trackInfo;
                                Intrinsics.checkNotNull(trackInfo);
                                ArrayList<LastFMTag> tags = trackInfo.tags;
                                if (tags != null) {
                                    tags.add(lastFMTag);
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLog.exception(TrackInfoSearchWorker.class.getCanonicalName(), e);
                }
            }
        }
        xPath.compile("//lfm/track/artist/name").evaluate(document);
        Intrinsics.checkNotNull(trackInfoSearchWorker.trackInfo);
        xPath.compile("//lfm/track/name").evaluate(document);
        Intrinsics.checkNotNull(trackInfoSearchWorker.trackInfo);
        // The wiki text is stored in title and the album image URL in artist, so code reading
        // TrackInfo must take them from those fields.
        String wikiContent = xPath.compile("//wiki/content").evaluate(document);
        TrackInfo infoForWiki = trackInfoSearchWorker.trackInfo;
        Intrinsics.checkNotNull(infoForWiki);
        infoForWiki.title = wikiContent;
        // contains(@size,'large') also matches any size name containing large, and evaluating as a
        // string returns the first match in document order.
        String imageUrl = xPath.compile("//lfm/track/album/image[contains(@size,'large')]").evaluate(document);
        TrackInfo infoForImage = trackInfoSearchWorker.trackInfo;
        Intrinsics.checkNotNull(infoForImage);
        infoForImage.artist = imageUrl;
    }

    @Override
    public final Result doWork() {
        String title;
        // A value under title that is not a String counts as missing.
        Object input = getInputData().getKeyValueMap().get("title");
        if (input instanceof String) {
            title = (String) input;
        } else {
            title = null;
        }
        if (title == null || title.length() == 0) {
            AppLog.debug(TrackInfoSearchWorker.class.getCanonicalName(), "Sending request to clear LastFM Display: ");
            return sendLastFmUiUpdate();
        }
        AppLog.debug(TrackInfoSearchWorker.class.getCanonicalName(), "Searching LastFM for: ".concat(title));
        // The pair's first half is used as the artist and its second as the track; if either is
        // null the work fails without sending a broadcast.
        Pair<String, String> artistAndTrack = CastUtils.splitArtistAndTitle(title);
        Object trackPart = artistAndTrack.getSecond();
        Object artistPart = artistAndTrack.getFirst();
        if (artistPart == null || trackPart == null) {
            AppLog.error(TrackInfoSearchWorker.class.getCanonicalName(), "Could not split data to create LastFM request");
            return Result.failure();
        }
        String artist = (String) artistPart;
        String track = (String) trackPart;
        // The base address comes from the castmyurl.musicinfo.url system property when it is set,
        // and autocorrect=1 is sent with every request.
        StringBuilder sb = new StringBuilder(System.getProperty("castmyurl.musicinfo.url", "https://ws.audioscrobbler.com") + "/2.0/?method=track.getInfo&autocorrect=1&api_key=YOUR_LASTFM_API_KEY");
        // Android 13 and later encode with CompatUtils, older releases with URLEncoder; every Java
        // runtime must support UTF-8, and the rethrow lies outside the try below, so it would
        // leave doWork.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sb.append("&artist=");
            sb.append(CompatUtils.urlEncode(artist));
            sb.append("&track=");
            sb.append(CompatUtils.urlEncode(track));
        } else {
            try {
                sb.append("&artist=");
                sb.append(URLEncoder.encode(artist, "UTF-8"));
                sb.append("&track=");
                sb.append(URLEncoder.encode(track, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
        try {
            // Empty halves are only checked after encoding; they clear the display and fail.
            if (artist.length() == 0 || track.length() == 0) {
                sendLastFmUiUpdate();
                return Result.failure();
            }
            String requestUrl = sb.toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
            Cache cache = MainApplication.httpCache;
            // Each run builds a new client that uses MainApplication.httpCache; the request
            // accepts cached replies up to ten minutes old, and CacheControlInterceptor runs on
            // the network side.
            new OkHttpClient.Builder().cache(cache).addNetworkInterceptor(new CacheControlInterceptor()).build().newCall(new Request.Builder().url(requestUrl).cacheControl(new CacheControl.Builder().maxAge(10, TimeUnit.MINUTES).build()).addHeader("Content-Type", "application/xml").removeHeader("Pragma").build()).enqueue(new CallbackAdapter(0, this));
            // Success here means only that the call was queued.
            return Result.success();
        } catch (Exception e) {
            AppLog.exception(TrackInfoSearchWorker.class.getCanonicalName(), e);
            return Result.failure();
        }
    }
}
