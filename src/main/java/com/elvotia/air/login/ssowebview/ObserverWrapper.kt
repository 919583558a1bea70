/*
 * Turns a Kotlin function into a LiveData Observer that passes each value to the function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.elvotia.air.login.ssowebview

import androidx.lifecycle.Observer

@Suppress("DEPRECATION")
class ObserverWrapper<T : Any?>(
  private val function: Function1<T, Unit>
) : Observer<T>,
  kotlin.jvm.internal.FunctionAdapter {

  @Suppress("DEPRECATION")
  override fun getFunctionDelegate(): kotlin.Function<*> = function

  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
      function == other.functionDelegate

  override fun hashCode(): Int = function.hashCode()

  override fun onChanged(value: T) {
      function(value)
  }
}
