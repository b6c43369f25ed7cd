/*
 * Saves the held stream item as a new stream when a dialog button is pressed, then closes the
 * activity. The dialog and the button that fired are ignored, so every button wired to this
 * listener does the same thing.
 */
package app.cast.support;

import android.content.DialogInterface;

import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;
import app.audio.AppUtil;

public final class AddNewStreamClickListener implements android.content.DialogInterface.OnClickListener {
  public final StreamItem item;
  public final StreamListMainActivity activity;

  public AddNewStreamClickListener(StreamItem item, StreamListMainActivity activity) {
    this.item = item;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    StreamContent.AddNewStream(AppUtil.getApplication(), this.item.getDisplayName(), this.item.getURL(), this.item.getLogoURL(), this.item.getUid());
    // The activity closes only after AddNewStream returns; if that call throws, it stays open.
    this.activity.finish();
  }
}
