package standins;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stands in for an internet radio station: GET /ANY-PATH streams a generated WAV tone (8 kHz, 16-bit
 * mono; the pitch follows the path) for at most ten minutes. A client that sends Icy-MetaData: 1 gets
 * in-band track titles (ICY metadata every 8000 audio bytes, "StreamTitle='Artist - Track';"), a new
 * track from standins/tracks.tsv every 20 seconds of audio. Station URLs of the directory and curated
 * list stand-ins point here.
 */
public final class RadioStationServer {
    private static final int RATE = 8000;
    private static final int META_INTERVAL = 8000;
    private static final int TRACK_BYTES = RATE * 2 * 20;
    private static final int MAX_BYTES = RATE * 2 * 600;

    private final List<String[]> tracks = StandIns.table("tracks.tsv");

    private RadioStationServer() {}

    /** Starts the station; returns its base URL. */
    public static String start() {
        return StandIns.start(new RadioStationServer()::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("icy-name", path.substring(1));
        if (icy) {
            exchange.getResponseHeaders().set("icy-metaint", String.valueOf(META_INTERVAL));
        }
        exchange.sendResponseHeaders(200, 0);
        int first = Math.floorMod(path.hashCode(), tracks.size());
        double step = 2 * Math.PI * (220 + Math.floorMod(path.hashCode(), 440)) / RATE;
        byte[] audio = header();
        try (OutputStream out = exchange.getResponseBody()) {
            int sent = 0;
            int sinceMeta = 0;
            for (int offset = 0; sent < MAX_BYTES; ) {
                if (offset == audio.length) {
                    audio = tone(sent, step);
                    offset = 0;
                }
                int n = icy ? Math.min(audio.length - offset, META_INTERVAL - sinceMeta) : audio.length - offset;
                out.write(audio, offset, n);
                offset += n;
                sent += n;
                sinceMeta += n;
                if (icy && sinceMeta == META_INTERVAL) {
                    String[] track = tracks.get((first + sent / TRACK_BYTES) % tracks.size());
                    out.write(metadata("StreamTitle='" + track[0] + " - " + track[1] + "';"));
                    sinceMeta = 0;
                }
            }
        } catch (IOException closedByClient) {
            // The player stopped reading: the stream ends here.
        }
    }

    /** A WAV header whose lengths say "as long as it runs". */
    private static byte[] header() {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        le(h, 4, 0xFFFFFFFF);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16);
        le(h, 20, 1 | 1 << 16); // PCM, one channel
        le(h, 24, RATE);
        le(h, 28, RATE * 2);
        le(h, 32, 2 | 16 << 16); // block align 2, 16 bits
        put(h, 36, "data");
        le(h, 40, 0xFFFFFFFF);
        return h;
    }

    /** One second of the tone, continuing from byte position sent. */
    private static byte[] tone(int sent, double step) {
        byte[] pcm = new byte[RATE * 2];
        for (int i = 0; i < RATE; i++) {
            short sample = (short) (8000 * Math.sin(step * (sent / 2 + i)));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        return pcm;
    }

    /** An ICY metadata block: a length byte in units of 16, then the text padded with zeros. */
    private static byte[] metadata(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int units = (bytes.length + 15) / 16;
        byte[] block = new byte[1 + units * 16];
        block[0] = (byte) units;
        System.arraycopy(bytes, 0, block, 1, bytes.length);
        return block;
    }

    private static void put(byte[] b, int at, String ascii) {
        System.arraycopy(ascii.getBytes(StandardCharsets.US_ASCII), 0, b, at, ascii.length());
    }

    private static void le(byte[] b, int at, int value) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (value >> (8 * i));
        }
    }
}
