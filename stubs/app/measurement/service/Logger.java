// Stand-in for Firebase measurement internals (play-services-measurement): there is no
// measurement service here; what is logged is dropped.
package app.measurement.service;

public final class Logger {
    public final LogChannel verbose = new LogChannel(), debug = new LogChannel(), info = new LogChannel(),
            infoLog = new LogChannel(), warn = new LogChannel(), warning = new LogChannel(), error = new LogChannel(),
            errorLog = new LogChannel(), clientError = new LogChannel(), clientWarning = new LogChannel(),
            serviceError = new LogChannel(), serviceWarning = new LogChannel();
}
