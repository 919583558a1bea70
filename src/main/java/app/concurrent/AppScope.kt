package app.concurrent

/**
 * Encrypts and decrypts short secrets (tokens, passwords, passcodes) under a key alias.
 */
interface AppScope {
    fun encrypt(alias: String, dataToEncrypt: String): String

    fun decrypt(alias: String, encryptedData: String): String
}
