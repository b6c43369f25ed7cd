package i;

/** AppCompat delegate whose j() applies the day/night mode again (AppCompatDelegate.applyDayNight). */
public interface z_2 {
    boolean j();
}
