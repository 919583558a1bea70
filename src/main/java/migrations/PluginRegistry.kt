package migrations

/** The migrations of one scope (app or connected user), run in the order they were given. */
class PluginRegistry(private val migrations: Array<Migration>) {
    fun runMigrations() {
        migrations.forEach { it.execute() }
    }
}
