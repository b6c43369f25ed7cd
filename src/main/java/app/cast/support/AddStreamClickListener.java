/*
 * On a view click, inserts the held stream item into StreamContent's shared instance at the
 * position held by the item holder, then has the list activity refresh so the change shows.
 */
package app.cast.support;

import android.view.View;

import internal.ItemHolder;
import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;

public final class AddStreamClickListener implements View.OnClickListener {
  public final StreamListMainActivity activity;
  public final StreamItem item;
  public final ItemHolder holder;

  public AddStreamClickListener(StreamListMainActivity activity, StreamItem item, ItemHolder holder) {
    this.activity = activity;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    StreamContent content = StreamContent.INSTANCE;
    // The position is read from the holder at click time, so it reflects the holder's value then,
    // not its value when the listener was built.
    int position = this.holder.value;
    StreamListMainActivity listActivity = this.activity;
    content.AddStream(listActivity, this.item, position);
    listActivity.refreshStreamList();
  }
}
