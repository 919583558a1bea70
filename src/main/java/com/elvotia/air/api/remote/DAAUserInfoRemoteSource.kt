/*
 * Loads the current user's profile and sends a Firebase key through the main service.
 * executeService wraps each call so it returns a Result.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.common.executeService
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.DAAFirebaseKeyBody
import com.elvotia.air.core.definitions.remote.SessionUserInfoRemoteSource
import com.elvotia.air.core.entities.SessionUserInfo
import app.concurrent.Result


class DAAUserInfoRemoteSource(private val serviceProvider: RetrofitMainServicesProvider) : SessionUserInfoRemoteSource {

    private val service by lazy(LazyThreadSafetyMode.NONE) { serviceProvider.mainServices }

    override suspend fun sessionUserInfos(): Result<SessionUserInfo> {
        return executeService(
            { service.getMe().await() },
            { data -> data.user.toUserInfo(data.company) },
        )
    }

    override suspend fun updateFirebaseKey(keyBody: DAAFirebaseKeyBody): Result<Unit> {
        return executeService(
            { service.updateFirebaseKey(keyBody).await() },
            {},
        )
    }
}
