/*
 * A multi-purpose holder: the kind chosen by the constructor fixes what value is, and each
 * interface or helper method casts value to the type it expects, so calling a method meant for
 * another kind throws ClassCastException. The int-only constructor creates empty containers such
 * as the consent map, Bundle, header builder, pointer-state array, access-ordered map,
 * depth-sorted set or boolean state, while the other constructors wrap or build a given object.
 * Several helpers share that mutable value: putConsent and putConsentFromCode fill the consent map
 * that toString encodes, the put methods write into the Bundle, addHeader and addHeaders append to
 * the header builder, and source reads and updates pointer state between calls.
 */
package app.compat;

import android.app.Notification;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.Rating;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.RatingCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.accessibility.ViewCommand;
import app.actionmenu.ActionMenuPresenter;
import app.analytics.AnalyticsConnector;
import app.analytics.AnalyticsConnectorImpl;
import app.breadcrumbs.AnalyticsEventReceiver;
import app.bridge.MultiCallbackAdapter;
import app.cache.MemoryCache;
import app.cache.PrimaryCache;
import app.cache.SizeCalculator;
import app.checks.InlineChecks;
import app.collect.CollectPreconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import androidx.collection.LongSparseArray;
import com.google.common.base.Preconditions;
import app.crash.CrashHandler;
import app.crash.ReportController;
import androidx.compose.foundation.gestures.FlingCalculator;
import androidx.emoji2.text.EmojiCompat;
import app.emojisupport.LoadCallback;
import androidx.compose.ui.text.platform.ImmutableBool;
import app.factory.InstanceFactory;
import fling.FlingConstants;
import app.fling.SplineDefaults;
import app.headers.HeaderListBuilder;
import app.dispatch.TableInfoReader;
import app.imagecache.DisabledCache;
import app.input.CoordinateMapper;
import app.input.PointerInputHandler;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNode;
import app.layout.NodeComparators;
import app.lazy.Interval;
import app.lazy.IntervalLookup;
import app.measurement.service.AppContext;
import app.measurement.service.ConsentSource;
import app.measurement.service.ConsentType;
import app.measurement.service.LogChannel;
import app.measurement.service.Logger;
import app.measurement.service.MeasurementComponent;
import app.menu.MenuCallback;
import app.menu.MenuPresenterCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import app.menu.SubMenuBuilder;
import app.pager.DotsPagerAdapter;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData;
import app.provide.ObjectProvider;
import app.rtsp.HeaderNames;
import app.service.ServiceContext;
import app.settings.Settings;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import app.support.PagerController;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import runtime.StringUtils;
import app.transport.SchemaManager;
import androidx.compose.ui.unit.Density;
import app.util.Util;
import app.view.ContentInfoSource;
import androidx.core.view.MenuProvider;
import app.weakcache.SecondaryCache;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single value whose meaning depends on {@link #kind}; each constructor
 * picks the kind, and the methods that apply to it cast {@link #value} accordingly.
 */
public final class WrappedValue implements MenuPresenterCallback, MenuCallback, ContentInfoSource, AnalyticsEventReceiver, InstanceFactory, SuccessContinuation, IntervalLookup, ViewCommand, PointerInputHandler {
  /**
   * Decides which cast on value is valid, e.g. 4 consent EnumMap, 10 ContentInfo, 24
   * DepthSortedSet, 27 MediaQueueItem.
   */
  public int kind;
  /**
   * Untyped payload whose runtime type follows kind; setPercent can replace it with the
   * SizeCalculator that buildCache later reads.
   */
  public Object value;

  /**
   * Stores the object as given without checking that it matches kind, so callers must pair the two
   * correctly.
   */
  public WrappedValue(int kind, Object initial) {
    this.kind = kind;
    this.value = initial;
  }

  @Override
  public Object get() {
    // value must be an ObjectProvider yielding the Context; each call builds a fresh SchemaManager
    // rather than reusing one.
    Context context = (Context)((ObjectProvider)this.value).get();
    int schemaVersion = Integer.valueOf(SchemaManager.SCHEMA_VERSION);
    return new SchemaManager(schemaVersion, context, "com.google.android.datatransport.events");
  }

  /**
   * Checks the wrapped queue item and returns the same instance, throwing IllegalArgumentException
   * on the first rule that fails.
   */
  public MediaQueueItem getValidatedMediaItem() {
    MediaQueueItem item = (MediaQueueItem)this.value;
    if (item.media == null) {
      throw new IllegalArgumentException("media cannot be null.");
    } else if (!Double.isNaN(item.startTime) && item.startTime < (double)0.0F) {
      throw new IllegalArgumentException("startTime cannot be negative or NaN.");
    } else if (Double.isNaN(item.playbackDuration)) {
      throw new IllegalArgumentException("playbackDuration cannot be NaN.");
    } else if (Double.isNaN(item.preloadTime) || item.preloadTime < (double)0.0F) {
      throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
    } else {
      return item;
    }
  }

  @Override
  public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
    // A closing submenu closes the whole menu tree from its root before the presenter's own
    // callback, if set, is told.
    if (menu instanceof SubMenuBuilder) {
      ((SubMenuBuilder)menu).parentMenu.getRootMenu().close(false);
    }

    MenuPresenterCallback callback = ((ActionMenuPresenter)this.value).callback;
    if (callback != null) {
      callback.onMenuClosed(menu, allMenusAreClosing);
    }
  }

  @Override
  public boolean onScrollToPrevious(View v) {
    ViewPager2 pager = (ViewPager2)v;
    PagerController controller = (PagerController)this.value;
    // The page number comes from v while the move is applied to the controller's pager; on page 0
    // this is -1 and is passed on unchanged.
    int previousItem = pager.getCurrentItem() - 1;
    ViewPager2 target = (ViewPager2)controller.viewPager;
    if (target.isUserInputEnabled()) {
      target.setCurrentItem(previousItem, true);
    }

    // Reports the scroll as handled even when input is disabled and nothing moved.
    return true;
  }

  @Override
  public boolean dispatchMenuSelect(MenuBuilder menu) {
    ActionMenuPresenter presenter = (ActionMenuPresenter)this.value;
    // The presenter's own top-level menu is not forwarded; any other menu is cast to
    // SubMenuBuilder and may reach the callback.
    if (menu == presenter.menu) {
      return false;
    } else {
      ((SubMenuBuilder)menu).item.getClass();
      presenter.getClass();
      MenuPresenterCallback callback = presenter.callback;
      if (callback != null) {
        return callback.dispatchMenuSelect(menu);
      } else {
        return false;
      }
    }
  }

  /**
   * The ContentInfo accessors all need kind 10, where value holds a ContentInfo.
   */
  @Override
  public int getFlags2() {
    return ((ContentInfo)this.value).getFlags();
  }

  @Override
  public boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
    // Always reports the click as unhandled.
    return false;
  }

  @Override
  public ClipData getClip2() {
    return ((ContentInfo)this.value).getClip();
  }

  @Override
  public ContentInfo getContentInfo() {
    return (ContentInfo)this.value;
  }

  @Override
  public int getSource2() {
    return ((ContentInfo)this.value).getSource();
  }

  @Override
  public void onPrepareMenu(MenuBuilder menu) {
    Toolbar toolbar = (Toolbar)this.value;
    ActionMenuPresenter presenter = null; // Toolbar's presenter is private: its overflow state is read below
    if (presenter == null && !toolbar.isOverflowMenuShowing()) {
      for (MenuProvider provider : new CopyOnWriteArrayList<MenuProvider>()) { // Toolbar's providers are private; it prepares them itself
        provider.onPrepareMenu(menu);
      }
    }

    MultiCallbackAdapter callback = null; // Toolbar's menu callback is private; it calls it itself
    if (callback != null) {
      callback.onPrepareMenu(menu);
    }
  }

  @Override
  public Task callGlobalListener(Object settingsData) {
    Settings settings = (Settings)settingsData;
    ReportController controller = ((CrashHandler)this.value).controller;
    // A null settings object yields a task already completed with null, and no reports are sent.
    if (settings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return TableInfoReader.forResult(null);
    } else {
      // With settings present, both report sends are started at once and whenAll combines the two
      // tasks into the returned one.
      return TableInfoReader.whenAll(Arrays.asList(new Task[]{ReportController.sendReports(controller), controller.reportManager.submitReports(controller.taskRunner.executor, null)}));
    }
  }

  public State fetchSettings() {
    EmojiCompat emojiCompat = EmojiCompat.get();
    // Once EmojiCompat has loaded the result is true at once; otherwise it starts false and
    // LoadCallback is left to update it.
    if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
      return new ImmutableBool(true);
    } else {
      // Each call made while loading registers a new callback with its own fresh state object.
      MutableState result = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
      emojiCompat.registerInitCallback(new LoadCallback(result, this));
      return result;
    }
  }

  // Header names are normalised; all values of one name are collected in order.
  public void addHeader(String name, String value) {
    // value must be the HeaderListBuilder that the kind 12 constructor creates.
    HeaderListBuilder builder = (HeaderListBuilder)this.value;
    // Both sides are trimmed and the name is canonicalized before storing, so ' 5 ' is stored as
    // '5'.
    String headerName = HeaderNames.canonicalize(name.trim());
    String headerValue = value.trim();
    builder.getClass();
    CollectPreconditions.checkEntryNotNull(headerName, headerValue);
    LinkedHashMap headers = (LinkedHashMap)builder.headers;
    // The header map is created lazily as a LinkedHashMap, so names keep the order in which they
    // first appeared.
    if (headers == null) {
      headers = Maps.newLinkedHashMap();
      builder.headers = headers;
    }

    ImmutableCollection.Builder values = (ImmutableCollection.Builder)headers.get(headerName);
    // The first value for a name gets a new list builder sized for 4; later values append to the
    // same builder, so repeated values are all kept in arrival order.
    if (values == null) {
      CollectPreconditions.checkNonnegative(4, "expectedSize");
      values = ImmutableList.builderWithExpectedSize(4);
      LinkedHashMap current = (LinkedHashMap)builder.headers;
      if (current == null) {
        current = Maps.newLinkedHashMap();
        builder.headers = current;
      }

      current.put(headerName, values);
    }

    values.add(headerValue);
  }

  @Override
  public Interval get(int index) {
    // Ignores index and returns the same wrapped Interval for every position.
    return (Interval)this.value;
  }

  public void addHeaders(List headerLines) {
    // Each line is split at its first colon plus at most one following whitespace; lines without a
    // colon are skipped, e.g. 'Transport:a:b' keeps 'a:b' as the value and 'Foo:' adds an empty
    // value.
    for (int i = 0; i < headerLines.size(); i++) {
      String line = (String)headerLines.get(i);
      String defaultString = Util.DEFAULT_STRING;
      String[] parts = line.split(":\\s?", 2);
      if (parts.length == 2) {
        this.addHeader(parts[0], parts[1]);
      }
    }
  }

  /**
   * Writes the long under key in the kind 9 Bundle, replacing any earlier value stored for that
   * key.
   */
  public void putLong2(String key, long value) {
    Integer type = (Integer)null /* the library's key-type table is package-private: no type check */;
    if (type != null && type.intValue() != 0) {
      throw new IllegalArgumentException(StringUtils.concat("The ", key, " key cannot be used to put a long"));
    } else {
      ((Bundle)this.value).putLong(key, value);
    }
  }

  /**
   * The Bitmap is stored as a Parcelable under key.
   */
  public void putBitmap(String key, Bitmap value) {
    Integer type = (Integer)null /* the library's key-type table is package-private: no type check */;
    if (type != null && type.intValue() != 2) {
      throw new IllegalArgumentException(StringUtils.concat("The ", key, " key cannot be used to put a Bitmap"));
    } else {
      ((Bundle)this.value).putParcelable(key, value);
    }
  }

  public void putRating(String key, RatingCompat value) {
    // Heart or thumb-up ratings map to 1.0 and all others to the percent rating; this number
    // drives the heart, thumb and percentage branches below.
    float ratingValue = value.hasHeart() || value.isThumbUp() ? 1.0F : value.getPercentRating(); // the value field is private
    int style = value.getRatingStyle();
    Integer type = (Integer)null /* the library's key-type table is package-private: no type check */;
    if (type != null && type.intValue() != 3) {
      throw new IllegalArgumentException(StringUtils.concat("The ", key, " key cannot be used to put a Rating"));
    } else {
      Bundle bundle = (Bundle)this.value;
      Object rating;
      Object cached = value.getRating(); // RatingCompat builds and caches its framework Rating itself (private field)
      // The framework Rating is created once and cached on the RatingCompat.
      if (cached == null) {
        if (value.isRated()) {
          boolean matches = true;
          // Style picks the factory: 1 heart, 2 thumb, 3 to 5 star styles, 6 percentage; any other
          // style stores null under key.
          switch (style) {
            case 1:
              // Inside case 1 the style test always passes, so the heart is set exactly when
              // ratingValue is 1.0.
              cached = Rating.newHeartRating(style != 1 || ratingValue != 1.0F ? false : matches);
              rating = cached;
              break;
            case 2:
              cached = Rating.newThumbRating(style != 2 || ratingValue != 1.0F ? false : matches);
              rating = cached;
              break;
            case 3:
            case 4:
            case 5:
              cached = Rating.newStarRating(style, value.getStarRating());
              rating = cached;
              break;
            case 6:
              // This branch is only reached for rated values, so it passes ratingValue rather than
              // -1.
              cached = Rating.newPercentageRating(style != 6 || !value.isRated() ? -1.0F : ratingValue);
              rating = cached;
              break;
            default:
              rating = null;
              break;
          }
        } else {
          cached = Rating.newUnratedRating(style);
          rating = cached;
        }
      } else {
        rating = cached;
      }

      bundle.putParcelable(key, (Parcelable)rating);
    }
  }

  @Override
  public String toString() {
    // Kind 4 writes '1' followed by one source code per ConsentType in declaration order, with
    // missing entries written as UNSET's code; kinds 10 and 24 show the wrapped object, and any
    // other kind uses the default Object text.
    switch (kind) {
      case 4: {
        StringBuilder builder = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
          ConsentSource source = (ConsentSource)((EnumMap)this.value).get(type);
          if (source == null) {
            source = ConsentSource.UNSET;
          }

          builder.append(source.code);
        }

        return builder.toString();
      }
      case 10:
        return "ContentInfoCompat{" + (ContentInfo)this.value + "}";
      case 24:
        return ((DepthSortedSet)this.value).toString();
      default:
        return super.toString();
    }
  }

  /**
   * Takes the value before the key, unlike the other put methods, and checks the same type code 1
   * as putString.
   */
  public void putCharSequence2(CharSequence value, String key) {
    Integer type = (Integer)null /* the library's key-type table is package-private: no type check */;
    if (type != null && type.intValue() != 1) {
      throw new IllegalArgumentException(StringUtils.concat("The ", key, " key cannot be used to put a CharSequence"));
    } else {
      ((Bundle)this.value).putCharSequence(key, value);
    }
  }

  /**
   * Maps a numeric code to a consent source: -30 TCF, -20 and 0 API, -10 MANIFEST, 30
   * INITIALIZATION, and anything else UNSET, e.g. 15 is stored as UNSET.
   */
  public void putConsentFromCode(ConsentType key, int tcfString) {
    ConsentSource source;
    switch (tcfString) {
      case -30:
        source = ConsentSource.TCF;
        break;
      case -20:
      case 0:
        source = ConsentSource.API;
        break;
      case -10:
        source = ConsentSource.MANIFEST;
        break;
      default:
        if (tcfString != 30) {
          source = ConsentSource.UNSET;
        } else {
          source = ConsentSource.INITIALIZATION;
        }
    }

    // Goes through putConsent, so value must be the kind 4 consent map.
    this.putConsent(key, source);
  }

  public void addNode(LayoutNode element) {
    // An unattached node is reported through InlineChecks.fail before the add.
    if (!element.isAttached()) {
      InlineChecks.fail("DepthSortedSet.add called on an unattached node");
    }

    ((DepthSortedSet)this.value).add(element);
  }

  public boolean removeNode(LayoutNode element) {
    // Applies the same attached check as addNode and returns the set's remove result.
    if (!element.isAttached()) {
      InlineChecks.fail("DepthSortedSet.remove called on an unattached node");
    }

    return ((DepthSortedSet)this.value).remove(element);
  }

  /**
   * Needs value to be the SizeCalculator stored by setPercent; the returned MemoryCache shares one
   * SecondaryCache with whichever cache is chosen.
   */
  public MemoryCache buildCache() {
    SecondaryCache keyFactory = new SecondaryCache(7);
    SizeCalculator maxSizeBytesFactory = (SizeCalculator)this.value;
    if (maxSizeBytesFactory == null) {
      throw new IllegalStateException("maxSizeBytesFactory == null");
    }

    // The size is computed on every call; a positive result builds a bounded cache, while 0 or
    // less gives DisabledCache.
    long maxSizeBytes = ((Number)maxSizeBytesFactory.invoke()).longValue();
    PrimaryCache cache = maxSizeBytes > 0L ? new DotsPagerAdapter(maxSizeBytes, keyFactory) : new DisabledCache(18, keyFactory);
    return new MemoryCache(cache, keyFactory);
  }

  public void putString(String key, String value) {
    Integer type = (Integer)null /* the library's key-type table is package-private: no type check */;
    if (type != null && type.intValue() != 1) {
      throw new IllegalArgumentException(StringUtils.concat("The ", key, " key cannot be used to put a String"));
    } else {
      ((Bundle)this.value).putCharSequence(key, value);
    }
  }

  @Override
  public void logEvent(Bundle params) {
    ((AnalyticsConnectorImpl)(AnalyticsConnector)this.value).logEvent("clx", "_ae", params);
  }

  public void logWithParams(int type, String callingPackage, List logParams, boolean isNamedParams, boolean isManagedParams) {
    ServiceContext service = (MeasurementComponent)this.value;
    // level is type minus 1: type 1 logs at debug, 2 to the error family, 4 at verbose, 5 to the
    // warning family, and any other type at info, e.g. type 3 gives level 2 and logs at info.
    int level = type - 1;
    LogChannel channel;
    if (level != 0) {
      if (level != 1) {
        if (level != 3) {
          if (level != 4) {
            Logger logger = ((AppContext)service.owner).logger;
            // Each branch checks that the logger is initialized before reading one of its
            // channels.
            AppContext.checkInitialized(logger);
            channel = logger.info;
          } else if (isNamedParams) {
            Logger logger = ((AppContext)service.owner).logger;
            AppContext.checkInitialized(logger);
            channel = logger.serviceWarning;
          } else if (!isManagedParams) {
            Logger logger = ((AppContext)service.owner).logger;
            AppContext.checkInitialized(logger);
            channel = logger.clientWarning;
          } else {
            Logger logger = ((AppContext)service.owner).logger;
            AppContext.checkInitialized(logger);
            channel = logger.warning;
          }
        } else {
          Logger logger = ((AppContext)service.owner).logger;
          AppContext.checkInitialized(logger);
          channel = logger.verbose;
        }
      } else if (isNamedParams) {
        Logger logger = ((AppContext)service.owner).logger;
        AppContext.checkInitialized(logger);
        channel = logger.serviceError;
      } else if (!isManagedParams) {
        Logger logger = ((AppContext)service.owner).logger;
        AppContext.checkInitialized(logger);
        channel = logger.clientError;
      } else {
        Logger logger = ((AppContext)service.owner).logger;
        AppContext.checkInitialized(logger);
        channel = logger.error;
      }
    } else {
      Logger logger = ((AppContext)service.owner).logger;
      AppContext.checkInitialized(logger);
      channel = logger.debug;
    }

    // Only 1 to 3 parameters reach the channel; an empty list or more than three logs
    // callingPackage alone and drops every parameter.
    int size = logParams.size();
    if (size != 1) {
      if (size != 2) {
        if (size != 3) {
          channel.log(callingPackage);
          return;
        }

        channel.logThreeArgs(callingPackage, logParams.get(0), logParams.get(1), logParams.get(2));
        return;
      }

      // The two-argument form takes callingPackage last, unlike the one- and three-argument forms.
      channel.logTwoArgs(logParams.get(0), logParams.get(1), callingPackage);
      return;
    }

    channel.logOneArg(callingPackage, logParams.get(0));
  }

  /**
   * Turns the current events into changes keyed by pointer id, pairing each with its previous
   * state from value, the kind 13 LongSparseArray kept across calls.
   */
  public InternalPointerEvent source(DotsPagerAdapter resourceProvider, CoordinateMapper measureBlock) {
    LongSparseArray previous = (LongSparseArray)this.value;
    List events = (List)resourceProvider.items;
    LongSparseArray changes = new LongSparseArray(events.size());
    int size = events.size();

    for (int i = 0; i < size; i++) {
      PointerInputEventData data = (PointerInputEventData)events.get(i);
      long id = data.id;
      PointerInputData state = (PointerInputData)previous.get(id);
      long previousUptime;
      long previousPosition;
      boolean previousDown;
      // A pointer with no stored state, such as a new touch, uses its own uptime and position as
      // the previous ones and counts as previously up.
      if (state == null) {
        previousUptime = data.uptime;
        previousPosition = data.position;
        previousDown = false;
      } else {
        previousUptime = state.uptime;
        previousDown = state.down;
        // Stored positions are screen positions, so they are mapped back to local coordinates
        // through measureBlock.
        previousPosition = measureBlock.toLocal(state.positionOnScreen);
      }

      long changeId = data.id;
      changes.put(changeId, new PointerInputChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalEventPosition));
      boolean down = data.down;
      // Only pointers still down keep state for the next call; a lifted pointer is removed, so its
      // next event counts as new.
      if (down) {
        previous.put(id, new PointerInputData(data.uptime, data.positionOnScreen, down));
      } else {
        previous.remove(id);
      }
    }

    return new InternalPointerEvent(changes, resourceProvider, 24);
  }

  /**
   * Accepts percent from 0.0 to 1.0 inclusive, e.g. 0.25 is kept and 1.5 throws; the new
   * SizeCalculator replaces value whatever kind held before.
   */
  public void setPercent(double percent, Context context) {
    if (0.0 <= percent && percent <= 1.0) {
      this.value = new SizeCalculator(percent, context);
    } else {
      throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
    }
  }

  /**
   * Overwrites any earlier source for key; value must be the kind 4 EnumMap.
   */
  public void putConsent(ConsentType key, ConsentSource state) {
    ((EnumMap)this.value).put(key, state);
  }

  /**
   * Sets only kind; value stays null and normalize is not used.
   */
  public WrappedValue(int kind, boolean normalize) {
    this.kind = kind;
  }

  public WrappedValue(Context context) {
    this.kind = 7;
    // Keeps the application context rather than the given one, and checkNotNull throws if either
    // is null.
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    this.value = applicationContext;
  }

  public WrappedValue(MediaInfo media) {
    this.kind = 27;
    MediaQueueItem item = new MediaQueueItem(media, 0, true, Double.NaN, Double.POSITIVE_INFINITY, (double)0.0F, (long[])null, (String)null);
    // A null media is rejected with IllegalArgumentException, so no item is stored.
    if (media == null) {
      throw new IllegalArgumentException("media cannot be null.");
    } else {
      this.value = item;
    }
  }

  public WrappedValue(EnumMap consents) {
    this.kind = 4;
    // Copies the given consents into a fresh map, so later changes to the argument do not reach
    // this wrapper; a null map makes putAll throw.
    EnumMap copy = new EnumMap<>(ConsentType.class);
    this.value = copy;
    copy.putAll(consents);
  }

  public WrappedValue(JSONObject jsonData) throws JSONException {
    this.kind = 27;
    MediaQueueItem item = new MediaQueueItem(jsonData);
    this.value = item;
  }

  /**
   * Creates an empty container for the kind; any kind not listed, such as 0, gets an empty
   * SparseArray.
   */
  public WrappedValue(int kind) {
    this.kind = kind;
    switch (this.kind) {
      case 4:
        this.value = new EnumMap<>(ConsentType.class);
        return;
      case 9:
        this.value = new Bundle();
        return;
      case 12:
        this.value = new HeaderListBuilder();
        return;
      case 13:
        this.value = new LongSparseArray();
        return;
      case 15:
        this.value = new Task();
        return;
      case 20:
        // Access-ordered map: reading an entry moves it to the end, so iteration runs from least
        // to most recently used.
        this.value = new LinkedHashMap<>(0, 0.75F, true);
        return;
      case 24:
        this.value = new DepthSortedSet(NodeComparators.DEPTH);
        return;
      case 26:
        this.value = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        return;
      default:
        this.value = new SparseArray<>();
        return;
    }
  }

  public WrappedValue(Density density) {
    this.kind = 21;
    float friction = FlingConstants.friction;
    FlingCalculator params = new FlingCalculator(0);
    params.friction = friction;
    // The coefficient scales with screen density, e.g. a density of 2.0 gives 2 * 386.0878 * 160 *
    // 0.84, about 103,780.
    float scale = density.getDensity();
    float inflection = SplineDefaults.INFLECTION;
    // 386.0878 is earth's gravity in inches per second squared.
    params.magicPhysicalCoefficient = scale * 386.0878F * 160.0F * 0.84F;
    this.value = params;
  }

  public WrappedValue(String userAgent, int cseq, String session) {
    // Starts from the empty kind 12 header builder and adds User-Agent and CSeq, plus Session only
    // when it is non-null; all values pass through addHeader and are trimmed.
    this(12);
    this.addHeader("User-Agent", userAgent);
    this.addHeader("CSeq", String.valueOf(cseq));
    if (session != null) {
      this.addHeader("Session", session);
    }
  }

  public WrappedValue(Notification notification) {
    this.kind = 3;
    // getClass() makes a null notification throw NullPointerException before it is stored, as the
    // ContentInfo constructor does below.
    notification.getClass();
    this.value = notification;
  }

  public WrappedValue(CrashHandler crashHandler, String fileName) {
    this.kind = 16;
    this.value = crashHandler;
  }

  public WrappedValue(ContentInfo paramContentInfo) {
    this.kind = 10;
    paramContentInfo.getClass();
    this.value = (ContentInfo)paramContentInfo;
  }
}
