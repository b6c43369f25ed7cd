/*
 * Holds an import status with the number of items that succeeded; two results are equal only when
 * both fields match.
 */
package app.cast.support;

import transfer.ImportStatus;

public final class ImportResult {
    public final ImportStatus result;
    public final int successCount;

    public ImportResult(ImportStatus result, int successCount) {
        this.result = result;
        this.successCount = successCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportResult)) {
            return false;
        }
        ImportResult importResult = (ImportResult) obj;
        if (this.result != importResult.result) {
            return false;
        }
        return this.successCount == importResult.successCount;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × status hash + count, so equal results hash alike; e.g. a
        // status hash of 2 and a count of 3 give 65.
        return Integer.hashCode(this.successCount) + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImportResult(result=" + this.result + ", successcount=" + this.successCount + ")";
    }
}
