package app.clicks

import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.concurrent.Event
import app.dispatch3.DispatchLambda
import app.submission.number.NumberStepperCell
import app.ui.copyToClipboard
import app.moment.ZonedMoment
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.editor.EditorErrorFragment
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import com.elvotia.air.plan.myplans.PlansFragment
import com.elvotia.air.v2.base.R
import com.google.android.gms.maps.GoogleMap
import editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import date.TableCellDateViewHolder

class ClickHandler(
    private val clickKind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickKind) {
            0 -> (target as AutomatismFactory).controller.close()

            1 -> {
                val dh = target as TableCellDateViewHolder
                val listener = dh.actionListener
                // A date item with no value opens the picker at the current moment.
                val value = (dh.content.submissionItem as SubmissionItemDate).value ?: ZonedMoment.now()
                // The !! throws if the holder has no date field, so this kind assumes one is
                // bound.
                val hasTime = dh.dateField?.isDateTime()!!

                // The picker gets the holder's min date and boundaryEnd as limits, and its result
                // goes back through DispatchLambda kind 4 on the same holder.
                listener.onDatePickerRequested(value, hasTime, dh.minDate, dh.boundaryEnd, DispatchLambda(4, dh))
            }

            2 -> {
                val activity = target as HomeActivity

                val navController = Navigation.findNavController(activity, R.id.activity_home_host_fragment)
                val destination = navController.currentDestination
                // On customAppFragment the click opens the start drawer, and on any other
                // destination it acts as a back press.
                if (destination != null && destination.id == R.id.customAppFragment) {
                    activity.drawerController?.drawerHolder?.drawerLayout?.openDrawer(GravityCompat.START)
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            3 -> {
                val dh = target as NumberStepperCell
                val content = dh.content
                // The decrement runs on the IO dispatcher in the view model's scope, so clearing
                // the view model cancels it.
                dh.cellViewModel.viewModelScope.launch(Dispatchers.IO) {
                    content.decrementNumber()
                }
            }

            4 -> {
                val activity = target as EditorErrorFragment
                copyToClipboard(activity.requireContext(), activity.binding.errorText.text, activity.binding.errorText.text, com.elvotia.air.editor.R.string.system_clipboard_copied)
            }

            5 -> {
                val navigation = (target as EditorFragment).fieldMediator.navigationViewModel
                val page = navigation.currentPage.value
                // With no current page the click does nothing.
                if (page != null) {
                    // Select the last page positioned before the current one
                    navigation.selectedPage.value = navigation.pages.value?.lastOrNull { it.position < page.position }
                    // Pages at positions 0, 1, 2 with current 2 select position 1, if the list is
                    // in position order. With no earlier page, the selection becomes null.
                    navigation.updateNavigation()
                }
            }

            6 -> (target as ListItemPickerActivity).returnResult()

            7 -> {
                val activity = target as LocationPickerActivity
                activity.googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                // The switch is set off to match the normal map type just applied.
                activity.binding.mapTypeState.setState(false)
            }

            8 -> {
                val activity = target as UserPickerActivity
                val viewModel = activity.viewModel
                viewModel.selectedUsers.clear()
                viewModel.onSelectionChanged()
                // The event is sent after the clear and onSelectionChanged, so observers see the
                // empty selection.
                viewModel.selectionEvent.value = Event(true)
                activity.refreshSelectionUi()
            }
            else -> (target as PlansFragment).permissionLauncher.launch("*/*")
        }
    }
}
