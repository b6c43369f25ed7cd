/*
 * Value object pairing an export status with the number of items exported successfully, compared
 * by value.
 */
package app.cast.support;

import transfer.ExportStatus;

public final class ExportResult {
    public final ExportStatus result;
    public final int successCount;
    public ExportResult(ExportStatus result, int successCount) {
        this.result = result;
        this.successCount = successCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportResult)) {
            return false;
        }
        ExportResult other = (ExportResult) obj;
        // Uses != on the statuses, so two results match only when they hold the same ExportStatus
        // instance.
        if (result != other.result) {
            return false;
        }
        return successCount == other.successCount;
    }

    @Override
    public final int hashCode() {
        // 31 times the status hash plus the count: a status hash of 7 with a count of 3 gives 220.
        // A null result throws here.
        return Integer.hashCode(successCount) + (result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ExportResult(result=" + result + ", successcount=" + successCount + ")";
    }
}
