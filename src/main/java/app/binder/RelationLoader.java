package app.binder;

/**
 * The remote service interface the binder proxy stands for.
 */
public interface RelationLoader extends android.os.IInterface {
}
