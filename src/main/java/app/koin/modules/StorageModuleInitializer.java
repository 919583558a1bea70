package app.koin.modules;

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
import contracts.RegionSettings;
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
import keys.KeyBuilder;
import app.map.layer.MapLayerSource;
import local.AppUserRepository;
import local.AutomatismRepository;
import app.data.local.CustomAppRoomLocalSource;
import app.data.local.ListRepository;
import app.data.local.RoomStructureLocalSource;
import app.data.local.SubmissionsViewRoomSource;
import editor.submissions.map.SubmissionMapFragment;
import app.plan.soldebex.SoldeBexViewModel;
import app.plan.coroutines.FileResolverHolder;
import app.plans.PlansViewModel;
import prefs.RegionStore;
import app.prefs.SessionPreferences;
import app.prefs.SubmissionMarks;
import app.prefs.SyncPrefs;
import app.proto.SwitchDelegate;
import repository.CustomAppRepository;
import repository.SessionUserService;
import repository.VerticalRepository;
import session.SourceFactories;
import storage.FileCache;
import storage.StructuresRepository;
import app.submission.local.RoomSubmissionSource;
import app.submission.local.SubmissionFilterQueryBuilder;
import app.submission.local.SubmissionFilterStore;
import app.submission.local.SubmissionQueryBuilder;
import app.submission.local.SubmissionSearchRepository;
import app.submission.ui.SubmissionItemBindItem;

