package com.elvotia.air.core.definitions.remote

import app.concurrent.Result
import com.elvotia.air.core.entities.AppUser

/**
 * This interface defines all methods to communicate with all data sources dedicated to
 * [AppUser] entities instances.
 */
interface AppUserRemoteSource {

    /**
     * @return [AppUser]s of the api.
     */
    suspend fun getAppUsers(): Result<List<AppUser>>
}
