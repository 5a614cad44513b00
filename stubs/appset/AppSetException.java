// Stand-in for the Play services app-set id store's failure to save the id.
package appset;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
