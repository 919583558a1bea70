/*
 * Sequence-builder step yielding a view, then only its direct children, not deeper descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)
    if (view is ViewGroup) yieldAll(view.children)
}
