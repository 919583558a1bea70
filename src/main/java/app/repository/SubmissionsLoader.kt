/*
 * Fetches a submissions view by id from the remote source and saves it in the model repository.
 */
package app.repository

import app.auth2.ModelRepository
import app.concurrent.Result
import com.elvotia.air.core.definitions.remote.SubmissionsViewRemoteSource
import com.elvotia.air.core.entities.SubmissionsView

class SubmissionsLoader(private val remote: SubmissionsViewRemoteSource, private val store: ModelRepository<SubmissionsView>) {

    suspend fun loadSubmissionsView(viewId: String){
        // On error the exception is rethrown to the caller and nothing is saved.
        when (val fetched = remote.getSubmissionsView(viewId)) {
            is Result.Success -> { store.save(fetched.data) }
            is Result.Error -> throw fetched.exception
        }
    }
}
