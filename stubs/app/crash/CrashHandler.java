// Stand-in for Firebase Crashlytics' uncaught exception handler: holds its controller.
package app.crash;

public final class CrashHandler {
    public final ReportController controller;

    public CrashHandler(ReportController controller) {
        this.controller = controller;
    }
}
