package standins;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stands in for the Radio Browser directory API (de1.api.radio-browser.info) that radiobrowser4j
 * calls: POST json/stations, json/stations/byname|bynameexact|bycountrycodeexact|byuuid/TERM,
 * json/stations/search (name, nameExact, countrycode, tag, tagExact) with order, reverse, offset
 * and limit, and GET json/vote/UUID, over the stations of standins/stations.tsv. Votes count in
 * memory per server. The app reaches it through the system property castmyurl.directory.url.
 */
public final class RadioDirectoryServer {
    private static final String[] COLUMNS = {"stationuuid", "name", "url", "homepage", "tags", "countrycode",
            "language", "codec", "bitrate", "votes", "clickcount"};
    private static final List<String> NUMERIC = List.of("bitrate", "votes", "clickcount");

    private final List<Map<String, Object>> stations = new ArrayList<>();

    private RadioDirectoryServer(String stationBaseUrl) {
        for (String[] row : StandIns.table("stations.tsv")) {
            Map<String, Object> station = new LinkedHashMap<>();
            for (int i = 0; i < COLUMNS.length; i++) {
                station.put(COLUMNS[i], NUMERIC.contains(COLUMNS[i]) ? (Object) Integer.valueOf(row[i]) : row[i]);
            }
            // Stream URLs are the given base plus the row's path, and url_resolved just repeats
            // url; the real directory puts the stream reached after playlists and redirects into
            // url_resolved.
            station.put("url", stationBaseUrl + row[2]);
            station.put("url_resolved", stationBaseUrl + row[2]);
            // changeuuid reuses the station's own uuid here, whereas the real directory gives each
            // change of a station record its own id.
            station.put("changeuuid", row[0]);
            // favicon is always empty and lastcheckok is always 1 here, while the real directory
            // fills both from its station data and its stream checks.
            station.put("favicon", "");
            station.put("lastcheckok", 1);
            stations.add(station);
        }
    }

    /** Starts a directory whose stream URLs point at http://127.0.0.1:8000; returns its base URL. */
    public static String start() {
        return start("http://127.0.0.1:8000");
    }

    /** Starts a directory whose stream URLs point at stationBaseUrl; returns its base URL. */
    public static String start(String stationBaseUrl) {
        return StandIns.start(new RadioDirectoryServer(stationBaseUrl)::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandIns.params(exchange);
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/", 4);
        Object answer;
        synchronized (stations) {
            if (path.length == 3 && path[0].equals("json") && path[1].equals("vote")) {
                answer = vote(path[2]);
            } else if (path.length >= 2 && path[0].equals("json") && path[1].equals("stations")) {
                Predicate<Map<String, Object>> filter = filter(path, params);
                if (filter == null) {
                    StandIns.reply(exchange, 404, "text/plain", "no such endpoint");
                    return;
                }
                answer = list(filter, params);
            } else {
                StandIns.reply(exchange, 404, "text/plain", "no such endpoint");
                return;
            }
        }
        StandIns.reply(exchange, 200, "application/json", new Gson().toJson(answer));
    }

    private Predicate<Map<String, Object>> filter(String[] path, Map<String, String> params) {
        if (path.length == 2) {
            return s -> true;
        }
        if (path.length == 3 && path[2].equals("search")) {
            return s -> matches(s, "name", params.get("name"), "true".equals(params.get("nameExact")))
                    && matches(s, "countrycode", params.get("countrycode"), true)
                    && matches(s, "tags", params.get("tag"), "true".equals(params.get("tagExact")));
        }
        if (path.length != 4) {
            return null;
        }
        String term = path[3];
        switch (path[2]) {
            case "byname": return s -> matches(s, "name", term, false);
            case "bynameexact": return s -> matches(s, "name", term, true);
            case "bycountrycodeexact": return s -> matches(s, "countrycode", term, true);
            case "byuuid": return s -> List.of(term.split(",")).contains(s.get("stationuuid"));
            default: return null;
        }
    }

    /** A null term matches all; tags match one tag of the comma-separated list. */
    private static boolean matches(Map<String, Object> station, String field, String term, boolean exact) {
        if (term == null || term.isEmpty()) {
            return true;
        }
        String t = term.toLowerCase(Locale.ROOT);
        String value = String.valueOf(station.get(field)).toLowerCase(Locale.ROOT);
        List<String> values = field.equals("tags") ? List.of(value.split(",")) : List.of(value);
        for (String v : values) {
            if (exact ? v.equals(t) : v.contains(t)) {
                return true;
            }
        }
        return false;
    }

    private List<Map<String, Object>> list(Predicate<Map<String, Object>> filter, Map<String, String> params) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : stations) {
            if (filter.test(s)) {
                found.add(s);
            }
        }
        String order = params.getOrDefault("order", "name");
        if (order.equals("country")) {
            order = "countrycode";
        }
        String key = order;
        if (List.of(COLUMNS).contains(key)) {
            Comparator<Map<String, Object>> byKey = NUMERIC.contains(key)
                    ? Comparator.comparing(s -> (Integer) s.get(key))
                    : Comparator.comparing(s -> String.valueOf(s.get(key)).toLowerCase(Locale.ROOT));
            found.sort("true".equals(params.get("reverse")) ? byKey.reversed() : byKey);
        }
        int offset = Math.min(found.size(), Integer.parseInt(params.getOrDefault("offset", "0")));
        int limit = Integer.parseInt(params.getOrDefault("limit", "100000"));
        return new ArrayList<>(found.subList(offset, Math.min(found.size(), offset + limit)));
    }

    private Map<String, Object> vote(String uuid) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (Map<String, Object> s : stations) {
            if (s.get("stationuuid").equals(uuid)) {
                // Votes live only in this server's memory and are lost when it stops, unlike the
                // real directory's stored counts.
                s.put("votes", (Integer) s.get("votes") + 1);
                answer.put("ok", true);
                answer.put("message", "voted for station successfully");
                return answer;
            }
        }
        answer.put("ok", false);
        answer.put("message", "VoteError Station for vote does not exist");
        return answer;
    }
}
