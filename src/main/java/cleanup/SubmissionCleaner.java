package cleanup;

import app.concurrent.ConcurrentExecutor;

import migrator.MigrationRunner;

/** The single registered as MigrationRunner and bound to ConcurrentExecutor (DefinitionFactory 2). */
public final class SubmissionCleaner implements MigrationRunner, ConcurrentExecutor {
}
