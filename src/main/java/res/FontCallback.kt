package res

/** AndroidX core's font callback, under the name the hubs use. */
typealias FontCallback = androidx.core.content.res.ResourcesCompat.FontCallback
