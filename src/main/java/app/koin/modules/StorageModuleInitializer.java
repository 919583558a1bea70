/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the index given at construction.
 * Indexes 0 to 5 are small one-argument helpers: narrowing a coroutine context element to a
 * dispatcher, reading a submission's update time, a class's full name or a page's widgets, or
 * checking and discarding the argument. Index 6 and every other value treat the argument as a Koin
 * Module and fill it with root-scope definitions. Each singleton is handed to
 * SwitchDelegate.createAndRegister and added to the module's eager set when the module has
 * createdAtStart on. When a definition must also answer to another type, that type is appended to
 * its secondary types and a hand-built "type:qualifier:scope" key is put in the module's mappings,
 * pointing at the same instance factory.
 */
package app.koin.modules;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.elvotia.air.core.entities.CustomAppScreenPage;
import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.users.SessionUsersDatabase;
import com.elvotia.air.database.room.values.ValuesDatabase;

import air.ui.actions.SessionUserRepository;
import air.ui.actions.VerticalDaoProvider;
import app.data.contract.ApiConfig;
import repository.SubmissionRepository;
import repository.SubmissionSearchRepositoryContract;
import concurrent.AppDispatcher;
import app.concurrent.AppScope;
import app.concurrent.IdGenerator;
import app.auth2.AuthPreferences;
import app.auth2.ConnectedSessionManager;
import app.auth2.FileStorage;
import app.auth2.RecentSearches;
import app.auth2.RegionProvider;
import app.auth2.SessionManager;
import app.auth2.SessionStore;
import app.data.repository.ListItemRepository;
import app.data.repository.StructureRepository;
import app.data.repository.SubmissionsViewRepository;
import di.AppModuleDefinitions;
import di.DataModuleDefinitions;
import di.FeatureDefinitions;
import di.FeatureModuleDefinitions;
import di.ModuleDefinition;
import di.ServiceDefinitions;
import di.StorageDefinitions;
import app.di.DefinitionFactory;
import app.di.DependencyFactories;
import app.di.ExtraDefinitionFactory;
import database.io.DatabaseDumpImporter;
import database.io.DumpFileManager;
import database.io.DumpFiles;
import database.io.PreferenceStore;
import app.map.layer.MapLayerSource;
import app.data.local.AppUserRepository;
import app.data.local.AutomatismRepository;
import app.data.local.CustomAppRoomLocalSource;
import app.data.local.ListRepository;
import app.data.local.RoomStructureLocalSource;
import app.data.local.SubmissionsViewRoomSource;
import app.plan.soldebex.SoldeBexViewModel;
import app.plan.coroutines.FileResolverHolder;
import app.plans.PlansViewModel;
import app.prefs.SessionPreferences;
import app.prefs.SubmissionMarks;
import app.prefs.SyncPrefs;
import app.proto.SwitchDelegate;
import repository.CustomAppRepository;
import repository.SessionUserService;
import repository.VerticalRepository;
import storage.FileCache;
import storage.StructuresRepository;
import app.submission.local.RoomSubmissionSource;
import app.submission.local.SubmissionFilterQueryBuilder;
import app.submission.local.SubmissionFilterStore;
import app.submission.local.SubmissionQueryBuilder;
import app.submission.local.SubmissionSearchRepository;
import app.submission.ui.SubmissionItemBindItem;

/** Function selected by {@link #index}; case 6 and the default case build dependency modules. */
public final class StorageModuleInitializer implements Function1 {
    /**
     * Set once by the constructor and never changed. invoke switches on it: 0 to 6 reach their own
     * cases, and every other int, negative values included, reaches the default module-building
     * branch.
     */
    public final int index;

