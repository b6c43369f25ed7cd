package transfer;

/** Outcome of exporting the streams (exporting.ExportStatus and results.ResultStatus name it too). */
public enum ExportStatus {
    Success, DataError, StorageError, OutputFileCreateError, UnhandledError
}
