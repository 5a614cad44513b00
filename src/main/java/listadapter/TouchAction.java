package listadapter;

/**
 * Role of a list adapter part; the list code tells parts apart by this type.
 */
public interface TouchAction {
}
