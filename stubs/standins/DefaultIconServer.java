package standins;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the app maker's asset server (static.example): GET /icons/castdefaulticon1.webp
 * to castdefaulticon5.webp, the default logos of streams that have none, serves the plain
 * placeholders standins/icons/castdefaulticonN.webp (one solid circle each, five colours), and
 * 404 for any other path. The app reaches it through the system property castmyurl.static.url.
 */
public final class DefaultIconServer {
    private DefaultIconServer() {}

    /** Starts the server; returns its base URL. */
    public static String start() {
        return StandIns.start(DefaultIconServer::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        InputStream in = path.matches("/icons/castdefaulticon[1-5]\\.webp")
                ? DefaultIconServer.class.getClassLoader().getResourceAsStream("standins" + path) : null;
        if (in == null) {
            StandIns.reply(exchange, 404, "text/plain", "no such icon");
            return;
        }
        byte[] webp;
        try (in) {
            webp = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "image/webp");
        exchange.sendResponseHeaders(200, webp.length);
        exchange.getResponseBody().write(webp);
        exchange.close();
    }
}
