package androidx.lifecycle

/** Lifecycle's event under the name the hubs use (A_2 and C_2 are Java classes beside this file). */
typealias r_2 = Lifecycle.Event
