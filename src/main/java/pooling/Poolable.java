package pooling;

/**
 * An object handed out by a pool; its verifier records whether it has been given back.
 */
public interface Poolable {
    Verifier getVerifier();

    /** Whether the object is back in its pool (using it then is a fault). */
    final class Verifier {
        /**
         * Volatile makes a release on one thread visible to checks on another.
         */
        public volatile boolean released;
    }
}
