/*
 * Function1 implementation whose behaviour is fixed at construction by an integer selector and
 * chosen inside one switch in invoke. Each branch casts its argument to the type that branch
 * expects. Kinds 0, 2 and 3 are per-item mappings: a submission to its day-truncated update time,
 * an EditText to a possible text clear, and a custom screen to its pages. Kind 1 and every other
 * value are Koin module builders that register singleton definitions into the Module passed in and
 * return Unit.
 */
package app.bindings;

import org.koin.ext.KClassExtKt;

import app.moment.ZonedBridgeKt;
import app.proto.SwitchDelegate;
import androidx.work.WorkManager;
import app.background.BackgroundManager;
import database.io.PreferenceStore;
import app.auth2.AppVersionStore;
import app.prefs.AppVersionPrefs;
import app.submission.ui.SubmissionItemBindItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.EditText;

import com.elvotia.air.core.entities.CustomAppScreen;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Instances share no state beyond the final selector, so one object can be reused as a lambda
 * freely.
 */
public final class ScreenActions implements Function1 {
    /**
     * Selector read on every invoke; any value outside 0 to 3 takes the default branch rather than
     * failing.
     */
    public final int kind;

    public ScreenActions(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SubmissionItemBindItem submissionItemBindItem = (SubmissionItemBindItem) obj;
                Intrinsics.checkNotNullParameter(submissionItemBindItem, "it");
                // Converts the stored update time to a zoned value and drops everything below the
                // day, so 14:35 on some date becomes 00:00 on that same date in the same zone.
                ZonedDateTime truncatedTo = ZonedBridgeKt.toZoned(submissionItemBindItem.getSubmission().getUpdatedAt()).truncatedTo(ChronoUnit.DAYS);
                Intrinsics.checkNotNullExpressionValue(truncatedTo, "truncatedTo(...)");
                return ZonedBridgeKt.fromZoned(truncatedTo);
            case 1:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                di.StorageDefinitions storageDefinitions = new di.StorageDefinitions(8);
                Kind singleton = Kind.Singleton;
                KClass serviceClass = Reflection.getOrCreateKotlinClass(BackgroundManager.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The factory returned by this registration is the one that must be queued for
                // eager creation below.
                SingleInstanceFactory backgroundManagerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(rootQualifier, serviceClass, null, storageDefinitions, singleton, CollectionsKt.emptyList()), module);
                // The module flag is read once and reused for both definitions in this branch, so
                // they share the same eager setting.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(backgroundManagerFactory);
                }
                di.FeatureDefinitions featureDefinitions = new di.FeatureDefinitions(6);
                KClass workManagerClass = Reflection.getOrCreateKotlinClass(WorkManager.class);
                SingleInstanceFactory workManagerFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(rootQualifier, workManagerClass, null, featureDefinitions, singleton, CollectionsKt.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(workManagerFactory);
                }
                return Unit.INSTANCE;
            case 2:
                EditText editText = (EditText) obj;
                Intrinsics.checkNotNullParameter(editText, "it");
                Drawable[] compoundDrawablesRelative = editText.getCompoundDrawablesRelative();
                Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
                // filterNotNull drops the empty slots of the start, top, end and bottom drawable
                // array, so the text is cleared only when at least one compound drawable is set.
                if (!ArraysKt.filterNotNull(compoundDrawablesRelative).isEmpty()) {
                    Editable text = editText.getText();
                    // getText can yield null here; the clear is skipped in that case rather than
                    // throwing.
                    if (text != null) {
                        text.clear();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CustomAppScreen screen = (CustomAppScreen) obj;
                Intrinsics.checkNotNullParameter(screen, "it");
                // Returns the pages as they are, with no copy or filtering.
                return screen.getPages();
            // Case 4 (a selection count as a Boolean) is DrawingViewModel's own mapping.
            default:
                // Besides the named-qualifier store, this branch binds AppVersionPrefs and then
                // makes it reachable as AppVersionStore too.
                Module module2 = (Module) obj;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                // This qualifier goes to the PreferenceStore definition only; the AppVersionPrefs
                // definition below is registered without one.
                StringQualifier ofQualifier = new StringQualifier("app_storage");
                di.FeatureModuleDefinitions featureModuleDefinitions = new di.FeatureModuleDefinitions(14);
                Kind storageKind = Kind.Singleton;
                KClass storageClass = Reflection.getOrCreateKotlinClass(PreferenceStore.class);
                StringQualifier storageRootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory storageFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(storageRootQualifier, storageClass, ofQualifier, featureModuleDefinitions, storageKind, CollectionsKt.emptyList()), module2);
                boolean createdAtStart2 = module2.get_createdAtStart();
                if (createdAtStart2) {
                    module2.getEagerInstances().add(storageFactory);
                }
                di.DataModuleDefinitions dataModuleDefinitions = new di.DataModuleDefinitions(14);
                KClass localStoreClass = Reflection.getOrCreateKotlinClass(AppVersionPrefs.class);
                InstanceFactory dataInstanceRegistry = SwitchDelegate.createAndRegister(new BeanDefinition<>(storageRootQualifier, localStoreClass, null, dataModuleDefinitions, storageKind, CollectionsKt.emptyList()), module2);
                if (createdAtStart2) {
                    ((AbstractCollection) module2.getEagerInstances()).add(dataInstanceRegistry);
                }
                // also index the factory under the bound Store type
                KClass storeClass = Reflection.getOrCreateKotlinClass(AppVersionStore.class);
                BeanDefinition beanDefinition = dataInstanceRegistry.getBeanDefinition();
                // plus builds a new list with the extra type, which is then set back, so the
                // definition now lists AppVersionStore among its secondary types.
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), storeClass));
                Qualifier boundQualifier = beanDefinition.getQualifier();
                StringBuilder builder = new StringBuilder();
                builder.append(KClassExtKt.getFullName(storeClass)).append(':');
                // Key has the form full class name, colon, qualifier value or empty, colon, scope
                // qualifier; with no qualifier this gives app.auth2.AppVersionStore followed by
                // two colons around an empty middle and then the scope qualifier text.
                String key = builder.append(boundQualifier != null ? boundQualifier.getValue() : "").append(':').append(beanDefinition.getScopeQualifier()).toString();
                Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                // Map.put replaces any factory already stored under the same key, so lookups by
                // AppVersionStore resolve to the AppVersionPrefs factory.
                module2.getMappings().put(key, dataInstanceRegistry);
                return Unit.INSTANCE;
        }
    }
}
