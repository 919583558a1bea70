package app.customapp

import androidx.appcompat.widget.Toolbar
import app.datetime.Instant
import app.home.HomeCoordinator
import app.home.HomeViewModel
import app.home.WebviewViewModel
import app.submission.ui.SubmissionItemBindItem
import com.elvotia.air.core.entities.CustomAppData
import com.elvotia.air.core.entities.CustomAppScreen
import com.elvotia.air.database.room.values.dao.BaseSubmissionItemDao
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val collectPageWidgetsFromCustomApp = { screen: CustomAppScreen -> CustomAppData.collectPageWidgets(screen) }

/**
 * Sort date falls back in order: task start date, then calendar start field, then updatedAt.
 */
val getSubmissionSortingDate: (submissionData: SubmissionItemBindItem) -> Instant = {
    it.submission.task?.startDate ?: it.submission.derivedInfo?.calendarValues?.startFieldValue ?: it.submission
            .updatedAt
}

val sqlObjTransformer: (toQuote: String) -> String = { BaseSubmissionItemDao.quoteForSqlList(it) }

/**
 * Flags 0 keeps the toolbar fixed while content scrolls. Throws ClassCastException if the
 * toolbar's parent is not an AppBarLayout.
 */
val mobileScrollBehaviour: (toolbar: Toolbar) -> Unit = {
    (it.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
}

/**
 * The number of get() calls must match each constructor's parameter count.
 */
val appDeclaration: Module.() -> Unit = {
    factory { HomeCoordinator(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { WebviewViewModel(get(), get(), get(), get(), get()) }
}