    public StorageModuleInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        // The argument must have the runtime type the chosen case casts to, or a
        // ClassCastException is thrown before any work. The Intrinsics checks throw at once on
        // null. Only case 0 turns unsuitable input into a null result instead of an exception.
        switch (this.index){
            case 0:
                // A null input passes the cast and fails the instanceof test below, so it also
                // yields null rather than an exception.
                kotlin.coroutines.CoroutineContext.Element base = (kotlin.coroutines.CoroutineContext.Element) input;
                // Returns null instead of throwing when input is not a kotlinx.coroutines.CoroutineDispatcher, so callers must
                // handle a null result.
                return base instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) base : null;
            case 1:
                // The result is whatever getUpdatedAt returns for the wrapped submission, returned
                // as Object, so the caller has to cast it back.
                SubmissionItemBindItem item = (SubmissionItemBindItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                // getSubmission() is not checked before use, so a null submission makes this line
                // throw NullPointerException.
                return item.getSubmission().getUpdatedAt();
            case 2:
                // The Context is only null-checked and never used; for any non-null Context this
                // case returns Unit.INSTANCE.
                Context it = (Context) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
            case 3:
                KClass it2 = (KClass) input;
                Intrinsics.checkNotNullParameter(it2, "it");
                // getFullName gives the same class-name string that case 6 and the default branch
                // put at the front of every mapping key they build.
                return KClassExtKt.getFullName(it2);
            case 4:
                CustomAppScreenPage it3 = (CustomAppScreenPage) input;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The page's widgets are returned exactly as getWidgets gives them, with nothing
                // done to them here.
                return it3.getWidgets();
            // Unboxing throws NullPointerException on a null input and ClassCastException on a
            // non-Integer; the int value itself is discarded.
            case 5:
                ((Integer) input).intValue();
                return Unit.INSTANCE;

            case 6:
                // The Module is the receiver of a module { } block, which is what the
                // "$this$module" name in the null check refers to. All definitions below are added
                // to this one object.
                Module moduleBuilder = (Module) input;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // A single root scope qualifier is shared by every definition in this case, so
                // each of them lands in the root scope and each mapping key ends with the same
                // scope part.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // The arguments are, in order: scope qualifier, primary type, type qualifier (none
                // here), the object that builds the instance, kind, and an initially empty
                // secondary-type list that later steps extend.
                BeanDefinition beanDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SessionUsersDatabase.class), null, new DataModuleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                // The SingleInstanceFactory returned here is the object that the eager-set step
                // and any secondary mapping reuse. Later lookups therefore share one instance
                // instead of building several.
                SingleInstanceFactory definition = SwitchDelegate.createAndRegister(beanDefinition, moduleBuilder);
                // Read once, after the first registration, and reused for every definition in this
                // case, so a later change to moduleBuilder._createdAtStart during this case is not seen.
                boolean created = moduleBuilder.get_createdAtStart();
                // Definitions reach eagerInstances only when created is true; otherwise createAndRegister
                // is the only place they are handed over.
                if (created) { moduleBuilder.getEagerInstances().add(definition); }

