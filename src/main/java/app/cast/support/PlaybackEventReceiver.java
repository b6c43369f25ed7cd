/*
 * Routes broadcasts for four kinds of owner. For the player activity, it turns metadata, codec,
 * bitrate, screen and Last.FM intents into writes on the activity's fields and UI refresh calls.
 * For the audio service, it tells every gathered controller node that the root item changed after
 * a collection change. For an event monitor, it maps power, battery or storage actions to a true
 * or false state. For a session node, it forwards media button key events to the platform
 * controller.
 */
package app.cast.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.preference.PreferenceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import androidx.media3.common.util.Assertions;
import com.google.common.collect.ImmutableList;
import compat.SessionAdapter;
import constraints.BatteryTag;
import constraints.EventMonitor;
import constraints.PowerTag;
import constraints.StorageTag;
import extractor.MediaBuilder;
import futures.MediaSourceHandle;
import futures.SourceCallback;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import media.MediaItemData;
import androidx.media3.common.MediaMetadata;
import retriever.MediaSourceCreator;
import kotlin.Unit;
import session.ItemSource;
import session.MediaItemNode;
import session.MediaPlayer;
import session.MediaSessionImpl;
import session.SessionHandle;
import session.SessionNode;
import session.SessionOptions;
import source.DataSourceFactory;
import uk.tellerex.castmyurl.AudioPlayerService;
import uk.tellerex.castmyurl.LocalPlayerActivity;
import uk.tellerex.castmyurl.model.StreamContent;
import uk.tellerex.castmyurl.model.StreamItem;
import app.audio.AppUtil;
import work.LogRouter;

/**
 * One receiver type serves several owners. kind picks the branch, and owner is cast to that branch's
 * owner: 0 LocalPlayerActivity, 1 AudioPlayerService, 2 EventMonitor, anything else SessionNode. A
 * mismatched pair throws ClassCastException.
 */
public final class PlaybackEventReceiver extends BroadcastReceiver {

  /**
   * Fixed at construction and read on every onReceive; it decides how owner is cast, so the pair
   * must be chosen together.
   */
  public final int kind;
  public final Object owner;

