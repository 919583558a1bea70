/*
 * Replaces the view model's submissionsById with what loadSubmissionsById returns for the given
 * app.
 */
package app.home

import com.elvotia.air.core.entities.CustomApp

suspend fun customAppUpdate(viewModel: HomeViewModel, app: CustomApp) {
        viewModel.submissionsById = viewModel.loadSubmissionsById(app)
    }
