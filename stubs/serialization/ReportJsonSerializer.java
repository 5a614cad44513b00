/*
 * Stands in for the crash-reporting SDK's report JSON serializer, which the crash report sender
 * and file store hold as a shared instance. Nothing is serialised or sent from here; no member is
 * called by the app's code.
 */
package serialization;

public final class ReportJsonSerializer {
}
