package s5

/** A coroutine context as the Room helpers name it. */
typealias k0_2 = kotlin.coroutines.CoroutineContext
