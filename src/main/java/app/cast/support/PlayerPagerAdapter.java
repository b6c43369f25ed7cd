package app.cast.support;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import runtime.StringUtils;
import uk.tellerex.castmyurl.LocalPlayerActivity;
import uk.tellerex.castmyurl.fragments.SongArtworkFragment;
import uk.tellerex.castmyurl.fragments.SongInfoFragment;
import uk.tellerex.castmyurl.fragments.SongTagsFragment;
import uk.tellerex.castmyurl.fragments.StationLogoFragment;

/**
 * Player pages. A position gets its field's fragment, which keeps what was set on it before the
 * pager asked; one that the pager has already added is replaced by a new fragment, as the pager
 * takes no fragment twice. A recreated activity's fields take the pages that its fragment manager
 * restored, as the pager shows those.
 */
public final class PlayerPagerAdapter extends FragmentStateAdapter {

  public StationLogoFragment stationLogoFragment = new StationLogoFragment();
  public SongArtworkFragment songArtworkFragment = new SongArtworkFragment();
  public SongInfoFragment songInfoFragment = new SongInfoFragment();
  public SongTagsFragment songTagsFragment = new SongTagsFragment();

  public PlayerPagerAdapter(LocalPlayerActivity activity, LocalPlayerActivity localPlayerActivity) {
    super(localPlayerActivity.getSupportFragmentManager(), localPlayerActivity.getLifecycle());
    for (Fragment page : localPlayerActivity.getSupportFragmentManager().getFragments()) {
      if (page instanceof StationLogoFragment) stationLogoFragment = (StationLogoFragment) page;
      if (page instanceof SongArtworkFragment) songArtworkFragment = (SongArtworkFragment) page;
      if (page instanceof SongInfoFragment) songInfoFragment = (SongInfoFragment) page;
      if (page instanceof SongTagsFragment) songTagsFragment = (SongTagsFragment) page;
    }
  }

  @Override
  public final Fragment createFragment(int pos) {

    // While lookup is on, the page order depends on the artist-first setting. That mode has three
    // pages with no station logo; otherwise there are four pages with the logo first (the only
    // page while lookup is off).
    if (LocalPlayerActivity.isLastFmLookupEnabled() && LocalPlayerActivity.isLastFmArtistFirst()) {
      switch (pos) {
        case 0:
          return songArtworkFragment = songArtworkFragment.isAdded() ? new SongArtworkFragment() : songArtworkFragment;
        case 1:
          return songInfoFragment = songInfoFragment.isAdded() ? new SongInfoFragment() : songInfoFragment;
        case 2:
          return songTagsFragment = songTagsFragment.isAdded() ? new SongTagsFragment() : songTagsFragment;
        default:
          throw new IllegalStateException(StringUtils.concat(pos, "Unexpected position: "));
      }
    } else {
      switch (pos) {
        case 0:
          return stationLogoFragment = stationLogoFragment.isAdded() ? new StationLogoFragment() : stationLogoFragment;
        case 1:
          return songArtworkFragment = songArtworkFragment.isAdded() ? new SongArtworkFragment() : songArtworkFragment;
        case 2:
          return songInfoFragment = songInfoFragment.isAdded() ? new SongInfoFragment() : songInfoFragment;
        case 3:
          return songTagsFragment = songTagsFragment.isAdded() ? new SongTagsFragment() : songTagsFragment;
        default:
          throw new IllegalStateException(StringUtils.concat(pos, "Unexpected position: "));
      }
    }
  }

  @Override
  public final int getItemCount() {
    // This count must match the positions createFragment accepts: 3 or 4 while lookup is on, and
    // only position 0 while it is off. It also sets the artwork fragment's mode on every call.
    if (LocalPlayerActivity.isLastFmLookupEnabled()) {
      if (LocalPlayerActivity.isLastFmArtistFirst()) {
        songArtworkFragment.setLastFMArtFirstMode(true);
        return 3;
      }
      songArtworkFragment.setLastFMArtFirstMode(false);
      return 4;
    }
    return 1;
  }
}
