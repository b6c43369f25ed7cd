package transfer;

/** Outcome of importing a streams file (importing.ImportStatus and results.ResponseStatus name it too). */
public enum ImportStatus {
    Success, UnhandledError, FileNameFoundError, IOExceptionError, UnknownVersionError, InputFileCorruptError
}
