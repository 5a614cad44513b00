package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.functional.Binary;
import app.functional.Producer;
import app.util.Unit;

import intrinsics.CoroutineState;

import jobs.ExceptionalResult;
import jobs.TaskState;

import kotlin.coroutines.context.Continuation;
import kotlin.coroutines.context.CoroutineContext;

/**
 * A data store kept in one file. Every read and write of the file goes through this object one at
 * a time (the methods lock the store): the first read parses the file (a missing file gives the
 * serializer's default), asks the corruption policy when it cannot be parsed, then runs the init
 * tasks once; an update transforms the current data and writes the result when it differs, through
 * a temporary file renamed over the old one, so a failed write leaves the old data in place.
 *
 * The continuation arguments are the frames of the callers' state machines. The work here does not
 * suspend, so every call returns its result directly; a transform must not suspend either.
 */
public class FileStore extends CacheEntry {

    /** Reads and writes the data of a store. */
    public interface Serializer {
        Object getDefaultValue();

        /** Throws Corruption when the bytes are not data of this kind. */
        Object readFrom(InputStream input) throws IOException;

        void writeTo(Object value, OutputStream output) throws IOException;
    }

    /** The file holds bytes that are not data of the store's kind. */
    public static final class Corruption extends IOException {
        public Corruption(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public final Serializer serializer;
    public final List initTasks;
    public final ErrorPolicy corruptionHandler;
    /**
     * A single lock covers every operation. Java monitors are reentrant, so the do* methods can
     * call each other under it without deadlock.
     */
    private final Object lock = new Object();
    /**
     * Set only after every init task has succeeded. A failing task leaves it false, so the next
     * initialization runs all the tasks again.
     */
    private boolean initialized;

    public FileStore(Producer produceFile, Serializer serializer, List initTasks, ErrorPolicy corruptionHandler) {
        super(produceFile);
        this.serializer = serializer;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
    }

    /** Parses the file; a file that does not exist gives the default value. */
    private Object doReadFromFile(Continuation continuation) throws IOException {
        synchronized (lock) {
            File file = getFile();
            try (FileInputStream stream = new FileInputStream(file)) {
                return serializer.readFrom(stream);
            } catch (FileNotFoundException e) {
                // FileNotFoundException also comes for a file that exists but cannot be opened.
                // Only a file that is truly absent gives the default.
                if (file.exists()) {
                    throw e;
                }
                // Nothing is written for a missing file. The file first appears with the first
                // write.
                return serializer.getDefaultValue();
            }
        }
    }

    /** Reads the file; when it cannot be parsed, writes and returns what the policy gives instead. */
    private Object doReadInitial(Continuation continuation) throws Exception {
        synchronized (lock) {
            try {
                // Only Corruption reaches the policy. Other I/O failures fail the read unchanged.
                return doReadFromFile(continuation);
            } catch (Corruption corruption) {
                // If the policy throws, the read fails. Otherwise its value replaces the
                // unparsable contents on disk before being returned.
                Object replacement = corruptionHandler.handleCorruption(corruption);
                doWriteToFile(replacement, continuation);
                return replacement;
            }
        }
    }

    /** Reads the data and, on the first successful read only, runs the init tasks. */
    private Object doRunInitializers(Continuation continuation) throws Exception {
        synchronized (lock) {
            Object data = doReadInitial(continuation);
            // The state is set before the init tasks run, so currentData inside a task finds
            // StoreData instead of reading and initializing again.
            state.update(new StoreData(data, hash(data)));
            if (!initialized) {
                // Tasks run in list order, and each sees what the earlier ones wrote.
                for (Object task : initTasks) {
                    ((StoreInitializer) task).apply(this, continuation);
                }
                initialized = true;
            }
            // Returns the state read after the tasks, so it includes any data they wrote.
            return state.get();
        }
    }

    /** As runInitializers, but a failure is also kept as the store's state (FinalFailure). */
    private Object doReadStateOrFail(Continuation continuation) throws Exception {
        synchronized (lock) {
            try {
                return doRunInitializers(continuation);
            } catch (Exception e) {
                // The failure is recorded before rethrowing, so state flow observers see it as
                // well.
                state.update(new FinalFailure(e));
                throw e;
            }
        }
    }

    /** The current state, reading the file first when nothing was read yet or the last read failed. */
    private Object doReadState(Continuation continuation) throws Exception {
        synchronized (lock) {
            Store current = state.get();
            // A store whose scope ended never reads again, and every reader gets the cause.
            if (current instanceof CacheFailure) {
                throw asException(((CacheFailure) current).cause);
            }
            if (current instanceof StoreData) {
                return current;
            }
            // Any state other than StoreData or CacheFailure, such as Empty, triggers a fresh
            // read.
            return doReadStateOrFail(continuation);
        }
    }

    /**
     * Applies transform (a Binary taking the current data and the continuation) and writes its
     * result when it is not equal to the current data; returns the data now held.
     */
    private Object doTransform(Continuation continuation, Object transform, CoroutineContext context) throws Exception {
        synchronized (lock) {
            StoreData current = (StoreData) doReadState(continuation);
            current.checkHashCode();
            Object updated = ((Binary) transform).apply(current.value, continuation);
            // Nothing here can wait for a suspended transform, so the suspension marker is never
            // taken as the new data.
            if (updated == CoroutineState.COROUTINE_SUSPENDED) {
                throw new IllegalStateException("A data store transform must complete without suspending");
            }
            // Checked again after the transform, because the equality test below assumes
            // current.value is unchanged.
            current.checkHashCode();
            // Equal data, or both null, is not rewritten, and the existing instance is returned.
            if (updated == null ? current.value == null : updated.equals(current.value)) {
                return current.value;
            }
            doWriteToFile(updated, continuation);
            return updated;
        }
    }

    /** Writes value to a temporary file beside the store's file and renames it over the file. */
    private Object doWriteToFile(Object value, Continuation continuation) throws IOException {
        synchronized (lock) {
            File file = getFile();
            // Resolves ".." and links before taking the parent, so the directory created is the
            // one that really holds the file.
            File parent = file.getCanonicalFile().getParentFile();
            if (parent != null) {
                // mkdirs returns false when the directory already exists, so isDirectory decides
                // whether this step succeeded.
                parent.mkdirs();
                if (!parent.isDirectory()) {
                    throw new IOException("Unable to create parent directories of " + file);
                }
            }
            // The scratch file sits in the same directory, so renameTo replaces the file without
            // moving data across filesystems.
            File scratch = new File(file.getAbsolutePath() + ".tmp");
            try (FileOutputStream output = new FileOutputStream(scratch)) {
                serializer.writeTo(value, new SinkOutputStream(output));
                // Forces the bytes to disk before the rename, so the renamed file is not left
                // without its contents.
                output.getFD().sync();
            } catch (IOException e) {
                // Removes the half-written scratch file; the store's file is left untouched.
                scratch.delete();
                throw e;
            }
            // renameTo reports failure by returning false rather than throwing.
            if (!scratch.renameTo(file)) {
                scratch.delete();
                throw new IOException("Unable to rename " + scratch + " to " + file + ". This likely means that there are several data stores working on the file.");
            }
            // The state changes only after the rename succeeds, so a failed write keeps the old
            // data visible.
            state.update(new StoreData(value, hash(value)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs one request: an update (ResultHolder) completes its caller's completion with the new data
     * or the failure; a read (Pending) completes it with the current data.
     */
    public static Object handleMessage(FileStore store, Object message, Continuation continuation) {
        // A message of any other type is ignored, and the call still returns Unit.
        if (message instanceof ResultHolder) {
            ResultHolder update = (ResultHolder) message;
            TaskState completion = (TaskState) update.action;
            try {
                completion.completeWith(store.doTransform(continuation, update.scope, update.context));
            } catch (Exception e) {
                // Exceptions go to the requester's completion instead of propagating, so the next
                // message is still handled.
                completion.completeWith(new ExceptionalResult(e, false));
            }
        } else if (message instanceof Pending) {
            Pending read = (Pending) message;
            try {
                read.completion.completeWith(((StoreData) store.doReadState(continuation)).value);
            } catch (Exception e) {
                read.completion.completeWith(new ExceptionalResult(e, false));
            }
        }
        return Unit.INSTANCE;
    }

    // The entry points of the callers' state machines; a failure is thrown on as it is.

    public Object readFromFile(Continuation continuation) {
        try {
            return doReadFromFile(continuation);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public Object readInitial(Continuation continuation) {
        try {
            return doReadInitial(continuation);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public Object runInitializers(Continuation continuation) {
        try {
            return doRunInitializers(continuation);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public Object readStateOrFail(Continuation continuation) {
        try {
            return doReadStateOrFail(continuation);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public Object readState(Continuation continuation) {
        try {
            return doReadState(continuation);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public Object transform(Continuation continuation, Object transform, CoroutineContext context) {
        try {
            return doTransform(continuation, transform, context);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public Object writeToFile(Object value, Continuation continuation) {
        try {
            return doWriteToFile(value, continuation);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception unchanged without declaring it, since the cast to T is erased
     * at run time. The return is never reached; it only lets callers write throw sneakyThrow(e).
     */
    private static RuntimeException sneakyThrow(Throwable t) {
        FileStore.<RuntimeException>throwAs(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable t) throws T {
        throw (T) t;
    }

    /** The current data, read first if needed (the init tasks' view of the store). */
    public Object currentData() {
        synchronized (lock) {
            Store current = state.get();
            if (current instanceof StoreData) {
                return ((StoreData) current).value;
            }
            // The null continuation is only passed along, because reading never suspends.
            return ((StoreData) readState(null)).value;
        }
    }

    /** Writes value as the store's data (the init tasks' write). */
    public void writeData(Object value) {
        // Goes straight to the file and the state, without the equality check that transform
        // makes.
        writeToFile(value, null);
    }

    private static int hash(Object value) {
        // null hashes to 0, like Objects.hashCode.
        return value != null ? value.hashCode() : 0;
    }

    private static Exception asException(Throwable cause) {
        // An Error or other Throwable is wrapped, so doReadState can throw it as an Exception.
        return cause instanceof Exception ? (Exception) cause : new IllegalStateException(cause);
    }
}
