/*
 * A named setting whose value comes from an override, a supplier or a default. resolve prefers a
 * non-null override, and returns the default when FlagConfig has no instance. On the main thread
 * it returns only the cached value. Off the main thread it first refreshes the cache of every flag
 * in the shared list under CLASS_LOCK, then asks its own supplier.
 */
package app.analytics;

import app.support.FlagConfig;
import app.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

public final class Flag {

	public static final Object CLASS_LOCK = new Object();

	public final Object lock = new Object();

	public volatile Object cachedValue = null;

	public final String name;

	public final Object defaultValue;

	public final ValueSupplier supplier;

	public final Object resolve(final Object overrideValue) {
		synchronized (this.lock) {}
		if (overrideValue != null) {
			return overrideValue;
		}
		if (FlagConfig.instance == null) {
			return this.defaultValue;
		}
		synchronized (CLASS_LOCK) {
			// Main-thread callers never reach a supplier; they get the last cached value, or the
			// default if none has been stored yet.
			if (ThreadUtils.isMainThread()) {
				if (this.cachedValue == null) {
					return this.defaultValue;
				} else {
					return this.cachedValue;
				}
			}
		}
		try {
			final List<Flag> allFlags = (List<Flag>) CompanyRelationLoader.flags;
			
			final Iterator<Flag> innerIterator = allFlags.iterator();
			while (innerIterator.hasNext()) {
				Object tempCachedValue = null;
				final Flag flag = innerIterator.next();
				if (ThreadUtils.isMainThread()) {
					throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
				}
				try {
					if (flag.supplier != null) {
						tempCachedValue = flag.supplier.getValue();
					}
				} catch (IllegalStateException e) {
					// A supplier that throws IllegalStateException leaves that flag's cache null,
					// so main-thread reads fall back to its default.
					tempCachedValue = null;
				}
				synchronized (Flag.CLASS_LOCK) {
					flag.cachedValue = tempCachedValue;
				}
			}
		} catch (SecurityException e2) {
		}
		if (this.supplier == null) {
			return this.defaultValue;
		}
		try {
			return this.supplier.getValue();
		} catch (SecurityException e3) {
			return this.defaultValue;
		} catch (IllegalStateException e4) {
			return this.defaultValue;
		}
	}

	/* Constructor */
	public Flag(final String name, final Object defaultValue, final ValueSupplier supplier) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.supplier = supplier;
	}

}
