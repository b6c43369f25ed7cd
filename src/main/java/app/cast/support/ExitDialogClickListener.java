package app.cast.support;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import uk.tellerex.castmyurl.StreamListMainActivity;
import uk.tellerex.castmyurl.fragments.HistoryViewFragment;

/**
 * Dialog button handler selected by n. Values 0 and 1 end the whole process; any other value hands
 * the click to HistoryViewFragment.ignoreDialogClick.
 */
public final class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final int n;

  public ExitDialogClickListener(int n) {
    this.n = n;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.n) {
      case 0: {
        SharedPreferences preferences = StreamListMainActivity.preferences;
        System.exit(0);
        return;
      }
      case 1: {
        SharedPreferences preferences = StreamListMainActivity.preferences;
        System.exit(0);
        return;
      }
      default:
        HistoryViewFragment.onCancelClick(dialog, which);
    }
  }
}
