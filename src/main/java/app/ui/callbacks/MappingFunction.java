/*
 * Implements one Kotlin Function1 whose behavior is fixed by kind at construction. Depending on
 * kind, it maps a Throwable to a message, an AppUser to a lower-cased first name, a Submission to
 * its title or a ListItem to its name, finishes an Activity, or fills a Koin Module with session
 * definitions. Each branch casts the argument to the type it expects and checks it for null with
 * Intrinsics, so callers must pass the type that goes with the kind. The Module branch adds
 * singletons to the eager list only when the module is created at start, and indexes five of its
 * six registrations under a second type in the module's mappings.
 */
package app.ui.callbacks;

import org.koin.core.instance.InstanceFactory;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import android.app.Activity;

import app.concurrent.ResultViewModel;
import app.di.DefinitionFactory;
import app.di.DependencyFactories;
import app.di.ExtraDefinitionFactory;
import app.proto.SwitchDelegate;
import app.session.MustacheTemplateRenderer;
import app.session.NetworkStateMonitor;
import session.SessionContextHolder;
import app.session.CredentialStore;
import app.session.SpannedTextHelper;
import serialization.BooleanFormatter;
import serialization.Localizer;
import serialization.CredentialsProvider;
import serialization.SessionStore;
import serialization.TextFormatter;


import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;

import di.DataModuleDefinitions;
import di.ModuleDefinition;
import di.ServiceDefinitions;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import androidx.work.WorkInfo;

public final class MappingFunction implements Function1 {

