/*
 * Subscribes a widget to submission counts for one target. Once the fragment has a view with a
 * lifecycle owner, each value from the data source's submissions LiveData goes to the widget's
 * updateCount.
 */
package com.elvotia.air.base.home

import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elvotia.air.core.entities.AppTarget

internal class SetupWidgetCountCoroutine(
    private val fragment: CustomAppFragment,
    private val target: AppTarget,
    private val callback: CustomAppWidget
) {
    suspend fun run() {
        // Returns without observing if the fragment has no view yet or the view tree has no
        // lifecycle owner.
        val rootView = fragment.view ?: return
        val lifecycleOwner = rootView.findViewTreeLifecycleOwner() ?: return
        val submissionsLiveData =
            fragment.widgetViewModel.value.dataSourceLazy.value.getSubmissionsLiveData(target)
        submissionsLiveData?.observe(
            lifecycleOwner,
            Observer(callback::updateCount)
        )
    }
}
