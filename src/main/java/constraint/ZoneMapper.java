package constraint;

/**
 * Follows the state of one constraint source: currentValue is the latest state, update tells the
 * callback whether the constraint is now met.
 */
public abstract class ZoneMapper {
    public Object currentValue;
    public Object callback;

    public abstract void update(Object callback, Object value);
}
