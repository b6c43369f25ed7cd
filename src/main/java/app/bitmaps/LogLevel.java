package app.bitmaps;

/** coil Logger.Level (AppUtil names it diagnostics.LogLevel). */
public enum LogLevel { Verbose, Debug, Info, Warn, Error }
