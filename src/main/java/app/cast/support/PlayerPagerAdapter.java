package app.cast.support;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import internal.StringUtils;
import uk.tellerex.castmyurl.LocalPlayerActivity;
import uk.tellerex.castmyurl.fragments.SongArtworkFragment;
import uk.tellerex.castmyurl.fragments.SongInfoFragment;
import uk.tellerex.castmyurl.fragments.SongTagsFragment;
import uk.tellerex.castmyurl.fragments.StationLogoFragment;

/**
 * Player pages. Each fragment is created once, and the same instance is returned every time its
 * position is requested.
 */
public final class PlayerPagerAdapter extends FragmentStateAdapter {

  public final StationLogoFragment stationLogoFragment = new StationLogoFragment();
  public final SongArtworkFragment songArtworkFragment = new SongArtworkFragment();
  public final SongInfoFragment songInfoFragment = new SongInfoFragment();
  public final SongTagsFragment songTagsFragment = new SongTagsFragment();

  public PlayerPagerAdapter(LocalPlayerActivity activity, LocalPlayerActivity localPlayerActivity) {
    super(localPlayerActivity.getSupportFragmentManager(), localPlayerActivity.getLifecycle());
  }

  @Override
  public final Fragment createFragment(int pos) {

    // The page order depends on the artist-first setting. That mode has three pages with no
    // station logo; otherwise there are four pages with the logo first.
    if (LocalPlayerActivity.isLastFmArtistFirst()) {
      switch (pos) {
        case 0:
          return songArtworkFragment;
        case 1:
          return songInfoFragment;
        case 2:
          return songTagsFragment;
        default:
          throw new IllegalStateException(StringUtils.concat(pos, "Unexpected position: "));
      }
    } else {
      switch (pos) {
        case 0:
          return stationLogoFragment;
        case 1:
          return songArtworkFragment;
        case 2:
          return songInfoFragment;
        case 3:
          return songTagsFragment;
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
