package app.concurrent

/**
 * Makes the unique ids the app gives to new local objects (session users, images).
 */
interface IdGenerator {
    fun generateId(): String
}
