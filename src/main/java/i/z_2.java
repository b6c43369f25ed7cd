/*
 * Declares a single boolean-returning applyDayNight call.
 */
package i;

/** AppCompat delegate whose applyDayNight() applies the day/night mode again (AppCompatDelegate.applyDayNight). */
public interface z_2 {
    boolean applyDayNight();
}
