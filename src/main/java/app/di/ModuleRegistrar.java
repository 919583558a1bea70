package app.di;

import Jc.W_2;
import Jc.w_2;

import app.concurrent.ConcurrentExecutor;

import bb.u_2;

import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemDate;
import com.elvotia.air.v2.ElvotiaAirApplication;

import definitions.DefinitionSupport;

import di.ModuleDefinition;
import di.ServiceDefinitions;
import di.StorageDefinitions;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Map;

import keys.IndexKeys;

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

import ob.A_2;
import ob.k;
import ob.z_2;

import serialization.RecordStore;
import serialization.SerializerRegistry;

import tracing.LogSink;
import tracing.TraceListener;

import upgrade.MigrationRegistry;

/**
 * Each instance runs one lambda body, chosen by i. Cases 0 and 1 fill a dependency module, and the
 * rest are small callbacks.
 */
public final class ModuleRegistrar implements Function1 {
    public final int i;

    public ModuleRegistrar(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any i other than 0 to 3 falls through to default. That branch casts obj to
        // SubmissionItem, so an argument of another type throws ClassCastException there.
        switch (this.i) {
            case 0: {
                // Registers LogSink, TraceListener and RecordStore as unqualified singles in the
                // root scope. DependencyFactories(0) builds the LogSink.
                Vd.a_2 module = (Vd.a_2) obj;
                k.f(module, "$this$module");
                DependencyFactories logSinkFactory = new DependencyFactories(0);
                Rd.c_2 singleton = Rd.c_2.Singleton;
                A_2 reflection = z_2.a;
                KClass logSinkClass = reflection.b(LogSink.class);
                Xd.a_2 rootScopeQualifier = Yd.b_2.c;
                Td.e logSinkInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, logSinkClass, null, logSinkFactory, singleton), module);
                // The flag is read once and reused for all three singles. When it is true, each
                // single is also added to module.c.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(logSinkInstance);
                }
                DefinitionFactory traceListenerFactory = new DefinitionFactory(0);
                KClass traceListenerClass = reflection.b(TraceListener.class);
                Td.e traceListenerInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, traceListenerClass, null, traceListenerFactory, singleton), module);
                if (createdAtStart) {
                    module.c.add(traceListenerInstance);
                }
                ExtraDefinitionFactory recordStoreFactory = new ExtraDefinitionFactory(0);
                KClass recordStoreClass = reflection.b(RecordStore.class);
                Td.e recordStoreInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, recordStoreClass, null, recordStoreFactory, singleton), module);
                if (createdAtStart) {
                    module.c.add(recordStoreInstance);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Vd.a_2 module = (Vd.a_2) obj;
                k.f(module, "$this$module");
                DependencyFactories registryFactory = new DependencyFactories(1);
                Rd.c_2 singleton = Rd.c_2.Singleton;
                A_2 reflection = z_2.a;
                KClass registryClass = reflection.b(MigrationRegistry.class);
                Xd.a_2 rootScopeQualifier = Yd.b_2.c;
                // DependencyFactories(1) builds a MigrationStore, so resolving MigrationRegistry
                // yields that store.
                Td.e registryInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, registryClass, null, registryFactory, singleton), module);
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(registryInstance);
                }

                DefinitionFactory runnerFactory = new DefinitionFactory(2);
                KClass runnerClass = reflection.b(MigrationRunner.class);
                Td.b_2 runnerInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, runnerClass, null, runnerFactory, singleton), module);
                if (createdAtStart) {
                    ((AbstractCollection) module.c).add(runnerInstance);
                }
                // Bind the runner to its secondary type and index it under that type's key.
                KClass executorClass = reflection.b(ConcurrentExecutor.class);
                // This must run after registerSingle, because it edits the definition held by the
                // returned instance. ConcurrentExecutor is appended to the definition's f
                // collection.
                Rd.a_2 runnerDefinition = runnerInstance.a;
                runnerDefinition.f = u_2.W((Collection) runnerDefinition.f, executorClass);
                Xd.a_2 runnerQualifier = runnerDefinition.c;
                StringBuilder runnerKeyBuilder = new StringBuilder();
                IndexKeys.appendTypeName(executorClass, runnerKeyBuilder, ':');
                // The key is the text appendTypeName writes for ConcurrentExecutor, then the
                // qualifier's a (or nothing when the qualifier is null), then ':' and
                // runnerDefinition.a. Map.put replaces any earlier entry under an equal key, so a
                // later binding with the same parts takes over this slot.
                String runnerKey = runnerKeyBuilder.append(runnerQualifier != null ? runnerQualifier.a : "").append(':').append(runnerDefinition.a).toString();
                k.e(runnerKey, "toString(...)");
                Map mappings = module.d;
                mappings.put(runnerKey, runnerInstance);

                ExtraDefinitionFactory applicationFactory = new ExtraDefinitionFactory(2);
                KClass applicationClass = reflection.b(ElvotiaAirApplication.class);
                Td.b_2 applicationInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, applicationClass, null, applicationFactory, singleton), module);
                if (createdAtStart) {
                    ((AbstractCollection) module.c).add(applicationInstance);
                }
                // These are the same binding steps as for the runner, so the application single is
                // also indexed under SerializerRegistry in the same mappings map.
                KClass serializerRegistryClass = reflection.b(SerializerRegistry.class);
                Rd.a_2 applicationDefinition = applicationInstance.a;
                applicationDefinition.f = u_2.W((Collection) applicationDefinition.f, serializerRegistryClass);
                Xd.a_2 applicationQualifier = applicationDefinition.c;
                StringBuilder applicationKeyBuilder = new StringBuilder();
                IndexKeys.appendTypeName(serializerRegistryClass, applicationKeyBuilder, ':');
                String applicationKey = applicationKeyBuilder.append(applicationQualifier != null ? applicationQualifier.a : "").append(':').append(applicationDefinition.a).toString();
                k.e(applicationKey, "toString(...)");
                mappings.put(applicationKey, applicationInstance);

                // Any code resolving this dispatcher must pass exactly this qualifier string.
                Xd.a_2 dispatcherQualifier = new Xd.a_2("MIGRATIONS_COROUTINE_DISPATCHER");
                ServiceDefinitions dispatcherFactory = new ServiceDefinitions(1);
                KClass dispatcherClass = reflection.b(W_2.class);
                Td.b_2 dispatcherInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, dispatcherClass, dispatcherQualifier, dispatcherFactory, singleton), module);
                if (createdAtStart) {
                    ((AbstractCollection) module.c).add(dispatcherInstance);
                }
                // The single registered as W_2 is also indexed under w_2, with its key built the
                // same way as the runner's.
                KClass dispatcherBindingClass = reflection.b(w_2.class);
                Rd.a_2 dispatcherDefinition = dispatcherInstance.a;
                dispatcherDefinition.f = u_2.W((Collection) dispatcherDefinition.f, dispatcherBindingClass);
                Xd.a_2 dispatcherDefinitionQualifier = dispatcherDefinition.c;
                StringBuilder dispatcherKeyBuilder = new StringBuilder();
                IndexKeys.appendTypeName(dispatcherBindingClass, dispatcherKeyBuilder, ':');
                String dispatcherKey = dispatcherKeyBuilder.append(dispatcherDefinitionQualifier != null ? dispatcherDefinitionQualifier.a : "").append(':').append(dispatcherDefinition.a).toString();
                k.e(dispatcherKey, "toString(...)");
                mappings.put(dispatcherKey, dispatcherInstance);

                // PluginRegistry is registered twice in this case, and the two registrations are
                // told apart only by the qualifiers APP_SCOPE_MIGRATIONS and
                // USER_SCOPE_MIGRATIONS.
                Xd.a_2 appMigrationsQualifier = new Xd.a_2("APP_SCOPE_MIGRATIONS");
                ModuleDefinition appMigrationsFactory = new ModuleDefinition(1);
                KClass appMigrationsClass = reflection.b(PluginRegistry.class);
                Td.e appMigrationsInstance = DefinitionSupport.registerSingle(new Rd.a_2<>(rootScopeQualifier, appMigrationsClass, appMigrationsQualifier, appMigrationsFactory, singleton), module);
                if (createdAtStart) {
                    module.c.add(appMigrationsInstance);
                }

                // This definition and the four migration definitions below use the Factory kind
                // and go through module.b instead of registerSingle. Because of that, they are
                // never added to module.c, whatever module.a holds.
                Xd.a_2 userMigrationsQualifier = new Xd.a_2("USER_SCOPE_MIGRATIONS");
                StorageDefinitions userMigrationsFactory = new StorageDefinitions(1);
                Rd.c_2 factoryKind = Rd.c_2.Factory;
                KClass userMigrationsClass = reflection.b(PluginRegistry.class);
                Rd.a_2 userMigrationsDefinition = new Rd.a_2<>(rootScopeQualifier, userMigrationsClass, userMigrationsQualifier, userMigrationsFactory, factoryKind);
                module.b(new Td.a_2<>(userMigrationsDefinition));

                // The migration definitions carry no qualifier, so each one is identified by its
                // class alone.
                FixRelationFactory fixRelationFactory = new FixRelationFactory();
                KClass fixRelationClass = reflection.b(MigrationFixingSubmissionItemRelationIn114AndOver.class);
                Rd.a_2 fixRelationDefinition = new Rd.a_2<>(rootScopeQualifier, fixRelationClass, null, fixRelationFactory, factoryKind);
                module.b(new Td.a_2<>(fixRelationDefinition));

                FixFieldTypeFactory fixFieldTypeFactory = new FixFieldTypeFactory();
                KClass fixFieldTypeClass = reflection.b(MigrationFixingStructureFieldTypeIn161.class);
                Rd.a_2 fixFieldTypeDefinition = new Rd.a_2<>(rootScopeQualifier, fixFieldTypeClass, null, fixFieldTypeFactory, factoryKind);
                module.b(new Td.a_2<>(fixFieldTypeDefinition));

                RemoveNaNFactory removeNaNFactory = new RemoveNaNFactory();
                KClass removeNaNClass = reflection.b(MigrationRemovingNaNIn176.class);
                Rd.a_2 removeNaNDefinition = new Rd.a_2<>(rootScopeQualifier, removeNaNClass, null, removeNaNFactory, factoryKind);
                module.b(new Td.a_2<>(removeNaNDefinition));

                RemoveConditionsFactory removeConditionsFactory = new RemoveConditionsFactory();
                KClass removeConditionsClass = reflection.b(MigrationRemovingTaskConditions.class);
                Rd.a_2 removeConditionsDefinition = new Rd.a_2<>(rootScopeQualifier, removeConditionsClass, null, removeConditionsFactory, factoryKind);
                module.b(new Td.a_2<>(removeConditionsDefinition));
                return Unit.INSTANCE;
            }
            case 2:
                // This case only null-checks its argument and returns Unit.
                k.f((androidx.appcompat.app.d_2) obj, "it");
                return Unit.INSTANCE;
            case 3: {
                CustomAppScreenWidget widget = (CustomAppScreenWidget) obj;
                k.f(widget, "it");
                // Only the target's view id is returned. The widget itself is not kept.
                return widget.getTarget().getViewId();
            }
            default: {
                // There is no null check in this branch. A null item, or any item that is not a
                // SubmissionItemDate, yields null instead of throwing.
                SubmissionItem submissionItem = (SubmissionItem) obj;
                SubmissionItemDate dateItem = submissionItem instanceof SubmissionItemDate ? (SubmissionItemDate) submissionItem : null;
                return dateItem != null ? dateItem.getValue() : null;
            }
        }
    }
}
