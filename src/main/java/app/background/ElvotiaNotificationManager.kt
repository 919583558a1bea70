package app.background

import app.auth.SessionUserStateUseCase
import app.auth2.SessionManager
import app.data.repository.AppUserRepository

/**
 * Receives the data of push messages. A message is acted on only when it is meant for the connected
 * user ([isMessageForConnectedUser]).
 */
class ElvotiaNotificationManager(
    val sessionUserStateUseCase: SessionUserStateUseCase,
    val sessionManager: SessionManager,
    val appUserRepository: AppUserRepository,
)
