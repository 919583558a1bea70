package app.data.contract

import com.elvotia.air.core.entities.SubmissionFilter

/**
 * Stored submission filters: the listing's default filters and the filters of custom-app targets.
 */
interface ApiConfig {
    suspend fun saveFilter(filter: SubmissionFilter)

    /** The default listing filter, created and stored on first use. */
    suspend fun getDefaultFilter(): SubmissionFilter

    /** The default task filter, created and stored on first use. */
    suspend fun getDefaultTaskFilter(): SubmissionFilter

    /** The filter stored for an app target, if any. */
    suspend fun loadByAppTargetId(id: String): SubmissionFilter?
}
