package extras

/** Lifecycle's view model creation extras, under the names the hubs use. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
/**
 * The mutable form, whose set adds keys before a view model is made.
 */
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
