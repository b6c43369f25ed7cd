/*
 * Holds the client-side state of one RTSP connection, along with the pieces that write requests
 * and sign them. MessageChannel writes a request's lines to the output stream. AuthInfo builds the
 * Authorization value from the server's challenge and a UserInfo. sessionId, userInfo, authInfo
 * and failure start null and are filled in by callers.
 */
package app.rtsp;

import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;
import androidx.media3.common.util.Util;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/** An RTSP client connection (media3's RtspClient): its session, credentials and pending requests. */
public class RtspConnection {
    public final String userAgent;
    public final MessageChannel messageChannel;
    public final SparseArray<RtspRequestMessage> pendingRequests = new SparseArray<>();
    public String sessionId;
    public UserInfo userInfo;
    public AuthInfo authInfo;
    public IOException failure;

    public RtspConnection(String userAgent, MessageChannel messageChannel) {
        this.userAgent = userAgent;
        this.messageChannel = messageChannel;
    }

    /**
     * Keeps only the latest error; a later failure overwrites an earlier one.
     */
    public static void reportFailure(RtspConnection connection, IOException error) {
        connection.failure = error;
    }

    /** Writes messages to the server. */
    public static final class MessageChannel {
        public final OutputStream output;

        public MessageChannel(OutputStream output) {
            this.output = output;
        }

        public void send(List<String> lines) {
            try {
                // Lines are joined with CRLF and nothing is appended, so a trailing empty entry is
                // what ends the message. For example, ["OPTIONS u RTSP/1.0", "CSeq: 1", "", ""]
                // becomes "OPTIONS u RTSP/1.0\r\nCSeq: 1\r\n\r\n".
                output.write(Util.getUtf8Bytes(String.join("\r\n", lines)));
                output.flush();
            } catch (IOException e) {
                // Write failures surface as an unchecked IllegalStateException wrapping the
                // IOException, so callers must catch that type instead.
                throw new IllegalStateException(e);
            }
        }
    }

    /** A user name and password. */
    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** The server's challenge: Basic or Digest (media3's RtspAuthenticationInfo). */
    public static final class AuthInfo {
        public final boolean digest;
        public final String realm;
        public final String nonce;
        public final String opaque;

        public AuthInfo(boolean digest, String realm, String nonce, String opaque) {
            this.digest = digest;
            this.realm = realm;
            this.nonce = nonce;
            this.opaque = opaque;
        }

        public String authorizationHeader(UserInfo user, Uri uri, int method) throws androidx.media3.common.ParserException {
            if (!digest) {
                // Basic is the Base64 of "username:password", encoded with NO_WRAP so that no line
                // break lands inside the header value.
                return "Basic " + Base64.encodeToString(Util.getUtf8Bytes(user.username + ":" + user.password), Base64.NO_WRAP);
            }
            try {
                // Digest without qop: response = MD5(MD5(user:realm:password) + ":" + nonce + ":"
                // + MD5(method:uri)), with each digest written as hex.
                String ha1 = md5(user.username + ":" + realm + ":" + user.password);
                // method indexes RtspMessageCodec.METHODS, so it must be a valid index; 0 gives an
                // empty method name.
                String ha2 = md5(RtspMessageCodec.METHODS[method] + ":" + uri);
                String response = md5(ha1 + ":" + nonce + ":" + ha2);
                return "Digest username=\"" + user.username + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                        + "\", uri=\"" + uri + "\", response=\"" + response + "\""
                        + (opaque == null || opaque.isEmpty() ? "" : ", opaque=\"" + opaque + "\"");
            } catch (NoSuchAlgorithmException e) {
                // If the platform has no MD5 provider, the error becomes a ParserException.
                throw androidx.media3.common.ParserException.createForManifestWithUnsupportedFeature(null, e);
            }
        }

        private static String md5(String s) throws NoSuchAlgorithmException {
            // A new MessageDigest for each call means no digest state is shared between calls.
            return Util.toHexString(MessageDigest.getInstance("MD5").digest(Util.getUtf8Bytes(s)));
        }
    }
}
