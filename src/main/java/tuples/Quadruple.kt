package tuples

/** Four values held together, destructured like [Triple]. */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
