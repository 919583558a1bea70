package com.elvotia.air.v2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The screens a test opened and left open. AppTestRunner ends them when the test method returns (before its @After
 * stops Koin), so that their observers and view-model coroutines don't run on into a later test of the shared sandbox.
 */
object OpenScreens : Application.ActivityLifecycleCallbacks {
    private val open = mutableListOf<Activity>()

    @JvmStatic
    fun track() {
        open.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun endAll() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        open.asReversed().toList().forEach { activity ->
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: Lifecycle.State.DESTROYED
            runCatching {
                if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
                if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
                if (state != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(activity)
            }
        }
        open.clear()
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { open += activity }
    override fun onActivityDestroyed(activity: Activity) { open -= activity }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
