/*
 * Callback for taps and long presses on a list item, given its position and view.
 */
package app.cast.support;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);

    void onItemLongClick(int position, View view);
}
