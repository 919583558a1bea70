/*
 * Pairs each stored session user with the vertical looked up by its vmShort and platform URL.
 */
package app.auth

import com.elvotia.air.core.entities.SessionUserBundle
import repository.SessionUserService
import repository.VerticalRepository

class SessionUserBundlesUseCase(
    private val userRepository: SessionUserService,
    private val verticalRepository: VerticalRepository,
) {
    suspend fun getSessionUserBundles(): List<SessionUserBundle> =
        userRepository.getAllSessionUsers().map { user ->
            SessionUserBundle(
                user,
                verticalRepository.lookupVertical(user.vmShort!!, user.platformUrl),
            )
        }
}
