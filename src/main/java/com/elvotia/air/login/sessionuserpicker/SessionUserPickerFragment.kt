/*
 * Shows the stored session users in a list and lets the user add one, log in with one, or delete
 * one. The layout is inflated by hand in onCreateView, which sets binding before onViewCreated
 * reads it. firstView is used as the add button and secondView as the user list. Both observers
 * use the activity-scoped LoginViewModel: its loading state toggles the add button, and its
 * session user list feeds a new adapter. That adapter calls back into this fragment for selection
 * and deletion.
 */
package com.elvotia.air.login.sessionuserpicker

import home.accounts.MinimalAccountInfo
import home.accounts.SessionUserAdapter
import actions.SessionUserDeleteAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.auth.SaveSessionUserResult
import com.elvotia.air.login.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.editor.databinding.ContainerPairBinding
import app.ui.showAlertDialog
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.navigate
import ui.setTitle

class SessionUserPickerFragment : Fragment(), SessionUserAdapter.Listener {

  val viewModel: LoginViewModel by activityViewModel()

  lateinit var binding: ContainerPairBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = inflater.inflate(R.layout.fragment_sessionuser_picker, container, false)
    // Binds the required child views, failing with the id of the first missing one
    var id = R.id.fragment_sessionuserpicker_add_button
    val addButton = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
    if (addButton != null) {
      id = R.id.fragment_sessionuserpicker_users
      val users = ViewBindings.findChildViewById<RecyclerView>(view, id)
      if (users != null) {
        val root = view as ConstraintLayout
        binding = ContainerPairBinding(root, addButton, users, 1)
        return root
      }
    }
    // Reached only when a lookup returned null; if the add button is found but the list is not,
    // this reports the list id.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // A null loading value counts as not loading, so the button stays enabled.
    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      binding.firstView.isEnabled = isLoading != true
    }
    viewModel.sessionUsers.observe(viewLifecycleOwner) { sessionUsers ->
      val recyclerView = binding.secondView as RecyclerView
      // Each new list replaces the adapter, and the adapter gets this fragment as its listener.
      recyclerView.adapter = SessionUserAdapter(sessionUsers, this)
    }

    setTitle(R.string.fragment_sessionuserpicker_title)

    (binding.secondView as RecyclerView).apply {
      layoutManager = LinearLayoutManager(requireContext())
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      setHasFixedSize(true)
    }

    binding.firstView.setOnClickListener {
      navigate(R.id.action_sessionUserPickerFragment_to_addEditSessionUserFragment)
    }
  }

  override fun onAccountSelected(accountInfo: MinimalAccountInfo) {
    // Drops the current connection before logging in with the chosen account.
    viewModel.disconnect()
    viewModel.loginExistingSessionUser(accountInfo) { error ->
      if (SaveSessionUserResult.SESSION_USER_NOT_PERSISTED == error) {
        val navOptions =
            bundleOf(
                "ARG_RECONNECT_STARTS_WITH_PASSCODE" to true,
            )
        val action = R.id.action_sessionUserPickerFragment_to_passCodePickerFragment
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(action, navOptions)
      } else viewModel.emitError(Exception(requireContext().getString(R.string.generic_error_unknown_error)))
    }
  }

  override fun onDeleteAccount(userId: Long) {
    requireActivity().showAlertDialog(
        title = R.string.fragment_sessionuser_picker_delete_title,
        content = R.string.fragment_sessionuser_picker_delete_message,
        onPositiveClick = { SessionUserDeleteAction(this, userId)() },
    )
  }
}
