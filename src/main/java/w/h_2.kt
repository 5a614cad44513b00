package w

/**
 * Ordinal of a position the shrinker stored as a number (1 top, 2 bottom, 3 none): b gives 0, 1
 * and 2 for them.
 */
object h_2 {
    @JvmStatic
    fun b(value: Int): Int = value - 1
}
