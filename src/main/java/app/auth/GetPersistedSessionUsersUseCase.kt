package app.auth

import com.elvotia.air.core.entities.SessionUser
import repository.SessionUserService

/**
 * The stored accounts that can be reopened: each stored user is read again and kept only when its
 * record still has a project (what SaveSessionUserUseCase requires).
 */
class GetPersistedSessionUsersUseCase(private val userRepository: SessionUserService) {
    suspend fun execute(): List<SessionUser> = userRepository.getAllSessionUsers().mapNotNull { sessionUser ->
        userRepository.getSessionUser(sessionUser.dbId)?.takeIf { it.hasVertical }
    }
}
