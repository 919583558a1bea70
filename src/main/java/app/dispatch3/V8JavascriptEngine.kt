package app.dispatch3

import app.concurrent.SubmissionBundle
import com.elvotia.air.core.entities.StructureFieldType
import com.eclipsesource.v8.V8
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import serialization.RecordStore
import tracing.TraceListener

/**
 * Evaluates conditions and formulas in one lazily created V8 runtime. Creation and every script
 * run happen on dispatcher.
 */
class V8JavascriptEngine(
    private val dispatcher: CoroutineDispatcher
) : RecordStore {

    private lateinit var runtime: V8
    private var initialized: Boolean = false

    private val logger: TraceListener by inject(TraceListener::class.java)

    private var values: SubmissionBundle? = null

    /**
     * Clearing initialized makes the next formula call repopulate the runtime's globals.
     */
    override fun saveValues(values: SubmissionBundle) {
        this.values = values
        this.initialized = false
    }

    override fun clear() {
        this.values = null
        this.initialized = false
    }

    override suspend fun exists(
        condition: String,
        values: SubmissionBundle,
        name: String?
    ): Boolean {
        if (!::runtime.isInitialized) {
            withContext(dispatcher) {
                initRuntime()
            }
        }

        // Any non-Boolean result, including null, counts as false.
        return executeV8(condition, runtime, values, formula = false, name, null) {
            it as? Boolean ?: false
        } as? Boolean ?: false
    }

    /**
     * Each value becomes a global. Null or unsupported entries write nothing, so an older global
     * of that name stays. A value keyed relations is replaced.
     */
    private fun populateRuntime(value: SubmissionBundle, populateWidgets: Boolean) {
        val values = value.toMap(populateWidgets)
        val children = value.children.toSerializableMap(populateWidgets)
        val parents = value.parents.toSerializableMap(populateWidgets)
        val relations = mapOf("children" to children, "parents" to parents)

        val actualValues = LinkedHashMap<String, Any?>()
        actualValues.putAll(values)
        actualValues.put("relations", relations)

        val runtime = this.runtime
        actualValues.forEach { (key, value) ->
            when (value) {
                is Long -> runtime.add(key, value.toInt())
                is Int -> runtime.add(key, value)
                is Double -> runtime.add(key, value)
                is String -> runtime.add(key, value)
                is Boolean -> runtime.add(key, value)
                is List<*> -> runtime.add(key, toV8Array(runtime, value))
                is Map<*, *> -> runtime.add(key, toV8Object(runtime, value as Map<String, Any?>))
            }
        }
    }

    override suspend fun evaluateFormula(
        formula: String,
        values: SubmissionBundle,
        name: String?,
        field: StructureFieldType.FormulaField
    ): Any? {
        logger.onValueRecorded("EVALUATE: " + (name ?: "all"), "rawResult", formula)

        if (!::runtime.isInitialized) {
            withContext(dispatcher) {
                initRuntime()
            }
        }

        // Wrapping lets the formula body use return.
        val formulaFinal = """
            function evalFormula() { 
                $formula
            };
            evalFormula();
        """.trimIndent()

        return executeV8(formulaFinal, runtime, values, formula = true, name, field.typeParameters?.let{ FormulaServices(it) }) {
            it
        }
    }

    suspend fun executeV8(
        script: String,
        runtime: V8,
        values: SubmissionBundle,
        formula: Boolean,
        name: String?,
        services: FormulaServices?,
        result: (Any?) -> Any?
    ): Any? {
        logger.onValueRecorded("EVALUATE: " + (name ?: "all"), "BEFORE executeV8", "true")
        return withContext(dispatcher) {
                return@withContext runtime.run {
                    // Globals are populated once, only by a formula call and from that call's
                    // values. Until saveValues or clear, later calls reuse them. Conditions never
                    // populate.
                    if (!initialized) {
                        if (formula) {
                            populateRuntime(values, true)
                            this@V8JavascriptEngine.initialized = true
                        } else if (this@V8JavascriptEngine.values != null) {
                            this@V8JavascriptEngine.initialized = true
                        }
                    }

                    val functionScript = if (formula) {
                        // The script's completion value, from the last evalFormula() call, is the
                        // result.
                        script + "\n\n" + "evalFormula()"
                    } else {
                        """
                        (function () {
                            ${script}
                        })()
                        """.trimIndent()
                    }
                    result(runtime.executeScript(functionScript))
                }
        }
    }

    private suspend fun initRuntime() {
        runtime = V8.createV8Runtime()
    }
}
