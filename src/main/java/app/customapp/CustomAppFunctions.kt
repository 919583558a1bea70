/*
 * Holds standalone function values shared by other screens rather than a class with state: widget
 * trimming, a submission sort key, SQL literal quoting, a toolbar scroll setting and a Koin module
 * body. CustomAppFunctions exposes the module body as a plain function object selected by an
 * integer kind.
 */
package app.customapp

import androidx.appcompat.widget.Toolbar
import app.moment.ZonedMoment
import app.home.HomeViewModel
import app.home.WebviewViewModel
import app.submission.ui.SubmissionItemBindItem
import com.elvotia.air.core.entities.CustomAppData
import com.elvotia.air.core.entities.CustomAppScreen
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Each page keeps only as many widgets as its layout has entries, so 5 widgets with a 3-entry
 * layout keep the first 3.
 */
val collectPageWidgetsFromCustomApp = { screen: CustomAppScreen -> screen.pages.map { page -> page.widgets.take(page.layout.layout.size) } }

/**
 * Prefers the task start date, then the calendar start field value, and falls back to updatedAt.
 */
val getSubmissionSortingDate: (submissionData: SubmissionItemBindItem) -> ZonedMoment = {
    it.submission.task?.startDate ?: it.submission.derivedInfo?.calendarValues?.startFieldValue ?: it.submission
            .updatedAt
}

/**
 * Wraps the text in single quotes and doubles each embedded quote, so it's becomes 'it''s'.
 */
val sqlObjTransformer: (toQuote: String) -> String = { "'${it.replace("'", "''")}'" }

/**
 * Clearing every flag keeps the toolbar from scrolling; the cast throws if the toolbar's layout
 * params are not AppBarLayout params.
 */
val mobileScrollBehaviour: (toolbar: Toolbar) -> Unit = {
    (it.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
}

val appDeclaration: Module.() -> Unit = {
    viewModel { HomeViewModel(get(), get(), get()) }
    viewModel { WebviewViewModel(get(), get(), get()) }
}

/**
 * The R8-merged function class of this file's lambdas, as the Java module list builds it
 * (`CustomAppFunctions(2)` fills a module with [appDeclaration]).
 */
class CustomAppFunctions(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 2 throws, but only when the object is invoked, not when it is
     * constructed.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        2 -> appDeclaration(arg as Module)
        else -> throw IllegalArgumentException("No function of kind $kind")
    }
}
