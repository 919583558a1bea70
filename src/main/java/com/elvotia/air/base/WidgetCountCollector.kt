package com.elvotia.air.base

import com.elvotia.air.core.entities.AppTarget
import app.dispatch.LambdaDispatcher

/**
 * Gets the submission count LiveData corresponding to [target] and observes it for the widget
 *
 * @param activity Home activity
 * @param target AppTarget of the widget
 * @param state Widget state callback
 */
internal class WidgetCountCollector(
    private val activity: HomeActivity,
    private val target: AppTarget,
    private val state: LambdaDispatcher
) {
    suspend fun collect() {
        activity.viewModel.dataSource
            .getSubmissionsLiveData(target)
            ?.observe(activity) {
                state.build(it)
            }
    }
}
