/*
 * Holds the module-building lambda bodies for the dependency graph, plus a few small callbacks,
 * dispatched on an int kind. Kinds 0 and 1 take a Koin Module and fill it: each single wraps a
 * factory object (DependencyFactories, DefinitionFactory, ExtraDefinitionFactory and others, each
 * with its own kind) in a BeanDefinition, indexes it under its primary type and, when the module's
 * createdAtStart flag is set, adds it to the eager list. Some singles are then also bound to a
 * secondary type through saveMapping. Registration only records the lambdas, so nothing is
 * constructed until Koin resolves a type or creates the eager instances.
 */
package app.di;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

import app.concurrent.ConcurrentExecutor;

import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemDate;
import com.elvotia.air.v2.ElvotiaAirApplication;

import di.ModuleDefinition;
import di.ServiceDefinitions;
import di.StorageDefinitions;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import migrations.MigrationFixingStructureFieldTypeIn161;
import migrations.MigrationFixingSubmissionItemRelationIn114AndOver;
import migrations.MigrationRemovingNaNIn176;
import migrations.MigrationRemovingTaskConditions;
import migrations.PluginRegistry;

import migrator.MigrationFactories.FixFieldTypeFactory;
import migrator.MigrationFactories.FixRelationFactory;
import migrator.MigrationFactories.RemoveConditionsFactory;
import migrator.MigrationFactories.RemoveNaNFactory;
import migrator.MigrationRunner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import serialization.RecordStore;
import serialization.ApplicationMigrations;

import tracing.LogSink;
import tracing.TraceListener;

import upgrade.MigrationRegistry;

/**
 * Each instance runs one lambda body, chosen by kind. Cases 0 and 1 fill a dependency module, and the
 * rest are small callbacks.
 */
public final class ModuleRegistrar implements Function1 {
    /**
     * Chooses the branch of invoke. Kinds 0 and 1 register definitions, kinds 2 and 3 are
     * callbacks, and any other value, negative ones included, extracts a date value.
     */
    public final int kind;

    public ModuleRegistrar(int kind) {
        this.kind = kind;
    }

