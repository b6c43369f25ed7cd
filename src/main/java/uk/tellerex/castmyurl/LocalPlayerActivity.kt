/*
 * Plays a list of streams on the shared application-wide media controller and shows station,
 * track, artwork and tag details across the pages of a swipeable pager. onCreate binds the views
 * by hand, builds the pager and, for a PLAY_STREAM or RESUME_STREAM launch, posts a delayed
 * playStreamAt, which loads every stream item into the controller, seeks to the chosen index and
 * refreshes the station details. initPlayer attaches listeners to the controller that onDestroy
 * detaches, and a local broadcast receiver is registered only between onStart and onStop. LastFM
 * lookups run as WorkManager jobs, allowed only for premium users with the matching preference
 * set.
 */
package uk.tellerex.castmyurl

import app.cast.support.BaseActivity
import app.cast.support.CastUtils
import app.cast.support.CompatUtils
import app.cast.support.ListenerSlot
import app.cast.support.PlayerEventListener
import app.cast.support.PlayerPagerAdapter
import app.cast.support.PlaybackEventReceiver
import app.cast.support.PlaybackListener
import app.cast.support.searchStation
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import session.MediaPlayer as MediaController
import androidx.media3.ui.PlayerControlView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import uk.tellerex.castmyurl.databinding.ActivityLocalPlayerBinding
import com.google.android.material.textview.MaterialTextView
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog
import metadata.TrackMetadata
import uk.tellerex.castmyurl.model.Constants
import uk.tellerex.castmyurl.model.StreamContent
import uk.tellerex.castmyurl.model.StreamItem
import uk.tellerex.castmyurl.model.LastFMTag
import androidx.viewbinding.ViewBindings

// The pager's pages under the names used below.
private val PlayerPagerAdapter.mNetworkArtwork get() = songArtworkFragment
private val PlayerPagerAdapter.mTrackTitle get() = songInfoFragment
private val PlayerPagerAdapter.mChipTags get() = songTagsFragment
private val PlayerPagerAdapter.mStationArtwork get() = stationLogoFragment

class LocalPlayerActivity : BaseActivity()  {
    private lateinit var mBinding: ActivityLocalPlayerBinding
    /**
     * Stream item read from the launch intent or the saved state; written back in
     * onSaveInstanceState and re-read from the current intent by updateStationInfo whenever a
     * player exists.
     */
    @JvmField var streamItem: StreamItem? = null
    /**
     * Created in onCreate; the update methods dereference it with !!, so they throw if called
     * before onCreate has run.
     */
    var pagerAdapter: PlayerPagerAdapter? = null
    var fallbackArtwork: Drawable? = null
    /**
     * Null until onCreateOptionsMenu runs; until then the menu step in updateStationInfo throws
     * and only logs the failure.
     */
    var optionsMenu: Menu? = null

    /**
     * The shared controller assigned by initPlayer; it stays null when initPlayer fails, and
     * playStreamAt then tries initPlayer again.
     */
    @JvmField var player:MediaController? = null
    // Added to the application-wide controller by initPlayer and removed from it in onDestroy
    private var playerEventListener: PlayerEventListener? = null
    private var playbackListener: PlaybackListener? = null

    /**
     * While true, startLastFmLookup enqueues nothing.
     */
    @JvmField var lastFmRequested: Boolean = false
    /**
     * Together with albumName, joined by updateAudioInfo into the chip text; an empty string
     * counts as absent.
     */
    @JvmField var artistName: String = ""
    @JvmField var albumName: String = ""


    /**
     * Bound to the main looper, so the delayed stream starts posted in onCreate run on the UI
     * thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Registered in onStart and unregistered in onStop, so UI update broadcasts reach it only
     * while the screen is started.
     */
    val uiUpdateReceiver:PlaybackEventReceiver = PlaybackEventReceiver(0, this)

    override fun getSnackbarAnchor(): View {
        // The !! throws if the current layout has no view with this id.
        return findViewById<View>(R.id.myCoordinatorLayout)!!
    }


