/*
 * Bundles five unrelated one-argument functions behind one Function1 class, and kind chooses which
 * invoke overload handles the argument. One maps a submission list item to the start of its local
 * day, and one registers four root-scope singletons in a Koin module. One wraps a string as a
 * single-quoted literal, one pulls the date value out of a submission item, and one turns any int
 * into a question mark.
 */
package app.submission.local;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import app.proto.SwitchDelegate;
import app.bindings.SubmissionListBuilder;
import app.moment.ZonedBridgeKt;
import app.moment.ZonedMoment;
import app.submission.ui.SubmissionItemBindItem;

import android.content.ContentResolver;

import com.elvotia.air.core.entities.CalendarValues;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemDate;
import com.elvotia.air.core.entities.Task;
import com.elvotia.air.database.room.values.dao.BaseSubmissionItemDao;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.AbstractCollection;
import java.util.Collection;

import app.base.StorageProvider;
import app.background.PreferenceStoreImpl;
import app.session.DownloadHelper;
import serialization.PreferenceStore;
import di.StorageDefinitions;
import di.FeatureDefinitions;
import di.FeatureModuleDefinitions;
import di.DataModuleDefinitions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmissionMappingFunction implements Function1 {

    /**
     * 1 selects the day-start mapping, 0 the question mark, 2 the Koin registration and 3 the
     * string quoting. Every other value, including negative ones, selects the date-item
     * extraction.
     */
    public final int kind;

    public SubmissionMappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not kept; this constructor only builds the kind 1 day-start mapper.
     */
    public SubmissionMappingFunction(SubmissionListBuilder owner) {
        this(1);
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                return invoke((SubmissionItemBindItem) arg);
            case 0:
                return invoke(((Integer) arg).intValue());
            case 2:
                return invoke((Module) arg);
            case 3:
                // Doubles every single quote and then wraps the result in quotes, so O'Brien
                // becomes 'O''Brien'. A null argument throws NullPointerException.
                return "'" + ((String) arg).replace("'", "''") + "'";
            default:
                return invoke((SubmissionItem) arg);
        }
    }

    /**
     * Returns the item's value only when the item is a SubmissionItemDate. Any other item type, or
     * null, gives null.
     */
    public ZonedMoment invoke(SubmissionItem it) {
        final SubmissionItemDate dateItem = it instanceof SubmissionItemDate ? (SubmissionItemDate) it : null;
        return dateItem != null ? dateItem.getValue() : null;
    }

    /**
     * Picks the first moment that is available: the task's start date, then the derived calendar
     * start field, then the submission's updatedAt. It returns midnight of that moment's day as
     * seen in the device zone.
     */
    public Object invoke(SubmissionItemBindItem it) {
        Task task = it.getSubmission().getTask();
        ZonedMoment startDate;
        ZonedDateTime time;
        if (task != null && (startDate = task.getStartDate()) != null) {
            time = ZonedBridgeKt.toZoned(startDate);
        } else {
            // A missing derivedInfo, calendarValues or startFieldValue falls back to updatedAt,
            // which is converted without a null check.
            SubmissionDerivedInfo derivedInfo = it.getSubmission().getDerivedInfo();
            if (derivedInfo != null) {
                CalendarValues calendarValues = derivedInfo.getCalendarValues();
                if (calendarValues != null) {
                    ZonedMoment startFieldValue = calendarValues.getStartFieldValue();
                    if (startFieldValue != null) {
                        time = ZonedBridgeKt.toZoned(startFieldValue);
                    } else {
                        time = ZonedBridgeKt.toZoned(it.getSubmission().getUpdatedAt());
                    }
                } else {
                    time = ZonedBridgeKt.toZoned(it.getSubmission().getUpdatedAt());
                }
            } else {
                time = ZonedBridgeKt.toZoned(it.getSubmission().getUpdatedAt());
            }
        }

        // Start of that day in the device's time zone
        String text = time.toString();
        DateTimeFormatter formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
        // Shifts the time to the system zone, then reformats it with a numeric offset and parses
        // it again. The result carries a fixed offset instead of a region id and drops fractional
        // seconds. For example, 23:30 at +00:00 on a +02:00 device becomes 01:30 +02:00 of the
        // next day.
        ZonedDateTime localTime = ZonedDateTime.parse(ZonedDateTime.parse(text, formatter)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")), formatter);
        // Truncation uses that fixed offset, so the example above yields 00:00 +02:00 of the next
        // day, which fromZoned turns back into a ZonedMoment.
        ZonedDateTime startOfDay = localTime.truncatedTo(ChronoUnit.DAYS);
        return ZonedBridgeKt.fromZoned(startOfDay);
    }

    /**
     * Registers four singletons in the root scope, one after another. Each BeanDefinition starts
     * with no qualifier and no secondary types. The factory returned by
     * SwitchDelegate.createAndRegister is the one queued for eager creation when the module is
     * flagged createdAtStart.
     */
    public Object invoke(Module module) {
        StorageDefinitions storageDefinitions = new StorageDefinitions(7);
        Kind singleton = Kind.Singleton;
        KClass storageClass = Reflection.getOrCreateKotlinClass(StorageProvider.class);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory storageFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(rootQualifier, storageClass, null, storageDefinitions, singleton, CollectionsKt.emptyList()), module);
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(storageFactory);
        }

        FeatureDefinitions featureDefinitions = new FeatureDefinitions(5);
        KClass sessionClass = Reflection.getOrCreateKotlinClass(DownloadHelper.class);
        SingleInstanceFactory sessionFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(rootQualifier, sessionClass, null, featureDefinitions, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(sessionFactory);
        }

        // The store FirebaseService keeps push data in (FeatureModuleDefinitions 6 builds BackgroundSyncCoordinator, which is no store).
        kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PreferenceStoreImpl> featureModuleDefinitions = (scope, params) -> new PreferenceStoreImpl(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
        // Unlike the other three singletons, this one is built by a lambda from the scope's
        // Android application rather than by a definitions object.
        KClass preferenceClass = Reflection.getOrCreateKotlinClass(PreferenceStoreImpl.class);
        SingleInstanceFactory preferenceFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(rootQualifier, preferenceClass, null, featureModuleDefinitions, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            ((AbstractCollection) module.getEagerInstances()).add(preferenceFactory);
        }

        // Also bind the instance to PreferenceStore
        KClass preferenceStoreClass = Reflection.getOrCreateKotlinClass(PreferenceStore.class);
        BeanDefinition definition = preferenceFactory.getBeanDefinition();
        // PreferenceStore is added as a secondary type, and its key is mapped to the same factory,
        // so lookups by the interface reach this one PreferenceStoreImpl singleton.
        definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), preferenceStoreClass));
        Qualifier qualifier = definition.getQualifier();
        StringBuilder builder = new StringBuilder();
        builder.append(KClassExtKt.getFullName(preferenceStoreClass)).append(':');
        // This definition has no qualifier, so the middle part is empty and the key is the full
        // PreferenceStore class name, then "::", then the scope qualifier.
        String key = builder.append(qualifier != null ? qualifier.getValue() : "").append(':').append(definition.getScopeQualifier()).toString();
        module.getMappings().put(key, preferenceFactory);

        DataModuleDefinitions dataModuleDefinitions = new DataModuleDefinitions(6);
        KClass contentResolverClass = Reflection.getOrCreateKotlinClass(ContentResolver.class);
        SingleInstanceFactory contentResolverFactory = SwitchDelegate.createAndRegister(new BeanDefinition<>(rootQualifier, contentResolverClass, null, dataModuleDefinitions, singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(contentResolverFactory);
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores the number and returns a single question mark.
     */
    public Object invoke(int it) {
        return "?";
    }
}
