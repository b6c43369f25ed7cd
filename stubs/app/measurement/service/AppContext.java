// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppContext {
    public static final class AppInfo {
        private final String appId;

        AppInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    // Remote measurement config: none here, every flag reads its default.
    public static final class Config {
        public String C;
        public b1_2 D;

        public boolean isEnabled(String appId, MeasurementFlags.Flag<Boolean> flag) {
            return flag.value;
        }

        public boolean getBoolean(String appId, MeasurementFlags.Flag<Boolean> flag) {
            return flag.value;
        }

        public String getString(String appId, MeasurementFlags.Flag<String> flag) {
            return flag.value;
        }

        public long getLong(String appId, MeasurementFlags.Flag<Long> flag) {
            return flag.value;
        }

        public int getInt(String appId, MeasurementFlags.Flag<Integer> flag) {
            return flag.value;
        }

        public double getDouble(String appId, MeasurementFlags.Flag<Double> flag) {
            return flag.value;
        }

        public boolean r1() {
            return false;
        }
    }

    private static AppContext instance;
    public final Context context;
    public final Logger logger = new Logger();
    public final Config config = new Config();
    public final AppStorage storage;
    public final TaskExecutor taskExecutor = new TaskExecutor(this);
    public final ConditionalHelper conditionalHelper = new ConditionalHelper();
    public final Object timeSource = new Object();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int componentCount;
    private ServiceConnector connector;

    private AppContext(Context context) {
        this.context = context.getApplicationContext();
        storage = new AppStorage(this.context);
    }

    /**
     * params and initTime are ignored here, while the measurement SDK uses them when it first
     * builds its singleton.
     */
    public static synchronized AppContext getInstance(Context context, Object params, Object initTime) {
        if (instance == null) {
            instance = new AppContext(context);
        }
        return instance;
    }

    public AppInfo appInfo() {
        return new AppInfo(context.getPackageName());
    }

    public synchronized ServiceConnector serviceConnector() {
        if (connector == null) {
            connector = new ServiceConnector(this);
        }
        return connector;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Only checks for null here; the measurement SDK also throws when the component exists but is
     * not yet initialized.
     */
    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void ensureInitialized(Object component) {
        check(component);
    }

    public static void checkPresent(Object component) {
        check(component);
    }

    public static void checkStorageInitialized(Object component) {
        check(component);
    }
}
