/*
 * Holds process-wide state in public static fields that other code reads and writes directly.
 * onCreate records the instance, then initializes Firebase and then AppUtil. The static accessors
 * return the application and the media controller from AppUtil. Most fields start unset; the
 * bundle, country code, search strings, lazy controller and migration have starting values.
 */
package uk.tellerex.castmyurl;

import app.cast.support.CastStreamController;
import app.cast.support.DatabaseMigration;
import app.cast.support.DependencyProvider;

import app.audio.AppUtil;

import app.billing.BillingManager;

import songs.SongItemDao;

import analytics.AppAnalytics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.sfuhrm.radiobrowser4j.RadioBrowser;

import com.google.firebase.FirebaseApp;

import notifier.AppNotifier;

import okhttp3.Cache;

import kotlin.Lazy;

import session.MediaPlayer;

import kotlin.LazyKt;

public class MainApplication extends Application {
    public static final Bundle appBundle = new Bundle();
    public static final Bundle extras = appBundle; // the same bundle under the name other callers use
    public static String countryCode = "UK";
    public static MainApplication instance;
    public static Cache httpCache;
    public static RadioBrowser radioBrowser;

    public static SongItemDao appStore;
    public static CastStreamController castController;
    public static BillingManager appComponent;
    public static AppAnalytics controllerFuture;
    public static AppNotifier imageLoader;
    public static String lastSearchQuery = "";
    public static String lastSearchTitle = "";
    /**
     * DependencyProvider runs only on the first getValue call, and every later call reuses that
     * result.
     */
    public static final Lazy lazyMediaController = LazyKt.lazy(new DependencyProvider(0)::invoke);
    public static final DatabaseMigration databaseMigration = new DatabaseMigration(1, 2);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        AppUtil.initialize(this);
    }

    /**
     * Reads from AppUtil, not from the instance field that onCreate sets.
     */
    public static MainApplication getApplication() {
        return AppUtil.getApplication();
    }

    public static MediaPlayer getMediaController() {
        return AppUtil.getMediaController();
    }

    /** Starts the playback service, which the media controller then connects to. */
    public static void startPlayerService(Context context) {
        context.startService(new Intent(context, AudioPlayerService.class));
    }
}
