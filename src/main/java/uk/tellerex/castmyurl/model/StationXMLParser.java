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

/**
 * Turns curated station XML into a list of IStation. Use it through the static ParseCuratedXML.
 */
public final class StationXMLParser {
    public static final int $stable=0;
    public static final StationXMLParser INSTANCE = new StationXMLParser();

    /**
     * Returns null when a station is filtered out, so callers must skip nulls. The flag attributes
     * are compared ignoring case, so "TRUE" also filters. A missing attribute counts as not set.
     */
    private final IStation ParseAttributes(XmlPullParser xmlPullParser, boolean includeRegionLocked, boolean includeNonPreferred) {
        // Skip region-locked and non-preferred stations unless they are asked for
        if (!includeRegionLocked && "true".equalsIgnoreCase(xmlPullParser.getAttributeValue(null, "regionlock"))) {
            return null;
        }
        if (!includeNonPreferred && "true".equalsIgnoreCase(xmlPullParser.getAttributeValue(null, "nonpreferred"))) {
            return null;
        }
        String attributeValue = xmlPullParser.getAttributeValue(null, "name");
        Intrinsics.checkNotNullExpressionValue(attributeValue, "getAttributeValue(...)");
        String attributeValue2 = xmlPullParser.getAttributeValue(null, "url");
        Intrinsics.checkNotNullExpressionValue(attributeValue2, "getAttributeValue(...)");
        // Both URL arguments read the same "url" attribute, so the station's stream URL always
        // ends up equal to that attribute.
        String attributeValue3 = xmlPullParser.getAttributeValue(null, "url");
        Intrinsics.checkNotNullExpressionValue(attributeValue3, "getAttributeValue(...)");
        String attributeValue4 = xmlPullParser.getAttributeValue(null, "logo");
        // A missing logo, country or genre becomes an empty string. The genre becomes the station
        // description.
        if (attributeValue4 == null) {
            attributeValue4 = "";
        }
        String attributeValue5 = xmlPullParser.getAttributeValue(null, "country");
        if (attributeValue5 == null) {
            attributeValue5 = "";
        }
        String attributeValue6 = xmlPullParser.getAttributeValue(null, "genre");
        if (attributeValue6 == null) {
            attributeValue6 = "";
        }
        String attributeValue7 = xmlPullParser.getAttributeValue(null, "radiobrowserUID");
        // A station without radiobrowserUID gets EmptyGUID, so such stations are not unique by id.
        return new RadioBrowserStation(attributeValue, attributeValue2, attributeValue3, attributeValue4, attributeValue5, attributeValue6, attributeValue7 == null ? Constants.EmptyGUID : attributeValue7);
    }

    /**
     * Returns an empty list when the input has no station elements. Namespace processing is off,
     * so element names are compared exactly as written.
     */
    public static final List<IStation> ParseCuratedXML(String str, boolean includeRegionLocked, boolean includeNonPreferred) throws XmlPullParserException {
        Intrinsics.checkNotNullParameter(str, "response");
        XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
        List<IStation> useiStationList = new ArrayList<>();
        newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        byte[] bytes = str.getBytes(ph.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        newPullParser.setInput(new ByteArrayInputStream(bytes), "UTF-8");
        int eventType = newPullParser.getEventType();
        // 1 is XmlPullParser.END_DOCUMENT, so the loop runs to the end of the input.
        while (eventType != 1) {
            boolean gg = true;
            // Events other than tags have no name. The placeholder lets the equals check below run
            // without a null.
            String name = newPullParser.getName();
            if (name==null) {
                name="unknown_tag";
            }
            // 2 is XmlPullParser.START_TAG. Only opening station tags are read; their contents are
            // passed over by later next() calls.
            if (eventType != 2) {
                gg = false;
            }
            if (gg && name.equals("station")) {
                StationXMLParser stationXMLParser = INSTANCE;
                IStation station = stationXMLParser.ParseAttributes(newPullParser, includeRegionLocked, includeNonPreferred);
                if (station != null) {
                        useiStationList.add(station);
                } else {
                    AppLog.debug("Ignore", "station");
                }
            }
            // An IOException is logged and not thrown, so only XmlPullParserException leaves this
            // method.
            try {
                eventType = newPullParser.next();
            } catch (IOException e) {
                AppLog.error("ParseCuratedXML", e);
            }
        }
        return useiStationList;
    }

    private StationXMLParser() { }

}
