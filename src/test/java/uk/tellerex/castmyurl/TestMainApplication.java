/*
 * Prepares the application for each test run. It clears state left by earlier tests, makes a bind
 * to AudioPlayerService return that service's own binder (created on first use), and initialises
 * WorkManager before MainApplication's own start-up runs.
 */
package uk.tellerex.castmyurl;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.session.MediaSessionService;

import org.robolectric.Robolectric;

/**
 * Robolectric creates this in place of MainApplication (it looks for "Test" + the application's
 * name). It does the parts of the host that Robolectric leaves out: a bound service is created
 * and answers with its own binder, here the playback service that the app binds on start.
 */
public class TestMainApplication extends MainApplication {
    /** The playback service as created for the bind, for tests that hand it a started intent. */
    public static AudioPlayerService playerService;

    @Override
    public void onCreate() {
        // Each test is a new start of the app: no session, stream or purchase of an earlier test.
        try {
            // A failed reset aborts start-up as an IllegalStateException instead of letting the
            // test run on stale state.
            FreshState.reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ComponentName service = new ComponentName(this, AudioPlayerService.class);
        // The service and its binder are created on the first call that needs them, not at
        // registration, and are then reused for every later bind.
        shadowOf(this).setComponentNameAndServiceForBindService(service, new Binder() {
            private IBinder binder;

            private IBinder binder() {
                if (binder == null) {
                    // The intent carries MediaSessionService's interface action and the service's
                    // component, as a real bind to a session service would.
                    Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(service);
                    // onCreate directly: create() would idle the looper, which can re-enter here from a second bind
                    playerService = Robolectric.buildService(AudioPlayerService.class, bind).get();
                    playerService.onCreate();
                    // onCreate must run before onBind; the returned binder is cached so later
                    // binds skip creation.
                    binder = playerService.onBind(bind);
                }
                return binder;
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Callers in the same process get the service's own interface from this, so their
                // calls are not parceled.
                return binder().queryLocalInterface(descriptor);
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Parceled calls are forwarded unchanged to the service's binder.
                return binder().transact(code, data, reply, flags);
            }
        });
        // The platform's start-up provider initialises WorkManager in the app's own (main) process.
        androidx.work.WorkManager.initialize(this, new androidx.work.Configuration.Builder().setDefaultProcessName(getPackageName()).build());
        // Runs last, once the bind and WorkManager are in place.
        super.onCreate();
    }
}
