/*
 * Captures the device's UTC offset in minutes and a lowercase language-country tag once, at
 * initialization. The getters return these stored values and throw if initialize has not run, so
 * later time-zone or locale changes are not seen.
 */
package app.measurement.service;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleSnapshot extends InitializableComponent {
    public long offsetMinutes;
    public String localeTag;

    public LocaleSnapshot(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds; their sum is
        // converted to minutes with truncation. Example: UTC+5:30 without DST gives 19,800,000 ms,
        // which becomes 330.
        this.offsetMinutes = TimeUnit.MINUTES.convert((long) (calendar.get(15) + calendar.get(16)), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String lowerCase = language.toLowerCase(Locale.ENGLISH);
        String lowerCase2 = country.toLowerCase(Locale.ENGLISH);
        StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length());
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        // Both parts are lowercased with the English locale, so results don't depend on the
        // default locale's case rules. An en_US locale gives "en-us", and a locale with no country
        // gives "en-".
        this.localeTag = sb.toString();
        // False signals success to initialize().
        return false;
    }

    public final long getOffsetMinutes() {
        ensureInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureInitialized();
        return this.localeTag;
    }
}
