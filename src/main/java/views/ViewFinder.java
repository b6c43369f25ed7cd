/*
 * The three aliases swap their arguments into ViewBindings.findChildViewById's root-then-id order
 * and return null when no child has the id; require adds the null check.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under the names the callers use, with the id first. */
public class ViewFinder {
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** As generated bindings do: the view, or an exception naming the missing id. */
    public static <T extends View> T require(int id, View root) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the id into its resource name for the message; an id with no
            // resource makes that call throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
