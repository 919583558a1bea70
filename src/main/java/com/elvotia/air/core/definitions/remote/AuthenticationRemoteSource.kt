package com.elvotia.air.core.definitions.remote

import com.elvotia.air.core.entities.Token
import app.concurrent.Result

interface AuthenticationRemoteSource {
    suspend fun login(
        username: String,
        password: String,
        baseUrl: String,
    ): Result<Token>

    suspend fun refresh(refreshToken: String): Result<Token>

    /**
     * Fully qualified because the imported app.concurrent.Result would otherwise be used instead of
     * kotlin.Result.
     */
    suspend fun resetPassword(
        email: String,
        regionUrl: String,
    ): kotlin.Result<Int>
}
