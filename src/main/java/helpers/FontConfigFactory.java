/*
 * Builds the emoji font config. It first asks emoji2 whether a default config exists, then
 * rebuilds the font request itself. It scans content providers answering the emoji font intent and
 * skips any not installed as a system app. The first system provider's package signatures become
 * the certificate list of a FontRequest. The resulting loader travels in an OpenDelegate subclass
 * whose database callbacks do nothing.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.recyclerview.widget.OpenDelegate;
import app.room.ValidationResult;
import app.sqlite.DatabaseConnection;
import emoji.FontMetadataLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * emoji2's DefaultEmojiCompatConfig.create: the font config of the system emoji font provider (its
 * loader in metadataLoader), or null when emoji2 finds none. emoji2 keeps the provider's FontRequest private,
 * so the request is rebuilt here from the same system provider.
 */
public final class FontConfigFactory {
    private FontConfigFactory() {}

    public static OpenDelegate create(Context context) {
        // A null from emoji2 returns at once, so no provider scan happens when emoji2 finds
        // nothing.
        if (DefaultEmojiCompatConfig.create(context) == null) return null;
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = info.providerInfo;
            // Providers with missing info, or whose app lacks FLAG_SYSTEM, are skipped; only
            // system-installed providers are considered.
            if (p == null || p.applicationInfo == null || (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) continue;
            try {
                List<byte[]> certs = new ArrayList<>();
                // Each signing certificate of the provider's package is added as raw bytes.
                for (Signature s : pm.getPackageInfo(p.packageName, PackageManager.GET_SIGNATURES).signatures) certs.add(s.toByteArray());
                // The certificates are wrapped in a singleton list, which gives FontRequest one
                // certificate set to match against.
                FontRequest request = new FontRequest(p.authority, p.packageName, "emojicompat-emoji-font", Collections.singletonList(certs));
                return new Config(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found at lookup time, the whole call returns null
                // without trying later providers.
                return null;
            }
        }
        // Reached when emoji2 reported a config but no system provider was found here.
        return null;
    }

    /** The font config under the shared OpenDelegate class; its Room delegate methods are never called. */
    private static final class Config extends OpenDelegate {
        Config(FontMetadataLoader loader) {
            // The Room delegate receives null and 0 arguments; only metadataLoader is used.
            super(null, 0, null);
            metadataLoader = loader;
        }

        @Override public void createAllTables(DatabaseConnection db) {}
        @Override public void dropAllTables(DatabaseConnection db) {}
        @Override public void onCreate(DatabaseConnection db) {}
        @Override public void onOpen(DatabaseConnection db) {}
        @Override public void onPostMigrate(DatabaseConnection db) {}
        @Override public void onPreMigrate(DatabaseConnection db) {}
        @Override public ValidationResult onValidateSchema(DatabaseConnection db) { return null; }
    }
}
