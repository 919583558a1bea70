package app.concurrent;

/** The secondary type of the migration runner single (ModuleRegistrar 1); nothing asks it for members. */
public interface ConcurrentExecutor {
}