    /** A single: its factory is indexed under its primary type (Koin's single { } does the same). */
    private static <T> SingleInstanceFactory<T> registerSingle(BeanDefinition<T> definition, Module module) {
        // The SingleInstanceFactory wrapper is what makes the definition a single. The instance is
        // returned so the caller can mark it eager and reach its BeanDefinition to add secondary
        // bindings.
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /**
     * obj is a Module for kinds 0 and 1, an AlertDialog for 2, a CustomAppScreenWidget for 3 and a
     * SubmissionItem otherwise. Kinds 0 to 2 return Unit, and the others return a value taken from
     * obj.
     */
    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 to 3 falls through to default. That branch casts obj to
        // SubmissionItem, so an argument of another type throws ClassCastException there.
        switch (this.kind) {
            case 0: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The factory's case 0 is the body Koin runs when LogSink is first resolved. It is
                // stored here, not executed.
                DependencyFactories logSinkFactory = new DependencyFactories(0);
                Kind singleton = Kind.Singleton;
                KClass logSinkClass = Reflection.getOrCreateKotlinClass(LogSink.class);
                // Every definition in this method is scoped to the root scope qualifier, so each
                // one resolves from the global scope rather than from a child scope.
                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The null qualifier means LogSink is found by type alone. The empty list starts
                // the definition with no secondary types.
                SingleInstanceFactory logSinkInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, logSinkClass, null, logSinkFactory, singleton, CollectionsKt.emptyList()), module);
                // The flag is read once and reused for all three singles. When it is true, each
                // single is also added to module.eagerInstances.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(logSinkInstance);
                }
                // DefinitionFactory and ExtraDefinitionFactory have kinds of their own, so kind 0
                // here is unrelated to DependencyFactories' kind 0.
                DefinitionFactory traceListenerFactory = new DefinitionFactory(0);
                KClass traceListenerClass = Reflection.getOrCreateKotlinClass(TraceListener.class);
                SingleInstanceFactory traceListenerInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, traceListenerClass, null, traceListenerFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(traceListenerInstance);
                }
                ExtraDefinitionFactory recordStoreFactory = new ExtraDefinitionFactory(0);
                KClass recordStoreClass = Reflection.getOrCreateKotlinClass(RecordStore.class);
                SingleInstanceFactory recordStoreInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, recordStoreClass, null, recordStoreFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(recordStoreInstance);
                }
                // The module was changed in place. Unit is the DSL lambda's empty result.
                return Unit.INSTANCE;
            }
            case 1: {
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // DependencyFactories case 1 builds its object from the Android context, and this
                // definition registers it under the MigrationRegistry type.
                DependencyFactories registryFactory = new DependencyFactories(1);
                Kind singleton = Kind.Singleton;
                KClass registryClass = Reflection.getOrCreateKotlinClass(MigrationRegistry.class);
                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory registryInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, registryClass, null, registryFactory, singleton, CollectionsKt.emptyList()), module);
                // Read again here because each module carries its own flag. Case 0's value belongs
                // to a different module object.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(registryInstance);
                }

                // DefinitionFactory kind 2 supplies the runner, and kind 0 of the same class
                // supplies TraceListener in case 0.
                DefinitionFactory runnerFactory = new DefinitionFactory(2);
                KClass runnerClass = Reflection.getOrCreateKotlinClass(MigrationRunner.class);
                SingleInstanceFactory runnerInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, runnerClass, null, runnerFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(runnerInstance);
                }
                // Bind the runner to its secondary type and index it under that type's key.
                KClass executorClass = Reflection.getOrCreateKotlinClass(ConcurrentExecutor.class);
                BeanDefinition runnerDefinition = runnerInstance.getBeanDefinition();
                // plus returns a new list, so the definition's secondary types are replaced by the
                // setter rather than edited in place. For example, an empty list becomes a list
                // holding only ConcurrentExecutor.
                runnerDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) runnerDefinition.getSecondaryTypes(), executorClass));
                Qualifier runnerQualifier = runnerDefinition.getQualifier();
                // The key is Koin's index key of ConcurrentExecutor with the definition's
                // qualifier and scope. An equal key replaces any earlier entry, so a later binding
                // with the same parts takes over this slot.
                String runnerKey = BeanDefinitionKt.indexKey(executorClass, runnerQualifier, runnerDefinition.getScopeQualifier());
                // Listing the secondary type alone does not make a lookup by ConcurrentExecutor
                // find the runner. The saveMapping entry under that key is what the index uses.
                module.saveMapping(runnerKey, runnerInstance);

                ExtraDefinitionFactory applicationFactory = new ExtraDefinitionFactory(2);
                KClass applicationClass = Reflection.getOrCreateKotlinClass(ElvotiaAirApplication.class);
                // The application single from ExtraDefinitionFactory kind 2 is bound to
                // ApplicationMigrations in the same three steps as the runner: add the secondary
                // type, build the key, save the mapping.
                SingleInstanceFactory applicationInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, applicationClass, null, applicationFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(applicationInstance);
                }
                KClass serializerRegistryClass = Reflection.getOrCreateKotlinClass(ApplicationMigrations.class);
                BeanDefinition applicationDefinition = applicationInstance.getBeanDefinition();
                applicationDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) applicationDefinition.getSecondaryTypes(), serializerRegistryClass));
                Qualifier applicationQualifier = applicationDefinition.getQualifier();
                String applicationKey = BeanDefinitionKt.indexKey(serializerRegistryClass, applicationQualifier, applicationDefinition.getScopeQualifier());
                module.saveMapping(applicationKey, applicationInstance);

                // This qualifier keeps the dispatcher apart from any other
                // ExecutorCoroutineDispatcher. A lookup must pass an equal StringQualifier,
                // because an unqualified get builds a different key and misses it.
                StringQualifier dispatcherQualifier = new StringQualifier("MIGRATIONS_COROUTINE_DISPATCHER");
                ServiceDefinitions dispatcherFactory = new ServiceDefinitions(1);
                KClass dispatcherClass = Reflection.getOrCreateKotlinClass(ExecutorCoroutineDispatcher.class);
                SingleInstanceFactory dispatcherInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, dispatcherClass, dispatcherQualifier, dispatcherFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(dispatcherInstance);
                }
                // The single registered as ExecutorCoroutineDispatcher is also indexed under CoroutineDispatcher, with its key built the
                // same way as the runner's.
                KClass dispatcherBindingClass = Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class);
                BeanDefinition dispatcherDefinition = dispatcherInstance.getBeanDefinition();
                dispatcherDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) dispatcherDefinition.getSecondaryTypes(), dispatcherBindingClass));
                Qualifier dispatcherDefinitionQualifier = dispatcherDefinition.getQualifier();
                // The named qualifier goes into this key too, so resolving CoroutineDispatcher
                // also needs "MIGRATIONS_COROUTINE_DISPATCHER".
                String dispatcherKey = BeanDefinitionKt.indexKey(dispatcherBindingClass, dispatcherDefinitionQualifier, dispatcherDefinition.getScopeQualifier());
                module.saveMapping(dispatcherKey, dispatcherInstance);

                // Two definitions in this method register PluginRegistry, one with
                // "APP_SCOPE_MIGRATIONS" and one with "USER_SCOPE_MIGRATIONS". Only the qualifiers
                // keep their index keys apart; with equal names the later entry would replace the
                // earlier one.
                StringQualifier appMigrationsQualifier = new StringQualifier("APP_SCOPE_MIGRATIONS");
                ModuleDefinition appMigrationsFactory = new ModuleDefinition(1);
                KClass appMigrationsClass = Reflection.getOrCreateKotlinClass(PluginRegistry.class);
                // This PluginRegistry is a single built once by ModuleDefinition kind 1, while the
                // user-scope one below is rebuilt on every request.
                SingleInstanceFactory appMigrationsInstance = registerSingle(new BeanDefinition<>(rootScopeQualifier, appMigrationsClass, appMigrationsQualifier, appMigrationsFactory, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(appMigrationsInstance);
                }

                // This definition and the four migration definitions below use the Factory kind
                // and go through indexPrimaryType instead of registerSingle. Because of that, they
                // are never eager instances, whatever _createdAtStart holds.
                StringQualifier userMigrationsQualifier = new StringQualifier("USER_SCOPE_MIGRATIONS");
                StorageDefinitions userMigrationsFactory = new StorageDefinitions(1);
                Kind factoryKind = Kind.Factory;
                KClass userMigrationsClass = Reflection.getOrCreateKotlinClass(PluginRegistry.class);
                // With the Factory kind, each resolution runs StorageDefinitions kind 1 again and
                // yields a fresh PluginRegistry rather than a shared one.
                BeanDefinition userMigrationsDefinition = new BeanDefinition<>(rootScopeQualifier, userMigrationsClass, userMigrationsQualifier, userMigrationsFactory, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(userMigrationsDefinition));

                // Each of the four migration definitions is unqualified and keyed by its own
                // concrete class, so it is resolved by that exact type and built anew per request.
                FixRelationFactory fixRelationFactory = new FixRelationFactory();
                KClass fixRelationClass = Reflection.getOrCreateKotlinClass(MigrationFixingSubmissionItemRelationIn114AndOver.class);
                BeanDefinition fixRelationDefinition = new BeanDefinition<>(rootScopeQualifier, fixRelationClass, null, fixRelationFactory, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(fixRelationDefinition));

                FixFieldTypeFactory fixFieldTypeFactory = new FixFieldTypeFactory();
                KClass fixFieldTypeClass = Reflection.getOrCreateKotlinClass(MigrationFixingStructureFieldTypeIn161.class);
                BeanDefinition fixFieldTypeDefinition = new BeanDefinition<>(rootScopeQualifier, fixFieldTypeClass, null, fixFieldTypeFactory, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(fixFieldTypeDefinition));

                RemoveNaNFactory removeNaNFactory = new RemoveNaNFactory();
                KClass removeNaNClass = Reflection.getOrCreateKotlinClass(MigrationRemovingNaNIn176.class);
                BeanDefinition removeNaNDefinition = new BeanDefinition<>(rootScopeQualifier, removeNaNClass, null, removeNaNFactory, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(removeNaNDefinition));

                RemoveConditionsFactory removeConditionsFactory = new RemoveConditionsFactory();
                KClass removeConditionsClass = Reflection.getOrCreateKotlinClass(MigrationRemovingTaskConditions.class);
                BeanDefinition removeConditionsDefinition = new BeanDefinition<>(rootScopeQualifier, removeConditionsClass, null, removeConditionsFactory, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(removeConditionsDefinition));
                // All five Factory definitions are indexed only under their primary type, with no
                // secondary bindings.
                return Unit.INSTANCE;
            }
            case 2:
                // Kind 2 only checks that the dialog is non-null and has no other effect. A null
                // argument makes the check throw.
                Intrinsics.checkNotNullParameter((androidx.appcompat.app.AlertDialog) obj, "it");
                return Unit.INSTANCE;
            case 3: {
                CustomAppScreenWidget widget = (CustomAppScreenWidget) obj;
                Intrinsics.checkNotNullParameter(widget, "it");
                // Kind 3 maps a widget to the view id of its target, read through two getters.
                return widget.getTarget().getViewId();
            }
            default: {
                SubmissionItem submissionItem = (SubmissionItem) obj;
                // Only a SubmissionItemDate yields a value. Any other subtype gives null, and so
                // does a null obj, because instanceof is false for null and the cast of null does
                // not throw.
                SubmissionItemDate dateItem = submissionItem instanceof SubmissionItemDate ? (SubmissionItemDate) submissionItem : null;
                return dateItem != null ? dateItem.getValue() : null;
            }
        }
    }
}
