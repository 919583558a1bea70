/*
 * Clears an input method manager's stale reference to a detached view when the observed lifecycle
 * is destroyed. The three private fields it needs are found by reflection once, in a lazily built
 * accessor, and a no-op accessor stands in if any is missing, so every call returns early. Under
 * the handler lock it reads the served view and nulls the next served view only if that view is
 * detached. It then reads isActive outside the lock.
 */
package ui.inputmethod

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Field

class InputMethodLeakGuard(private val context: FragmentHost) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val accessor = accessor
        // A null handler means the no-op accessor or a failed read, and ends the work here.
        val handler = accessor.getHandler(inputMethodManager) ?: return
        val result = synchronized(handler) {
            // synchronized is inline, so these returns leave onStateChanged itself and release the
            // monitor; nothing is cleared when there is no served view or it is still attached.
            val view = accessor.getServedView(inputMethodManager) ?: return
            if (view.isAttachedToWindow) {
                return
            }
            accessor.clearNextServedView(inputMethodManager)
        }
        // isActive is read only for its effect on the manager; the value is discarded, and the
        // read runs only when the clear succeeded.
        if (result) {
            @Suppress("UNUSED_EXPRESSION")
            inputMethodManager.isActive
        }
    }

    private abstract class ServedViewAccessor {
        abstract fun getHandler(imm: InputMethodManager): Any?
        abstract fun getServedView(imm: InputMethodManager): View?
        abstract fun clearNextServedView(imm: InputMethodManager): Boolean
    }

    private object NoOpAccessor : ServedViewAccessor() {
        override fun getHandler(imm: InputMethodManager): Any? = null
        override fun getServedView(imm: InputMethodManager): View? = null
        override fun clearNextServedView(imm: InputMethodManager): Boolean = false
    }

    private class ReflectionAccessor(
        private val handlerField: Field,
        private val servedViewField: Field,
        private val nextServedViewField: Field
    ) : ServedViewAccessor() {

        override fun getHandler(imm: InputMethodManager): Any? =
            try {
                handlerField.get(imm)
            } catch (ignored: IllegalAccessException) {
                null
            }

        /**
         * A field value that is not a View is treated as no served view.
         */
        override fun getServedView(imm: InputMethodManager): View? =
            try {
                servedViewField.get(imm) as? View
            } catch (ignored: IllegalAccessException) {
                null
            } catch (ignored: ClassCastException) {
                null
            }

        override fun clearNextServedView(imm: InputMethodManager): Boolean =
            try {
                nextServedViewField.set(imm, null)
                true
            } catch (ignored: IllegalAccessException) {
                false
            }
    }

    companion object {
        /**
         * Built once and shared by every guard instance; a NoSuchFieldException on any of the
         * three lookups yields the no-op accessor.
         */
        private val accessor: ServedViewAccessor by lazy {
            try {
                val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
                servedViewField.isAccessible = true

                val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                nextServedViewField.isAccessible = true

                val handlerField = InputMethodManager::class.java.getDeclaredField("mH")
                handlerField.isAccessible = true
                ReflectionAccessor(handlerField, servedViewField, nextServedViewField)
            } catch (ignored: NoSuchFieldException) {
                NoOpAccessor
            }
        }
    }
}
