package app.cast.support;

import android.content.DialogInterface;

import uk.tellerex.castmyurl.fragments.HistoryViewFragment;

/**
 * Dialog button handler selected by kind. Values 0 and 1 end the whole process; any other value hands
 * the click to HistoryViewFragment.ignoreDialogClick.
 */
public final class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final int kind;

  public ExitDialogClickListener(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0: {
        System.exit(0);
        return;
      }
      case 1: {
        System.exit(0);
        return;
      }
      default:
        HistoryViewFragment.onCancelClick(dialog, which);
    }
  }
}
