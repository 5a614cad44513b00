package app.diagnostics;

/**
 * A stored crash report with the installation ids it is sent under.
 */
public final class CrashReport {
    public final String installId;
    public final String extraId;

    public CrashReport(String installId, String extraId) {
        this.installId = installId;
        this.extraId = extraId;
    }

    /**
     * Reads a report stored as a JSON object with the two ids under these field names; a missing
     * id reads as null.
     */
    public static CrashReport parse(String json) throws java.io.IOException {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            // isNull is true for a missing key or a JSON null, so both read as null; getString
            // alone throws on a missing key.
            return new CrashReport(object.isNull("installId") ? null : object.getString("installId"), object.isNull("extraId") ? null : object.getString("extraId"));
        } catch (org.json.JSONException e) {
            // Malformed JSON surfaces as the checked IOException callers already handle.
            throw new java.io.IOException(e);
        }
    }

    public CrashReportBuilder toBuilder() {
        CrashReportBuilder builder = new CrashReportBuilder();
        builder.installId = installId;
        builder.extraId = extraId;
        return builder;
    }
}