    /**
     * Runs only when lookups are enabled for this user and none is marked as requested.
     * cancelAllWork drops every job queued through the app's WorkManager, not only earlier LastFM
     * jobs, so the new title supersedes any pending lookup before one TrackInfoSearchWorker is
     * enqueued.
     */
    fun startLastFmLookup(title: String) {
        if (isLastFmLookupEnabled && !lastFmRequested) {
            val work = WorkManager.getInstance(MainApplication.getApplication())
            work.cancelAllWork()

            // The worker receives the track title under the key "title".
            var data= Data.Builder().putString("title", title).build()
            val requestBuilder = OneTimeWorkRequest.Builder( TrackInfoSearchWorker::class.java)
            // The tag groups these jobs under "LastFM".
            requestBuilder.addTag("LastFM")
            requestBuilder.setInputData(data)

            val request = requestBuilder.build()
            work.enqueue(request)

        }
    }



    /**
     * Sets the artwork page's animation first, so the image load below already uses the chosen
     * setting.
     */
    fun updateBackgroundImage(imageURL: String?, animationEnabled: Boolean) {
        pagerAdapter!!.mNetworkArtwork.setAmimation(animationEnabled)
        // Artist-first loading gets an empty ColorDrawable. Otherwise fallbackArtwork is passed
        // in.
        if (isLastFmArtistFirst) {
            pagerAdapter!!.mNetworkArtwork.setImageUrl(imageURL, ColorDrawable())
        } else {
            pagerAdapter!!.mNetworkArtwork.setImageUrl(imageURL, fallbackArtwork)
        }
    }

    /**
     * A null title leaves the page text untouched, since no metadata is built then.
     */
    fun updateTrackTitle(trackTitle: String?, animateEnabled: Boolean) {

        pagerAdapter!!.mTrackTitle.setAnimation(animateEnabled)

        var metadata: TrackMetadata? = null
        if (trackTitle != null) {
            metadata = TrackMetadata(CastUtils.splitArtistAndTitle(trackTitle ))
        }

        if (metadata != null) {
            val trackName = metadata.track
            val artistName = metadata.artist
            // The artist and track are rejoined with " - " only when the split produced both
            // parts; otherwise the raw title is shown unchanged.
            if (artistName != null && trackName != null) {
                pagerAdapter!!.mTrackTitle.setText(artistName.toString() + " - " + trackName)
            } else {
                pagerAdapter!!.mTrackTitle.setText(trackTitle)
            }
        }
    }

