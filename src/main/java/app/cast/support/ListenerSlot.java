package app.cast.support;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import internal.Listener;
import uk.tellerex.castmyurl.LocalPlayerActivity;

public final class ListenerSlot extends androidx.activity.OnBackPressedCallback {

  // Holds an owner, an enabled flag and a copy-on-write list.

  public Object owner;
  public Listener listener;
  public boolean enabled;
  public int kind;
  public final CopyOnWriteArrayList listeners;

  /**
   * Each slot gets its own listener list. The activity constructor starts enabled with kind 0; the
   * fragment constructor starts disabled with kind 1.
   */
  public ListenerSlot(boolean enabled) {
    super(enabled);
    this.enabled = enabled;
    this.listeners = new CopyOnWriteArrayList();
  }

  public ListenerSlot(LocalPlayerActivity activity) {
    this(true);
    this.kind = 0;
    this.owner = activity;
  }

  public ListenerSlot(FragmentManager fragment) {
    this(false);
    this.kind = 1;
    this.owner = fragment;
  }

  // Back press: kind 0 closes the player activity (as back does); kind 1 pops the fragment stack.
  @Override
  public void handleOnBackPressed() {
    if (kind == 0) ((android.app.Activity) owner).finish(); else ((FragmentManager) owner).popBackStack();
  }
}