                // Same singleton pattern with no secondary types: lookups find this definition
                // only by its own class with no qualifier.
                BeanDefinition beanDefinition2 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ValuesDatabase.class), null, new DefinitionFactory(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition2 = SwitchDelegate.createAndRegister(beanDefinition2, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition2); }

                BeanDefinition beanDefinition3 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StructuresDatabase.class), null, new ServiceDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition3 = SwitchDelegate.createAndRegister(beanDefinition3, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition3); }

                BeanDefinition beanDefinition4 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ElvotiaAirEventsDatabase.class), null, new DefinitionFactory(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition4 = SwitchDelegate.createAndRegister(beanDefinition4, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition4); }

                // The eager-set step must run after createAndRegister, because the factory it adds
                // only exists once that call returns.
                BeanDefinition beanDefinition5 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppDispatcher.class), null, new ExtraDefinitionFactory(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition5 = SwitchDelegate.createAndRegister(beanDefinition5, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition5); }
                // Add the secondary type and index the definition under "type:qualifier:scope"
                KClass secondaryType5 = Reflection.getOrCreateKotlinClass(IdGenerator.class);
                // The definition is read back from the returned factory rather than taken from
                // beanDefinition5, so the secondary type is set on whatever definition that
                // factory actually holds.
                BeanDefinition beanDefinition6 = definition5.getBeanDefinition();
                // CollectionsKt.plus returns a new list with the type appended, leaving the old
                // list untouched, and setSecondaryTypes swaps it in. plus does not drop
                // duplicates, so adding the same type twice would list it twice.
                beanDefinition6.setSecondaryTypes(CollectionsKt.plus(beanDefinition6.getSecondaryTypes(), secondaryType5));
                Qualifier qualifier6 = beanDefinition6.getQualifier();
                StringBuilder key6 = new StringBuilder();
                key6.append(KClassExtKt.getFullName(secondaryType5)).append(':');
                // Example: with a null qualifier the middle part is empty, so the key reads
                // IdGenerator's full name, then "::", then the scope qualifier's string form. The
                // same factory sits under it, so looking up IdGenerator returns the same singleton
                // as looking up AppDispatcher. A put replaces any entry already stored under that
                // key.
                moduleBuilder.getMappings().put(key6.append(qualifier6 != null ? qualifier6.getValue() : "").append(':').append(beanDefinition6.getScopeQualifier()).toString(), definition5);

                // Registered like the AppDispatcher block above, followed by its own mapping key.
                BeanDefinition beanDefinition7 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppScope.class), null, new ServiceDefinitions(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition7 = SwitchDelegate.createAndRegister(beanDefinition7, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition7); }
                KClass secondaryType6 = Reflection.getOrCreateKotlinClass(AppScope.class);
                BeanDefinition beanDefinition8 = definition7.getBeanDefinition();
                beanDefinition8.setSecondaryTypes(CollectionsKt.plus(beanDefinition8.getSecondaryTypes(), secondaryType6));
                Qualifier qualifier8 = beanDefinition8.getQualifier();
                StringBuilder key8 = new StringBuilder();
                key8.append(KClassExtKt.getFullName(secondaryType6)).append(':');
                moduleBuilder.getMappings().put(key8.append(qualifier8 != null ? qualifier8.getValue() : "").append(':').append(beanDefinition8.getScopeQualifier()).toString(), definition7);

                // Unlike its three siblings, user_storage is declared with kind Factory and goes
                // straight to moduleBuilder.indexPrimaryType, bypassing createAndRegister and eagerInstances.
                BeanDefinition beanDefinition9 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), new StringQualifier("user_storage"), new ModuleDefinition(15), Kind.Factory, CollectionsKt.emptyList());
                // Because the kind is Factory, every resolution of PreferenceStore with qualifier
                // user_storage builds a new instance instead of reusing one.
                moduleBuilder.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition9));

                // The four PreferenceStore definitions differ only by qualifier. Their keys differ
                // in the middle part, so none replaces another in mappings.
                BeanDefinition beanDefinition10 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), new StringQualifier("session_storage"), new StorageDefinitions(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition10 = SwitchDelegate.createAndRegister(beanDefinition10, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition10); }

                BeanDefinition beanDefinition11 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), new StringQualifier("region_storage"), new FeatureDefinitions(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition11 = SwitchDelegate.createAndRegister(beanDefinition11, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition11); }

                BeanDefinition beanDefinition12 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), new StringQualifier("submission_storage"), new AppModuleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition12 = SwitchDelegate.createAndRegister(beanDefinition12, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition12); }

                // Six FileCache singletons in all are registered, five here and one in the default
                // branch, each with a distinct qualifier. Every one is then also indexed under
                // FileStorage with that same qualifier.
                BeanDefinition beanDefinition13 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FileCache.class), new StringQualifier("attachments_storage"), new DependencyFactories(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition13 = SwitchDelegate.createAndRegister(beanDefinition13, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition13); }
                KClass secondaryType7 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition14 = definition13.getBeanDefinition();
                beanDefinition14.setSecondaryTypes(CollectionsKt.plus(beanDefinition14.getSecondaryTypes(), secondaryType7));
                Qualifier qualifier14 = beanDefinition14.getQualifier();
                StringBuilder key14 = new StringBuilder();
                key14.append(KClassExtKt.getFullName(secondaryType7)).append(':');
                // Example key: FileStorage's full name, then ":attachments_storage:", then the
                // root scope qualifier. Requesting FileStorage with qualifier attachments_storage
                // therefore returns this very FileCache singleton.
                moduleBuilder.getMappings().put(key14.append(qualifier14 != null ? qualifier14.getValue() : "").append(':').append(beanDefinition14.getScopeQualifier()).toString(), definition13);

                // Same FileCache-plus-FileStorage pattern as above. Only the qualifier changes, so
                // its FileStorage key does not collide with the attachments one.
                BeanDefinition beanDefinition15 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FileCache.class), new StringQualifier("temp_storage"), new DefinitionFactory(17), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition15 = SwitchDelegate.createAndRegister(beanDefinition15, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition15); }
                KClass secondaryType8 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition16 = definition15.getBeanDefinition();
                beanDefinition16.setSecondaryTypes(CollectionsKt.plus(beanDefinition16.getSecondaryTypes(), secondaryType8));
                Qualifier qualifier16 = beanDefinition16.getQualifier();
                StringBuilder key16 = new StringBuilder();
                key16.append(KClassExtKt.getFullName(secondaryType8)).append(':');
                moduleBuilder.getMappings().put(key16.append(qualifier16 != null ? qualifier16.getValue() : "").append(':').append(beanDefinition16.getScopeQualifier()).toString(), definition15);

                BeanDefinition beanDefinition17 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FileCache.class), new StringQualifier("downloads_storage"), new ExtraDefinitionFactory(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition17 = SwitchDelegate.createAndRegister(beanDefinition17, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition17); }
                KClass secondaryType9 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition18 = definition17.getBeanDefinition();
                beanDefinition18.setSecondaryTypes(CollectionsKt.plus(beanDefinition18.getSecondaryTypes(), secondaryType9));
                Qualifier qualifier18 = beanDefinition18.getQualifier();
                StringBuilder key18 = new StringBuilder();
                key18.append(KClassExtKt.getFullName(secondaryType9)).append(':');
                moduleBuilder.getMappings().put(key18.append(qualifier18 != null ? qualifier18.getValue() : "").append(':').append(beanDefinition18.getScopeQualifier()).toString(), definition17);

                // Registered and aliased under FileStorage exactly like the previous FileCache
                // blocks, but with its own qualifier.
                BeanDefinition beanDefinition19 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FileCache.class), new StringQualifier("database_storage"), new ServiceDefinitions(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition19 = SwitchDelegate.createAndRegister(beanDefinition19, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition19); }
                KClass secondaryType10 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition20 = definition19.getBeanDefinition();
                beanDefinition20.setSecondaryTypes(CollectionsKt.plus(beanDefinition20.getSecondaryTypes(), secondaryType10));
                Qualifier qualifier20 = beanDefinition20.getQualifier();
                StringBuilder key20 = new StringBuilder();
                key20.append(KClassExtKt.getFullName(secondaryType10)).append(':');
                moduleBuilder.getMappings().put(key20.append(qualifier20 != null ? qualifier20.getValue() : "").append(':').append(beanDefinition20.getScopeQualifier()).toString(), definition19);

                BeanDefinition beanDefinition21 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FileCache.class), new StringQualifier("api_dump_storage"), new ModuleDefinition(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition21 = SwitchDelegate.createAndRegister(beanDefinition21, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition21); }
                KClass secondaryType11 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition22 = definition21.getBeanDefinition();
                beanDefinition22.setSecondaryTypes(CollectionsKt.plus(beanDefinition22.getSecondaryTypes(), secondaryType11));
                Qualifier qualifier22 = beanDefinition22.getQualifier();
                StringBuilder key22 = new StringBuilder();
                key22.append(KClassExtKt.getFullName(secondaryType11)).append(':');
                moduleBuilder.getMappings().put(key22.append(qualifier22 != null ? qualifier22.getValue() : "").append(':').append(beanDefinition22.getScopeQualifier()).toString(), definition21);

                // The last FileStorage alias in this case. The default branch adds one more under
                // the plans qualifier, whose key differs from all of these.
                BeanDefinition beanDefinition23 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(FileCache.class), new StringQualifier("db_dump_storage"), new StorageDefinitions(17), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition23 = SwitchDelegate.createAndRegister(beanDefinition23, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition23); }
                KClass secondaryType12 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition24 = definition23.getBeanDefinition();
                beanDefinition24.setSecondaryTypes(CollectionsKt.plus(beanDefinition24.getSecondaryTypes(), secondaryType12));
                Qualifier qualifier24 = beanDefinition24.getQualifier();
                StringBuilder key24 = new StringBuilder();
                key24.append(KClassExtKt.getFullName(secondaryType12)).append(':');
                moduleBuilder.getMappings().put(key24.append(qualifier24 != null ? qualifier24.getValue() : "").append(':').append(beanDefinition24.getScopeQualifier()).toString(), definition23);

                // The primary type is the app.prefs RegionStore. It is written fully qualified
                // here, and the app.auth2 RegionStore further down is written the same way, so the
                // two same-named classes stay apart.
                BeanDefinition beanDefinition25 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(app.prefs.RegionStore.class), null, new FeatureDefinitions(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition25 = SwitchDelegate.createAndRegister(beanDefinition25, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition25); }
                KClass secondaryType13 = Reflection.getOrCreateKotlinClass(RegionProvider.class);
                BeanDefinition beanDefinition26 = definition25.getBeanDefinition();
                // Two secondary types are appended to this definition, RegionProvider first and
                // then app.auth2.RegionStore, each with its own mapping key that points at
                // definition25.
                beanDefinition26.setSecondaryTypes(CollectionsKt.plus(beanDefinition26.getSecondaryTypes(), secondaryType13));
                Qualifier qualifier26 = beanDefinition26.getQualifier();
                StringBuilder key26 = new StringBuilder();
                key26.append(KClassExtKt.getFullName(secondaryType13)).append(':');
                moduleBuilder.getMappings().put(key26.append(qualifier26 != null ? qualifier26.getValue() : "").append(':').append(beanDefinition26.getScopeQualifier()).toString(), definition25);
                // The login screens ask for it by the interface it implements, app.auth2.RegionStore.
                KClass regionStoreType = Reflection.getOrCreateKotlinClass(app.auth2.RegionStore.class);
                // The list read back here already contains RegionProvider, so after this call it
                // holds both secondary types.
                beanDefinition26.setSecondaryTypes(CollectionsKt.plus(beanDefinition26.getSecondaryTypes(), regionStoreType));
                // The key is built with string concatenation instead of a StringBuilder but has
                // the same layout, reusing qualifier26 read a few lines earlier.
                moduleBuilder.getMappings().put(KClassExtKt.getFullName(regionStoreType) + ":" + (qualifier26 != null ? qualifier26.getValue() : "") + ":" + beanDefinition26.getScopeQualifier(), definition25);

                // SyncPrefs is declared with kind Factory and goes through moduleBuilder.indexPrimaryType rather
                // than createAndRegister, so it is never added to eagerInstances even when created is
                // true.
                BeanDefinition beanDefinition27 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SyncPrefs.class), null, new FeatureModuleDefinitions(12), Kind.Factory, CollectionsKt.emptyList());
                FactoryInstanceFactory factoryDefinitionHolder = new FactoryInstanceFactory<>(beanDefinition27);
                // indexPrimaryType only puts the factory under its primary-type key in mappings;
                // nothing here adds it to the eager set.
                moduleBuilder.indexPrimaryType(factoryDefinitionHolder);
                KClass secondaryType14 = Reflection.getOrCreateKotlinClass(SessionStore.class);
                BeanDefinition beanDefinition28 = factoryDefinitionHolder.getBeanDefinition();
                beanDefinition28.setSecondaryTypes(CollectionsKt.plus(beanDefinition28.getSecondaryTypes(), secondaryType14));
                Qualifier qualifier28 = beanDefinition28.getQualifier();
                StringBuilder key28 = new StringBuilder();
                key28.append(KClassExtKt.getFullName(secondaryType14)).append(':');
                // Both the SyncPrefs key and this SessionStore key point at one
                // FactoryInstanceFactory, so a lookup by either type builds a new SyncPrefs each
                // time.
                moduleBuilder.getMappings().put(key28.append(qualifier28 != null ? qualifier28.getValue() : "").append(':').append(beanDefinition28.getScopeQualifier()).toString(), factoryDefinitionHolder);

                // SessionPreferences is the primary type and AuthPreferences the alias; both keys
                // resolve to one shared instance.
                BeanDefinition beanDefinition29 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SessionPreferences.class), null, new DataModuleDefinitions(11), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition29 = SwitchDelegate.createAndRegister(beanDefinition29, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition29); }
                KClass secondaryType15 = Reflection.getOrCreateKotlinClass(AuthPreferences.class);
                BeanDefinition beanDefinition30 = definition29.getBeanDefinition();
                beanDefinition30.setSecondaryTypes(CollectionsKt.plus(beanDefinition30.getSecondaryTypes(), secondaryType15));
                Qualifier qualifier30 = beanDefinition30.getQualifier();
                StringBuilder key30 = new StringBuilder();
                key30.append(KClassExtKt.getFullName(secondaryType15)).append(':');
                moduleBuilder.getMappings().put(key30.append(qualifier30 != null ? qualifier30.getValue() : "").append(':').append(beanDefinition30.getScopeQualifier()).toString(), definition29);

                // SubmissionMarks also answers to RecentSearches through the secondary mapping
                // below.
                BeanDefinition beanDefinition31 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionMarks.class), null, new DependencyFactories(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition31 = SwitchDelegate.createAndRegister(beanDefinition31, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition31); }
                KClass secondaryType16 = Reflection.getOrCreateKotlinClass(RecentSearches.class);
                BeanDefinition beanDefinition32 = definition31.getBeanDefinition();
                beanDefinition32.setSecondaryTypes(CollectionsKt.plus(beanDefinition32.getSecondaryTypes(), secondaryType16));
                Qualifier qualifier32 = beanDefinition32.getQualifier();
                StringBuilder key32 = new StringBuilder();
                key32.append(KClassExtKt.getFullName(secondaryType16)).append(':');
                moduleBuilder.getMappings().put(key32.append(qualifier32 != null ? qualifier32.getValue() : "").append(':').append(beanDefinition32.getScopeQualifier()).toString(), definition31);

                // ConnectedSessionManager is resolvable both by its own class and as
                // SessionManager, through the same singleton factory.
                BeanDefinition beanDefinition33 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ConnectedSessionManager.class), null, new ExtraDefinitionFactory(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition33 = SwitchDelegate.createAndRegister(beanDefinition33, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition33); }
                KClass secondaryType17 = Reflection.getOrCreateKotlinClass(SessionManager.class);
                BeanDefinition beanDefinition34 = definition33.getBeanDefinition();
                beanDefinition34.setSecondaryTypes(CollectionsKt.plus(beanDefinition34.getSecondaryTypes(), secondaryType17));
                Qualifier qualifier34 = beanDefinition34.getQualifier();
                StringBuilder key34 = new StringBuilder();
                key34.append(KClassExtKt.getFullName(secondaryType17)).append(':');
                moduleBuilder.getMappings().put(key34.append(qualifier34 != null ? qualifier34.getValue() : "").append(':').append(beanDefinition34.getScopeQualifier()).toString(), definition33);

                // SessionUserRepository is also indexed as SessionUserService, so both types share
                // one instance.
                BeanDefinition beanDefinition35 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SessionUserRepository.class), null, new ServiceDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition35 = SwitchDelegate.createAndRegister(beanDefinition35, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition35); }
                KClass secondaryType18 = Reflection.getOrCreateKotlinClass(SessionUserService.class);
                BeanDefinition beanDefinition36 = definition35.getBeanDefinition();
                beanDefinition36.setSecondaryTypes(CollectionsKt.plus(beanDefinition36.getSecondaryTypes(), secondaryType18));
                Qualifier qualifier36 = beanDefinition36.getQualifier();
                StringBuilder key36 = new StringBuilder();
                key36.append(KClassExtKt.getFullName(secondaryType18)).append(':');
                moduleBuilder.getMappings().put(key36.append(qualifier36 != null ? qualifier36.getValue() : "").append(':').append(beanDefinition36.getScopeQualifier()).toString(), definition35);

                // VerticalDaoProvider gets VerticalRepository as its secondary type, following the
                // same pattern.
                BeanDefinition beanDefinition37 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VerticalDaoProvider.class), null, new ModuleDefinition(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition37 = SwitchDelegate.createAndRegister(beanDefinition37, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition37); }
                KClass secondaryType19 = Reflection.getOrCreateKotlinClass(VerticalRepository.class);
                BeanDefinition beanDefinition38 = definition37.getBeanDefinition();
                beanDefinition38.setSecondaryTypes(CollectionsKt.plus(beanDefinition38.getSecondaryTypes(), secondaryType19));
                Qualifier qualifier38 = beanDefinition38.getQualifier();
                StringBuilder key38 = new StringBuilder();
                key38.append(KClassExtKt.getFullName(secondaryType19)).append(':');
                moduleBuilder.getMappings().put(key38.append(qualifier38 != null ? qualifier38.getValue() : "").append(':').append(beanDefinition38.getScopeQualifier()).toString(), definition37);

                // From here to the AutomatismRepository block, each entry pairs a concrete local
                // class as the primary type with a repository type as its secondary alias.
                BeanDefinition beanDefinition39 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CustomAppRoomLocalSource.class), null, new StorageDefinitions(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition39 = SwitchDelegate.createAndRegister(beanDefinition39, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition39); }
                KClass secondaryType20 = Reflection.getOrCreateKotlinClass(CustomAppRepository.class);
                BeanDefinition beanDefinition40 = definition39.getBeanDefinition();
                beanDefinition40.setSecondaryTypes(CollectionsKt.plus(beanDefinition40.getSecondaryTypes(), secondaryType20));
                Qualifier qualifier40 = beanDefinition40.getQualifier();
                StringBuilder key40 = new StringBuilder();
                key40.append(KClassExtKt.getFullName(secondaryType20)).append(':');
                moduleBuilder.getMappings().put(key40.append(qualifier40 != null ? qualifier40.getValue() : "").append(':').append(beanDefinition40.getScopeQualifier()).toString(), definition39);

                BeanDefinition beanDefinition41 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RoomStructureLocalSource.class), null, new FeatureDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition41 = SwitchDelegate.createAndRegister(beanDefinition41, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition41); }
                KClass secondaryType21 = Reflection.getOrCreateKotlinClass(StructureRepository.class);
                BeanDefinition beanDefinition42 = definition41.getBeanDefinition();
                beanDefinition42.setSecondaryTypes(CollectionsKt.plus(beanDefinition42.getSecondaryTypes(), secondaryType21));
                Qualifier qualifier42 = beanDefinition42.getQualifier();
                StringBuilder key42 = new StringBuilder();
                key42.append(KClassExtKt.getFullName(secondaryType21)).append(':');
                moduleBuilder.getMappings().put(key42.append(qualifier42 != null ? qualifier42.getValue() : "").append(':').append(beanDefinition42.getScopeQualifier()).toString(), definition41);

                BeanDefinition beanDefinition43 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionsViewRoomSource.class), null, new AppModuleDefinitions(11), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition43 = SwitchDelegate.createAndRegister(beanDefinition43, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition43); }
                KClass secondaryType22 = Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class);
                BeanDefinition beanDefinition44 = definition43.getBeanDefinition();
                beanDefinition44.setSecondaryTypes(CollectionsKt.plus(beanDefinition44.getSecondaryTypes(), secondaryType22));
                Qualifier qualifier44 = beanDefinition44.getQualifier();
                StringBuilder key44 = new StringBuilder();
                key44.append(KClassExtKt.getFullName(secondaryType22)).append(':');
                moduleBuilder.getMappings().put(key44.append(qualifier44 != null ? qualifier44.getValue() : "").append(':').append(beanDefinition44.getScopeQualifier()).toString(), definition43);

                // ListRepository is also exposed as ListItemRepository through the secondary key
                // below.
                BeanDefinition beanDefinition45 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ListRepository.class), null, new DataModuleDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition45 = SwitchDelegate.createAndRegister(beanDefinition45, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition45); }
                KClass secondaryType23 = Reflection.getOrCreateKotlinClass(ListItemRepository.class);
                BeanDefinition beanDefinition46 = definition45.getBeanDefinition();
                beanDefinition46.setSecondaryTypes(CollectionsKt.plus(beanDefinition46.getSecondaryTypes(), secondaryType23));
                Qualifier qualifier46 = beanDefinition46.getQualifier();
                StringBuilder key46 = new StringBuilder();
                key46.append(KClassExtKt.getFullName(secondaryType23)).append(':');
                moduleBuilder.getMappings().put(key46.append(qualifier46 != null ? qualifier46.getValue() : "").append(':').append(beanDefinition46.getScopeQualifier()).toString(), definition45);
                // RoomSubmissionSource is the primary type and SubmissionRepository its secondary
                // alias, both backed by one singleton.
                BeanDefinition beanDefinition47 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RoomSubmissionSource.class), null, new DependencyFactories(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition47 = SwitchDelegate.createAndRegister(beanDefinition47, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition47); }
                KClass secondaryType24 = Reflection.getOrCreateKotlinClass(SubmissionRepository.class);
                BeanDefinition beanDefinition48 = definition47.getBeanDefinition();
                beanDefinition48.setSecondaryTypes(CollectionsKt.plus(beanDefinition48.getSecondaryTypes(), secondaryType24));
                Qualifier qualifier48 = beanDefinition48.getQualifier();
                StringBuilder key48 = new StringBuilder();
                key48.append(KClassExtKt.getFullName(secondaryType24)).append(':');
                moduleBuilder.getMappings().put(key48.append(qualifier48 != null ? qualifier48.getValue() : "").append(':').append(beanDefinition48.getScopeQualifier()).toString(), definition47);

                BeanDefinition beanDefinition49 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, new DefinitionFactory(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition49 = SwitchDelegate.createAndRegister(beanDefinition49, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition49); }
                // Fully qualified because the simple name AppUserRepository already refers to the
                // imported app.data.local.AppUserRepository.
                KClass secondaryType25 = Reflection.getOrCreateKotlinClass(app.data.repository.AppUserRepository.class);
                BeanDefinition beanDefinition50 = definition49.getBeanDefinition();
                beanDefinition50.setSecondaryTypes(CollectionsKt.plus(beanDefinition50.getSecondaryTypes(), secondaryType25));
                Qualifier qualifier50 = beanDefinition50.getQualifier();
                StringBuilder key50 = new StringBuilder();
                key50.append(KClassExtKt.getFullName(secondaryType25)).append(':');
                moduleBuilder.getMappings().put(key50.append(qualifier50 != null ? qualifier50.getValue() : "").append(':').append(beanDefinition50.getScopeQualifier()).toString(), definition49);

                // SubmissionFilterStore is also indexed as ApiConfig, so requests for ApiConfig
                // receive this same singleton.
                BeanDefinition beanDefinition51 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionFilterStore.class), null, new ExtraDefinitionFactory(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition51 = SwitchDelegate.createAndRegister(beanDefinition51, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition51); }
                KClass secondaryType26 = Reflection.getOrCreateKotlinClass(ApiConfig.class);
                BeanDefinition beanDefinition52 = definition51.getBeanDefinition();
                beanDefinition52.setSecondaryTypes(CollectionsKt.plus(beanDefinition52.getSecondaryTypes(), secondaryType26));
                Qualifier qualifier52 = beanDefinition52.getQualifier();
                StringBuilder key52 = new StringBuilder();
                key52.append(KClassExtKt.getFullName(secondaryType26)).append(':');
                moduleBuilder.getMappings().put(key52.append(qualifier52 != null ? qualifier52.getValue() : "").append(':').append(beanDefinition52.getScopeQualifier()).toString(), definition51);

                // StructuresRepository is also indexed as MapLayerSource.
                BeanDefinition beanDefinition53 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StructuresRepository.class), null, new ModuleDefinition(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition53 = SwitchDelegate.createAndRegister(beanDefinition53, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition53); }
                KClass secondaryType27 = Reflection.getOrCreateKotlinClass(MapLayerSource.class);
                BeanDefinition beanDefinition54 = definition53.getBeanDefinition();
                beanDefinition54.setSecondaryTypes(CollectionsKt.plus(beanDefinition54.getSecondaryTypes(), secondaryType27));
                Qualifier qualifier54 = beanDefinition54.getQualifier();
                StringBuilder key54 = new StringBuilder();
                key54.append(KClassExtKt.getFullName(secondaryType27)).append(':');
                moduleBuilder.getMappings().put(key54.append(qualifier54 != null ? qualifier54.getValue() : "").append(':').append(beanDefinition54.getScopeQualifier()).toString(), definition53);

                // SubmissionSearchRepository is also indexed as
                // SubmissionSearchRepositoryContract.
                BeanDefinition beanDefinition55 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionSearchRepository.class), null, new StorageDefinitions(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition55 = SwitchDelegate.createAndRegister(beanDefinition55, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition55); }
                KClass secondaryType28 = Reflection.getOrCreateKotlinClass(SubmissionSearchRepositoryContract.class);
                BeanDefinition beanDefinition56 = definition55.getBeanDefinition();
                beanDefinition56.setSecondaryTypes(CollectionsKt.plus(beanDefinition56.getSecondaryTypes(), secondaryType28));
                Qualifier qualifier56 = beanDefinition56.getQualifier();
                StringBuilder key56 = new StringBuilder();
                key56.append(KClassExtKt.getFullName(secondaryType28)).append(':');
                moduleBuilder.getMappings().put(key56.append(qualifier56 != null ? qualifier56.getValue() : "").append(':').append(beanDefinition56.getScopeQualifier()).toString(), definition55);

                BeanDefinition beanDefinition57 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, new FeatureDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition57 = SwitchDelegate.createAndRegister(beanDefinition57, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition57); }
                // The app.data.local class is the primary type and the app.data.repository class
                // of the same simple name is the secondary one, the same split as the
                // AppUserRepository pair above.
                KClass secondaryType29 = Reflection.getOrCreateKotlinClass(app.data.repository.AutomatismRepository.class);
                BeanDefinition beanDefinition58 = definition57.getBeanDefinition();
                beanDefinition58.setSecondaryTypes(CollectionsKt.plus(beanDefinition58.getSecondaryTypes(), secondaryType29));
                Qualifier qualifier58 = beanDefinition58.getQualifier();
                StringBuilder key58 = new StringBuilder();
                key58.append(KClassExtKt.getFullName(secondaryType29)).append(':');
                moduleBuilder.getMappings().put(key58.append(qualifier58 != null ? qualifier58.getValue() : "").append(':').append(beanDefinition58.getScopeQualifier()).toString(), definition57);

                // These three dump-related singletons get no secondary types, so each can be
                // resolved only by its own class.
                BeanDefinition beanDefinition59 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DatabaseDumpImporter.class), null, new AppModuleDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition59 = SwitchDelegate.createAndRegister(beanDefinition59, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition59); }
                BeanDefinition beanDefinition60 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DumpFileManager.class), null, new FeatureModuleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition60 = SwitchDelegate.createAndRegister(beanDefinition60, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition60); }
                BeanDefinition beanDefinition61 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DumpFiles.class), null, new DependencyFactories(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition61 = SwitchDelegate.createAndRegister(beanDefinition61, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition61); }

                // The builders for the two query-builder singletons are app.session2 objects built
                // with no arguments, unlike the numbered factory objects used above.
                BeanDefinition beanDefinition62 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionQueryBuilder.class), null, new app.session2.SubmissionQueryBuilderFactory(), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition62 = SwitchDelegate.createAndRegister(beanDefinition62, moduleBuilder);
                if (created) { moduleBuilder.getEagerInstances().add(definition62); }
                BeanDefinition beanDefinition63 = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SubmissionFilterQueryBuilder.class), null, new app.session2.SubmissionFilterQueryBuilderFactory(), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition63 = SwitchDelegate.createAndRegister(beanDefinition63, moduleBuilder);
                // The last eager-set step in this case. It still uses the created flag read near
                // the top, not a fresh read.
                if (created) { moduleBuilder.getEagerInstances().add(definition63); }
                // Cases 2, 5, 6 and the default all return this same Unit.INSTANCE, so callers of those
                // indexes get no per-call result.
                return Unit.INSTANCE;

            default:
                // Every index other than 0 to 6 lands here and builds a smaller module with its
                // own root-scope qualifier read and its own createdAtStart read.
                Module moduleBuilder2 = (Module) input;
                Intrinsics.checkNotNullParameter(moduleBuilder2, "$this$module");
                StringQualifier rootScope2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Kind Factory: each resolution of PlansViewModel builds a new instance.
                // Registered only through indexPrimaryType, it never enters the eager set.
                BeanDefinition beanDefinition64 = new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(PlansViewModel.class), null, new DataModuleDefinitions(15), Kind.Factory, CollectionsKt.emptyList());
                FactoryInstanceFactory factoryDefinitionHolder2 = new FactoryInstanceFactory<>(beanDefinition64);
                moduleBuilder2.indexPrimaryType(factoryDefinitionHolder2);
                // SoldeBexViewModel is registered the same way as PlansViewModel, as a factory
                // that is never eager.
                BeanDefinition beanDefinition65 = new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(SoldeBexViewModel.class), null, new DependencyFactories(16), Kind.Factory, CollectionsKt.emptyList());
                FactoryInstanceFactory factoryDefinitionHolder3 = new FactoryInstanceFactory<>(beanDefinition65);
                moduleBuilder2.indexPrimaryType(factoryDefinitionHolder3);

                BeanDefinition beanDefinition66 = new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(FileResolverHolder.class), null, new DefinitionFactory(18), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition66 = SwitchDelegate.createAndRegister(beanDefinition66, moduleBuilder2);
                // Read after FileResolverHolder's registration and reused for both singletons in
                // this branch, just as created is in case 6.
                boolean created2 = moduleBuilder2.get_createdAtStart();
                if (created2) { moduleBuilder2.getEagerInstances().add(definition66); }
                // The only qualifier in this branch. It tags the FileCache below, and the
                // FileStorage key built from it contains the same qualifier.
                StringQualifier plansQualifier = new StringQualifier("plans");
                BeanDefinition beanDefinition67 = new BeanDefinition<>(rootScope2, Reflection.getOrCreateKotlinClass(FileCache.class), plansQualifier, new ExtraDefinitionFactory(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition67 = SwitchDelegate.createAndRegister(beanDefinition67, moduleBuilder2);
                if (created2) { moduleBuilder2.getEagerInstances().add(definition67); }
                KClass secondaryType30 = Reflection.getOrCreateKotlinClass(FileStorage.class);
                BeanDefinition beanDefinition68 = definition67.getBeanDefinition();
                beanDefinition68.setSecondaryTypes(CollectionsKt.plus(beanDefinition68.getSecondaryTypes(), secondaryType30));
                Qualifier qualifier68 = beanDefinition68.getQualifier();
                StringBuilder key68 = new StringBuilder();
                key68.append(KClassExtKt.getFullName(secondaryType30)).append(':');
                // The key is FileStorage's full name, then ":plans:", then the root scope
                // qualifier. It differs from every FileStorage key built in case 6 because none of
                // those uses the plans qualifier.
                moduleBuilder2.getMappings().put(key68.append(qualifier68 != null ? qualifier68.getValue() : "").append(':').append(beanDefinition68.getScopeQualifier()).toString(), definition67);
                // Like case 6, this branch works only through its effects on the module it was
                // given and returns Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
