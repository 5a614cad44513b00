package app.preferences;

import java.io.File;

import app.functional.Producer;

/**
 * The file of a preferences data store: what produceFile gives, which must end in
 * ".preferences_pb". kind 0 is the only kind there is.
 */
public final class StoreFactory implements Producer {
    public final Producer produceFile;
    public final int kind;

    public StoreFactory(Producer produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        File file = (File) produceFile.invoke();
        String name = file.getName();
        // Only the text after the last dot counts: "a.b.preferences_pb" passes, and a name with no
        // dot gives an empty extension and fails.
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1);
        if (!extension.equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
