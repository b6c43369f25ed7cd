/*
 * Holds the four views of one list item, fixed at construction; getRoot gives the root card, which
 * is the view a ViewBinding user attaches.
 */
package app.components;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A list item's binding: a root card with a logo, a name and a description. */
public class ItemBinding implements ViewBinding {
    public final View root;
    public final View description;
    public final View logo;
    public final View name;

    public ItemBinding(View root, View description, View logo, View name) {
        this.root = root;
        this.description = description;
        this.logo = logo;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
