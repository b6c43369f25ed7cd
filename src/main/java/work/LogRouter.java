package work;

/** WorkManager's logger (workbase.WorkLogger). */
public class LogRouter extends workbase.WorkLogger {
}
