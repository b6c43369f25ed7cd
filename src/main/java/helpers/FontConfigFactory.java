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
import androidx.recyclerview.widget.i0_2;
import app.room.ValidationResult;
import app.sqlite.DatabaseConnection;
import emoji.FontMetadataLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * emoji2's DefaultEmojiCompatConfig.create: the font config of the system emoji font provider (its
 * loader in b), or null when emoji2 finds none. emoji2 keeps the provider's FontRequest private,
 * so the request is rebuilt here from the same system provider.
 */
public final class FontConfigFactory {
    private FontConfigFactory() {}

    public static i0_2 create(Context context) {
        if (DefaultEmojiCompatConfig.create(context) == null) return null;
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo p = info.providerInfo;
            if (p == null || p.applicationInfo == null || (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) continue;
            try {
                List<byte[]> certs = new ArrayList<>();
                for (Signature s : pm.getPackageInfo(p.packageName, PackageManager.GET_SIGNATURES).signatures) certs.add(s.toByteArray());
                FontRequest request = new FontRequest(p.authority, p.packageName, "emojicompat-emoji-font", Collections.singletonList(certs));
                return new Config(new FontMetadataLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /** The font config under the shared shrunk name; its Room delegate methods are never called. */
    private static final class Config extends i0_2 {
        Config(FontMetadataLoader loader) {
            super(null, 0, null);
            b = loader;
        }

        @Override public void a(DatabaseConnection db) {}
        @Override public void c(DatabaseConnection db) {}
        @Override public void r(DatabaseConnection db) {}
        @Override public void s(DatabaseConnection db) {}
        @Override public void t(DatabaseConnection db) {}
        @Override public void u(DatabaseConnection db) {}
        @Override public ValidationResult v(DatabaseConnection db) { return null; }
    }
}
