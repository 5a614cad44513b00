// Stand-in for Play services' API manager: the connection handler of each API key.
package api;

import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final ConcurrentHashMap<Key, ConnectionHandler> handlers = new ConcurrentHashMap<>();
}
