/*
 * Turns a curated XML station list into IStation objects. ParseCuratedXML walks the document with
 * a pull parser, passes each start tag named station to ParseAttributes, and collects what comes
 * back; null results are logged and dropped. The two boolean flags pass unchanged into
 * ParseAttributes and decide whether region-locked or non-preferred stations are kept. Calls share
 * nothing except the INSTANCE used to reach the private method.
 */
package uk.tellerex.castmyurl.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import logging.AppLog;

public final class StationXMLParser {
    public static final int $stable=0;
    public static final StationXMLParser INSTANCE = new StationXMLParser();

    /**
     * Returns null for a filtered station, else a RadioBrowserStation. The flags match
     * case-insensitively: regionlock="TRUE" with includeRegionLocked false gives null. name and
     * url must be present, because checkNotNullExpressionValue throws when either is missing;
     * logo, country and genre default to "", and a missing radiobrowserUID becomes EmptyGUID.
     */
    private final IStation ParseAttributes(XmlPullParser parser, boolean includeRegionLocked, boolean includeNonPreferred) {
        // Skip region-locked and non-preferred stations unless they are asked for
        if (!includeRegionLocked && "true".equalsIgnoreCase(parser.getAttributeValue(null, "regionlock"))) {
            return null;
        }
        if (!includeNonPreferred && "true".equalsIgnoreCase(parser.getAttributeValue(null, "nonpreferred"))) {
            return null;
        }
        String name = parser.getAttributeValue(null, "name");
        Intrinsics.checkNotNullExpressionValue(name, "getAttributeValue(...)");
        String streamUrl = parser.getAttributeValue(null, "url");
        Intrinsics.checkNotNullExpressionValue(streamUrl, "getAttributeValue(...)");
        String baseStreamUrl = parser.getAttributeValue(null, "url");
        Intrinsics.checkNotNullExpressionValue(baseStreamUrl, "getAttributeValue(...)");
        String logo = parser.getAttributeValue(null, "logo");
        if (logo == null) {
            logo = "";
        }
        String country = parser.getAttributeValue(null, "country");
        if (country == null) {
            country = "";
        }
        String genre = parser.getAttributeValue(null, "genre");
        if (genre == null) {
            genre = "";
        }
        String uid = parser.getAttributeValue(null, "radiobrowserUID");
        return new RadioBrowserStation(name, streamUrl, baseStreamUrl, logo, country, genre, uid == null ? Constants.EmptyGUID : uid);
    }

    /**
     * Throws XmlPullParserException on malformed input, but an IOException from next() is only
     * logged. Namespace processing is off, so tags match on their raw name.
     */
    public static final List<IStation> ParseCuratedXML(String response, boolean includeRegionLocked, boolean includeNonPreferred) throws XmlPullParserException {
        Intrinsics.checkNotNullParameter(response, "response");
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        List<IStation> stations = new ArrayList<>();
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        // The string is encoded to UTF-8 bytes and the parser is given the same encoding, so the
        // two agree.
        byte[] bytes = response.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        parser.setInput(new ByteArrayInputStream(bytes), "UTF-8");
        int eventType = parser.getEventType();
        // The loop runs to the end of the input.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            boolean isStartTag = true;
            String tagName = parser.getName();
            // getName() is null for events that are not tags, such as text; the placeholder keeps
            // equals from throwing.
            if (tagName==null) {
                tagName="unknown_tag";
            }
            // Only opening station tags are read; their contents are passed over by later next()
            // calls.
            if (eventType != XmlPullParser.START_TAG) {
                isStartTag = false;
            }
            if (isStartTag && tagName.equals("station")) {
                // ParseAttributes is an instance method, so the static caller goes through
                // INSTANCE.
                IStation station = INSTANCE.ParseAttributes(parser, includeRegionLocked, includeNonPreferred);
                if (station != null) {
                        stations.add(station);
                } else {
                    AppLog.debug("Ignore", "station");
                }
            }
            try {
                eventType = parser.next();
            } catch (IOException e) {
                AppLog.error("ParseCuratedXML", e);
            }
        }
        return stations;
    }

    private StationXMLParser() { }

}
