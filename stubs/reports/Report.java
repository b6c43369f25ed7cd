// Stand-in for a Firebase Crashlytics report: keeps its entries; no report is sent.
package reports;

import java.util.ArrayList;
import java.util.List;

public final class Report {
    public final List<String[]> entries = new ArrayList<>();
}
