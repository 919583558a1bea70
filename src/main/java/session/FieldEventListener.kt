package session

import android.os.Bundle

/** Receives a field view's events (an event code, its value and optional parameters). */
interface FieldEventListener {
    fun onFieldEvent(event: Int, value: Int, params: Bundle?)
}
