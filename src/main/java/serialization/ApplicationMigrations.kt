package serialization

/** Implemented by the Application: runs the data migrations of the connected user's databases. */
interface ApplicationMigrations {
    fun runUserScopeMigrations()
}
