package standins;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stands in for an internet radio station: GET /ANY-PATH streams a generated WAV tone (8 kHz, 16-bit
 * mono, so icy-br 128; the pitch follows the path) live, each second when it is on air, for at most
 * ten minutes. A client that sends Icy-MetaData: 1 gets in-band track titles (ICY metadata every 8000
 * audio bytes, "StreamTitle='Artist - Track';"), a new track from standins/tracks.tsv every 20 seconds
 * of audio. It answers over a plain server socket, so its icy-* header names go out in lower case, as
 * a station's do. Station URLs of the directory and curated list stand-ins point here.
 */
public final class RadioStationServer {
    private static final int RATE = 8000;
    private static final int META_INTERVAL = 8000;
    private static final int TRACK_BYTES = RATE * 2 * 20;
    /**
     * A stream ends after ten minutes of audio here, while a real station keeps streaming until
     * the listener leaves.
     */
    private static final int MAX_BYTES = RATE * 2 * 600;

    private final List<String[]> tracks = StandIns.table("tracks.tsv");

    private RadioStationServer() {}

    /** Starts the station; returns its base URL. */
    public static String start() {
        RadioStationServer station = new RadioStationServer();
        try {
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            daemon(() -> {
                try {
                    while (true) {
                        Socket client = server.accept();
                        daemon(() -> station.handle(client));
                    }
                } catch (IOException closed) {
                    // The server socket is gone: no more listeners.
                }
            });
            return "http://127.0.0.1:" + server.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "RadioStationServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** Reads the request line and headers, then answers as an internet radio station does (HTTP/1.0, body until close). */
    private void handle(Socket client) {
        try (Socket socket = client; OutputStream out = socket.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String request = in.readLine();
            if (request == null) {
                return;
            }
            String path = URI.create(request.split(" ")[1]).getPath();
            boolean icy = false;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                icy |= line.replace(" ", "").equalsIgnoreCase("Icy-MetaData:1");
            }
            // The reply starts with an HTTP/1.0 status line, whereas some real stations answer
            // with an ICY status line instead.
            out.write(("HTTP/1.0 200 OK\r\n"
                    + "Content-Type: audio/wav\r\n"
                    + "icy-name: " + path.substring(1) + "\r\n"
                    + "icy-br: " + RATE * 16 / 1000 + "\r\n"
                    + (icy ? "icy-metaint: " + META_INTERVAL + "\r\n" : "")
                    + "\r\n").getBytes(StandardCharsets.UTF_8));
            int first = Math.floorMod(path.hashCode(), tracks.size());
            double step = 2 * Math.PI * (220 + Math.floorMod(path.hashCode(), 440)) / RATE;
            byte[] audio = header();
            long start = System.currentTimeMillis();
            int sent = 0;
            int sinceMeta = 0;
            for (int offset = 0; sent < MAX_BYTES; ) {
                if (offset == audio.length) {
                    Thread.sleep(Math.max(0, start + sent * 1000L / (RATE * 2) - System.currentTimeMillis()));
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
        } catch (IOException | InterruptedException closedByClient) {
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