    /**
     * Chosen once per instance; the argument type that invoke accepts depends on it.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int state = this.kind;
        switch (state) {

            // A Throwable with no localized message maps to "Unknown error", so this branch never
            // returns null.
            case 3: {
                Intrinsics.checkNotNullParameter((Throwable)p1, "it");
                final String localizedMessage = ((Throwable)p1).getLocalizedMessage();
                return localizedMessage == null ? "Unknown error" : localizedMessage;
            }
            // Case 2 (work RUNNING as a Boolean) is ClusterLiveDataHolder's own mapping.
            case 5: {
                // Lower-cases with Locale.ROOT so the result does not depend on the device locale,
                // e.g. "Anne" gives "anne". A missing first name returns null rather than an empty
                // string.
                final AppUser appUser = (AppUser)p1;
                Intrinsics.checkNotNullParameter((Object)appUser, "it");
                final String firstName = appUser.getFirstName();
                String s = null;
                if (firstName != null) {
                    s = firstName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
                }
                return s;
            }
            case 0: {
                // Finishes the activity it is given and returns Unit, since there is no value to
                // produce.
                Activity activity = (Activity) p1;
                Intrinsics.checkNotNullParameter(activity, "it");
                activity.finish();
                return Unit.INSTANCE;
            }
            case 1:{
                // Falls back to the empty string when the submission has no derived info or the
                // info has no title, so this branch always yields a non-null String.
                Intrinsics.checkNotNullParameter((Submission) p1, "submission");
                SubmissionDerivedInfo submissionDerivedInfo = ((Submission) p1).getDerivedInfo();
                if (submissionDerivedInfo != null) {
                    String title = submissionDerivedInfo.getTitle();
                    if (title != null) {
                        return title;
                    }
                }
                return "";
            }
            // registers the session definitions and binds each one to a second type
            case 4: {
                // The receiver Module must be non-null. Every registration below uses the root
                // scope qualifier and a null definition qualifier.
                Module module = (Module) p1;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                DataModuleDefinitions credentialStoreFactory = new DataModuleDefinitions(5);
                Kind singleton = Kind.Singleton;
                KClass credentialStoreClass = Reflection.getOrCreateKotlinClass(CredentialStore.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory registration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, credentialStoreClass, null, credentialStoreFactory, singleton, CollectionsKt.emptyList()), module);
                // Singleton registrations are added to module.eagerInstances only when module._createdAtStart is set.
                boolean trackInstances = module.get_createdAtStart();
                if (trackInstances) {
                    ((AbstractCollection) module.getEagerInstances()).add(registration);
                }
                KClass sessionStoreClass = Reflection.getOrCreateKotlinClass(SessionStore.class);
                BeanDefinition definition = registration.getBeanDefinition();
                // Adding SessionStore to the secondary types lets a lookup by that type
                // resolve to the same CredentialStore registration.
                definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), sessionStoreClass));
                Qualifier qualifier = definition.getQualifier();
                StringBuilder builder = new StringBuilder();
                builder.append(KClassExtKt.getFullName(sessionStoreClass)).append(':');
                String empty = "";
                // The key is the class name from getFullName, then the qualifier text (empty
                // when there is none), ':', and definition.scopeQualifier.
                String key = builder.append(qualifier != null ? qualifier.getValue() : "").append(':').append(definition.getScopeQualifier()).toString();
                // With no qualifier, the key is the SessionStore full name, then "::", then the
                // scope qualifier. A qualifier with value x would instead give the name, ":x:",
                // then the scope qualifier.
                Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                Map definitions = module.getMappings();
                // Map.put replaces any registration already stored under the same key, so a later
                // definition for the same type, qualifier and scope wins.
                definitions.put(key, registration);

                // ResultViewModel is registered as a singleton only, with no secondary type and no
                // extra mappings key.
                DependencyFactories resultFactory = new DependencyFactories(7);
                KClass resultClass = Reflection.getOrCreateKotlinClass(ResultViewModel.class);
                SingleInstanceFactory resultRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, resultClass, null, resultFactory, singleton, CollectionsKt.emptyList()), module);
                if (trackInstances) {
                    module.getEagerInstances().add(resultRegistration);
                }

                DefinitionFactory preferencesFactory = new DefinitionFactory(8);
                KClass preferencesClass = Reflection.getOrCreateKotlinClass(SessionContextHolder.class);
                SingleInstanceFactory preferencesRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, preferencesClass, null, preferencesFactory, singleton, CollectionsKt.emptyList()), module);
                if (trackInstances) {
                    ((AbstractCollection) module.getEagerInstances()).add(preferencesRegistration);
                }
                // The same secondary-type and key steps repeat for each remaining pair:
                // SessionContextHolder is also found as BooleanFormatter, MustacheTemplateRenderer
                // as Localizer, and NetworkStateMonitor as CredentialsProvider.
                KClass booleanFormatterClass = Reflection.getOrCreateKotlinClass(BooleanFormatter.class);
                BeanDefinition preferencesDefinition = preferencesRegistration.getBeanDefinition();
                preferencesDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) preferencesDefinition.getSecondaryTypes(), booleanFormatterClass));
                Qualifier preferencesQualifier = preferencesDefinition.getQualifier();
                StringBuilder builder1 = new StringBuilder();
                builder1.append(KClassExtKt.getFullName(booleanFormatterClass)).append(':');
                String key1 = builder1.append(preferencesQualifier != null ? preferencesQualifier.getValue() : "").append(':').append(preferencesDefinition.getScopeQualifier()).toString();
                Intrinsics.checkNotNullExpressionValue(key1, "toString(...)");
                definitions.put(key1, preferencesRegistration);

                ExtraDefinitionFactory rendererFactory = new ExtraDefinitionFactory(7);
                KClass rendererClass = Reflection.getOrCreateKotlinClass(MustacheTemplateRenderer.class);
                SingleInstanceFactory rendererRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, rendererClass, null, rendererFactory, singleton, CollectionsKt.emptyList()), module);
                if (trackInstances) {
                    ((AbstractCollection) module.getEagerInstances()).add(rendererRegistration);
                }
                KClass localizerClass = Reflection.getOrCreateKotlinClass(Localizer.class);
                BeanDefinition rendererDefinition = rendererRegistration.getBeanDefinition();
                rendererDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) rendererDefinition.getSecondaryTypes(), localizerClass));
                Qualifier rendererQualifier = rendererDefinition.getQualifier();
                StringBuilder builder2 = new StringBuilder();
                builder2.append(KClassExtKt.getFullName(localizerClass)).append(':');
                String key2 = builder2.append(rendererQualifier != null ? rendererQualifier.getValue() : "").append(':').append(rendererDefinition.getScopeQualifier()).toString();
                Intrinsics.checkNotNullExpressionValue(key2, "toString(...)");
                definitions.put(key2, rendererRegistration);

                ServiceDefinitions textHelperFactory = new ServiceDefinitions(6);
                Kind factory = Kind.Factory;
                KClass textHelperClass = Reflection.getOrCreateKotlinClass(SpannedTextHelper.class);
                // Kind.Factory means the FactoryInstanceFactory builds a new SpannedTextHelper on
                // each lookup instead of holding one instance.
                BeanDefinition textHelperDefinition = new BeanDefinition<>(rootQualifier, textHelperClass, null, textHelperFactory, factory, CollectionsKt.emptyList());
                InstanceFactory textHelperRegistration = new FactoryInstanceFactory<>(textHelperDefinition);
                // This registration goes through module.indexPrimaryType rather than createAndRegister, and is
                // never added to module.eagerInstances here, even when module._createdAtStart is set.
                module.indexPrimaryType(textHelperRegistration);
                // It is still reachable as TextFormatter through the same secondary-type and
                // mapping-key steps as the singletons.
                KClass textFormatterClass = Reflection.getOrCreateKotlinClass(TextFormatter.class);
                BeanDefinition textHelperBinding = textHelperRegistration.getBeanDefinition();
                textHelperBinding.setSecondaryTypes(CollectionsKt.plus((Collection) textHelperBinding.getSecondaryTypes(), textFormatterClass));
                Qualifier textHelperQualifier = textHelperBinding.getQualifier();
                StringBuilder builder3 = new StringBuilder();
                builder3.append(KClassExtKt.getFullName(textFormatterClass)).append(':');
                String key3 = builder3.append(textHelperQualifier != null ? textHelperQualifier.getValue() : "").append(':').append(textHelperBinding.getScopeQualifier()).toString();
                Intrinsics.checkNotNullExpressionValue(key3, "toString(...)");
                definitions.put(key3, textHelperRegistration);

                ModuleDefinition monitorFactory = new ModuleDefinition(6);
                KClass monitorClass = Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class);
                SingleInstanceFactory monitorRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, monitorClass, null, monitorFactory, singleton, CollectionsKt.emptyList()), module);
                if (trackInstances) {
                    ((AbstractCollection) module.getEagerInstances()).add(monitorRegistration);
                }
                KClass credentialsProviderClass = Reflection.getOrCreateKotlinClass(CredentialsProvider.class);
                BeanDefinition monitorDefinition = monitorRegistration.getBeanDefinition();
                monitorDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) monitorDefinition.getSecondaryTypes(), credentialsProviderClass));
                Qualifier monitorQualifier = monitorDefinition.getQualifier();
                StringBuilder builder4 = new StringBuilder();
                builder4.append(KClassExtKt.getFullName(credentialsProviderClass)).append(':');
                String key4 = builder4.append(monitorQualifier != null ? monitorQualifier.getValue() : empty).append(':').append(monitorDefinition.getScopeQualifier()).toString();
                Intrinsics.checkNotNullExpressionValue(key4, "toString(...)");
                definitions.put(key4, monitorRegistration);
                // Returns Unit once all six definitions are in place; the module itself carries
                // the outcome.
                return Unit.INSTANCE;
            }
            default: {
                // Every kind without its own case, 2 included, ends here, so p1 must then be a
                // ListItem; its name is returned as is.
                Intrinsics.checkNotNullParameter((ListItem) p1, "it");
                return (((ListItem)p1).getName());
            }
        }

    }
}
