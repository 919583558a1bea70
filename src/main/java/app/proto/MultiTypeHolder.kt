/*
 * Holds three untyped slots whose meaning is fixed by the kind each constructor sets: kind 1 keeps
 * a store, factory and extras for getViewModel; kind 3 copies an intent's data, action and type
 * for toString; kind 4 keeps distribution and destination values; kind 5 keeps replay capture
 * objects; kind 2 starts with a list and a stack. Methods cast the slots back to what their
 * constructor stored, so a method called on a holder of another kind fails at the cast.
 */
package app.proto

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.h0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.n0_2
import distribution.DistributionSource
import java.util.ArrayList
import java.util.Stack
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import util.Closer

class MultiTypeHolder {
    @JvmField
    val kind: Int

    // What the slots hold depends on kind.
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    constructor(distribution: String, destinationName: String?, destinationSource: DistributionSource?) {
        this.kind = 4
        this.tertiary = distribution
        this.primary = destinationName
        this.secondary = destinationSource
    }

    /**
     * Returns the model cached under key if it is an instance of modelClass. Otherwise it builds a
     * new one through the factory, stores it under key and returns it.
     */
    fun getViewModel(key: String, modelClass: KClass<out h0_2>): h0_2 {
        val viewStore = this.tertiary as n0_2
        val viewModelMap = viewStore.a
        val viewModel = viewModelMap[key]
        val factory = this.primary as k0_2
        if (modelClass.isInstance(viewModel)) {
            if (factory is m0_2) {
                factory.d(viewModel!!)
            }
            return viewModel as h0_2
        }
        // Builds extras from the stored ones and adds key under V0.c_2.a before any factory
        // overload sees them.
        val creationExtras = U0.c_2(this.secondary as U0.a_2)
        creationExtras.a.put(V0.c_2.a, key)
        // Fall back to the older factory overloads when the newer one is not implemented.
        val viewModel5 = try {
            factory.c(modelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            // Both fallbacks pass Closer.v(modelClass) instead of the KClass, and the last one
            // also drops the extras.
            try {
                factory.b(Closer.v(modelClass), creationExtras)
            } catch (e1: AbstractMethodError) {
                factory.a(Closer.v(modelClass))
            }
        }
        // put returns the entry it displaced, such as a model of another class under the same key,
        // and f() is then called on that old entry.
        val previousViewModel = viewModelMap.put(key, viewModel5)
        if (previousViewModel != null) {
            previousViewModel.f()
        }
        return viewModel5
    }

    // Runs the task on the replay executor when called on the main thread, otherwise inline.
    fun dispatchOnBackground(runnable: nb.a_2) {
        val options = this.primary as io.sentry.android.replay.capture.a_2
        if (options.a.mainThreadChecker.a()) {
            val executorService = options.n()
            val options2 = options.a
            io.sentry.android.replay.util.c_2.t(
                executorService,
                options2,
                "CaptureStrategy.runInBackground",
                io.sentry.android.replay.capture.n_2(runnable)
            )
        } else {
            runnable.b()
        }
    }

    /**
     * Only kind 3 gets the deep-link text, and null parts are skipped; an intent with only action
     * VIEW yields "NavDeepLinkRequest{ action=VIEW }".
     */
    override fun toString(): String {
        val sb: StringBuilder
        return when (this.kind) {
            3 -> {
                sb = StringBuilder("NavDeepLinkRequest{")
                val uri = this.tertiary as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = this.primary as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = this.secondary as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Only kind 2 gets preset slots, an ArrayList and a Stack; any other kind leaves all three
     * null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = Stack<Any?>()
            }
        }
    }

    constructor(store: n0_2, factory: k0_2, extras: U0.a_2) {
        this.kind = 1
        this.tertiary = store
        this.primary = factory
        this.secondary = extras
    }

    constructor(intent: Intent) {
        this.kind = 3
        this.tertiary = intent.data
        this.primary = intent.action
        this.secondary = intent.type
    }

    constructor(
        levelResolver: io.sentry.android.replay.capture.a_2,
        originalCallback: io.sentry.android.replay.capture.a_2?
    ) {
        this.kind = 5
        this.primary = levelResolver
        this.secondary = originalCallback
        this.tertiary = AtomicReference<Any?>(null)
        // Runs after primary is assigned, because dispatchOnBackground casts primary to reach the
        // capture options.
        dispatchOnBackground(io.sentry.android.replay.capture.m_2(originalCallback))
    }
}