  public PlaybackEventReceiver(int kind, Object owner) {
    super();
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    switch (kind) {
      case 0:
        // A null intent does nothing at all, and a null action only logs a warning; this branch
        // never throws on either.
        if (intent != null) {
          String action = intent.getAction();
          if (action != null) {
            LocalPlayerActivity localPlayerActivity = (LocalPlayerActivity) owner;
            switch (action) {
              case "ACTION_METADATA_UI_UPDATE": {

                // A missing bundle and one that MediaMetadata.fromBundle rejects are both treated
                // as no metadata.
                Bundle metaBundle = intent.getBundleExtra("EXTRA_METADATA");
                MediaMetadata meta;
                if (metaBundle != null) {
                  try {
                    meta = MediaMetadata.fromBundle(metaBundle);
                  } catch (Exception e) {
                    meta = null;
                  }
                } else {
                  meta = null;
                }
                // unit marks that both a title and extras were present. It is set even when
                // trackNumber or the current item is null. If it stays null, the "null or empty"
                // debug line is written.
                Unit unit = null;
                if (meta != null) {

                  CharSequence title = meta.title;
                  if (title != null) {
                    AppLog.debug(PlaybackEventReceiver.class.getCanonicalName(), "meta: " + title);
                    Bundle extras = meta.extras;
                    if (extras != null) {
                      Integer index = meta.trackNumber;
                      if (index != null) {
                        StreamItem streamItem = localPlayerActivity.streamItem;
                        if (streamItem != null) {
                          int currentIndex = streamItem.getIndex();
                          // The current item is replaced only when the metadata's track number
                          // differs from the item's index, for example track 3 against index 2.
                          // From Android 13 the new item is read through CompatUtils; before that,
                          // it comes from the PARCELABLE_STREAM_CONTENT parcelable.
                          if (index.intValue() != currentIndex) {
                            StreamItem newItem;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                              newItem = CompatUtils.getStreamItemFromBundle(extras);
                            } else {
                              newItem = (StreamItem) extras.getParcelable("PARCELABLE_STREAM_CONTENT");
                            }
                            localPlayerActivity.streamItem = newItem;
                          }
                        }
                      }
                      unit = Unit.INSTANCE;
                    }
                  }
                  if (unit == null) {
                    AppLog.debug(PlaybackEventReceiver.class.getCanonicalName(), "meta was null or empty");
                  }
                } else {
                  AppLog.debug(PlaybackEventReceiver.class.getCanonicalName(), "meta was null or empty");
                }
                Context ctx = AppUtil.getApplication();
                // Reads the app's default preference file by name. SHOWFORMATTAGS defaults to
                // false, so the format probe below runs only once it is switched on, and only for
                // a current item with a non-null URL.
                SharedPreferences prefs = ctx.getSharedPreferences(androidx.preference.PreferenceNames.getDefaultSharedPreferencesName(ctx), Context.MODE_PRIVATE);
                boolean show = prefs.getBoolean("SHOWFORMATTAGS", false);
                if (show) {
                  StreamItem streamItem = localPlayerActivity.streamItem;
                  if (streamItem != null) {
                    String mediaId = streamItem.getURL();
                    if (mediaId != null) {
                      Context application = AppUtil.getApplication();
                      MediaItemData mediaItem = MediaItemData.fromUri(mediaId);
                      Context appContext = application.getApplicationContext();
                      // Throws with this message when the application context is null, before any
                      // builder or source is made.
                      Assertions.checkNotNull(appContext, "Context must be provided if MediaSource.Factory is not set.");
                      MediaBuilder builder = new MediaBuilder();
                      // The builder's mode is set under its own lock before the builder reaches
                      // the data source factory.
                      synchronized (builder) {
                        builder.mode = 6;
                      }

                      MediaSourceHandle handle;
                      // The creator is closed as soon as retrieve returns a handle. The handle's
                      // outcome is delivered later to the SourceCallback registered below, which
                      // runs through the SimpleExecutor.
                      try (MediaSourceCreator mediaSourceCreator = new MediaSourceCreator(mediaItem, new DataSourceFactory(appContext, builder))) {
                        handle = mediaSourceCreator.retrieve();
                      }

                      CallbackAdapter callback = new CallbackAdapter(5, application);
                      SimpleExecutor executor = new SimpleExecutor(0);
                      handle.addListener(new SourceCallback(handle, callback, 0), executor);
                    }
                  }
                }
                // Runs on every metadata broadcast, whether or not the metadata or the format
                // probe produced anything.
                localPlayerActivity.updateStationInfo(false);
                break;
              }
              case "ACTION_CODEC_UI_UPDATE": {
                String codec = intent.getStringExtra("EXTRA_CODEC");
                String value;
                if (codec != null) {
                  // Known MIME types become short labels; for example, audio/mp4a-latm gives AAC.
                  // Any other type, such as audio/opus, is kept as is, and a missing codec gives
                  // an empty label. The result goes into artistName before the audio info is
                  // refreshed.
                  switch (codec) {
                    case "audio/mp4a-latm":
                      value = "AAC";
                      break;
                    case "audio/mpeg":
                      value = "MPEG";
                      break;
                    case "audio/ogg":
                      value = "OGG";
                      break;
                    case "audio/raw":
                      value = "Raw";
                      break;
                    case "audio/mp4":
                      value = "MP4";
                      break;
                    case "audio/alac":
                      value = "ALAC";
                      break;
                    case "audio/flac":
                      value = "FLAC";
                      break;
                    default:
                      value = codec;
                  }
                } else {
                  value = "";
                }
                localPlayerActivity.artistName = value;
                LocalPlayerActivity.updateAudioInfo(localPlayerActivity);
                break;
              }
              case "ACTION_BITRATE_UI_UPDATE": {
                int bitrate = intent.getIntExtra("EXTRA_BITRATE", 0);
                // Integer division by 1000 with no rounding: 128000 gives 128Kbps and 999 gives
                // 0Kbps. Zero, a negative value or a missing extra (default 0) gives an empty
                // string.
                localPlayerActivity.albumName = bitrate <= 0 ? "" : (bitrate / 1000 + "Kbps");
                LocalPlayerActivity.updateAudioInfo(localPlayerActivity);
                break;
              }
              case "android.intent.action.SCREEN_OFF": {
                AppLog.debug(PlaybackEventReceiver.class.getCanonicalName(), "Suspending Last.FM updates");
                // Screen off only sets lastFmRequested; no running lookup is touched here.
                localPlayerActivity.lastFmRequested = true;
                break;
              }
              case "android.intent.action.SCREEN_ON": {
                AppLog.debug(PlaybackEventReceiver.class.getCanonicalName(), "Resuming Last.FM updates");
                // Screen on clears the flag. When a player exists and its metadata has a title, it
                // also starts a lookup for that title at once.
                localPlayerActivity.lastFmRequested = false;
                MediaPlayer player = localPlayerActivity.player;
                if (player != null) {
                  MediaMetadata meta = player.getMediaMetadata();
                  if (meta != null) {
                    CharSequence title = meta.title;
                    if (title != null) {
                      String trackTitle = title.toString();
                      if (trackTitle != null) {
                        localPlayerActivity.startLastFmLookup(trackTitle);
                      }
                    }
                  }
                }
                break;
              }
              case "ACTION_LASTFM_UI_UPDATE": {
                TrackInfo info;
                // From Android 13 the extra is read through CompatUtils. Before that, a
                // serializable of any other type is treated as absent, the same as a missing
                // extra.
                if (intent.hasExtra("EXTRA_LASTFM")) {
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    info = (TrackInfo) CompatUtils.getLastFmExtra(intent);
                  } else {
                    Serializable extra = intent.getSerializableExtra("EXTRA_LASTFM");
                    info = extra instanceof TrackInfo ? (TrackInfo) extra : null;
                  }
                } else {
                  info = null;
                }

                // This log line is written whether or not lookup is enabled.
                boolean controllerNull = localPlayerActivity.player == null;
                boolean infoNull = info == null;
                AppLog.info("UpdateLastFMData called: mediaController is null = " + controllerNull + ", info is null = " + infoNull);
                // With lookup disabled, the views are left untouched. Otherwise, all three views
                // take the track info only when info exists and the player is playing. In every
                // other case, each view is cleared with null and false.
                if (LocalPlayerActivity.isLastFmLookupEnabled()) {
                  MediaPlayer currentPlayer = localPlayerActivity.player;
                  if (info != null) {
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                      localPlayerActivity.updateBackgroundImage(info.artist, true);
                      localPlayerActivity.updateTrackTitle(info.title, true);
                      localPlayerActivity.updateChipTags(info.tags, true);
                    } else {
                      localPlayerActivity.updateBackgroundImage(null, false);
                      localPlayerActivity.updateTrackTitle(null, false);
                      localPlayerActivity.updateChipTags(null, false);
                    }
                  } else {
                    localPlayerActivity.updateBackgroundImage(null, false);
                    localPlayerActivity.updateTrackTitle(null, false);
                    localPlayerActivity.updateChipTags(null, false);
                  }
                }
                break;
              }
              default:
                // Reached for any non-null action not handled above.
                AppLog.warn(PlaybackEventReceiver.class.getCanonicalName(), "Received unknown action: " + intent.getAction());
            }
          } else {
            // Reached only with a null action, so the logged action is null.
            AppLog.warn(PlaybackEventReceiver.class.getCanonicalName(), "Received unknown action: " + intent.getAction());
          }
        }
        break;

      case 1: {
        AudioPlayerService service = (AudioPlayerService) owner;
        // Unlike kind 0, a null context or intent throws here.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // areEqual copes with a null action; any action other than COLLECTION_CHANGE is ignored.
        if (Intrinsics.areEqual(action, "COLLECTION_CHANGE")) {

          AppLog.debug("AudioPlayerService", "ACTION_COLLECTION_CHANGED");
          if (service.mediaSession != null) {
            AppLog.debug("AudioPlayerService", "MediaSession not null");
            // The root id is read once and checked non-null, and that same id is sent to every
            // node.
            String rootItemId = StreamContent.getRootItem().mediaId;
            Intrinsics.checkNotNullExpressionValue(rootItemId, "mediaId");

            // This one bundle is shared by every SessionOptions built below, so every notification
            // carries NO_LIBRARY_REFRESH set to true.
            Bundle extras = new Bundle();
            extras.putBoolean("NO_LIBRARY_REFRESH", true);

            SessionHandle mediaSession = service.mediaSession;
            Intrinsics.checkNotNull(mediaSession);
            MediaSessionImpl session = mediaSession.impl;

            SessionNode controller = session.sessionLegacyStub;
            // Nodes to notify come from the session stub's registry, then the legacy stub's registry, then the current source's
            // registry if there is one. Duplicates are not removed, so a node listed twice is
            // notified twice.
            ArrayList items = new ArrayList();
            items.addAll(session.sessionStub.registry.list());

            // When skipSystemUiControllers is set, system UI controllers are skipped.
            if (session.skipSystemUiControllers) {
              ImmutableList children = controller.registry.list();
              for (int i = 0; i < children.size(); i++) {
                MediaItemNode child = (MediaItemNode) children.get(i);
                if (!MediaSessionImpl.isSystemUiController(child)) {
                  items.add(child);
                }
              }
            } else {
              ImmutableList children = controller.registry.list();
              items.addAll(children);
            }

            // The extra source may be absent; then only the two stub registries contribute nodes.
            ItemSource currentSource = session.extraSource();
            if (currentSource != null) {
              ImmutableList children = currentSource.registry.list();
              items.addAll(children);
            }

            // Each node gets its own SessionOptions with the three flags false, and the session is
            // re-read and checked non-null for each node. For example, two stub nodes, one legacy
            // node and no extra source give three notifyRootChanged calls with the same root id.
            for (Object child : items) {

              Intrinsics.checkNotNullExpressionValue(child, "next(...)");
              MediaItemNode node = (MediaItemNode) child;
              SessionHandle newSession = service.mediaSession;
              Intrinsics.checkNotNull(newSession);
              SessionOptions options = new SessionOptions(extras, false, false, false);
              service.notifyRootChanged(newSession, node, rootItemId, options);
            }
          } else {
            // Without a session, nothing is notified and only this warning is written.
            AppLog.warn("AudioPlayerService", "MediaSession null");
          }
        }

        break;
      }

      case 2: {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        EventMonitor monitor = (EventMonitor) owner;
        // monitor.type picks which actions matter: 0 for power and charging, 1 for battery level,
        // and any other value for storage.
        switch (monitor.type) {

          case 0: {
            String action = intent.getAction();
            if (action != null) {
              LogRouter.get().debug(PowerTag.TAG, "Received ".concat(action));
              // Charging or power connected sets true, and discharging or power disconnected sets
              // false. Any other action is logged but leaves the state alone.
              switch (action) {
                case "android.os.action.DISCHARGING":
                  monitor.setState(Boolean.FALSE);
                  break;

                case "android.os.action.CHARGING":
                  monitor.setState(Boolean.TRUE);
                  break;

                case "android.intent.action.ACTION_POWER_CONNECTED":
                  monitor.setState(Boolean.TRUE);
                  break;

                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                  monitor.setState(Boolean.FALSE);
                  break;

                default:
                  break;

              }
            }
            break;
          }

          case 1: {

            // A null action returns before logging and leaves the state unchanged.
            if (intent.getAction() == null) {
              return;
            }

            LogRouter.get().debug(BatteryTag.TAG, "Received " + intent.getAction());

            String batteryAction = intent.getAction();
            if (batteryAction != null) {
              // The case is chosen by the action's hash and then confirmed with equals, since
              // different strings can share a hash. BATTERY_OKAY sets true and BATTERY_LOW sets
              // false.
              switch (batteryAction.hashCode()) {
                case -1980154005:
                  if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                    monitor.setState(Boolean.TRUE);
                  }
                  break;

                case 490310653:
                  if (batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                    monitor.setState(Boolean.FALSE);
                  }
                  break;

                default:
                  break;
              }
            }
            break;
          }

          default: {
            if (intent.getAction() == null) {
              return;
            }

            LogRouter.get().debug(StorageTag.TAG, "Received " + intent.getAction());

            String storageAction = intent.getAction();
            if (storageAction != null) {
              // Same hash-then-equals check: DEVICE_STORAGE_LOW sets false and DEVICE_STORAGE_OK
              // sets true.
              switch (storageAction.hashCode()) {
                case -1181163412:
                  if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                    monitor.setState(Boolean.FALSE);
                  }
                  break;

                case -730838620:
                  if (storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                    monitor.setState(Boolean.TRUE);
                  }
                  break;

                default:
                  break;
              }
            }
            break;
          }
        }
        break;
      }

      default: {
        // Objects.equals copes with a null action. Only MEDIA_BUTTON intents that carry a KeyEvent
        // are forwarded, and the owner must be a SessionNode whose compat session adapter holds a
        // platform controller.
        if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
          KeyEvent event = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
          if (event != null) {
            SessionAdapter adapter = (SessionAdapter) ((SessionNode) owner).compatSession.adapter;
            ((androidx.media3.session.legacy.PlatformControllerHolder) adapter.controller).platformController.dispatchMediaButtonEvent(event);
          }
        }
      }
    }
  }
}
