// Stand-in for data transport's context: the backend an event goes to, its extras and priority.
package transportcontext;

import transport.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
