/*
 * Parses an exported stream list. Three entry points fix the JSON key names for each file version,
 * and all of them share importStreams. importStreams walks the Streams array, takes each field
 * from the first non-blank key, computes a sequence number and adds each stream through
 * StreamContent. Legacy import first checks the Version field and rejects anything above 1. The
 * loop stops at the free-tier limit, and failures become import statuses instead of exceptions.
 */
package importer;

import android.content.Context;

import app.cast.support.CastUtils;
import app.cast.support.ImportResult;

import logging.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transfer.ImportStatus;

import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamModifiyStatus;

/**
 * Reads an exported streams file into the stream list. Every version keeps its streams in the
 * "Streams" array:
 * version 3 (written by the export): Name, StreamURL, LogoURL, Index, GUID;
 * version 2: Name, StreamURL, LogoURL, in display order;
 * version 1 and earlier: entries named as StreamItem names its fields (DisplayName, URL, LogoURL,
 * Index, uid) or its Bundle keys (TITLE, URL, LOGO_URL, INDEX, GUID).
 * Names already stored are skipped (or replaced, with OVERWRITE_EXISTING), the free-tier limit
 * stops the import, and the list is saved once at the end.
 */
public final class StreamImporter {
    private StreamImporter() {
    }

    public static ImportResult importVersion3(Context context, JSONObject json) {
        return importStreams(context, json, new String[]{"Name"}, new String[]{"StreamURL"},
                new String[]{"LogoURL"}, new String[]{"Index"}, new String[]{"GUID"});
    }

    public static ImportResult importVersion2(Context context, JSONObject json) {
        // Version 2 has no index or GUID keys, so every stream takes its array position as index
        // and gets no GUID from the file.
        return importStreams(context, json, new String[]{"Name"}, new String[]{"StreamURL"},
                new String[]{"LogoURL"}, new String[0], new String[0]);
    }

    public static ImportResult importLegacy(Context context, JSONObject json) {
        int version;
        try {
            // A missing Version counts as 1. Anything that does not parse as an integer, e.g.
            // "1.0", becomes MAX_VALUE and is rejected as unknown.
            version = Integer.parseInt(json.optString("Version", "1").trim());
        } catch (NumberFormatException e) {
            version = Integer.MAX_VALUE;
        }
        if (version > 1) {
            AppLog.error(StreamImporter.class.getCanonicalName(), "Unknown import version: " + json.optString("Version"));
            return new ImportResult(ImportStatus.UnknownVersionError, 0);
        }
        // Keys are tried in order, so DisplayName wins over TITLE when both are present.
        return importStreams(context, json, new String[]{"DisplayName", "TITLE", "Name"}, new String[]{"URL", "StreamURL"},
                new String[]{"LogoURL", "LOGO_URL"}, new String[]{"Index", "INDEX"}, new String[]{"uid", "GUID"});
    }

    private static ImportResult importStreams(Context context, JSONObject json, String[] nameKeys, String[] urlKeys,
                                              String[] logoKeys, String[] indexKeys, String[] guidKeys) {
        try {
            JSONArray streams = json.getJSONArray("Streams");
            // New streams are numbered after those already stored; e.g. with 5 streams stored, an
            // entry with index 2 gets sequence 7.
            int base = StreamContent.INSTANCE.getStreamItemMap().size();
            int imported = 0;
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                String name = text(stream, nameKeys);
                String url = text(stream, urlKeys);
                // Entries without a name or URL are logged and skipped, and they are not counted.
                if (CastUtils.isBlank(name) || CastUtils.isBlank(url)) {
                    AppLog.error(StreamImporter.class.getCanonicalName(), "Skipping stream " + i + ": no name or URL");
                    continue;
                }
                String index = text(stream, indexKeys);
                // Only one to six digits count as an index. "12" gives base+12, while "-1",
                // "1234567" or a missing index fall back to the array position i.
                int seq = base + (index != null && index.matches("\\d{1,6}") ? Integer.parseInt(index) : i);
                StreamModifiyStatus status = StreamContent.AddStream(context, name, url, text(stream, logoKeys), seq,
                        text(stream, guidKeys), true);
                // The free limit ends the loop; streams added so far are still counted and
                // refreshed.
                if (status == StreamModifiyStatus.FailLimitForFree) {
                    break;
                }
                // Any other status is neither counted nor stops the loop.
                if (status == StreamModifiyStatus.Success) {
                    imported++;
                }
            }
            // Refresh runs once after the loop, not once per stream.
            StreamContent.Refresh(context);
            return new ImportResult(ImportStatus.Success, imported);
        } catch (JSONException e) {
            AppLog.exception("ImportData - InputFileCorruptError", e);
            return new ImportResult(ImportStatus.InputFileCorruptError, 0);
        } catch (Exception e) {
            AppLog.exception("ImportData - UnhandledError", e);
            return new ImportResult(ImportStatus.UnhandledError, 0);
        }
    }

    /** The first of the keys that holds a non-blank value, or null. */
    private static String text(JSONObject stream, String[] keys) {
        for (String key : keys) {
            // optString with a null fallback gives null for a missing key; the literal text
            // "null", which is how JSON null is returned, is treated as absent too.
            String value = stream.optString(key, null);
            if (!CastUtils.isBlank(value) && !"null".equals(value)) {
                return value;
            }
        }
        return null;
    }
}
