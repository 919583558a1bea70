package ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.StateKt

// Kotlin forms of app.ui.StateKt, as the field screens call them.

fun <T> ObservableField<T>.getValue(): T? = StateKt.getValue(this)

infix fun <T> ObservableField<T>.setValue(value: T?) = StateKt.setValue(this, value)

fun ObservableBoolean.getBooleanValue(): Boolean = StateKt.getFlag(this)

infix fun ObservableBoolean.setFlag(value: Boolean) = StateKt.setFlag(this, value)
