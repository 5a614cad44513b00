package u5

/** kotlinx's BufferOverflow (SUSPEND, DROP_OLDEST, DROP_LATEST) as the Room helpers name it. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
