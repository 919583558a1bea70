/*
 * Declares suspending fetches of every submissions view and of one view by its string id.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.SubmissionsView

interface SubmissionsViewRemoteSource {
    suspend fun getSubmissionsViews(): Result<List<SubmissionsView>>
    suspend fun getSubmissionsView(viewId: String): Result<SubmissionsView>
}
