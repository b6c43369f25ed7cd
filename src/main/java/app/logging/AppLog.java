package app.logging;

/** Another name of logging.AppLog. */
public class AppLog extends logging.AppLog {
}
