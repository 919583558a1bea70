/*
 * Each nested class is a Koin factory function. Koin calls it with a scope, and it builds one
 * migration from three dependencies looked up in that scope. The ParametersHolder argument is
 * never read. The static helpers hold the lookups the factories share: the session store, the
 * tracing LogSink and the local serialization.LogSink. These are two separate types that share a
 * simple name.
 */
package migrator;

import app.auth2.SessionStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import migrations.MigrationFixingStructureFieldTypeIn161;
import migrations.MigrationFixingSubmissionItemRelationIn114AndOver;
import migrations.MigrationRemovingNaNIn176;
import migrations.MigrationRemovingTaskConditions;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import tracing.LogSink;

/** The factory definitions of the four data migrations (ModuleRegistrar 1): each builds its migration from the scope. */
public final class MigrationFactories {
    /**
     * getOrNull gives null when the scope has no SessionStore definition. The migration is then
     * built with null instead of the lookup failing.
     */
    static SessionStore sessionStore(Scope scope) {
        return (SessionStore) scope.getOrNull(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
    }

    /**
     * Koin's get fails when no definition of the type exists, so every factory needs this sink
     * bound.
     */
    static LogSink tracingClient(Scope scope) {
        return (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
    }

    static serialization.LogSink localLogger(Scope scope) {
        return (serialization.LogSink) scope.get(Reflection.getOrCreateKotlinClass(serialization.LogSink.class), null, null);
    }

    public static final class FixRelationFactory implements Function2<Scope, ParametersHolder, MigrationFixingSubmissionItemRelationIn114AndOver> {
        @Override
        public MigrationFixingSubmissionItemRelationIn114AndOver invoke(Scope scope, ParametersHolder parameters) {
            return new MigrationFixingSubmissionItemRelationIn114AndOver(sessionStore(scope), tracingClient(scope), localLogger(scope));
        }
    }

    public static final class FixFieldTypeFactory implements Function2<Scope, ParametersHolder, MigrationFixingStructureFieldTypeIn161> {
        @Override
        public MigrationFixingStructureFieldTypeIn161 invoke(Scope scope, ParametersHolder parameters) {
            // Here the store is fetched with get rather than the getOrNull helper. This migration
            // therefore cannot be built without a bound SessionStore.
            return new MigrationFixingStructureFieldTypeIn161((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), tracingClient(scope), localLogger(scope));
        }
    }

    public static final class RemoveNaNFactory implements Function2<Scope, ParametersHolder, MigrationRemovingNaNIn176> {
        @Override
        public MigrationRemovingNaNIn176 invoke(Scope scope, ParametersHolder parameters) {
            return new MigrationRemovingNaNIn176(sessionStore(scope), tracingClient(scope), localLogger(scope));
        }
    }

    public static final class RemoveConditionsFactory implements Function2<Scope, ParametersHolder, MigrationRemovingTaskConditions> {
        @Override
        public MigrationRemovingTaskConditions invoke(Scope scope, ParametersHolder parameters) {
            return new MigrationRemovingTaskConditions(sessionStore(scope), tracingClient(scope), localLogger(scope));
        }
    }
}
