package androidx.lifecycle

/** Lifecycle's owner, registry and event under the names the hubs use. */
typealias A_2 = LifecycleOwner
typealias C_2 = LifecycleRegistry
typealias r_2 = Lifecycle.Event
