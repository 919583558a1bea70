/*
 * Puts nine behaviours behind one Function1, and the kind chooses which one runs. They are
 * building a user display name, two Koin module setups, no-op and accessor callbacks, turning a
 * number into text and taking the first list element. The module cases register definitions in the
 * root scope: singletons for LogSink, TraceListener and RecordStore, and factories for
 * LoginViewModel, SSOWebviewViewModel, ApiRepository and PasscodePickerViewModel.
 */
package app.submission.derived;

import kotlin.collections.CollectionsKt;

import app.proto.SwitchDelegate;

import kotlin.Unit;

import android.view.Menu;
import android.widget.TextView;


import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.core.entities.CustomAppScreenWidget;
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataOperator;
import com.elvotia.air.database.room.Converters;
import com.elvotia.air.login.passcodepicker.PasscodePickerViewModel;

import app.login.LoginViewModel;

import di.AppModuleDefinitions;
import di.FeatureDefinitions;
import di.FeatureModuleDefinitions;
import di.ModuleDefinition;
import di.StorageDefinitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import tracing.LogSink;
import tracing.TraceListener;
import serialization.RecordStore;

import repository.ApiRepository;
import v4.SSOWebviewViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SubmissionLambda implements Function1 {
    public final int kind;

    public SubmissionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // kind is checked on every call, and any value outside 0 to 7 falls through to the last
        // case.
        switch (kind) {
            case 0:
                // Build a user display name from first/last/email.
                Intrinsics.checkNotNullParameter(input, "user");
                // listOfNotNull drops only null parts, so an empty string still adds a separator,
                // and a limit of -1 turns truncation off. For example, first name Ana, a null last
                // name and email e give "Ana e".
                return CollectionsKt.joinToString(
                    CollectionsKt.listOfNotNull(new String[] {((AppUser) input).getFirstName(),
                        ((AppUser) input).getLastName(),
                        ((AppUser) input).getEmail()}),
                    " ",
                    "",
                    "",
                    -1,
                    "...",
                    null);
            case 1: {
                // Koin module with singleton definitions.
                Module module = (Module) input;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Each BeanDefinition binds its primary type in the root scope with no qualifier
                // and no secondary types. The definition object creates the instance when Koin
                // first resolves it.
                Object logSinkDef = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(LogSink.class),
                    null,
                    new StorageDefinitions(6),
                    Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory logSinkFactory = SwitchDelegate.createAndRegister((BeanDefinition) logSinkDef, module);
                // createdAtStart is read once and applied to all three singletons. Either all of
                // them are built eagerly or all are built on first request.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    // Koin creates instances in the eager list when the application starts, not on
                    // first use.
                    module.getEagerInstances().add(logSinkFactory);
                }

                Object traceListenerDef = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(TraceListener.class),
                    null,
                    new AppModuleDefinitions(5),
                    Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory traceListenerFactory =
                    SwitchDelegate.createAndRegister((BeanDefinition) traceListenerDef, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(traceListenerFactory);
                }

                Object recordStoreDef = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(RecordStore.class),
                    null,
                    new FeatureModuleDefinitions(5),
                    Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory recordStoreFactory =
                    SwitchDelegate.createAndRegister((BeanDefinition) recordStoreDef, module);
                if (createdAtStart) {
                    module.getEagerInstances().add(recordStoreFactory);
                }

                // Unit is returned because the module lambda runs only for its registrations.
                return Unit.INSTANCE;
            }
            case 2:
                // No-op menu callback.
                Intrinsics.checkNotNullParameter((Menu) input, "it");
                return Unit.INSTANCE;
            case 3:
                // Get target from custom app screen widget.
                Intrinsics.checkNotNullParameter(input, "it");
                return ((CustomAppScreenWidget) input).getTarget();
            case 4:
                // Room converter invoke via lambda.
                return String.valueOf((Long) input);
            case 5: {
                // Map the non-null list to a single element.
                List list = (List) input;
                // A null list fails here. An empty list is passed on to CollectionsKt.first unchanged.
                Intrinsics.checkNotNull(list);
                return CollectionsKt.first(list);
            }
            case 6: {
                // Koin module wiring login/passcode dependencies.
                Module module = (Module) input;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Kind.Factory makes Koin build a new instance on every request. That is why these
                // four are indexed by type and never added to the eager list.
                Object factory1 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                    null,
                    new ModuleDefinition(12),
                    Kind.Factory, CollectionsKt.emptyList());
                // indexPrimaryType lets the factory be found by the class of its primary type.
                module.indexPrimaryType(new FactoryInstanceFactory((BeanDefinition) factory1));

                Object factory2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(SSOWebviewViewModel.class),
                    null,
                    new StorageDefinitions(13),
                    Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory((BeanDefinition) factory2));

                Object factory3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(ApiRepository.class),
                    null,
                    new FeatureDefinitions(11),
                    Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory((BeanDefinition) factory3));

                Object factory4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(PasscodePickerViewModel.class),
                    null,
                    new AppModuleDefinitions(10),
                    Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory((BeanDefinition) factory4));
                // The module receives all four registrations before Unit is returned.
                return Unit.INSTANCE;
            }
            case 7:
                // TextView getText accessor.
                Intrinsics.checkNotNullParameter(input, "it");
                return ((TextView) input).getText();
            case 8:
            default:
                // Delegate to the IsIn operator.
                ((Integer) input).intValue();
                return "?";
        }
    }
}
