/*
 * Feeds curated station XML to StationXMLParser.ParseCuratedXML and checks which stations it keeps
 * and which fields they carry. The two booleans let region-locked and non-preferred stations in,
 * respectively; with both false, such stations are skipped, and flag values match regardless of
 * case. A plain Application is configured, so MainApplication's start-up does not run for these
 * parser tests.
 */
package uk.tellerex.castmyurl.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uk.tellerex.castmyurl.R;

/** The curated station list (the bundled fallback of the empty screen's defaults and the add screen's curated tab) as the parser reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StationXMLParserTest {
    /**
     * Reduces stations to their names so that order and membership can be compared in one
     * assertion.
     */
    private static List<String> names(List<IStation> stations) {
        List<String> names = new ArrayList<>();
        for (IStation station : stations) {
            names.add(station.getName());
        }
        return names;
    }

    @Test
    public void bundledListSkipsRegionLockedAndNonPreferredStations() throws Exception {
        String xml;
        // The raw resource is read whole and decoded as UTF-8 before parsing.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.curated)) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<IStation> stations = StationXMLParser.ParseCuratedXML(xml, false, false);
        // Exactly these three stations are expected from the bundled file, in file order.
        assertEquals(List.of("Local Test Radio", "Local Jazz", "Local Classical"), names(stations));
        IStation first = stations.get(0);
        assertEquals("http://127.0.0.1:8000/stream/1", first.getStreamURL());
        assertEquals("Pop", first.getStationDescription());
        assertEquals("GB", first.getCountryCode());
        assertEquals(Constants.EmptyGUID, first.getGUID());
    }

    @Test
    public void flagsAreCaseInsensitiveAndCanBeIncluded() throws Exception {
        // A is region-locked with the value in capitals, B is non-preferred in mixed case and has
        // a uid, and C has regionlock false, so it is always kept.
        String xml = "<stations><station name=\"A\" url=\"http://a\" regionlock=\"TRUE\"/>"
                + "<station name=\"B\" url=\"http://b\" nonpreferred=\"True\" radiobrowserUID=\"u-1\"/>"
                + "<station name=\"C\" url=\"http://c\" regionlock=\"false\"/></stations>";
        assertEquals(List.of("C"), names(StationXMLParser.ParseCuratedXML(xml, false, false)));
        assertEquals(List.of("A", "C"), names(StationXMLParser.ParseCuratedXML(xml, true, false)));
        List<IStation> all = StationXMLParser.ParseCuratedXML(xml, true, true);
        assertEquals(List.of("A", "B", "C"), names(all));
        // With both flags on, index 1 is B, and its radiobrowserUID attribute becomes its GUID.
        assertEquals("u-1", all.get(1).getGUID());
    }
}
