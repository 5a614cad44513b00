package androidx.lifecycle

/** The owner of a ViewModelStore, under the name the hubs use. */
typealias y0_2 = ViewModelStoreOwner
