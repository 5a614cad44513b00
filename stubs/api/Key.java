// Stand-in for Play services' API key: which API a connection handler serves.
package api;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
