/*
 * Evaluates JavaScript conditions and formulas against a submission bundle inside one V8 runtime
 * that is created lazily on the given dispatcher. Before each script, bundle values are written
 * into the runtime as globals. They come from the call's bundle on every run when nothing is
 * stored, or once from the bundle given to saveValues until saveValues or clear is called again.
 * exists and evaluateFormula both go through executeV8, which wraps the script, binds a
 * services.searchList callback when a holder is given, runs the script on the dispatcher and
 * passes the raw result to a caller-supplied mapper.
 */
package app.dispatch3

import app.concurrent.SubmissionBundle
import com.elvotia.air.core.entities.StructureFieldType
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.elvotia.air.core.entities.FieldType
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import serialization.RecordStore
import tracing.TraceListener

class V8JavascriptEngine(
    private val dispatcher: CoroutineDispatcher
) : RecordStore {

    /**
     * Created on the first exists or evaluateFormula call and reused for every later script, so
     * globals from earlier runs stay in it.
     */
    private lateinit var runtime: V8
    /**
     * True once the stored bundle has been written into the runtime; saveValues and clear reset it
     * so the next run loads values again.
     */
    private var initialized: Boolean = false

    private val logger: TraceListener by inject(TraceListener::class.java)

    private var values: SubmissionBundle? = null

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

        // A result that is not a Boolean, including a failed script's null, counts as false.
        return executeV8(condition, runtime, values, formula = false, name, null) {
            it as? Boolean ?: false
        } as? Boolean ?: false
    }

    private fun populateRuntime(value: SubmissionBundle, populateWidgets: Boolean) {
        val values = value.toMap(populateWidgets)
        val children = SubmissionBundle.toSerializableMap(value.children, populateWidgets)
        val parents = SubmissionBundle.toSerializableMap(value.parents, populateWidgets)
        val relations = mapOf("children" to children, "parents" to parents)

        val actualValues = LinkedHashMap<String, Any?>()
        actualValues.putAll(values as Map<String, Any?>)
        // Added after the bundle's own entries, so it replaces any value keyed relations.
        actualValues.put("relations", relations)

        val runtime = this.runtime
        // Each entry becomes a global of the runtime; Longs are narrowed to Int, and null or other
        // types are skipped, leaving any earlier global of that name as it was.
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

        // Wrapping the body in a function lets the formula use return; the name evalFormula
        // matters because executeV8 appends a call to it when formula is true.
        val formulaFinal = """
            function evalFormula() { 
                $formula
            };
            evalFormula();
        """.trimIndent()

        // The script's value is read back from V8 and converted to the formula field's type (text
        // when none is declared); a value that does not convert gives null.
        return executeV8(formulaFinal, runtime, values, formula = true, name, field.typeParameters?.let{ V8ServicesHolder(it) }) { raw ->
            try {
                // A null raw value skips conversion and gives null.
                raw?.let { FieldValueConverter.toFieldValue(fromV8(it), field.formulaFieldType ?: FieldType.string) }
            } catch (e: FieldParseException) {
                logger.onExceptionLogged("EVALUATE: " + (name ?: "all"), e)
                null
            }
        }
    }

    suspend fun executeV8(
        script: String,
        runtime: V8,
        values: SubmissionBundle,
        formula: Boolean,
        name: String?,
        services: V8ServicesHolder?,
        result: (Any?) -> Any?
    ): Any? {
        logger.onValueRecorded("EVALUATE: " + (name ?: "all"), "BEFORE executeV8", "true")
        return withContext(dispatcher) {
                return@withContext runtime.run {
                    // With no stored values, the given values are loaded on every run. Stored
                    // values (saveValues) are loaded once, until saveValues or clear.
                    val stored = this@V8JavascriptEngine.values
                    if (stored == null) {
                        populateRuntime(values, formula)
                    } else if (!initialized) {
                        populateRuntime(stored, formula)
                        this@V8JavascriptEngine.initialized = true
                    }

                    // Conditions run in an immediately invoked function, so a condition must
                    // return its value; falling off the end gives no Boolean and exists reads
                    // false.
                    val functionScript = if (formula) {
                        script + "\n\n" + "evalFormula()"
                    } else {
                        """
                        (function () {
                            ${script}
                        })()
                        """.trimIndent()
                    }
                    // services.searchList is bound to a fresh object for this run and released after it.
                    services?.let {
                        // The object is kept on the holder so the finally block can close it even
                        // when the script throws.
                        it.servicesObject = V8Object(runtime)
                        runtime.add("services", it.servicesObject)
                        it.servicesObject.registerJavaMethod(it.callback, "searchList")
                    }
                    try {
                        // The result mapper runs inside the try, so exceptions it throws are
                        // logged and give null too.
                        result(runtime.executeScript(functionScript))
                    } catch (e: Exception) {
                        // A failing script is logged and gives no value.
                        logger.onExceptionLogged("EVALUATE: " + (name ?: "all"), e)
                        Timber.e(e)
                        null
                    } finally {
                        services?.servicesObject?.close()
                    }
                }
        }
    }

    private suspend fun initRuntime() {
        runtime = V8.createV8Runtime()
    }
}
