package standins;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stands in for the Last.fm web service (ws.audioscrobbler.com): GET /2.0/?method=track.getInfo
 * with artist and track (matched ignoring case and outer spaces) answers the track XML (album with
 * images, toptags, wiki) from standins/tracks.tsv, and an lfm status="failed" error document for
 * an unknown track, missing names or another method. GET /images/SIZE/FILE serves a square PNG
 * coloured from the file name. The app reaches it through the system property
 * castmyurl.musicinfo.url.
 */
public final class MusicInfoServer {
    private static final String[] SIZES = {"small", "medium", "large", "extralarge"};
    private static final int[] PIXELS = {34, 64, 174, 300};

    private final List<String[]> tracks = StandIns.table("tracks.tsv");

    private MusicInfoServer() {}

    /** Starts the service; returns its base URL. */
    public static String start() {
        return StandIns.start(new MusicInfoServer()::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.startsWith("/images/")) {
            image(exchange, path.split("/"));
            return;
        }
        if (!path.equals("/2.0/") && !path.equals("/2.0")) {
            StandIns.reply(exchange, 404, "text/plain", "no such service");
            return;
        }
        // No api_key is read here, while Last.fm requires one on every call and answers with an
        // error document when it is missing.
        Map<String, String> params = StandIns.params(exchange);
        String artist = params.getOrDefault("artist", "").trim();
        String track = params.getOrDefault("track", "").trim();
        String xml;
        if (!"track.getinfo".equalsIgnoreCase(params.get("method"))) {
            xml = error(3, "Invalid Method - No method with that name in this package");
        } else if (artist.isEmpty() || track.isEmpty()) {
            xml = error(6, "You must supply either a track &amp; artist name or a track mbid.");
        } else {
            xml = error(6, "Track not found");
            for (String[] t : tracks) {
                if (t[0].equalsIgnoreCase(artist) && t[1].equalsIgnoreCase(track)) {
                    xml = track(t, base);
                }
            }
        }
        StandIns.reply(exchange, 200, "text/xml", xml);
    }

    private static String error(int code, String message) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<lfm status=\"failed\">\n<error code=\"" + code + "\">"
                + message + "</error>\n</lfm>\n";
    }

    /** toptags holds one tag per three lines (name, URL, empty), as the track-info worker reads it. */
    private static String track(String[] t, String base) {
        String page = "https://www.last.fm/music/" + enc(t[0]);
        // Only name, url, artist, album, toptags and wiki are written, while Last.fm's
        // track.getInfo answer also carries elements such as duration, listeners and playcount.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<lfm status=\"ok\">\n<track>\n")
                .append("<name>").append(StandIns.xml(t[1])).append("</name>\n<url>").append(page).append("/_/")
                .append(enc(t[1])).append("</url>\n<artist><name>").append(StandIns.xml(t[0])).append("</name><url>")
                .append(page).append("</url></artist>\n<album><artist>").append(StandIns.xml(t[0]))
                .append("</artist><title>").append(StandIns.xml(t[2])).append("</title>\n");
        for (String size : SIZES) {
            xml.append("<image size=\"").append(size).append("\">").append(base).append("/images/").append(size)
                    .append('/').append(t[3]).append("</image>\n");
        }
        xml.append("</album>\n<toptags>");
        for (String tag : t[4].split(",")) {
            xml.append("<tag><name>").append(StandIns.xml(tag)).append("</name>\n<url>https://www.last.fm/tag/")
                    .append(enc(tag)).append("</url>\n</tag>\n");
        }
        // The summary here is only the wiki text before its first ". ", while Last.fm's summary
        // ends with a link to the page on Last.fm.
        return xml.append("</toptags>\n<wiki><summary>").append(StandIns.xml(t[5].split("\\. ")[0]))
                .append("</summary><content>").append(StandIns.xml(t[5])).append("</content></wiki>\n</track>\n</lfm>\n")
                .toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void image(HttpExchange exchange, String[] path) throws IOException {
        int size = path.length == 4 ? List.of(SIZES).indexOf(path[2]) : -1;
        if (size < 0) {
            StandIns.reply(exchange, 404, "text/plain", "no such image");
            return;
        }
        int pixels = PIXELS[size];
        BufferedImage image = new BufferedImage(pixels, pixels, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path[3].toLowerCase(Locale.ROOT).hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < pixels; x++) {
            for (int y = 0; y < pixels; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        exchange.getResponseBody().write(png.toByteArray());
        exchange.close();
    }
}
