package com.elvotia.air.editor.common.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import com.elvotia.air.editor.R

/**
 * A checkable [ConstraintLayout] that passes its checked state on to its direct
 * checkable children.
 */
class CheckableConstraintLayout(context: Context, attrs: AttributeSet?) :
	ConstraintLayout(context, attrs, -1), Checkable {

	/**
	 * Whether [toggle] may uncheck a checked view.
	 */
	var allowDeselection = true

	private var checked = false

	private var wasChecked = false

	private var invalid = false

	// When set, a click does not toggle the checked state.
	private var countable = false

	/**
	 * Whether child [ImageView]s are tinted to follow the checked state.
	 */
	var updateChildImageView = false

	init {
		context.theme.obtainStyledAttributes(attrs, R.styleable.CheckableConstraintLayout,
			0,
			0)
			.let {
				setCountable(
					it.getBoolean(R.styleable.CheckableConstraintLayout_isCountable, false))
				it.recycle()
			}
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Add the states to be merged.
		val extent = extraSpace + 2
		// The two extra slots hold the invalid and checked states, so both merges fit in the
		// array.
		val states = super.onCreateDrawableState(extent)
		if (invalid) {
			mergeDrawableStates(states, INVALID_STATE_SET)
		}

		if (checked) mergeDrawableStates(states, CHECKED_STATE_SET)
		return states
	}

	override fun performClick(): Boolean {
		// A countable layout keeps its checked state on click, but super.performClick still runs,
		// so click listeners are still called.
		if (!countable) {
			toggle()
		}

		return super.performClick()
	}

	override fun isChecked(): Boolean = checked

	/**
	 * Sets the checked state of this view and of its direct [CheckableConstraintLayout] and
	 * [CheckableTextView] children.
	 */
	override fun setChecked(checkedValue: Boolean) {
		// The early return leaves children, tints and drawable state untouched when the value is
		// unchanged.
		if (checked == checkedValue) return

		checked = checkedValue
		// Only direct children are set here. Deeper ones still follow, because each
		// CheckableConstraintLayout child passes the state on in its own setChecked.
		children.toList().forEach { child ->
			(child as? CheckableConstraintLayout)?.isChecked = checked
			(child as? CheckableTextView)?.isChecked = checked
		}

		if (updateChildImageView) {
			children.toList().forEach { viewChild ->
				if (viewChild is ImageView) {
					val colorAccentId =
						if (checked) R.color.defaultTextLight else R.color.defaultTextDark
					val drawable = viewChild.drawable
					// An ImageView without a drawable is left untinted.
					if (drawable != null) {
						DrawableCompat.setTint(drawable,
							ContextCompat.getColor(context, colorAccentId))
					}
					viewChild.setImageDrawable(drawable)
				}
			}
		}

		refreshDrawableState()
		if (wasChecked) return
		wasChecked = true
	}

	fun setCountable(countable: Boolean) {
		if (countable != this.countable) {
			this.countable = countable
			refreshDrawableState()
		}
	}

	override fun toggle() {
		// When deselection is not allowed, a checked view stays checked. An unchecked view always
		// becomes checked.
		isChecked = when {
			checked && !allowDeselection -> true
			checked -> false
			else -> !checked
		}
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

	companion object {
		private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
		private val INVALID_STATE_SET = intArrayOf(R.attr.state_invalid)
	}
}
