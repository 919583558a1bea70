/*
 * Returns the same SSOWebviewFragment it was given, on every call.
 */
package com.elvotia.air.login.ssowebview

@Suppress("DEPRECATION")
class FragmentProvider(
  private val fragment: SSOWebviewFragment
) : Function0<SSOWebviewFragment> {

  @Suppress("DEPRECATION") override fun invoke(): SSOWebviewFragment = fragment
}
