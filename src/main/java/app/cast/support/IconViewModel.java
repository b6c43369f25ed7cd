/*
 * ViewModel keeping an icon URL and a loaded flag across configuration changes. iconUrl starts at
 * the fixed placeholder address and iconLoaded starts false.
 */
package app.cast.support;

import androidx.lifecycle.ViewModel;

public final class IconViewModel extends ViewModel {

    public boolean iconLoaded;
    public final String defaultIconUrl = "https://media.example/icons/placeholder.webp";
    public String iconUrl;

    public IconViewModel() {
        iconUrl = defaultIconUrl;
    }
}
