package locks;

import java.util.concurrent.Semaphore;

/**
 * A gate that lets one holder through at a time: acquire waits for it, release opens it again.
 */
public final class Gate {
    /**
     * One permit. An unmatched release adds a second one and lets two holders through.
     */
    private final Semaphore permits = new Semaphore(1);

    public void acquire() throws InterruptedException {
        permits.acquire();
    }

    public void release() {
        permits.release();
    }
}
