// Stand-in for Play Core's connect/request task (kind 0 connect, 2 request). Only a
// ServiceConnector posts it, and none exists here, so it has nothing to do.
package connection;

public final class ConnectorTask implements Runnable {
    public final Object owner;
    public final Object source;
    public final Object next;
    public final int kind;

    public ConnectorTask(Object owner, Object source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
