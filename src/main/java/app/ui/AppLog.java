package app.ui;

/** Another name of logging.AppLog. */
public class AppLog extends logging.AppLog {
}
