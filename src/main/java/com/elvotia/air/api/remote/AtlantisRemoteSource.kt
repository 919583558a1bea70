/*
 * Sends a payload to a remote service addressed by a dan value, first attaching a context built
 * from the current app user, the session user with the matching id, and device session data.
 * Building the context and posting both run inside one try, so any exception from either step is
 * logged and returned as a failed Result rather than thrown, while success carries Unit.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.api.retrofit.AtlantisServices
import com.elvotia.air.core.definitions.remote.AtlantisContext
import com.elvotia.air.core.definitions.remote.AtlantisDan
import com.elvotia.air.core.definitions.remote.AtlantisPayload
import com.elvotia.air.core.definitions.remote.AtlantisServersRemoteSource
import app.data.repository.AppUserRepository
import repository.SessionUserService
import serialization.SessionStore
import timber.log.Timber

internal class AtlantisRemoteSource(
    private val services: AtlantisServices,
    private val appUserLocalSource: AppUserRepository,
    private val sessionUserLocalSource: SessionUserService,
    private val deviceAppData: SessionStore,
) : AtlantisServersRemoteSource {

    /**
     * Returns null when there is no current user or no session user whose elvotiaId matches the
     * user's appUserId; the first match wins.
     */
    private suspend fun createAtlantisContext(): AtlantisContext? {
        val appUser = appUserLocalSource.getCurrentUser() ?: return null
        val sessionUser = sessionUserLocalSource.getAllSessionUsers().firstOrNull { appUser.appUserId == it.elvotiaId } ?: return null

        return AtlantisContext(
            appUser.email,
            sessionUser.platformUrl,
            sessionUser.vmShort,
            deviceAppData.getVersionName(),
            deviceAppData.getExpiresAt(),
            deviceAppData.getTokenType(),
            deviceAppData.getDisplayName(),
            deviceAppData.getScope(),
        )
    }

    override suspend fun postToAtlantis(dan: AtlantisDan, payload: AtlantisPayload): Result<Unit> {
        try {
            // The context is replaced on every call; when no matching user is found it becomes
            // null and the post still goes ahead.
            payload.context = createAtlantisContext()
            // dan is sent in its toString form.
            services.postToAtlantis(dan.toString(), payload)
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure(e)
        }
        return Result.success(Unit)
    }
}
