/*
 * Runs one of several deferred actions on a posted target, chosen by the integer kind; each branch
 * casts target to the type it needs, and kinds outside 0 to 10 go to DeferredTask.execute. Most
 * branches are a single call, while one ignores two specific platform failures. The largest branch
 * restores a session replay left on disk: it reads the cached replay id, parses the segment file
 * in that replay's cache directory, rebuilds the segment from its config, frames and recorded
 * events, and hands it to capture. Every path of that branch that does not throw ends with one
 * call to b on the integration, passing the cached id only when a segment was built.
 */
package app.dispatch2

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.bindings.UpdatedAtComparator
import camera.ProcessingCaptureSession
import com.google.android.material.textfield.TextInputLayout
import app.torveria.continuations.SortingComparator
import controls.Restartable
import flags.MutableFlag
import ui.inputmethod.FragmentHost
import io.sentry.android.replay.ReplayIntegration
import io.sentry.w1_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedList
import pending.DeferredTask
import app.runner.Logger
import app.runner.Releasable
import app.runner.ResourceHandle
import tasks.Scheduler

/**
 * kind and target are fixed at construction, so each posted instance does one action, and a
 * mismatched target fails with a ClassCastException only when run.
 */
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as TextInputLayout).p.requestLayout()
            1 -> (target as Releasable).release()
            2 -> (target as ResourceHandle).close()
            3 -> (target as Scheduler.Runner).execute()
            4 -> {
                val view = target as EditText
                // Focus is requested first so that the view the keyboard is shown for is the
                // focused one.
                view.requestFocus()
                (view.context.applicationContext.getSystemService("input_method") as InputMethodManager)
                    .showSoftInput(view, 1)
            }
            5 -> (target as Function0<*>).invoke()
            6 -> (target as MutableFlag).value = true
            7 -> {
                val host = target as FragmentHost
                // Only two failures are ignored, each matched by its exact message: an
                // IllegalStateException about acting after onSaveInstanceState, and a
                // NullPointerException from a null host handler. Any other message, even one
                // differing by a word, is rethrown.
                try {
                    FragmentHost.perform(host)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState") throw e
                } catch (e: NullPointerException) {
                    if (e.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") throw e
                }
            }
            8 -> {
                // Picks up the replay segment left on disk by an earlier run and hands it on for capture.
                val integration = target as ReplayIntegration
                // Options are read from o again before each later use, and a null there throws
                // UninitializedPropertyAccessException instead of skipping the replay.
                val options = integration.o ?: throw UninitializedPropertyAccessException("options")
                val cachedReplayId = io.sentry.cache.c_2.b(options, ".scope-cache", "replay.json", String::class.java, null) as String?
                if (cachedReplayId == null) {
                    integration.b("")
                } else {
                    val replayId = io.sentry.protocol.r_2(cachedReplayId)
                    if (replayId == io.sentry.protocol.r_2.n) {
                        integration.b("")
                    } else {
                        val replayOptions = integration.o ?: throw UninitializedPropertyAccessException("options")
                        val cacheDirPath = replayOptions.cacheDirPath
                        // With no cache directory configured, file stays null, a warning is
                        // logged, and the segment file below is resolved with no parent directory.
                        val file: File? = if (!cacheDirPath.isNullOrEmpty()) {
                            // mkdirs makes sure the replay's directory, named replay_ followed by
                            // the id, exists.
                            File(replayOptions.cacheDirPath!!, "replay_$replayId").also { it.mkdirs() }
                        } else {
                            replayOptions.logger.e(w1_2.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op")
                            null
                        }
                        val segmentFile = File(file, ".ongoing_segment")
                        var segmentData: io.sentry.android.replay.c_2? = null
                        if (!segmentFile.exists()) {
                            replayOptions.logger.e(w1_2.DEBUG, "No ongoing segment found for replay: %s", replayId)
                            io.sentry.util.b_2.a(file)
                        } else {
                            val map = LinkedHashMap<String, String>()
                            // Each line is split at its first '=' only, so 'replay.recording=a=b'
                            // stores key 'replay.recording' with value 'a=b'. A repeated key keeps
                            // the value from its last line.
                            BufferedReader(InputStreamReader(FileInputStream(segmentFile), Charsets.UTF_8), 8192).use { reader ->
                                reader.lineSequence().forEach { line ->
                                    val list = line.split("=", limit = 2)
                                    map[list[0]] = list[1]
                                }
                            }
                            // A key that is missing or is not a whole number yields null here, and
                            // that null later sends the replay down the incorrect-values path
                            // logged below.
                            val height = map["config.height"]?.toIntOrNull()
                            val width = map["config.width"]?.toIntOrNull()
                            val frameRate = map["config.frame-rate"]?.toIntOrNull()
                            val bitRate = map["config.bit-rate"]?.toIntOrNull()
                            val segmentId = map["segment.id"]?.toIntOrNull()
                            var date: Date? = null
                            // An unparseable timestamp or replay type is swallowed and leaves the
                            // value null, which fails the check below instead of throwing.
                            try {
                                date = io.sentry.j_2.c(map["segment.timestamp"] ?: "")
                            } catch (e: Throwable) {
                            }
                            var replayType: io.sentry.C1_2.b_2? = null
                            try {
                                replayType = io.sentry.C1_2.b_2.valueOf(map["replay.type"] ?: "")
                            } catch (e: Throwable) {
                            }
                            // All seven values must be present, and a segment id of -1 also counts
                            // as invalid.
                            if (height != null && width != null && frameRate != null && bitRate != null &&
                                segmentId != null && segmentId != -1 && date != null && replayType != null
                            ) {
                                val recorderConfig = io.sentry.android.replay.s_2(width, height, 1.0f, 1.0f, frameRate, bitRate)
                                val replayCache = io.sentry.android.replay.g_2(replayOptions, replayId, recorderConfig)
                                val replayCacheDir = replayCache.f()
                                replayCacheDir?.listFiles(io.sentry.android.replay.f_2(replayCache))
                                val frames = replayCache.t
                                if (frames.isNotEmpty()) {
                                    // Frames are sorted only when there are two or more, and the
                                    // first and last frames used below are taken after this sort.
                                    if (frames.size > 1) {
                                        frames.sortWith(UpdatedAtComparator(1))
                                    }
                                    val sessionType = io.sentry.C1_2.b_2.SESSION
                                    // A SESSION replay keeps its stored segment id and timestamp.
                                    // Any other type restarts at segment 0 and takes its start
                                    // from the first frame's b.
                                    val currentSegmentId = if (replayType == sessionType) segmentId else 0
                                    if (replayType != sessionType) {
                                        date = io.sentry.j_2.b((frames.first() as io.sentry.android.replay.i_2).b)
                                    }
                                    val start: Date = date!!
                                    // Duration runs from the start to the last frame plus one
                                    // frame interval, using integer division: start.time 10000, a
                                    // last b of 14000 and a frame rate of 4 give 4000 + 250 =
                                    // 4250.
                                    val duration = (frames.last() as io.sentry.android.replay.i_2).b - start.time + 1000 / frameRate
                                    val recording = map["replay.recording"]
                                    // With no stored recording, or when the deserialized recording
                                    // has no n list, the event list is empty.
                                    val events: Iterable<Any?> = if (recording != null) {
                                        val reader = StringReader(recording)
                                        val replayRecording = replayOptions.serializer.b(reader, io.sentry.K0_2::class.java)
                                        val recordings = replayRecording?.n
                                        if (recordings != null) LinkedList(recordings) else emptyList()
                                    } else {
                                        emptyList()
                                    }
                                    val screenAtStart = map["replay.screen-at-start"]
                                    val sortedEvents = events.sortedWith(SortingComparator(1))
                                    segmentData = io.sentry.android.replay.c_2(recorderConfig, replayCache, start, currentSegmentId, duration, replayType, screenAtStart, sortedEvents)
                                } else {
                                    replayOptions.logger.e(w1_2.DEBUG, "No frames found for replay: %s, deleting the replay", replayId)
                                    io.sentry.util.b_2.a(file)
                                }
                            } else {
                                replayOptions.logger.e(w1_2.DEBUG, "Incorrect segment values found for replay: %s, deleting the replay", replayId)
                                io.sentry.util.b_2.a(file)
                            }
                        }
                        if (segmentData == null) {
                            integration.b("")
                        } else {
                            val cacheOptions = integration.o ?: throw UninitializedPropertyAccessException("options")
                            // Cached breadcrumbs that are not a List become null through the safe
                            // cast.
                            val cachedBreadcrumbs = io.sentry.cache.c_2.b(cacheOptions, ".scope-cache", "breadcrumbs.json", List::class.java, io.sentry.f_2.a_2())
                            val breadcrumbs = cachedBreadcrumbs as? List<*>
                            val hub = integration.p
                            val captureOptions = integration.o ?: throw UninitializedPropertyAccessException("options")
                            val config = segmentData.a
                            val segmentEvents = segmentData.h
                            val eventQueue = LinkedList(segmentEvents)
                            val segmentType = segmentData.f
                            val segmentTimestamp = segmentData.c
                            val segmentCache = segmentData.b
                            val segmentScreenAtStart = segmentData.g
                            val outcome = io.sentry.android.replay.capture.y_2.a_2.a(
                                hub, captureOptions, segmentData.e, segmentTimestamp, replayId, segmentData.d, config.b, config.a, segmentType, segmentCache, config.e, segmentScreenAtStart, breadcrumbs, eventQueue,
                            )
                            // The result is sent only for the a_2 outcome and only when hub p is
                            // set. hint.f takes the outcome's b before t is called with its a.
                            if (outcome is io.sentry.android.replay.capture.y_2.b_2.a_2) {
                                val hint = io.sentry.util.c_2.a(ReplayIntegration.a_2())
                                val success = outcome
                                val currentHub = integration.p
                                if (currentHub != null) {
                                    hint.f = success.b
                                    currentHub.t(success.a, hint)
                                }
                            }
                            // Reached whatever the outcome was, so b gets the cached id once a
                            // segment was built, even when nothing was sent.
                            integration.b(cachedReplayId)
                        }
                    }
                }
            }
            9 -> (target as Restartable).restart(false)
            10 -> {
                val session = target as ProcessingCaptureSession
                Logger.debug("ProcessingCaptureSession", "== deInitSession (id=" + session.id + ")")
                session.processor.deInitSession()
            }
            else -> DeferredTask.execute(target as DeferredTask)
        }
    }
}
