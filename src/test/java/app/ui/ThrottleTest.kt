/*
 * Checks the two tap guards on the main looper. debounceByThread keeps only the last action given
 * for an id and runs it after the delay. throttle runs the first action for a key at once and
 * drops repeats until the delay has passed. Time is advanced with the shadow looper's idleFor, not
 * by sleeping.
 */
package app.ui

import android.app.Application
import android.os.Looper
import com.elvotia.air.v2.AppTestRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tap guards the screens use: debounce per id, throttle per key. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ThrottleTest {
    /**
     * A getter, so every use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun onlyTheLastActionOfAnIdRunsAfterTheDelay() {
        val ran = mutableListOf<Int>()
        ThrottleKt.debounceByThread(100L, "unlock") { ran += 1 }
        ThrottleKt.debounceByThread(100L, "unlock") { ran += 2 }
        // After 50 of the 100 ms, neither action has run.
        looper.idleFor(Duration.ofMillis(50))
        assertEquals(emptyList<Int>(), ran)
        // At 110 ms only the second action has run, so the second call cancelled the first.
        looper.idleFor(Duration.ofMillis(60))
        assertEquals(listOf(2), ran)
    }

    @Test
    fun aThrottledKeyRunsOnceUntilItsDelayHasPassed() {
        var runs = 0
        // The first call for "save" runs immediately; the second, still inside the 1000 ms window,
        // is dropped.
        ThrottleKt.throttle(1000L, "save") { runs++ }
        ThrottleKt.throttle(1000L, "save") { runs++ }
        assertEquals(1, runs)
        // 1001 ms moves past the window, so the third call runs and the count reaches 2.
        looper.idleFor(Duration.ofMillis(1001))
        ThrottleKt.throttle(1000L, "save") { runs++ }
        assertEquals(2, runs)
    }
}