/** Function selected by {@link #index}; case 6 and the default case build dependency modules. */
public final class StorageModuleInitializer implements nb.l_2 {
    /**
     * Selects the branch run by invoke; 0 to 6 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int index;

    /**
     * No range check is made here, so an index outside 0 to 6 is only noticed in invoke, where it
     * silently picks the default branch.
     */
    public StorageModuleInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts input to its own type, so passing an input of the wrong type for this
        // index throws ClassCastException before any work is done.
        switch (this.index){
            case 0:
                eb.f_2.a_2 base = (eb.f_2.a_2) input;
                // Returns null instead of throwing when input is not a Jc.w_2, so callers must
                // handle a null result.
                return base instanceof Jc.w_2 ? (Jc.w_2) base : null;
            case 1:
                SubmissionItemBindItem item = (SubmissionItemBindItem) input;
                ob.k.f(item, "it");
                return item.getSubmission().getUpdatedAt();
            case 2:
                Context it = (Context) input;
                vb.j_2<Object>[] delegatedProperties = SubmissionMapFragment.viewBindingProperties;
                ob.k.f(it, "it");
                return ab.B_2.a;
            case 3:
                vb.c_2 it2 = (vb.c_2) input;
                ob.k.f(it2, "it");
                return ae.a_2.a(it2);
            case 4:
                CustomAppScreenPage it3 = (CustomAppScreenPage) input;
                ob.k.f(it3, "it");
                return it3.getWidgets();
            // Only the unboxing runs; a null input throws NullPointerException and a non-Integer
            // throws ClassCastException, and the value itself is never used.
            case 5:
                ((Integer) input).intValue();
                return ab.B_2.a;

            case 6:
                // Every registration below goes into this one moduleBuilder, and the order of the
                // blocks is the order the definitions are handed to it.
                Module moduleBuilder = (Module) input;
                ob.k.f(moduleBuilder, "$this$module");
                ob.A_2 reflection = ob.z_2.a;
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // The third argument is the qualifier; null here means this SessionUsersDatabase
                // is told apart from other definitions only by type and scope.
                BeanDefinition beanDefinition = new BeanDefinition<>(rootScope, reflection.b(SessionUsersDatabase.class), null, new DataModuleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition = SwitchDelegate.createAndRegister(beanDefinition, moduleBuilder);
                // Read once, after the first registration, and reused for every definition in this
                // case, so a later change to moduleBuilder.a during this case is not seen.
                boolean created = moduleBuilder.a;
                // Definitions reach list c only when created is true; otherwise createAndRegister
                // is the only place they are handed over.
                if (created) { moduleBuilder.c.add(definition); }

                BeanDefinition beanDefinition2 = new BeanDefinition<>(rootScope, reflection.b(ValuesDatabase.class), null, new DefinitionFactory(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition2 = SwitchDelegate.createAndRegister(beanDefinition2, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition2); }

                BeanDefinition beanDefinition3 = new BeanDefinition<>(rootScope, reflection.b(StructuresDatabase.class), null, new ServiceDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition3 = SwitchDelegate.createAndRegister(beanDefinition3, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition3); }

                BeanDefinition beanDefinition4 = new BeanDefinition<>(rootScope, reflection.b(ElvotiaAirEventsDatabase.class), null, new DefinitionFactory(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition4 = SwitchDelegate.createAndRegister(beanDefinition4, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition4); }

                BeanDefinition beanDefinition5 = new BeanDefinition<>(rootScope, reflection.b(AppDispatcher.class), null, new ExtraDefinitionFactory(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition5 = SwitchDelegate.createAndRegister(beanDefinition5, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition5); }
                // Add the secondary type and index the definition under "type:qualifier:scope"
                vb.c_2 secondaryType5 = reflection.b(IdGenerator.class);
                // The secondary-type step works on the definition object returned by
                // createAndRegister, so it must come after that call and use the same definition5.
                BeanDefinition beanDefinition6 = definition5.a;
                // The result of W is stored back into f; without the assignment f keeps its old
                // value.
                beanDefinition6.f = bb.u_2.W(beanDefinition6.f, secondaryType5);
                StringQualifier qualifier6 = beanDefinition6.c;
                StringBuilder key6 = new StringBuilder();
                KeyBuilder.appendType(secondaryType5, key6, ':');
                // The map receives the same definition5 object under the secondary type's key, so
                // a lookup by IdGenerator and one by AppDispatcher reach one shared definition. A
                // null qualifier becomes an empty middle part, giving "type::scope"; reading
                // qualifier6.a without the check would throw NullPointerException.
                moduleBuilder.d.put(key6.append(qualifier6 != null ? qualifier6.a : "").append(':').append(beanDefinition6.a).toString(), definition5);

                BeanDefinition beanDefinition7 = new BeanDefinition<>(rootScope, reflection.b(AppScope.class), null, new ServiceDefinitions(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition7 = SwitchDelegate.createAndRegister(beanDefinition7, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition7); }
                vb.c_2 secondaryType6 = reflection.b(AppScope.class);
                BeanDefinition beanDefinition8 = definition7.a;
                beanDefinition8.f = bb.u_2.W(beanDefinition8.f, secondaryType6);
                StringQualifier qualifier8 = beanDefinition8.c;
                StringBuilder key8 = new StringBuilder();
                KeyBuilder.appendType(secondaryType6, key8, ':');
                moduleBuilder.d.put(key8.append(qualifier8 != null ? qualifier8.a : "").append(':').append(beanDefinition8.a).toString(), definition7);

                // Unlike its three siblings, user_storage is declared with kind Factory and goes
                // straight to moduleBuilder.b, bypassing createAndRegister and list c.
                BeanDefinition beanDefinition9 = new BeanDefinition<>(rootScope, reflection.b(PreferenceStore.class), new StringQualifier("user_storage"), new ModuleDefinition(15), Kind.Factory, CollectionsKt.emptyList());
                moduleBuilder.b(new FactoryInstanceFactory<>(beanDefinition9));

                // The four PreferenceStore definitions share one type and differ only by
                // qualifier; a duplicated qualifier string would give two definitions the same
                // key.
                BeanDefinition beanDefinition10 = new BeanDefinition<>(rootScope, reflection.b(PreferenceStore.class), new StringQualifier("session_storage"), new StorageDefinitions(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition10 = SwitchDelegate.createAndRegister(beanDefinition10, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition10); }

                BeanDefinition beanDefinition11 = new BeanDefinition<>(rootScope, reflection.b(PreferenceStore.class), new StringQualifier("region_storage"), new FeatureDefinitions(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition11 = SwitchDelegate.createAndRegister(beanDefinition11, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition11); }

                BeanDefinition beanDefinition12 = new BeanDefinition<>(rootScope, reflection.b(PreferenceStore.class), new StringQualifier("submission_storage"), new AppModuleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition12 = SwitchDelegate.createAndRegister(beanDefinition12, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition12); }

                // Six FileCache definitions follow, each with its own qualifier, and each is also
                // indexed under FileStorage with that same qualifier. For example the key here is
                // the FileStorage type, then "attachments_storage", then the scope, so a
                // FileStorage lookup must name a qualifier to match any of the six.
                BeanDefinition beanDefinition13 = new BeanDefinition<>(rootScope, reflection.b(FileCache.class), new StringQualifier("attachments_storage"), new DependencyFactories(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition13 = SwitchDelegate.createAndRegister(beanDefinition13, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition13); }
                vb.c_2 secondaryType7 = reflection.b(FileStorage.class);
                BeanDefinition beanDefinition14 = definition13.a;
                beanDefinition14.f = bb.u_2.W(beanDefinition14.f, secondaryType7);
                StringQualifier qualifier14 = beanDefinition14.c;
                StringBuilder key14 = new StringBuilder();
                KeyBuilder.appendType(secondaryType7, key14, ':');
                moduleBuilder.d.put(key14.append(qualifier14 != null ? qualifier14.a : "").append(':').append(beanDefinition14.a).toString(), definition13);

                // Same pattern as attachments_storage; the qualifier string is the only thing that
                // keeps these keys apart.
                BeanDefinition beanDefinition15 = new BeanDefinition<>(rootScope, reflection.b(FileCache.class), new StringQualifier("temp_storage"), new DefinitionFactory(17), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition15 = SwitchDelegate.createAndRegister(beanDefinition15, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition15); }
                vb.c_2 secondaryType8 = reflection.b(FileStorage.class);
                BeanDefinition beanDefinition16 = definition15.a;
                beanDefinition16.f = bb.u_2.W(beanDefinition16.f, secondaryType8);
                StringQualifier qualifier16 = beanDefinition16.c;
                StringBuilder key16 = new StringBuilder();
                KeyBuilder.appendType(secondaryType8, key16, ':');
                moduleBuilder.d.put(key16.append(qualifier16 != null ? qualifier16.a : "").append(':').append(beanDefinition16.a).toString(), definition15);

                BeanDefinition beanDefinition17 = new BeanDefinition<>(rootScope, reflection.b(FileCache.class), new StringQualifier("downloads_storage"), new ExtraDefinitionFactory(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition17 = SwitchDelegate.createAndRegister(beanDefinition17, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition17); }
                vb.c_2 secondaryType9 = reflection.b(FileStorage.class);
                BeanDefinition beanDefinition18 = definition17.a;
                beanDefinition18.f = bb.u_2.W(beanDefinition18.f, secondaryType9);
                StringQualifier qualifier18 = beanDefinition18.c;
                StringBuilder key18 = new StringBuilder();
                KeyBuilder.appendType(secondaryType9, key18, ':');
                moduleBuilder.d.put(key18.append(qualifier18 != null ? qualifier18.a : "").append(':').append(beanDefinition18.a).toString(), definition17);

                BeanDefinition beanDefinition19 = new BeanDefinition<>(rootScope, reflection.b(FileCache.class), new StringQualifier("database_storage"), new ServiceDefinitions(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition19 = SwitchDelegate.createAndRegister(beanDefinition19, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition19); }
                vb.c_2 secondaryType10 = reflection.b(FileStorage.class);
                BeanDefinition beanDefinition20 = definition19.a;
                beanDefinition20.f = bb.u_2.W(beanDefinition20.f, secondaryType10);
                StringQualifier qualifier20 = beanDefinition20.c;
                StringBuilder key20 = new StringBuilder();
                KeyBuilder.appendType(secondaryType10, key20, ':');
                moduleBuilder.d.put(key20.append(qualifier20 != null ? qualifier20.a : "").append(':').append(beanDefinition20.a).toString(), definition19);

                BeanDefinition beanDefinition21 = new BeanDefinition<>(rootScope, reflection.b(FileCache.class), new StringQualifier("api_dump_storage"), new ModuleDefinition(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition21 = SwitchDelegate.createAndRegister(beanDefinition21, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition21); }
                vb.c_2 secondaryType11 = reflection.b(FileStorage.class);
                BeanDefinition beanDefinition22 = definition21.a;
                beanDefinition22.f = bb.u_2.W(beanDefinition22.f, secondaryType11);
                StringQualifier qualifier22 = beanDefinition22.c;
                StringBuilder key22 = new StringBuilder();
                KeyBuilder.appendType(secondaryType11, key22, ':');
                moduleBuilder.d.put(key22.append(qualifier22 != null ? qualifier22.a : "").append(':').append(beanDefinition22.a).toString(), definition21);

                BeanDefinition beanDefinition23 = new BeanDefinition<>(rootScope, reflection.b(FileCache.class), new StringQualifier("db_dump_storage"), new StorageDefinitions(17), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition23 = SwitchDelegate.createAndRegister(beanDefinition23, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition23); }
                vb.c_2 secondaryType12 = reflection.b(FileStorage.class);
                BeanDefinition beanDefinition24 = definition23.a;
                beanDefinition24.f = bb.u_2.W(beanDefinition24.f, secondaryType12);
                StringQualifier qualifier24 = beanDefinition24.c;
                StringBuilder key24 = new StringBuilder();
                KeyBuilder.appendType(secondaryType12, key24, ':');
                moduleBuilder.d.put(key24.append(qualifier24 != null ? qualifier24.a : "").append(':').append(beanDefinition24.a).toString(), definition23);

                // RegionStore is also reachable as RegionSettings; with no qualifier its extra key
                // has an empty middle part.
                BeanDefinition beanDefinition25 = new BeanDefinition<>(rootScope, reflection.b(RegionStore.class), null, new FeatureDefinitions(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition25 = SwitchDelegate.createAndRegister(beanDefinition25, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition25); }
                vb.c_2 secondaryType13 = reflection.b(RegionSettings.class);
                BeanDefinition beanDefinition26 = definition25.a;
                beanDefinition26.f = bb.u_2.W(beanDefinition26.f, secondaryType13);
                StringQualifier qualifier26 = beanDefinition26.c;
                StringBuilder key26 = new StringBuilder();
                KeyBuilder.appendType(secondaryType13, key26, ':');
                moduleBuilder.d.put(key26.append(qualifier26 != null ? qualifier26.a : "").append(':').append(beanDefinition26.a).toString(), definition25);

                // SyncPrefs is declared with kind Factory and goes through moduleBuilder.b rather
                // than createAndRegister, so it is never added to list c even when created is
                // true.
                BeanDefinition beanDefinition27 = new BeanDefinition<>(rootScope, reflection.b(SyncPrefs.class), null, new FeatureModuleDefinitions(12), Kind.Factory, CollectionsKt.emptyList());
                FactoryInstanceFactory factoryDefinitionHolder = new FactoryInstanceFactory<>(beanDefinition27);
                moduleBuilder.b(factoryDefinitionHolder);
                vb.c_2 secondaryType14 = reflection.b(SessionStore.class);
                // The secondary type is attached to the holder built on the line above, not to a
                // createAndRegister result, so the SessionStore key maps to
                // factoryDefinitionHolder.
                BeanDefinition beanDefinition28 = factoryDefinitionHolder.a;
                beanDefinition28.f = bb.u_2.W(beanDefinition28.f, secondaryType14);
                StringQualifier qualifier28 = beanDefinition28.c;
                StringBuilder key28 = new StringBuilder();
                KeyBuilder.appendType(secondaryType14, key28, ':');
                moduleBuilder.d.put(key28.append(qualifier28 != null ? qualifier28.a : "").append(':').append(beanDefinition28.a).toString(), factoryDefinitionHolder);

                // From here to the dump block, each definition also receives one secondary type
                // and one extra key pointing back to the same definition object.
                BeanDefinition beanDefinition29 = new BeanDefinition<>(rootScope, reflection.b(SessionPreferences.class), null, new DataModuleDefinitions(11), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition29 = SwitchDelegate.createAndRegister(beanDefinition29, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition29); }
                vb.c_2 secondaryType15 = reflection.b(AuthPreferences.class);
                BeanDefinition beanDefinition30 = definition29.a;
                beanDefinition30.f = bb.u_2.W(beanDefinition30.f, secondaryType15);
                StringQualifier qualifier30 = beanDefinition30.c;
                StringBuilder key30 = new StringBuilder();
                KeyBuilder.appendType(secondaryType15, key30, ':');
                moduleBuilder.d.put(key30.append(qualifier30 != null ? qualifier30.a : "").append(':').append(beanDefinition30.a).toString(), definition29);

                BeanDefinition beanDefinition31 = new BeanDefinition<>(rootScope, reflection.b(SubmissionMarks.class), null, new DependencyFactories(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition31 = SwitchDelegate.createAndRegister(beanDefinition31, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition31); }
                vb.c_2 secondaryType16 = reflection.b(RecentSearches.class);
                BeanDefinition beanDefinition32 = definition31.a;
                beanDefinition32.f = bb.u_2.W(beanDefinition32.f, secondaryType16);
                StringQualifier qualifier32 = beanDefinition32.c;
                StringBuilder key32 = new StringBuilder();
                KeyBuilder.appendType(secondaryType16, key32, ':');
                moduleBuilder.d.put(key32.append(qualifier32 != null ? qualifier32.a : "").append(':').append(beanDefinition32.a).toString(), definition31);

                BeanDefinition beanDefinition33 = new BeanDefinition<>(rootScope, reflection.b(ConnectedSessionManager.class), null, new ExtraDefinitionFactory(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition33 = SwitchDelegate.createAndRegister(beanDefinition33, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition33); }
                vb.c_2 secondaryType17 = reflection.b(SessionManager.class);
                BeanDefinition beanDefinition34 = definition33.a;
                beanDefinition34.f = bb.u_2.W(beanDefinition34.f, secondaryType17);
                StringQualifier qualifier34 = beanDefinition34.c;
                StringBuilder key34 = new StringBuilder();
                KeyBuilder.appendType(secondaryType17, key34, ':');
                moduleBuilder.d.put(key34.append(qualifier34 != null ? qualifier34.a : "").append(':').append(beanDefinition34.a).toString(), definition33);

                BeanDefinition beanDefinition35 = new BeanDefinition<>(rootScope, reflection.b(SessionUserRepository.class), null, new ServiceDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition35 = SwitchDelegate.createAndRegister(beanDefinition35, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition35); }
                vb.c_2 secondaryType18 = reflection.b(SessionUserService.class);
                BeanDefinition beanDefinition36 = definition35.a;
                beanDefinition36.f = bb.u_2.W(beanDefinition36.f, secondaryType18);
                StringQualifier qualifier36 = beanDefinition36.c;
                StringBuilder key36 = new StringBuilder();
                KeyBuilder.appendType(secondaryType18, key36, ':');
                moduleBuilder.d.put(key36.append(qualifier36 != null ? qualifier36.a : "").append(':').append(beanDefinition36.a).toString(), definition35);

                BeanDefinition beanDefinition37 = new BeanDefinition<>(rootScope, reflection.b(VerticalDaoProvider.class), null, new ModuleDefinition(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition37 = SwitchDelegate.createAndRegister(beanDefinition37, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition37); }
                vb.c_2 secondaryType19 = reflection.b(VerticalRepository.class);
                BeanDefinition beanDefinition38 = definition37.a;
                beanDefinition38.f = bb.u_2.W(beanDefinition38.f, secondaryType19);
                StringQualifier qualifier38 = beanDefinition38.c;
                StringBuilder key38 = new StringBuilder();
                KeyBuilder.appendType(secondaryType19, key38, ':');
                moduleBuilder.d.put(key38.append(qualifier38 != null ? qualifier38.a : "").append(':').append(beanDefinition38.a).toString(), definition37);

                BeanDefinition beanDefinition39 = new BeanDefinition<>(rootScope, reflection.b(CustomAppRoomLocalSource.class), null, new StorageDefinitions(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition39 = SwitchDelegate.createAndRegister(beanDefinition39, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition39); }
                vb.c_2 secondaryType20 = reflection.b(CustomAppRepository.class);
                BeanDefinition beanDefinition40 = definition39.a;
                beanDefinition40.f = bb.u_2.W(beanDefinition40.f, secondaryType20);
                StringQualifier qualifier40 = beanDefinition40.c;
                StringBuilder key40 = new StringBuilder();
                KeyBuilder.appendType(secondaryType20, key40, ':');
                moduleBuilder.d.put(key40.append(qualifier40 != null ? qualifier40.a : "").append(':').append(beanDefinition40.a).toString(), definition39);

                BeanDefinition beanDefinition41 = new BeanDefinition<>(rootScope, reflection.b(RoomStructureLocalSource.class), null, new FeatureDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition41 = SwitchDelegate.createAndRegister(beanDefinition41, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition41); }
                vb.c_2 secondaryType21 = reflection.b(StructureRepository.class);
                BeanDefinition beanDefinition42 = definition41.a;
                beanDefinition42.f = bb.u_2.W(beanDefinition42.f, secondaryType21);
                StringQualifier qualifier42 = beanDefinition42.c;
                StringBuilder key42 = new StringBuilder();
                KeyBuilder.appendType(secondaryType21, key42, ':');
                moduleBuilder.d.put(key42.append(qualifier42 != null ? qualifier42.a : "").append(':').append(beanDefinition42.a).toString(), definition41);

                BeanDefinition beanDefinition43 = new BeanDefinition<>(rootScope, reflection.b(SubmissionsViewRoomSource.class), null, new AppModuleDefinitions(11), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition43 = SwitchDelegate.createAndRegister(beanDefinition43, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition43); }
                vb.c_2 secondaryType22 = reflection.b(SubmissionsViewRepository.class);
                BeanDefinition beanDefinition44 = definition43.a;
                beanDefinition44.f = bb.u_2.W(beanDefinition44.f, secondaryType22);
                StringQualifier qualifier44 = beanDefinition44.c;
                StringBuilder key44 = new StringBuilder();
                KeyBuilder.appendType(secondaryType22, key44, ':');
                moduleBuilder.d.put(key44.append(qualifier44 != null ? qualifier44.a : "").append(':').append(beanDefinition44.a).toString(), definition43);

                // ListRepository is reachable as ListItemRepository as well; removing the put
                // below leaves ListItemRepository with no key in the map.
                BeanDefinition beanDefinition45 = new BeanDefinition<>(rootScope, reflection.b(ListRepository.class), null, new DataModuleDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition45 = SwitchDelegate.createAndRegister(beanDefinition45, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition45); }
                vb.c_2 secondaryType23 = reflection.b(ListItemRepository.class);
                BeanDefinition beanDefinition46 = definition45.a;
                beanDefinition46.f = bb.u_2.W(beanDefinition46.f, secondaryType23);
                StringQualifier qualifier46 = beanDefinition46.c;
                StringBuilder key46 = new StringBuilder();
                KeyBuilder.appendType(secondaryType23, key46, ':');
                moduleBuilder.d.put(key46.append(qualifier46 != null ? qualifier46.a : "").append(':').append(beanDefinition46.a).toString(), definition45);
                // Registered right after ListRepository with no blank line, but it is an
                // independent definition with its own factory and secondary type.
                BeanDefinition beanDefinition47 = new BeanDefinition<>(rootScope, reflection.b(RoomSubmissionSource.class), null, new DependencyFactories(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition47 = SwitchDelegate.createAndRegister(beanDefinition47, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition47); }
                vb.c_2 secondaryType24 = reflection.b(SubmissionRepository.class);
                BeanDefinition beanDefinition48 = definition47.a;
                beanDefinition48.f = bb.u_2.W(beanDefinition48.f, secondaryType24);
                StringQualifier qualifier48 = beanDefinition48.c;
                StringBuilder key48 = new StringBuilder();
                KeyBuilder.appendType(secondaryType24, key48, ':');
                moduleBuilder.d.put(key48.append(qualifier48 != null ? qualifier48.a : "").append(':').append(beanDefinition48.a).toString(), definition47);

                BeanDefinition beanDefinition49 = new BeanDefinition<>(rootScope, reflection.b(AppUserRepository.class), null, new DefinitionFactory(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition49 = SwitchDelegate.createAndRegister(beanDefinition49, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition49); }
                // Fully qualified because the simple name AppUserRepository already refers to the
                // imported local.AppUserRepository.
                vb.c_2 secondaryType25 = reflection.b(data.AppUserRepository.class);
                BeanDefinition beanDefinition50 = definition49.a;
                beanDefinition50.f = bb.u_2.W(beanDefinition50.f, secondaryType25);
                StringQualifier qualifier50 = beanDefinition50.c;
                StringBuilder key50 = new StringBuilder();
                KeyBuilder.appendType(secondaryType25, key50, ':');
                moduleBuilder.d.put(key50.append(qualifier50 != null ? qualifier50.a : "").append(':').append(beanDefinition50.a).toString(), definition49);

                BeanDefinition beanDefinition51 = new BeanDefinition<>(rootScope, reflection.b(SubmissionFilterStore.class), null, new ExtraDefinitionFactory(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition51 = SwitchDelegate.createAndRegister(beanDefinition51, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition51); }
                vb.c_2 secondaryType26 = reflection.b(ApiConfig.class);
                BeanDefinition beanDefinition52 = definition51.a;
                beanDefinition52.f = bb.u_2.W(beanDefinition52.f, secondaryType26);
                StringQualifier qualifier52 = beanDefinition52.c;
                StringBuilder key52 = new StringBuilder();
                KeyBuilder.appendType(secondaryType26, key52, ':');
                moduleBuilder.d.put(key52.append(qualifier52 != null ? qualifier52.a : "").append(':').append(beanDefinition52.a).toString(), definition51);

                BeanDefinition beanDefinition53 = new BeanDefinition<>(rootScope, reflection.b(StructuresRepository.class), null, new ModuleDefinition(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition53 = SwitchDelegate.createAndRegister(beanDefinition53, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition53); }
                vb.c_2 secondaryType27 = reflection.b(MapLayerSource.class);
                BeanDefinition beanDefinition54 = definition53.a;
                beanDefinition54.f = bb.u_2.W(beanDefinition54.f, secondaryType27);
                StringQualifier qualifier54 = beanDefinition54.c;
                StringBuilder key54 = new StringBuilder();
                KeyBuilder.appendType(secondaryType27, key54, ':');
                moduleBuilder.d.put(key54.append(qualifier54 != null ? qualifier54.a : "").append(':').append(beanDefinition54.a).toString(), definition53);

                BeanDefinition beanDefinition55 = new BeanDefinition<>(rootScope, reflection.b(SubmissionSearchRepository.class), null, new StorageDefinitions(15), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition55 = SwitchDelegate.createAndRegister(beanDefinition55, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition55); }
                vb.c_2 secondaryType28 = reflection.b(SubmissionSearchRepositoryContract.class);
                BeanDefinition beanDefinition56 = definition55.a;
                beanDefinition56.f = bb.u_2.W(beanDefinition56.f, secondaryType28);
                StringQualifier qualifier56 = beanDefinition56.c;
                StringBuilder key56 = new StringBuilder();
                KeyBuilder.appendType(secondaryType28, key56, ':');
                moduleBuilder.d.put(key56.append(qualifier56 != null ? qualifier56.a : "").append(':').append(beanDefinition56.a).toString(), definition55);

                BeanDefinition beanDefinition57 = new BeanDefinition<>(rootScope, reflection.b(AutomatismRepository.class), null, new FeatureDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition57 = SwitchDelegate.createAndRegister(beanDefinition57, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition57); }
                // Fully qualified for the same reason: AutomatismRepository alone means the
                // imported local class.
                vb.c_2 secondaryType29 = reflection.b(data.AutomatismRepository.class);
                BeanDefinition beanDefinition58 = definition57.a;
                beanDefinition58.f = bb.u_2.W(beanDefinition58.f, secondaryType29);
                StringQualifier qualifier58 = beanDefinition58.c;
                StringBuilder key58 = new StringBuilder();
                KeyBuilder.appendType(secondaryType29, key58, ':');
                moduleBuilder.d.put(key58.append(qualifier58 != null ? qualifier58.a : "").append(':').append(beanDefinition58.a).toString(), definition57);

                // The three dump definitions get no secondary type and no extra key, so only their
                // own classes can be used to look them up.
                BeanDefinition beanDefinition59 = new BeanDefinition<>(rootScope, reflection.b(DatabaseDumpImporter.class), null, new AppModuleDefinitions(12), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition59 = SwitchDelegate.createAndRegister(beanDefinition59, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition59); }
                BeanDefinition beanDefinition60 = new BeanDefinition<>(rootScope, reflection.b(DumpFileManager.class), null, new FeatureModuleDefinitions(13), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition60 = SwitchDelegate.createAndRegister(beanDefinition60, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition60); }
                BeanDefinition beanDefinition61 = new BeanDefinition<>(rootScope, reflection.b(DumpFiles.class), null, new DependencyFactories(14), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition61 = SwitchDelegate.createAndRegister(beanDefinition61, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition61); }

                // These two use the nested SourceFactories classes as factories instead of an
                // indexed definitions class, and likewise get no secondary type.
                BeanDefinition beanDefinition62 = new BeanDefinition<>(rootScope, reflection.b(SubmissionQueryBuilder.class), null, new SourceFactories.DataSourceFactory(), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition62 = SwitchDelegate.createAndRegister(beanDefinition62, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition62); }
                BeanDefinition beanDefinition63 = new BeanDefinition<>(rootScope, reflection.b(SubmissionFilterQueryBuilder.class), null, new SourceFactories.StorageFactory(), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition63 = SwitchDelegate.createAndRegister(beanDefinition63, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition63); }
                // Cases 2, 5, 6 and the default all return this same ab.B_2.a, so callers of those
                // indexes get no per-call result.
                return ab.B_2.a;

            default:
                // The default branch handles every index not matched above and registers a
                // separate, smaller set of definitions into its own moduleBuilder2.
                Module moduleBuilder2 = (Module) input;
                ob.k.f(moduleBuilder2, "$this$module");
                ob.A_2 reflection2 = ob.z_2.a;
                StringQualifier rootScope2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Both view models are declared with kind Factory and go straight to
                // moduleBuilder2.b, bypassing createAndRegister and list c.
                BeanDefinition beanDefinition64 = new BeanDefinition<>(rootScope2, reflection2.b(PlansViewModel.class), null, new DataModuleDefinitions(15), Kind.Factory, CollectionsKt.emptyList());
                FactoryInstanceFactory factoryDefinitionHolder2 = new FactoryInstanceFactory<>(beanDefinition64);
                moduleBuilder2.b(factoryDefinitionHolder2);
                BeanDefinition beanDefinition65 = new BeanDefinition<>(rootScope2, reflection2.b(SoldeBexViewModel.class), null, new DependencyFactories(16), Kind.Factory, CollectionsKt.emptyList());
                FactoryInstanceFactory factoryDefinitionHolder3 = new FactoryInstanceFactory<>(beanDefinition65);
                moduleBuilder2.b(factoryDefinitionHolder3);

                BeanDefinition beanDefinition66 = new BeanDefinition<>(rootScope2, reflection2.b(FileResolverHolder.class), null, new DefinitionFactory(18), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition66 = SwitchDelegate.createAndRegister(beanDefinition66, moduleBuilder2);
                // Read after the first createAndRegister, as in case 6, and reused for the
                // FileCache definition that follows.
                boolean created2 = moduleBuilder2.a;
                if (created2) { moduleBuilder2.c.add(definition66); }
                // The "plans" qualifier makes this FileCache's keys, both the primary one and the
                // FileStorage one, differ from those built from the six storage qualifiers in case
                // 6.
                StringQualifier plansQualifier = new StringQualifier("plans");
                BeanDefinition beanDefinition67 = new BeanDefinition<>(rootScope2, reflection2.b(FileCache.class), plansQualifier, new ExtraDefinitionFactory(16), Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory definition67 = SwitchDelegate.createAndRegister(beanDefinition67, moduleBuilder2);
                if (created2) { moduleBuilder2.c.add(definition67); }
                vb.c_2 secondaryType30 = reflection2.b(FileStorage.class);
                BeanDefinition beanDefinition68 = definition67.a;
                beanDefinition68.f = bb.u_2.W(beanDefinition68.f, secondaryType30);
                StringQualifier qualifier68 = beanDefinition68.c;
                StringBuilder key68 = new StringBuilder();
                KeyBuilder.appendType(secondaryType30, key68, ':');
                // As in case 6, the FileStorage key holds the same definition67 object, so the
                // FileCache and FileStorage lookups under "plans" share one definition.
                moduleBuilder2.d.put(key68.append(qualifier68 != null ? qualifier68.a : "").append(':').append(beanDefinition68.a).toString(), definition67);
                return ab.B_2.a;
        }
    }
}
