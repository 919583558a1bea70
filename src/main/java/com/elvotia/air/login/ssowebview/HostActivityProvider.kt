/*
 * Returns the fragment's host activity when invoked; requireActivity throws if the fragment is not
 * attached.
 */
package com.elvotia.air.login.ssowebview

import androidx.fragment.app.FragmentActivity

@Suppress("DEPRECATION")
class HostActivityProvider(
  private val fragment: SSOWebviewFragment
) : Function0<FragmentActivity> {

  override fun invoke(): FragmentActivity = fragment.requireActivity()
}