    /**
     * Either a long fade-in is attached or any previous animation is cleared, so a non-animated
     * update does not replay an old fade; the tag list, possibly null, is passed through as given.
     */
    fun updateChipTags(tags:ArrayList<LastFMTag>?, animateEnabled: Boolean) {
        if(animateEnabled)
            pagerAdapter!!.mChipTags.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.long_fade_in))
        else
            pagerAdapter!!.mChipTags.clearAnimation()


        pagerAdapter!!.mChipTags.setTags(tags)
    }


    /**
     * The layout is bound by hand, then the pager, dots indicator and swipe sensitivity are set
     * up, the stream start is scheduled, saved state is restored, and finally the controller is
     * attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?)  {
        AppLog.debug("LocalPlayer", "OnCreate Started")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_player)

        // This second inflation is the view that is bound and finally shown by the setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_local_player, null, false)
        // Bind the layout's views, remembering the first one that is missing
        var missingId = R.id.appbar
        // The block returns null at the first missing view, and missingId then names that view in
        // the exception. Four of the views (appbar, inner, relativeLayout2, relativeLayout3) are
        // only checked for presence and are not kept in the binding.
        val binding = run bind@{
            if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar) == null) return@bind null
            missingId = R.id.audioInfo
            val chip = ViewBindings.findChildViewById<Chip>(view, R.id.audioInfo) ?: return@bind null
            missingId = R.id.audioInfoGroup
            val group = ViewBindings.findChildViewById<ChipGroup>(view, R.id.audioInfoGroup) ?: return@bind null
            missingId = R.id.dotsIndicator
            val indicator = ViewBindings.findChildViewById<SpringDotsIndicator>(view, R.id.dotsIndicator) ?: return@bind null
            missingId = R.id.inner
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.inner) == null) return@bind null
            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            val layout = view as LinearLayout
            missingId = R.id.player_view
            val playerView = ViewBindings.findChildViewById<PlayerControlView>(view, R.id.player_view) ?: return@bind null
            missingId = R.id.radioStationName
            val radioStationName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.radioStationName) ?: return@bind null
            missingId = R.id.relativeLayout2
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.relativeLayout2) == null) return@bind null
            missingId = R.id.relativeLayout3
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relativeLayout3) == null) return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@bind null
            missingId = R.id.trackName
            val trackName = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.trackName) ?: return@bind null
            missingId = R.id.view_pager
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager) ?: return@bind null
            ActivityLocalPlayerBinding(layout, chip, group, indicator, playerView, radioStationName, toolbar, trackName, pager)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        mBinding = binding
        setContentView(view)

        // Back presses are handed to a ListenerSlot for this activity.
        onBackPressedDispatcher.addCallback(this, ListenerSlot(this))

        fallbackArtwork = resources.getDrawable(R.drawable.ic_launcher4, theme)
        setSupportActionBar(mBinding.toolbar as MaterialToolbar)

        (mBinding.viewPager as ViewPager2).adapter = pagerAdapter
        // The adapter takes this activity twice, as both its owner and its host, and is set on the
        // pager right after it is created.
        pagerAdapter = PlayerPagerAdapter(this, this)
        (mBinding.viewPager as ViewPager2).adapter = pagerAdapter

        val action = intent.action

        val launchIntent = intent
        val viewPager = mBinding.viewPager as ViewPager2
        val dotsIndicator = mBinding.dotsIndicator as SpringDotsIndicator
        // The dots are attached only when lookups are enabled; otherwise they are hidden.
        if (isLastFmLookupEnabled) {
            dotsIndicator.attachTo(viewPager)
            dotsIndicator.bringToFront()
        } else {
            dotsIndicator.visibility = View.GONE
        }

        try {
            // Any failure in this reflection, such as a missing field or a wrong type, is
            // swallowed and the pager keeps its default. The touch slop read is tripled, so a
            // swipe must travel three times as far before the pager takes it.
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            // With a stock slop of 8 px, for example, the stored value becomes 24 px.
            recyclerViewField.isAccessible = true
            val recyclerView: RecyclerView = recyclerViewField.get(viewPager) as RecyclerView
            val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            touchSlopField.set(
                recyclerView,
                ((touchSlopField.get(recyclerView) as Int).times(3))
            )
        } catch (e: Exception) {
            // Tuning the pager's swipe sensitivity is best effort only
        }
        // A screen recreated from saved state (e.g. on rotation) leaves the stream that the player
        // still holds as it is, so the start requests below run on the first creation, or when the
        // player holds none (the app was restarted).
        val firstStart = savedInstanceState == null || MainApplication.getMediaController().getPlayer()?.currentMediaItem == null
        // compareTo returning 0 means the action equals PLAY_STREAM exactly. The posted start runs
        // only after onCreate returns, and by then initPlayer below has already tried to set
        // player.
        if (firstStart && launchIntent != null && action != null && action.compareTo("PLAY_STREAM") == 0) {
            val streamItem = getStreamItemFromIntent(launchIntent)
            if (streamItem != null) {
                // Delay in milliseconds before playback starts.
                val startDelay = 50
                handler.postDelayed({ playStreamAt(streamItem.index) }, startDelay.toLong())
            }
        }

        // Unlike PLAY_STREAM, this stores the item in the streamItem field and still starts
        // playback when the intent carries none, falling back to index 0.
        if (firstStart && launchIntent != null && action != null && action.compareTo("uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_STREAM") == 0) {
            streamItem = getStreamItemFromIntent(launchIntent)
            handler.postDelayed({ playStreamAt(streamItem?.index ?: 0) }, 50)
        }
        // On API 33 and later the item is read through CompatUtils; older versions read the
        // parcelable straight from the bundle under the same key used by onSaveInstanceState.
        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                streamItem = CompatUtils.getStreamItemFromBundle(savedInstanceState)
            } else {
                streamItem = savedInstanceState.getParcelable("PARCELABLE_STREAM_CONTENT")
            }
        }

        // A failure here is only logged, leaving player null.
        try {
            initPlayer()
        } catch (e: Exception) {
            AppLog.exception("LocalPLayerActivity - OnCreate ", e)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.localplayer, menu)
        // Kept so updateStationInfo can later show or hide the info item.
        optionsMenu = menu
        return true
    }

    override fun onDestroy() {
        // Cancelling all WorkManager work stops any LastFM lookup from outliving the screen.
        val work = WorkManager.getInstance(MainApplication.getApplication())
        work.cancelAllWork()
        // Each listener is removed only if it was created by initPlayer.
        playerEventListener?.let { player?.getPlayer()?.removeListener(it) }
        playbackListener?.let { player?.getPlayer()?.removeListener(it) }
        super.onDestroy()

    }


    /**
     * setIntent makes the new intent visible to later getIntent calls, which updateStationInfo
     * uses to re-read the stream item.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.action != null) {
            when (intent.action) {
                "CHANGE_PLAY_STREAM" -> {
                    AppLog.debug(LocalPlayerActivity::class.java.canonicalName, "CHANGE_PLAY_STREAM")
                    var streamItem: StreamItem? = null

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val bundle = intent.extras
                        if (null != bundle) {
                            streamItem = CompatUtils.getStreamItemFromBundle(bundle)
                        }
                        player!!.stop()
                        playStreamAt(streamItem?.index ?: 0)
                    } else {
                        val extras = intent.extras
                        if (null != extras) {
                            streamItem  = extras.getParcelable("PARCELABLE_STREAM_CONTENT")
                        }
                        player!!.stop()
                        playStreamAt(streamItem?.index ?: 0)

                    }
                }

            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The current media item index selects the entry from StreamContent.GetItems; any failure,
        // such as an index out of range or a null list, is only logged.
        if (item.itemId == R.id.share) {
            try {
                val streams = StreamContent.GetItems( MainApplication.getApplication())
                StreamContent.Share(streams.value!![player!!.currentMediaItemIndex], this)
            } catch (e1: Exception) {
                AppLog.exception("LocalPLayerActivity - Share Menu ", e1)
            }

        }
        if (item.itemId == R.id.copytrackname) {
            try {
                // Nothing is copied when there is no player or the current metadata has no title.
                if (player != null && player!!.mediaMetadata.title != null) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Media Metadata", player!!.mediaMetadata.title.toString())
                    clipboard.setPrimaryClip(clip)
                }
            } catch (e1: Exception) {
                AppLog.exception("LocalPLayerActivity - Copy Track Name Menu ", e1)
            }

        }


        // The stored minutes are converted to milliseconds, e.g. the default 60 becomes 60 × 60000
        // = 3,600,000 ms, and sent to AudioPlayerService with the TOGGLE_TIMER action.
        if (item.itemId == R.id.sleep_timer) {
            val defaultSleepTimer = 60
            val app = MainApplication.getApplication()
            val preferences  = app.getSharedPreferences(
                androidx.preference.PreferenceNames.getDefaultSharedPreferencesName(app),
                MODE_PRIVATE
            )
            val sleepTimerMinutes = preferences.getInt("SleepTimerMin", defaultSleepTimer)
            val audioPlayerIntent = Intent(this, AudioPlayerService::class.java)
            audioPlayerIntent.action = "uk.tellerex.castmyurl.TOGGLE_TIMER"
            audioPlayerIntent.putExtra("extra_duration_millis",
                sleepTimerMinutes * 60000L
            )
            // The service is started with startForegroundService, whether or not it is already
            // running.
            startForegroundService(audioPlayerIntent)
        }

        // The station is read from the current item's metadata extras; a missing player or missing
        // extras throws, and the failure is only logged.
        if (item.itemId == R.id.info) {
            try {
                var station : StreamItem? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     station = CompatUtils.getStreamItemFromBundle(player!!.mediaMetadata.extras!!)
                } else {
                    station = player!!.mediaMetadata.extras!!.getParcelable("PARCELABLE_STREAM_CONTENT")
                }

                // No search is started for a station whose uid equals Constants.EmptyGUID.
                if(!station?.uid.equals(Constants.EmptyGUID, ignoreCase = false))
                    // The search runs on the IO dispatcher inside lifecycleScope, so it is
                    // cancelled when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        searchStation(this, station, this@LocalPlayerActivity)
                    }

            } catch (e1: Exception) {
                AppLog.exception("LocalPLayerActivity - Stream Info Menu ", e1)
            }
        }


        return super.onOptionsItemSelected(item)
    }

    /**
     * Each return to the foreground asks for a lookup of the title currently playing, if there is
     * one.
     */
    public override fun onResume() {
        super.onResume()
       player?.let {
           if (it.mediaMetadata?.title != null)
               startLastFmLookup(it.mediaMetadata.title.toString())
       }

    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Keep the current stream so it can be restored in onCreate
        outState.putParcelable("PARCELABLE_STREAM_CONTENT", streamItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * The receiver listens for LastFM, metadata, codec and bitrate UI updates plus screen on and
     * off; the station details are refreshed only when lookups are enabled, with failures logged.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_LASTFM_UI_UPDATE")
        intentFilter.addAction("ACTION_METADATA_UI_UPDATE")
        intentFilter.addAction("ACTION_CODEC_UI_UPDATE")
        intentFilter.addAction("ACTION_BITRATE_UI_UPDATE")
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)

        LocalBroadcastManager.getInstance(this).registerReceiver(uiUpdateReceiver, intentFilter)
        if (isLastFmLookupEnabled) {
            try {
                updateStationInfo(true)
            } catch (e: Exception) {
                AppLog.exception(LocalPlayerActivity::class.java.canonicalName, e)
            }
        } else {
            AppLog.debug(LocalPlayerActivity::class.java.canonicalName, "Skipping LastFM Lookup Service")
        }
    }

    override fun onStop() {
        // Balances the registration made in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uiUpdateReceiver)
        super.onStop()
    }

    /**
     * The logo URL comes from the controller's artwork URI when that is present and non-empty;
     * otherwise the stream item's logo URL is used.
     */
    fun updateStationInfo(animateEnabled: Boolean) {

        /**
         * Update the Station Information.
         * This may (rarely) cause failures due to timing issues, so we try
         * to catch them here.
         */
        val stationLogoUrl: String? = if (player != null &&player!!.mediaMetadata?.artworkUri != null && player!!.mediaMetadata.artworkUri.toString().isNotEmpty()) {
            player!!.mediaMetadata.artworkUri.toString()
        } else {
            try {
                streamItem!!.logoURL
            } catch (e1: Exception) {
               fallbackArtwork.toString()
            }
        }


        try {
            // Each pager step below sits in one try, so a failure logs and skips the remaining
            // steps.
            pagerAdapter!!.mStationArtwork.setAmimation(animateEnabled)
            if (stationLogoUrl != null) {
                pagerAdapter!!.mStationArtwork.setURL(stationLogoUrl)
            }
            pagerAdapter!!.mStationArtwork.UpdateArtwork(this)

            if(stationLogoUrl!=null) {
                pagerAdapter!!.mNetworkArtwork.setStationLogo(stationLogoUrl)
            }

                // While playing, the station line shows the metadata artist and the track line
                // shows "artist - track" when the title splits into both parts, or the raw title
                // otherwise. When not playing, the track line is cleared and the station line uses
                // the metadata artist, or the stream's display name when there is no player.
                if (player !=null &&  player!!.isPlaying) {

                    val radioStationName = mBinding.radioStationName as MaterialTextView
                    radioStationName.text = player!!.mediaMetadata.artist
                    val metadata = TrackMetadata(CastUtils.splitArtistAndTitle(player!!.mediaMetadata.title.toString()))

                    if (metadata.artist != null && metadata.track != null) {
                        (mBinding.trackName as MaterialTextView)
                            .text = metadata.artist + " - " + metadata.track
                    } else {
                        val trackName = mBinding.trackName as MaterialTextView
                        trackName.text = player!!.mediaMetadata.title
                    }
                } else {
                   if (player != null)
                       (mBinding.radioStationName as MaterialTextView).text =player!!.mediaMetadata.artist
                    else
                        (mBinding.radioStationName as MaterialTextView).text = streamItem!!.displayName
                    (mBinding.trackName as MaterialTextView).text = ""
                }
        } catch (e1: Exception) {
            AppLog.exception("UpdateStationInfo", e1)
        }

        // The stream item is re-read from the current intent, and the info item is pinned to the
        // action bar and shown only when the item's uid is neither Constants.EmptyGUID nor empty.
        if (player != null) {
            try {
                streamItem = getStreamItemFromIntent(intent)
                val id = streamItem!!.uid
                val searchItem = optionsMenu!!.findItem(R.id.info)!!
                searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                searchItem.isVisible  = id != Constants.EmptyGUID && id.toString().length > 0
            } catch (e: Exception) {
                AppLog.exception(LocalPlayerActivity::class.java.canonicalName, e)
            }
        }
    }

    /**
     * Must run after the binding exists, because it attaches the controller's player to the player
     * view.
     */
    private fun initPlayer() {
        val controller = MainApplication.getMediaController()
        player = controller
        // The listener is also kept in playerEventListener so onDestroy can remove it.
        controller.addListener(PlayerEventListener(this).also { playerEventListener = it })


        (mBinding.playerView as PlayerControlView).setPlayer(player?.getPlayer())

        (mBinding.playerView as PlayerControlView).visibility = View.VISIBLE


        if (player != null) {
            player?.addListener(PlaybackListener(this).also { playbackListener = it })
        }


    }

    /**
     * position indexes the list returned by StreamContent.getChildren; for example, 3 starts the
     * fourth stream at its default position. When no player exists, the service is started if it
     * is not running and initPlayer is retried, and its checked exceptions are rethrown as
     * RuntimeException.
     */
    private fun playStreamAt(position: Int) {
        if (player == null) {
            if (!AudioPlayerService.isRunning) {
                MainApplication.startPlayerService(this)
            }
            try {
                initPlayer()
            } catch (e: ExecutionException) {
                throw RuntimeException(e)
            } catch (e: TimeoutException) {
                throw RuntimeException(e)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
        }
        val currentPlayer = player
        if (currentPlayer != null) {
            // The whole list is loaded each time, replacing whatever the controller held before.
            val mediaItems = StreamContent.getChildren( MainApplication.getApplication(), true)
            currentPlayer.setMediaItems(mediaItems)
        }


        // prepare, seekToDefaultPosition and play run in this order, so the seek targets the list
        // just loaded; they are skipped silently if player is still null.
        player?.prepare()
        player?.seekToDefaultPosition(position)
        player?.play()

        updateStationInfo(true)
    }



    companion object {
        /**
         * Mode used to open the default preferences in updateAudioInfo.
         */
        const val prefsMode = Context.MODE_PRIVATE

        /**
         * True only for premium users whose LASTFMLOOKUPARTFIRST preference is set; the preference
         * defaults to false and is treated as false when no preferences are available.
         */
        @JvmStatic val isLastFmArtistFirst: Boolean
            /**
             * Return True if Search for Artist in LastFM before searching for the Track Information.
             */
            get() {
                var lastfm_firstFlag = false
                val preferences  = StreamListMainActivity.preferences
                if (preferences != null) lastfm_firstFlag =
                    preferences.getBoolean("LASTFMLOOKUPARTFIRST", false)
                lastfm_firstFlag = CastUtils.isPremiumUser() && lastfm_firstFlag
                return lastfm_firstFlag
            }

        /**
         * The LASTFMLOOKUP preference defaults to true, but the result is false when no
         * preferences are available or the user is not premium.
         */
        @JvmStatic val isLastFmLookupEnabled: Boolean
            /**
             * Return True if LastFM Lookup is allowed for this user to perform.
             */
            get() {
                var lastfm_flag = false
                val preferences  = StreamListMainActivity.preferences
                if (preferences != null) lastfm_flag =
                    preferences.getBoolean("LASTFMLOOKUP", true)
                lastfm_flag = CastUtils.isPremiumUser() && lastfm_flag
                return lastfm_flag
            }


        /**
         * An artist of "A" and an album of "B" give the chip text "A B", and either one alone
         * gives just that value. The group is shown only when SHOWFORMATTAGS is true and the text
         * is non-empty.
         */
        @JvmStatic
        fun updateAudioInfo(activity: LocalPlayerActivity)  {
            val preferences: SharedPreferences =activity.getSharedPreferences(
                androidx.preference.PreferenceNames.getDefaultSharedPreferencesName(activity),
                prefsMode)
            val showTags = preferences.getBoolean("SHOWFORMATTAGS", false)
            var values = ""
            if (activity.artistName.isNotEmpty() && activity.albumName.isNotEmpty()) {
                values = activity.artistName + " " + activity.albumName
            } else if (activity.artistName.isNotEmpty()) {
                values = activity.artistName
            } else if (activity.albumName.isNotEmpty()) {
                values = activity.albumName
            }
            val chipGroup: ChipGroup = activity.mBinding.audioInfoGroup as ChipGroup
            chipGroup.visibility = if (showTags && values.isNotEmpty()) View.VISIBLE else View.GONE
            val chip: Chip = activity.mBinding.audioInfo as Chip
            chip.text = values
        }

        /**
         * On API 33 and later the work is left to CompatUtils; older versions return the extra
         * only when it is a StreamItem, and null otherwise, including when it is absent.
         */
        @JvmStatic
        private fun getStreamItemFromIntent(intent: Intent) :StreamItem? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return CompatUtils.getStreamItemExtra(intent)
            } else {

                val parcelableExtra = intent.getParcelableExtra<Parcelable>("PARCELABLE_STREAM_CONTENT")
                if(parcelableExtra is StreamItem)
                    return parcelableExtra
                else
                    return null
            }
        }
    }


}
