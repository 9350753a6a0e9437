// Stand-in for Crashlytics' report JSON encoder (CrashlyticsReportJsonTransform's encoder): ENCODER.encode.
package reportjson;

public enum ReportJson {
    ENCODER;

    public String encode(Object report) {
        // Crashlytics writes JSON; this gives only String.valueOf.
        return String.valueOf(report);
    }
}
