/*
 * Checks that PerformanceTracer opens transactions and steps only for traces in the session user's
 * enabled set. The session comes from Koin and enables only the sync trace. Its preferences proxy
 * fails on any call, so neither building the session nor tracing may touch preferences. A formula
 * trace start leaves no transaction. A sync start followed by one event gives one transaction and
 * one step. After a step error, an end and a cancel of the same trace, both collections are empty.
 */
package app.di

import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserCredentials
import com.elvotia.air.core.entities.Token
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.elvotia.air.v2.AppTestRunner
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import tracing.ExhaustiveLog
import tracing.FormulaTraces
import tracing.SyncTraces

/** Sync and formula traces open a transaction only when the session user has that trace switched on. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class PerformanceTracerTest {
    private val session = SessionManager(Proxy.newProxyInstance(AuthPreferences::class.java.classLoader,
        arrayOf(AuthPreferences::class.java)) { _, m, _ -> error("not expected: ${m.name}") } as AuthPreferences).apply {
        updateSessionUser(SessionUser(uuid = "u", platformUrl = "http://127.0.0.1", credentials = SessionUserCredentials("ann"),
            token = Token("a", "r", 0, ZonedMoment.now()), traces = setOf(ExhaustiveLog.SYNC)))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onlyTheUsersEnabledTracesAreStartedAndStopped() {
        // Koin has to be started before PerformanceTracer is built, because the tracer can only
        // get this session from it. tearDown stops Koin so the next test can start its own global
        // context.
        startKoin { modules(module { single { session } }) }
        val tracer = PerformanceTracer()
        tracer.onTraceStarted(FormulaTraces.FORMULAS_COMPUTATION)
        assertEquals(0, tracer.transactions.size)
        tracer.onTraceStarted(SyncTraces.SYNC_USE_CASE)
        tracer.onTraceEvent(SyncTraces.SYNC_USE_CASE, "LISTS")
        assertEquals(1, tracer.transactions.size)
        assertEquals(1, tracer.steps.size)
        // The step is named by the event's value "LISTS", not by the trace. A cancel that follows
        // an end must still leave both counts at zero.
        tracer.onStepError("LISTS", null)
        tracer.onTraceEnded(SyncTraces.SYNC_USE_CASE)
        tracer.onTraceCancelled(SyncTraces.SYNC_USE_CASE)
        assertEquals(0, tracer.steps.size)
        assertEquals(0, tracer.transactions.size)
    }
}
