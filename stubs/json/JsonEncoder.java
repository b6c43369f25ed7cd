// Stand-in for Firebase encoders' JSON encoder: writes maps, lists, strings, numbers and
// booleans as JSON (other objects as their string); the configured encoders are not consulted.
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public final class JsonEncoder {
    public final Writer jsonWriter;
    private final boolean ignoreNullValues;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        jsonWriter = writer;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoder encode(Object value) throws IOException {
        if (value != null || !ignoreNullValues) {
            Object json = JSONObject.wrap(value);
            jsonWriter.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        }
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
