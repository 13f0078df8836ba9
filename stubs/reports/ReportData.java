package reports;

import java.io.File;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: a crash report
 * handed to the data transport: its id and the file it was read from.
 */
public final class ReportData {

    public final String reportId;
    public final File reportFile;

    public ReportData(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}
