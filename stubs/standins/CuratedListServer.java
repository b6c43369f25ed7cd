package standins;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.List;

/**
 * Stands in for the curated station lists on storage.example: GET /streams/curated.xml (the
 * default streams) and /lists/curated.xml (the curated add screen), the station XML that
 * StationXMLParser reads, built from the stations of standins/stations.tsv whose curated column
 * names the list. The app reaches it through the system property castmyurl.storage.url.
 */
public final class CuratedListServer {
    private final List<String[]> stations = StandIns.table("stations.tsv");
    private final String stationBaseUrl;

    private CuratedListServer(String stationBaseUrl) {
        this.stationBaseUrl = stationBaseUrl;
    }

    /** Starts the lists with stream URLs on http://127.0.0.1:8000; returns the base URL. */
    public static String start() {
        return start("http://127.0.0.1:8000");
    }

    /** Starts the lists with stream URLs on stationBaseUrl; returns the base URL. */
    public static String start(String stationBaseUrl) {
        return StandIns.start(new CuratedListServer(stationBaseUrl)::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
        if (path.length != 2 || !path[1].equals("curated.xml")) {
            StandIns.reply(exchange, 404, "text/plain", "no such list");
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<stations>\n");
        int count = 0;
        for (String[] s : stations) {
            if (!List.of(s[11].split(",")).contains(path[0])) {
                continue;
            }
            count++;
            xml.append("  <station name=\"").append(StandIns.xml(s[1]))
                    .append("\" url=\"").append(StandIns.xml(stationBaseUrl + s[2]))
                    .append("\" country=\"").append(s[5])
                    .append("\" genre=\"").append(StandIns.xml(s[4].split(",")[0]))
                    .append("\" radiobrowserUID=\"").append(s[0]).append('"');
            if (!s[12].isEmpty()) {
                xml.append(" regionlock=\"").append(s[12]).append('"');
            }
            if (!s[13].isEmpty()) {
                xml.append(" nonpreferred=\"").append(s[13]).append('"');
            }
            xml.append("/>\n");
        }
        if (count == 0) {
            StandIns.reply(exchange, 404, "text/plain", "no such list");
            return;
        }
        StandIns.reply(exchange, 200, "application/xml", xml.append("</stations>\n").toString());
    }
}
