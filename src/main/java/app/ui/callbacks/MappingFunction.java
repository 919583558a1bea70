package app.ui.callbacks;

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
import app.runner.StringConcat;
import app.session.MustacheTemplateRenderer;
import app.session.NetworkStateMonitor;
import session.SessionContextHolder;
import app.session.SessionStore;
import app.session.SpannedTextHelper;
import serialization.BooleanFormatter;
import serialization.Localizer;
import app.session.api.MvcController;
import app.session.api.SessionRepository;
import serialization.TextFormatter;

import bb.u_2;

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

import app.work.q_2;

/**
 * A single function type whose behaviour is chosen by kind; the input is cast to the type that
 * kind expects.
 */
public final class MappingFunction implements nb.l_2 {

    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int state = this.kind;
        switch (state) {

            case 3: {
                ob.k.f((Throwable)p1, "it");
                final String localizedMessage = ((Throwable)p1).getLocalizedMessage();
                // A throwable without a localized message maps to "Unknown error" rather than
                // null.
                return localizedMessage == null ? "Unknown error" : localizedMessage;
            }
            case 2: {
                final q_2 workInfo = (q_2)p1;
                // A null work info maps to false.
                return ((workInfo != null) ? workInfo.b : null) == q_2.b_2.RUNNING;
            }
            case 5: {
                final AppUser appUser = (AppUser)p1;
                ob.k.f((Object)appUser, "it");
                final String firstName = appUser.getFirstName();
                String s = null;
                if (firstName != null) {
                    // Locale.ROOT keeps lowercasing independent of the device locale; with the
                    // Turkish locale, for example, "I" would not become "i". A null first name
                    // returns null.
                    s = firstName.toLowerCase(Locale.ROOT);
                    ob.k.e(s, "toLowerCase(...)");
                }
                return s;
            }
            case 0: {
                Activity activity = (Q0.h_2) p1;
                ob.k.f(activity, "it");
                activity.finish();
                return B_2.a;
            }
            case 1:{
                ob.k.f((Submission) p1, "submission");
                SubmissionDerivedInfo submissionDerivedInfo = ((Submission) p1).getDerivedInfo();
                // A missing derived info or a missing title gives an empty string, never null.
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
                Module module = (Module) p1;
                ob.k.f(module, "$this$module");
                DataModuleDefinitions sessionStoreFactory = new DataModuleDefinitions(5);
                Kind singleton = Kind.Singleton;
                ob.A_2 reflection = ob.z_2.a;
                vb.c_2 sessionStoreClass = reflection.b(SessionStore.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory registration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, sessionStoreClass, null, sessionStoreFactory, singleton), module);
                // Singleton registrations are added to module.c only when module.a is set.
                boolean trackInstances = module.a;
                if (trackInstances) {
                    ((AbstractCollection) module.c).add(registration);
                }
                vb.c_2 sessionRepositoryClass = reflection.b(SessionRepository.class);
                BeanDefinition definition = registration.a;
                // Adding SessionRepository to the secondary types lets a lookup by that type
                // resolve to the same SessionStore registration.
                definition.f = CollectionsKt.plus((Collection) definition.f, sessionRepositoryClass);
                StringQualifier qualifier = definition.c;
                StringBuilder builder = new StringBuilder();
                StringConcat.appendClassName(sessionRepositoryClass, builder, ':');
                String empty = "";
                // The key is the class name from appendClassName, then the qualifier text (empty
                // when there is none), ':', and definition.a.
                String key = builder.append(qualifier != null ? qualifier.a : "").append(':').append(definition.a).toString();
                ob.k.e(key, "toString(...)");
                Map definitions = module.d;
                // put replaces any registration already stored under the same key, so a repeated
                // binding keeps the last one.
                definitions.put(key, registration);

                // ResultViewModel is bound to its own type only, so no extra key is added for it.
                DependencyFactories resultFactory = new DependencyFactories(7);
                vb.c_2 resultClass = reflection.b(ResultViewModel.class);
                SingleInstanceFactory resultRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, resultClass, null, resultFactory, singleton), module);
                if (trackInstances) {
                    module.c.add(resultRegistration);
                }

                DefinitionFactory preferencesFactory = new DefinitionFactory(8);
                vb.c_2 preferencesClass = reflection.b(SessionContextHolder.class);
                SingleInstanceFactory preferencesRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, preferencesClass, null, preferencesFactory, singleton), module);
                if (trackInstances) {
                    ((AbstractCollection) module.c).add(preferencesRegistration);
                }
                vb.c_2 booleanFormatterClass = reflection.b(BooleanFormatter.class);
                BeanDefinition preferencesDefinition = preferencesRegistration.a;
                preferencesDefinition.f = CollectionsKt.plus((Collection) preferencesDefinition.f, booleanFormatterClass);
                StringQualifier preferencesQualifier = preferencesDefinition.c;
                StringBuilder builder1 = new StringBuilder();
                StringConcat.appendClassName(booleanFormatterClass, builder1, ':');
                String key1 = builder1.append(preferencesQualifier != null ? preferencesQualifier.a : "").append(':').append(preferencesDefinition.a).toString();
                ob.k.e(key1, "toString(...)");
                definitions.put(key1, preferencesRegistration);

                ExtraDefinitionFactory rendererFactory = new ExtraDefinitionFactory(7);
                vb.c_2 rendererClass = reflection.b(MustacheTemplateRenderer.class);
                SingleInstanceFactory rendererRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, rendererClass, null, rendererFactory, singleton), module);
                if (trackInstances) {
                    ((AbstractCollection) module.c).add(rendererRegistration);
                }
                vb.c_2 localizerClass = reflection.b(Localizer.class);
                BeanDefinition rendererDefinition = rendererRegistration.a;
                rendererDefinition.f = CollectionsKt.plus((Collection) rendererDefinition.f, localizerClass);
                StringQualifier rendererQualifier = rendererDefinition.c;
                StringBuilder builder2 = new StringBuilder();
                StringConcat.appendClassName(localizerClass, builder2, ':');
                String key2 = builder2.append(rendererQualifier != null ? rendererQualifier.a : "").append(':').append(rendererDefinition.a).toString();
                ob.k.e(key2, "toString(...)");
                definitions.put(key2, rendererRegistration);

                ServiceDefinitions textHelperFactory = new ServiceDefinitions(6);
                // SpannedTextHelper is registered with the Factory kind, not as a singleton.
                Kind factory = Kind.Factory;
                vb.c_2 textHelperClass = reflection.b(SpannedTextHelper.class);
                BeanDefinition textHelperDefinition = new BeanDefinition<>(rootQualifier, textHelperClass, null, textHelperFactory, factory);
                SingleInstanceFactory textHelperRegistration = new FactoryInstanceFactory<>(textHelperDefinition);
                // This registration goes through module.b rather than createAndRegister, and is
                // never added to module.c here, even when module.a is set.
                module.b(textHelperRegistration);
                vb.c_2 textFormatterClass = reflection.b(TextFormatter.class);
                BeanDefinition textHelperBinding = textHelperRegistration.a;
                textHelperBinding.f = CollectionsKt.plus((Collection) textHelperBinding.f, textFormatterClass);
                StringQualifier textHelperQualifier = textHelperBinding.c;
                StringBuilder builder3 = new StringBuilder();
                StringConcat.appendClassName(textFormatterClass, builder3, ':');
                String key3 = builder3.append(textHelperQualifier != null ? textHelperQualifier.a : "").append(':').append(textHelperBinding.a).toString();
                ob.k.e(key3, "toString(...)");
                definitions.put(key3, textHelperRegistration);

                ModuleDefinition monitorFactory = new ModuleDefinition(6);
                vb.c_2 monitorClass = reflection.b(NetworkStateMonitor.class);
                SingleInstanceFactory monitorRegistration = SwitchDelegate.createAndRegister(
                        new BeanDefinition<>(rootQualifier, monitorClass, null, monitorFactory, singleton), module);
                if (trackInstances) {
                    ((AbstractCollection) module.c).add(monitorRegistration);
                }
                vb.c_2 controllerClass = reflection.b(MvcController.class);
                BeanDefinition monitorDefinition = monitorRegistration.a;
                monitorDefinition.f = CollectionsKt.plus((Collection) monitorDefinition.f, controllerClass);
                StringQualifier monitorQualifier = monitorDefinition.c;
                StringBuilder builder4 = new StringBuilder();
                StringConcat.appendClassName(controllerClass, builder4, ':');
                String key4 = builder4.append(monitorQualifier != null ? monitorQualifier.a : empty).append(':').append(monitorDefinition.a).toString();
                ob.k.e(key4, "toString(...)");
                definitions.put(key4, monitorRegistration);
                return B_2.a;
            }
            default: {
                ob.k.f((ListItem) p1, "it");
                // Every kind not handled above expects a ListItem and returns its name.
                return (((ListItem)p1).getName());
            }
        }

    }
}
