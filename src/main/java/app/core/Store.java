package app.core;

/**
 * What a data store knows of its data at one moment: nothing read yet (Empty), the data read
 * (StoreData), a failed read (FinalFailure) or the store closed (CacheFailure).
 */
public abstract class Store {
}
