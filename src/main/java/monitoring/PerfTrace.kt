package monitoring

/**
 * A named performance trace (for example "FormulasComputation", tag "da.client.formulas") that
 * trace listeners record events and steps under.
 */
abstract class PerfTrace(private val traceName: String?, private val traceTag: String?) {
    abstract fun describe(): String

    abstract fun describeSource(): String
}
