/*
 * A text view that flips a checked state on each click and exposes checked and invalid as drawable
 * states, so state-list backgrounds and colors can follow them. A click goes through toggle into
 * setChecked, which refreshes the drawable state only when the value really changes; setInvalid
 * does the same for the invalid flag.
 */
package com.elvotia.air.editor.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.elvotia.air.editor.R

class CheckableTextView(context: Context, attrs: AttributeSet?) :
	AppCompatTextView(context, attrs, -1), Checkable {

	private var checked = false

	private var wasChecked = false

	private var invalid = false


	/**
	 * Whether [toggle] may uncheck a checked view.
	 */
	var allowDeselection = true

	override fun performClick(): Boolean {
		toggle()
		return super.performClick()
	}

	override fun isChecked() = this.checked


	override fun setChecked(checkedValue: Boolean) {
		// Returning early on an unchanged value avoids a redundant drawable refresh.
		if (this.checked == checkedValue) return
		this.checked = checkedValue
		refreshDrawableState()

		if (wasChecked) return
		wasChecked = true

	}

	override fun toggle() {
		isChecked = when {
			// With deselection off, a checked view stays checked; an unchecked view always becomes
			// checked.
			isChecked && !allowDeselection -> true
			isChecked -> false
			else -> !isChecked
		}
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Add the invalid and checked states to the drawable states.
		val extent = extraSpace + 2
		// The two extra slots leave room for the invalid and checked states merged below.
		val drawableState = super.onCreateDrawableState(extent)
		if (invalid) {
			mergeDrawableStates(drawableState, INVALID_STATE_SET)
		}
		if (isChecked) mergeDrawableStates(drawableState, CHECKED_STATE_SET)

		return drawableState
	}

	companion object {
		private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
		private val INVALID_STATE_SET = intArrayOf(R.attr.state_invalid)
	}

	fun setInvalid(invalid: Boolean) {
		if (invalid != this.invalid) {
			this.invalid = invalid
			refreshDrawableState()
		}
	}

	fun getInvalid(): Boolean {
		return invalid
	}
}
