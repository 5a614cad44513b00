package app.core;

import java.io.File;
import java.util.Set;

import app.functional.Producer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The file and the state of one data store. Only one store may work on a file at a time:
 * activeFiles holds the absolute paths in use, guarded by filesLock; a store takes its file on
 * first use and gives it back when its scope ends.
 */
public class CacheEntry extends M_2 {
    public static final Object filesLock = M_2.k;
    public static final Set<String> activeFiles = M_2.j;

    public final State state = new State();
    private final Producer produceFile;
    private File file;

    public CacheEntry(Producer produceFile) {
        this.produceFile = produceFile;
    }

    /** The file as produceFile gives it, not yet checked or registered. */
    @Override
    public final Object a() {
        return produceFile.invoke();
    }

    /**
     * Synchronized on this store, so two concurrent first calls produce and register the file only
     * once.
     */
    public final synchronized File getFile() {
        // The file is checked and registered once per store. Later calls return the cached file
        // without touching activeFiles.
        if (file == null) {
            File produced = (File) a();
            // Absolute paths are compared, so two relative paths naming the same file still clash.
            String path = produced.getAbsolutePath();
            synchronized (filesLock) {
                // A second store on the same path fails here rather than interleaving its writes
                // with the first store's.
                if (activeFiles.contains(path)) {
                    throw new IllegalStateException("There are several data stores working on the file " + path + "; only one may be active at a time.");
                }
                activeFiles.add(path);
            }
            file = produced;
        }
        return file;
    }

    /** The store's current state, observable as a flow of Store values. */
    public static final class State {
        public final MutableStateFlow<Store> flow = StateFlowKt.MutableStateFlow(Empty.INSTANCE);

        public Store get() {
            return flow.getValue();
        }

        public void update(Store state) {
            flow.setValue(state);
        }
    }
}
