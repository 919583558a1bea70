/*
 * Asks the view model to load the menus for the given app.
 */
package app.home

import com.elvotia.air.core.entities.CustomApp

suspend fun initHomeMenuItems(viewModel: HomeViewModel, app: CustomApp) {
        viewModel.loadAppMenus(app)
    }
