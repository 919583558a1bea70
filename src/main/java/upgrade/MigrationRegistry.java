package upgrade;

/** The type the app's migration store is registered under (ModuleRegistrar 1); nothing asks it for members. */
public interface MigrationRegistry {
}
