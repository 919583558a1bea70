/*
 * Sets the picker's heading to a localized prefix and a space, followed by the emitted text in
 * italics.
 */
package com.elvotia.air.editor.search

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.elvotia.air.editor.R
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextEmitter(private val fragment: SubmissionSearchPickerFragment) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val prefix = fragment.requireContext().getString(R.string.fragment_search_picker_prefix) + " "

            fragment.binding.fragmentSearchPickerTextView.text = SpannableStringBuilder().append(prefix).apply {
                val italicSpan = StyleSpan(Typeface.ITALIC)
                // The span starts where the prefix ends. With a 10-character prefix and the value
                // "Sales", only characters 10 to 15 are italic. INCLUSIVE_EXCLUSIVE means text
                // inserted at the span's start would be italic too.
                val previousLength = length
                append(value)
                setSpan(italicSpan, previousLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
