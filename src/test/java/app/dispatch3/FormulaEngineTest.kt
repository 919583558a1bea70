package app.dispatch3

import android.app.Application
import app.concurrent.SubmissionBundle
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.annotation.Config
import tracing.NoOpTraceListener
import tracing.TraceListener

/** Conditions and formulas of a form run as JavaScript over the submission's values. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FormulaEngineTest {

    @Before
    fun koin() {
        startKoin { modules(module { single<TraceListener> { NoOpTraceListener() } }) }
    }

    @After
    fun stop() = stopKoin()

    private fun values(vararg fields: Pair<String, Any?>) = SubmissionBundle().apply {
        metadata = mapOf("number" to 7)
        staticValues = LinkedHashMap<Any, Any>()
        fields.forEach { (name, value) ->
            items[name] = value
            itemsForFormula[name] = value
        }
    }

    private fun formula(expression: String, type: FieldType?) =
        StructureFieldType.FormulaField(autoRefresh = true, expression = expression, fields = listOf("a", "b"), formulaFieldType = type)

    @Test
    fun conditionsReadTheValuesAndOnlyTrueCounts() = runBlocking {
        val engine = V8JavascriptEngine(Dispatchers.Unconfined)
        val form = values("a" to 2.0, "b" to 3.5)
        engine.saveValues(form)
        assertTrue(engine.exists("return items.a < items.b && metadata.number == 7", form, "lower"))
        // A result that is not a Boolean, and a failing script, count as false.
        assertFalse(engine.exists("return 'yes'", form, "text"))
        assertFalse(engine.exists("return items.missing.value", form, "broken"))
        engine.clear()
    }

    @Test
    fun formulasGiveTheFieldsTypedValue() = runBlocking {
        val engine = V8JavascriptEngine(Dispatchers.Unconfined)
        val form = values("a" to 2.0, "b" to 3.5)
        val sum = "return items.a + items.b"
        assertEquals(5.5, engine.evaluateFormula(sum, form, "sum", formula(sum, FieldType.number)))
        val join = "return [items.a, items.b]"
        // Without a declared type the value is text; a list is joined with commas.
        assertEquals("2,3.5", engine.evaluateFormula(join, form, "join", formula(join, null)))
        val word = "return 'many'"
        // A value that does not convert to the field's type gives no value.
        assertNull(engine.evaluateFormula(word, form, "word", formula(word, FieldType.number)))
    }
}
