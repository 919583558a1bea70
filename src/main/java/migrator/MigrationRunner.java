package migrator;

/** The type the migration runner single is registered under (ModuleRegistrar 1); nothing asks it for members. */
public interface MigrationRunner {
}
