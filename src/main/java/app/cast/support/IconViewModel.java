package app.cast.support;

import androidx.lifecycle.c1_2;

public final class IconViewModel extends c1_2 {

    public boolean iconLoaded;
    public final String defaultIconUrl = "https://media.example/icons/placeholder.webp";
    public String iconUrl;

    public IconViewModel() {
        // iconUrl starts at the default until a real icon URL is assigned.
        iconUrl = defaultIconUrl;
    }
}
