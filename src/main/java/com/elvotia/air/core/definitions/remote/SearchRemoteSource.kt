/*
 * Declares a suspending search of submissions within a single view.
 */
package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SearchRequest

interface SearchRemoteSource {
    /**
     * The Int sits beside the Result rather than inside it, so callers get it whether the search
     * succeeds or fails.
     */
    suspend fun search(request: SearchRequest, viewId: String): Pair<Result<List<CompleteSubmission>>, Int>
}
