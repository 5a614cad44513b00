/*
 * Keeps a list of report files and the collaborators needed to handle them, and reads a file's
 * contents as UTF-8 text. Nothing in this class adds to reportFiles, so listReportFiles returns an
 * empty list.
 */
package dependencies;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import reporting.SessionRegistry;
import serialization.ReportJsonSerializer;
import settings.SettingsProvider;

/**
 * Files of finished crash reports waiting to be sent. The app writes none here, so the list is
 * empty.
 */
public final class ReportFileStore {
    public static final ReportJsonSerializer serializer = new ReportJsonSerializer();
    public final DependencyHolder files;
    public final SettingsProvider settingsProvider;
    public final SessionRegistry sessionRegistry;
    private final ArrayList<File> reportFiles = new ArrayList<>();

    public ReportFileStore(DependencyHolder files, SettingsProvider settingsProvider, SessionRegistry sessionRegistry) {
        this.files = files;
        this.settingsProvider = settingsProvider;
        this.sessionRegistry = sessionRegistry;
    }

    public ArrayList<File> listReportFiles() {
        // Returns a copy, so callers can change the result without affecting the stored list.
        return new ArrayList<>(reportFiles);
    }

    public static String readText(File file) throws IOException {
        // Reads the whole file into memory at once; a missing or unreadable file throws
        // IOException.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
