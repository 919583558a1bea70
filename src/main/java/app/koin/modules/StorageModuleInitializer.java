package app.koin.modules;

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
                Vd.a_2 moduleBuilder = (Vd.a_2) input;
                ob.k.f(moduleBuilder, "$this$module");
                ob.A_2 reflection = ob.z_2.a;
                Xd.a_2 rootScope = Yd.b_2.c;
                // The third argument is the qualifier; null here means this SessionUsersDatabase
                // is told apart from other definitions only by type and scope.
                Rd.a_2 beanDefinition = new Rd.a_2<>(rootScope, reflection.b(SessionUsersDatabase.class), null, new DataModuleDefinitions(13), Rd.c_2.Singleton);
                Td.e definition = SwitchDelegate.createAndRegister(beanDefinition, moduleBuilder);
                // Read once, after the first registration, and reused for every definition in this
                // case, so a later change to moduleBuilder.a during this case is not seen.
                boolean created = moduleBuilder.a;
                // Definitions reach list c only when created is true; otherwise createAndRegister
                // is the only place they are handed over.
                if (created) { moduleBuilder.c.add(definition); }

                Rd.a_2 beanDefinition2 = new Rd.a_2<>(rootScope, reflection.b(ValuesDatabase.class), null, new DefinitionFactory(14), Rd.c_2.Singleton);
                Td.e definition2 = SwitchDelegate.createAndRegister(beanDefinition2, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition2); }

                Rd.a_2 beanDefinition3 = new Rd.a_2<>(rootScope, reflection.b(StructuresDatabase.class), null, new ServiceDefinitions(13), Rd.c_2.Singleton);
                Td.e definition3 = SwitchDelegate.createAndRegister(beanDefinition3, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition3); }

                Rd.a_2 beanDefinition4 = new Rd.a_2<>(rootScope, reflection.b(ElvotiaAirEventsDatabase.class), null, new DefinitionFactory(16), Rd.c_2.Singleton);
                Td.e definition4 = SwitchDelegate.createAndRegister(beanDefinition4, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition4); }

                Rd.a_2 beanDefinition5 = new Rd.a_2<>(rootScope, reflection.b(AppDispatcher.class), null, new ExtraDefinitionFactory(14), Rd.c_2.Singleton);
                Td.e definition5 = SwitchDelegate.createAndRegister(beanDefinition5, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition5); }
                // Add the secondary type and index the definition under "type:qualifier:scope"
                vb.c_2 secondaryType5 = reflection.b(IdGenerator.class);
                // The secondary-type step works on the definition object returned by
                // createAndRegister, so it must come after that call and use the same definition5.
                Rd.a_2 beanDefinition6 = definition5.a;
                // The result of W is stored back into f; without the assignment f keeps its old
                // value.
                beanDefinition6.f = bb.u_2.W(beanDefinition6.f, secondaryType5);
                Xd.a_2 qualifier6 = beanDefinition6.c;
                StringBuilder key6 = new StringBuilder();
                KeyBuilder.appendType(secondaryType5, key6, ':');
                // The map receives the same definition5 object under the secondary type's key, so
                // a lookup by IdGenerator and one by AppDispatcher reach one shared definition. A
                // null qualifier becomes an empty middle part, giving "type::scope"; reading
                // qualifier6.a without the check would throw NullPointerException.
                moduleBuilder.d.put(key6.append(qualifier6 != null ? qualifier6.a : "").append(':').append(beanDefinition6.a).toString(), definition5);

                Rd.a_2 beanDefinition7 = new Rd.a_2<>(rootScope, reflection.b(AppScope.class), null, new ServiceDefinitions(14), Rd.c_2.Singleton);
                Td.e definition7 = SwitchDelegate.createAndRegister(beanDefinition7, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition7); }
                vb.c_2 secondaryType6 = reflection.b(AppScope.class);
                Rd.a_2 beanDefinition8 = definition7.a;
                beanDefinition8.f = bb.u_2.W(beanDefinition8.f, secondaryType6);
                Xd.a_2 qualifier8 = beanDefinition8.c;
                StringBuilder key8 = new StringBuilder();
                KeyBuilder.appendType(secondaryType6, key8, ':');
                moduleBuilder.d.put(key8.append(qualifier8 != null ? qualifier8.a : "").append(':').append(beanDefinition8.a).toString(), definition7);

                // Unlike its three siblings, user_storage is declared with kind Factory and goes
                // straight to moduleBuilder.b, bypassing createAndRegister and list c.
                Rd.a_2 beanDefinition9 = new Rd.a_2<>(rootScope, reflection.b(PreferenceStore.class), new Xd.a_2("user_storage"), new ModuleDefinition(15), Rd.c_2.Factory);
                moduleBuilder.b(new Td.a_2<>(beanDefinition9));

                // The four PreferenceStore definitions share one type and differ only by
                // qualifier; a duplicated qualifier string would give two definitions the same
                // key.
                Rd.a_2 beanDefinition10 = new Rd.a_2<>(rootScope, reflection.b(PreferenceStore.class), new Xd.a_2("session_storage"), new StorageDefinitions(16), Rd.c_2.Singleton);
                Td.e definition10 = SwitchDelegate.createAndRegister(beanDefinition10, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition10); }

                Rd.a_2 beanDefinition11 = new Rd.a_2<>(rootScope, reflection.b(PreferenceStore.class), new Xd.a_2("region_storage"), new FeatureDefinitions(14), Rd.c_2.Singleton);
                Td.e definition11 = SwitchDelegate.createAndRegister(beanDefinition11, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition11); }

                Rd.a_2 beanDefinition12 = new Rd.a_2<>(rootScope, reflection.b(PreferenceStore.class), new Xd.a_2("submission_storage"), new AppModuleDefinitions(13), Rd.c_2.Singleton);
                Td.e definition12 = SwitchDelegate.createAndRegister(beanDefinition12, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition12); }

                // Six FileCache definitions follow, each with its own qualifier, and each is also
                // indexed under FileStorage with that same qualifier. For example the key here is
                // the FileStorage type, then "attachments_storage", then the scope, so a
                // FileStorage lookup must name a qualifier to match any of the six.
                Rd.a_2 beanDefinition13 = new Rd.a_2<>(rootScope, reflection.b(FileCache.class), new Xd.a_2("attachments_storage"), new DependencyFactories(15), Rd.c_2.Singleton);
                Td.e definition13 = SwitchDelegate.createAndRegister(beanDefinition13, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition13); }
                vb.c_2 secondaryType7 = reflection.b(FileStorage.class);
                Rd.a_2 beanDefinition14 = definition13.a;
                beanDefinition14.f = bb.u_2.W(beanDefinition14.f, secondaryType7);
                Xd.a_2 qualifier14 = beanDefinition14.c;
                StringBuilder key14 = new StringBuilder();
                KeyBuilder.appendType(secondaryType7, key14, ':');
                moduleBuilder.d.put(key14.append(qualifier14 != null ? qualifier14.a : "").append(':').append(beanDefinition14.a).toString(), definition13);

                // Same pattern as attachments_storage; the qualifier string is the only thing that
                // keeps these keys apart.
                Rd.a_2 beanDefinition15 = new Rd.a_2<>(rootScope, reflection.b(FileCache.class), new Xd.a_2("temp_storage"), new DefinitionFactory(17), Rd.c_2.Singleton);
                Td.e definition15 = SwitchDelegate.createAndRegister(beanDefinition15, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition15); }
                vb.c_2 secondaryType8 = reflection.b(FileStorage.class);
                Rd.a_2 beanDefinition16 = definition15.a;
                beanDefinition16.f = bb.u_2.W(beanDefinition16.f, secondaryType8);
                Xd.a_2 qualifier16 = beanDefinition16.c;
                StringBuilder key16 = new StringBuilder();
                KeyBuilder.appendType(secondaryType8, key16, ':');
                moduleBuilder.d.put(key16.append(qualifier16 != null ? qualifier16.a : "").append(':').append(beanDefinition16.a).toString(), definition15);

                Rd.a_2 beanDefinition17 = new Rd.a_2<>(rootScope, reflection.b(FileCache.class), new Xd.a_2("downloads_storage"), new ExtraDefinitionFactory(15), Rd.c_2.Singleton);
                Td.e definition17 = SwitchDelegate.createAndRegister(beanDefinition17, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition17); }
                vb.c_2 secondaryType9 = reflection.b(FileStorage.class);
                Rd.a_2 beanDefinition18 = definition17.a;
                beanDefinition18.f = bb.u_2.W(beanDefinition18.f, secondaryType9);
                Xd.a_2 qualifier18 = beanDefinition18.c;
                StringBuilder key18 = new StringBuilder();
                KeyBuilder.appendType(secondaryType9, key18, ':');
                moduleBuilder.d.put(key18.append(qualifier18 != null ? qualifier18.a : "").append(':').append(beanDefinition18.a).toString(), definition17);

                Rd.a_2 beanDefinition19 = new Rd.a_2<>(rootScope, reflection.b(FileCache.class), new Xd.a_2("database_storage"), new ServiceDefinitions(15), Rd.c_2.Singleton);
                Td.e definition19 = SwitchDelegate.createAndRegister(beanDefinition19, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition19); }
                vb.c_2 secondaryType10 = reflection.b(FileStorage.class);
                Rd.a_2 beanDefinition20 = definition19.a;
                beanDefinition20.f = bb.u_2.W(beanDefinition20.f, secondaryType10);
                Xd.a_2 qualifier20 = beanDefinition20.c;
                StringBuilder key20 = new StringBuilder();
                KeyBuilder.appendType(secondaryType10, key20, ':');
                moduleBuilder.d.put(key20.append(qualifier20 != null ? qualifier20.a : "").append(':').append(beanDefinition20.a).toString(), definition19);

                Rd.a_2 beanDefinition21 = new Rd.a_2<>(rootScope, reflection.b(FileCache.class), new Xd.a_2("api_dump_storage"), new ModuleDefinition(16), Rd.c_2.Singleton);
                Td.e definition21 = SwitchDelegate.createAndRegister(beanDefinition21, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition21); }
                vb.c_2 secondaryType11 = reflection.b(FileStorage.class);
                Rd.a_2 beanDefinition22 = definition21.a;
                beanDefinition22.f = bb.u_2.W(beanDefinition22.f, secondaryType11);
                Xd.a_2 qualifier22 = beanDefinition22.c;
                StringBuilder key22 = new StringBuilder();
                KeyBuilder.appendType(secondaryType11, key22, ':');
                moduleBuilder.d.put(key22.append(qualifier22 != null ? qualifier22.a : "").append(':').append(beanDefinition22.a).toString(), definition21);

                Rd.a_2 beanDefinition23 = new Rd.a_2<>(rootScope, reflection.b(FileCache.class), new Xd.a_2("db_dump_storage"), new StorageDefinitions(17), Rd.c_2.Singleton);
                Td.e definition23 = SwitchDelegate.createAndRegister(beanDefinition23, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition23); }
                vb.c_2 secondaryType12 = reflection.b(FileStorage.class);
                Rd.a_2 beanDefinition24 = definition23.a;
                beanDefinition24.f = bb.u_2.W(beanDefinition24.f, secondaryType12);
                Xd.a_2 qualifier24 = beanDefinition24.c;
                StringBuilder key24 = new StringBuilder();
                KeyBuilder.appendType(secondaryType12, key24, ':');
                moduleBuilder.d.put(key24.append(qualifier24 != null ? qualifier24.a : "").append(':').append(beanDefinition24.a).toString(), definition23);

                // RegionStore is also reachable as RegionSettings; with no qualifier its extra key
                // has an empty middle part.
                Rd.a_2 beanDefinition25 = new Rd.a_2<>(rootScope, reflection.b(RegionStore.class), null, new FeatureDefinitions(15), Rd.c_2.Singleton);
                Td.e definition25 = SwitchDelegate.createAndRegister(beanDefinition25, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition25); }
                vb.c_2 secondaryType13 = reflection.b(RegionSettings.class);
                Rd.a_2 beanDefinition26 = definition25.a;
                beanDefinition26.f = bb.u_2.W(beanDefinition26.f, secondaryType13);
                Xd.a_2 qualifier26 = beanDefinition26.c;
                StringBuilder key26 = new StringBuilder();
                KeyBuilder.appendType(secondaryType13, key26, ':');
                moduleBuilder.d.put(key26.append(qualifier26 != null ? qualifier26.a : "").append(':').append(beanDefinition26.a).toString(), definition25);

                // SyncPrefs is declared with kind Factory and goes through moduleBuilder.b rather
                // than createAndRegister, so it is never added to list c even when created is
                // true.
                Rd.a_2 beanDefinition27 = new Rd.a_2<>(rootScope, reflection.b(SyncPrefs.class), null, new FeatureModuleDefinitions(12), Rd.c_2.Factory);
                Td.a_2 factoryDefinitionHolder = new Td.a_2<>(beanDefinition27);
                moduleBuilder.b(factoryDefinitionHolder);
                vb.c_2 secondaryType14 = reflection.b(SessionStore.class);
                // The secondary type is attached to the holder built on the line above, not to a
                // createAndRegister result, so the SessionStore key maps to
                // factoryDefinitionHolder.
                Rd.a_2 beanDefinition28 = factoryDefinitionHolder.a;
                beanDefinition28.f = bb.u_2.W(beanDefinition28.f, secondaryType14);
                Xd.a_2 qualifier28 = beanDefinition28.c;
                StringBuilder key28 = new StringBuilder();
                KeyBuilder.appendType(secondaryType14, key28, ':');
                moduleBuilder.d.put(key28.append(qualifier28 != null ? qualifier28.a : "").append(':').append(beanDefinition28.a).toString(), factoryDefinitionHolder);

                // From here to the dump block, each definition also receives one secondary type
                // and one extra key pointing back to the same definition object.
                Rd.a_2 beanDefinition29 = new Rd.a_2<>(rootScope, reflection.b(SessionPreferences.class), null, new DataModuleDefinitions(11), Rd.c_2.Singleton);
                Td.e definition29 = SwitchDelegate.createAndRegister(beanDefinition29, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition29); }
                vb.c_2 secondaryType15 = reflection.b(AuthPreferences.class);
                Rd.a_2 beanDefinition30 = definition29.a;
                beanDefinition30.f = bb.u_2.W(beanDefinition30.f, secondaryType15);
                Xd.a_2 qualifier30 = beanDefinition30.c;
                StringBuilder key30 = new StringBuilder();
                KeyBuilder.appendType(secondaryType15, key30, ':');
                moduleBuilder.d.put(key30.append(qualifier30 != null ? qualifier30.a : "").append(':').append(beanDefinition30.a).toString(), definition29);

                Rd.a_2 beanDefinition31 = new Rd.a_2<>(rootScope, reflection.b(SubmissionMarks.class), null, new DependencyFactories(12), Rd.c_2.Singleton);
                Td.e definition31 = SwitchDelegate.createAndRegister(beanDefinition31, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition31); }
                vb.c_2 secondaryType16 = reflection.b(RecentSearches.class);
                Rd.a_2 beanDefinition32 = definition31.a;
                beanDefinition32.f = bb.u_2.W(beanDefinition32.f, secondaryType16);
                Xd.a_2 qualifier32 = beanDefinition32.c;
                StringBuilder key32 = new StringBuilder();
                KeyBuilder.appendType(secondaryType16, key32, ':');
                moduleBuilder.d.put(key32.append(qualifier32 != null ? qualifier32.a : "").append(':').append(beanDefinition32.a).toString(), definition31);

                Rd.a_2 beanDefinition33 = new Rd.a_2<>(rootScope, reflection.b(ConnectedSessionManager.class), null, new ExtraDefinitionFactory(12), Rd.c_2.Singleton);
                Td.e definition33 = SwitchDelegate.createAndRegister(beanDefinition33, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition33); }
                vb.c_2 secondaryType17 = reflection.b(SessionManager.class);
                Rd.a_2 beanDefinition34 = definition33.a;
                beanDefinition34.f = bb.u_2.W(beanDefinition34.f, secondaryType17);
                Xd.a_2 qualifier34 = beanDefinition34.c;
                StringBuilder key34 = new StringBuilder();
                KeyBuilder.appendType(secondaryType17, key34, ':');
                moduleBuilder.d.put(key34.append(qualifier34 != null ? qualifier34.a : "").append(':').append(beanDefinition34.a).toString(), definition33);

                Rd.a_2 beanDefinition35 = new Rd.a_2<>(rootScope, reflection.b(SessionUserRepository.class), null, new ServiceDefinitions(12), Rd.c_2.Singleton);
                Td.e definition35 = SwitchDelegate.createAndRegister(beanDefinition35, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition35); }
                vb.c_2 secondaryType18 = reflection.b(SessionUserService.class);
                Rd.a_2 beanDefinition36 = definition35.a;
                beanDefinition36.f = bb.u_2.W(beanDefinition36.f, secondaryType18);
                Xd.a_2 qualifier36 = beanDefinition36.c;
                StringBuilder key36 = new StringBuilder();
                KeyBuilder.appendType(secondaryType18, key36, ':');
                moduleBuilder.d.put(key36.append(qualifier36 != null ? qualifier36.a : "").append(':').append(beanDefinition36.a).toString(), definition35);

                Rd.a_2 beanDefinition37 = new Rd.a_2<>(rootScope, reflection.b(VerticalDaoProvider.class), null, new ModuleDefinition(13), Rd.c_2.Singleton);
                Td.e definition37 = SwitchDelegate.createAndRegister(beanDefinition37, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition37); }
                vb.c_2 secondaryType19 = reflection.b(VerticalRepository.class);
                Rd.a_2 beanDefinition38 = definition37.a;
                beanDefinition38.f = bb.u_2.W(beanDefinition38.f, secondaryType19);
                Xd.a_2 qualifier38 = beanDefinition38.c;
                StringBuilder key38 = new StringBuilder();
                KeyBuilder.appendType(secondaryType19, key38, ':');
                moduleBuilder.d.put(key38.append(qualifier38 != null ? qualifier38.a : "").append(':').append(beanDefinition38.a).toString(), definition37);

                Rd.a_2 beanDefinition39 = new Rd.a_2<>(rootScope, reflection.b(CustomAppRoomLocalSource.class), null, new StorageDefinitions(14), Rd.c_2.Singleton);
                Td.e definition39 = SwitchDelegate.createAndRegister(beanDefinition39, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition39); }
                vb.c_2 secondaryType20 = reflection.b(CustomAppRepository.class);
                Rd.a_2 beanDefinition40 = definition39.a;
                beanDefinition40.f = bb.u_2.W(beanDefinition40.f, secondaryType20);
                Xd.a_2 qualifier40 = beanDefinition40.c;
                StringBuilder key40 = new StringBuilder();
                KeyBuilder.appendType(secondaryType20, key40, ':');
                moduleBuilder.d.put(key40.append(qualifier40 != null ? qualifier40.a : "").append(':').append(beanDefinition40.a).toString(), definition39);

                Rd.a_2 beanDefinition41 = new Rd.a_2<>(rootScope, reflection.b(RoomStructureLocalSource.class), null, new FeatureDefinitions(12), Rd.c_2.Singleton);
                Td.e definition41 = SwitchDelegate.createAndRegister(beanDefinition41, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition41); }
                vb.c_2 secondaryType21 = reflection.b(StructureRepository.class);
                Rd.a_2 beanDefinition42 = definition41.a;
                beanDefinition42.f = bb.u_2.W(beanDefinition42.f, secondaryType21);
                Xd.a_2 qualifier42 = beanDefinition42.c;
                StringBuilder key42 = new StringBuilder();
                KeyBuilder.appendType(secondaryType21, key42, ':');
                moduleBuilder.d.put(key42.append(qualifier42 != null ? qualifier42.a : "").append(':').append(beanDefinition42.a).toString(), definition41);

                Rd.a_2 beanDefinition43 = new Rd.a_2<>(rootScope, reflection.b(SubmissionsViewRoomSource.class), null, new AppModuleDefinitions(11), Rd.c_2.Singleton);
                Td.e definition43 = SwitchDelegate.createAndRegister(beanDefinition43, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition43); }
                vb.c_2 secondaryType22 = reflection.b(SubmissionsViewRepository.class);
                Rd.a_2 beanDefinition44 = definition43.a;
                beanDefinition44.f = bb.u_2.W(beanDefinition44.f, secondaryType22);
                Xd.a_2 qualifier44 = beanDefinition44.c;
                StringBuilder key44 = new StringBuilder();
                KeyBuilder.appendType(secondaryType22, key44, ':');
                moduleBuilder.d.put(key44.append(qualifier44 != null ? qualifier44.a : "").append(':').append(beanDefinition44.a).toString(), definition43);

                // ListRepository is reachable as ListItemRepository as well; removing the put
                // below leaves ListItemRepository with no key in the map.
                Rd.a_2 beanDefinition45 = new Rd.a_2<>(rootScope, reflection.b(ListRepository.class), null, new DataModuleDefinitions(12), Rd.c_2.Singleton);
                Td.e definition45 = SwitchDelegate.createAndRegister(beanDefinition45, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition45); }
                vb.c_2 secondaryType23 = reflection.b(ListItemRepository.class);
                Rd.a_2 beanDefinition46 = definition45.a;
                beanDefinition46.f = bb.u_2.W(beanDefinition46.f, secondaryType23);
                Xd.a_2 qualifier46 = beanDefinition46.c;
                StringBuilder key46 = new StringBuilder();
                KeyBuilder.appendType(secondaryType23, key46, ':');
                moduleBuilder.d.put(key46.append(qualifier46 != null ? qualifier46.a : "").append(':').append(beanDefinition46.a).toString(), definition45);
                // Registered right after ListRepository with no blank line, but it is an
                // independent definition with its own factory and secondary type.
                Rd.a_2 beanDefinition47 = new Rd.a_2<>(rootScope, reflection.b(RoomSubmissionSource.class), null, new DependencyFactories(13), Rd.c_2.Singleton);
                Td.e definition47 = SwitchDelegate.createAndRegister(beanDefinition47, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition47); }
                vb.c_2 secondaryType24 = reflection.b(SubmissionRepository.class);
                Rd.a_2 beanDefinition48 = definition47.a;
                beanDefinition48.f = bb.u_2.W(beanDefinition48.f, secondaryType24);
                Xd.a_2 qualifier48 = beanDefinition48.c;
                StringBuilder key48 = new StringBuilder();
                KeyBuilder.appendType(secondaryType24, key48, ':');
                moduleBuilder.d.put(key48.append(qualifier48 != null ? qualifier48.a : "").append(':').append(beanDefinition48.a).toString(), definition47);

                Rd.a_2 beanDefinition49 = new Rd.a_2<>(rootScope, reflection.b(AppUserRepository.class), null, new DefinitionFactory(15), Rd.c_2.Singleton);
                Td.e definition49 = SwitchDelegate.createAndRegister(beanDefinition49, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition49); }
                // Fully qualified because the simple name AppUserRepository already refers to the
                // imported local.AppUserRepository.
                vb.c_2 secondaryType25 = reflection.b(data.AppUserRepository.class);
                Rd.a_2 beanDefinition50 = definition49.a;
                beanDefinition50.f = bb.u_2.W(beanDefinition50.f, secondaryType25);
                Xd.a_2 qualifier50 = beanDefinition50.c;
                StringBuilder key50 = new StringBuilder();
                KeyBuilder.appendType(secondaryType25, key50, ':');
                moduleBuilder.d.put(key50.append(qualifier50 != null ? qualifier50.a : "").append(':').append(beanDefinition50.a).toString(), definition49);

                Rd.a_2 beanDefinition51 = new Rd.a_2<>(rootScope, reflection.b(SubmissionFilterStore.class), null, new ExtraDefinitionFactory(13), Rd.c_2.Singleton);
                Td.e definition51 = SwitchDelegate.createAndRegister(beanDefinition51, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition51); }
                vb.c_2 secondaryType26 = reflection.b(ApiConfig.class);
                Rd.a_2 beanDefinition52 = definition51.a;
                beanDefinition52.f = bb.u_2.W(beanDefinition52.f, secondaryType26);
                Xd.a_2 qualifier52 = beanDefinition52.c;
                StringBuilder key52 = new StringBuilder();
                KeyBuilder.appendType(secondaryType26, key52, ':');
                moduleBuilder.d.put(key52.append(qualifier52 != null ? qualifier52.a : "").append(':').append(beanDefinition52.a).toString(), definition51);

                Rd.a_2 beanDefinition53 = new Rd.a_2<>(rootScope, reflection.b(StructuresRepository.class), null, new ModuleDefinition(14), Rd.c_2.Singleton);
                Td.e definition53 = SwitchDelegate.createAndRegister(beanDefinition53, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition53); }
                vb.c_2 secondaryType27 = reflection.b(MapLayerSource.class);
                Rd.a_2 beanDefinition54 = definition53.a;
                beanDefinition54.f = bb.u_2.W(beanDefinition54.f, secondaryType27);
                Xd.a_2 qualifier54 = beanDefinition54.c;
                StringBuilder key54 = new StringBuilder();
                KeyBuilder.appendType(secondaryType27, key54, ':');
                moduleBuilder.d.put(key54.append(qualifier54 != null ? qualifier54.a : "").append(':').append(beanDefinition54.a).toString(), definition53);

                Rd.a_2 beanDefinition55 = new Rd.a_2<>(rootScope, reflection.b(SubmissionSearchRepository.class), null, new StorageDefinitions(15), Rd.c_2.Singleton);
                Td.e definition55 = SwitchDelegate.createAndRegister(beanDefinition55, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition55); }
                vb.c_2 secondaryType28 = reflection.b(SubmissionSearchRepositoryContract.class);
                Rd.a_2 beanDefinition56 = definition55.a;
                beanDefinition56.f = bb.u_2.W(beanDefinition56.f, secondaryType28);
                Xd.a_2 qualifier56 = beanDefinition56.c;
                StringBuilder key56 = new StringBuilder();
                KeyBuilder.appendType(secondaryType28, key56, ':');
                moduleBuilder.d.put(key56.append(qualifier56 != null ? qualifier56.a : "").append(':').append(beanDefinition56.a).toString(), definition55);

                Rd.a_2 beanDefinition57 = new Rd.a_2<>(rootScope, reflection.b(AutomatismRepository.class), null, new FeatureDefinitions(13), Rd.c_2.Singleton);
                Td.e definition57 = SwitchDelegate.createAndRegister(beanDefinition57, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition57); }
                // Fully qualified for the same reason: AutomatismRepository alone means the
                // imported local class.
                vb.c_2 secondaryType29 = reflection.b(data.AutomatismRepository.class);
                Rd.a_2 beanDefinition58 = definition57.a;
                beanDefinition58.f = bb.u_2.W(beanDefinition58.f, secondaryType29);
                Xd.a_2 qualifier58 = beanDefinition58.c;
                StringBuilder key58 = new StringBuilder();
                KeyBuilder.appendType(secondaryType29, key58, ':');
                moduleBuilder.d.put(key58.append(qualifier58 != null ? qualifier58.a : "").append(':').append(beanDefinition58.a).toString(), definition57);

                // The three dump definitions get no secondary type and no extra key, so only their
                // own classes can be used to look them up.
                Rd.a_2 beanDefinition59 = new Rd.a_2<>(rootScope, reflection.b(DatabaseDumpImporter.class), null, new AppModuleDefinitions(12), Rd.c_2.Singleton);
                Td.e definition59 = SwitchDelegate.createAndRegister(beanDefinition59, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition59); }
                Rd.a_2 beanDefinition60 = new Rd.a_2<>(rootScope, reflection.b(DumpFileManager.class), null, new FeatureModuleDefinitions(13), Rd.c_2.Singleton);
                Td.e definition60 = SwitchDelegate.createAndRegister(beanDefinition60, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition60); }
                Rd.a_2 beanDefinition61 = new Rd.a_2<>(rootScope, reflection.b(DumpFiles.class), null, new DependencyFactories(14), Rd.c_2.Singleton);
                Td.e definition61 = SwitchDelegate.createAndRegister(beanDefinition61, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition61); }

                // These two use the nested SourceFactories classes as factories instead of an
                // indexed definitions class, and likewise get no secondary type.
                Rd.a_2 beanDefinition62 = new Rd.a_2<>(rootScope, reflection.b(SubmissionQueryBuilder.class), null, new SourceFactories.DataSourceFactory(), Rd.c_2.Singleton);
                Td.e definition62 = SwitchDelegate.createAndRegister(beanDefinition62, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition62); }
                Rd.a_2 beanDefinition63 = new Rd.a_2<>(rootScope, reflection.b(SubmissionFilterQueryBuilder.class), null, new SourceFactories.StorageFactory(), Rd.c_2.Singleton);
                Td.e definition63 = SwitchDelegate.createAndRegister(beanDefinition63, moduleBuilder);
                if (created) { moduleBuilder.c.add(definition63); }
                // Cases 2, 5, 6 and the default all return this same ab.B_2.a, so callers of those
                // indexes get no per-call result.
                return ab.B_2.a;

            default:
                // The default branch handles every index not matched above and registers a
                // separate, smaller set of definitions into its own moduleBuilder2.
                Vd.a_2 moduleBuilder2 = (Vd.a_2) input;
                ob.k.f(moduleBuilder2, "$this$module");
                ob.A_2 reflection2 = ob.z_2.a;
                Xd.a_2 rootScope2 = Yd.b_2.c;
                // Both view models are declared with kind Factory and go straight to
                // moduleBuilder2.b, bypassing createAndRegister and list c.
                Rd.a_2 beanDefinition64 = new Rd.a_2<>(rootScope2, reflection2.b(PlansViewModel.class), null, new DataModuleDefinitions(15), Rd.c_2.Factory);
                Td.a_2 factoryDefinitionHolder2 = new Td.a_2<>(beanDefinition64);
                moduleBuilder2.b(factoryDefinitionHolder2);
                Rd.a_2 beanDefinition65 = new Rd.a_2<>(rootScope2, reflection2.b(SoldeBexViewModel.class), null, new DependencyFactories(16), Rd.c_2.Factory);
                Td.a_2 factoryDefinitionHolder3 = new Td.a_2<>(beanDefinition65);
                moduleBuilder2.b(factoryDefinitionHolder3);

                Rd.a_2 beanDefinition66 = new Rd.a_2<>(rootScope2, reflection2.b(FileResolverHolder.class), null, new DefinitionFactory(18), Rd.c_2.Singleton);
                Td.e definition66 = SwitchDelegate.createAndRegister(beanDefinition66, moduleBuilder2);
                // Read after the first createAndRegister, as in case 6, and reused for the
                // FileCache definition that follows.
                boolean created2 = moduleBuilder2.a;
                if (created2) { moduleBuilder2.c.add(definition66); }
                // The "plans" qualifier makes this FileCache's keys, both the primary one and the
                // FileStorage one, differ from those built from the six storage qualifiers in case
                // 6.
                Xd.a_2 plansQualifier = new Xd.a_2("plans");
                Rd.a_2 beanDefinition67 = new Rd.a_2<>(rootScope2, reflection2.b(FileCache.class), plansQualifier, new ExtraDefinitionFactory(16), Rd.c_2.Singleton);
                Td.e definition67 = SwitchDelegate.createAndRegister(beanDefinition67, moduleBuilder2);
                if (created2) { moduleBuilder2.c.add(definition67); }
                vb.c_2 secondaryType30 = reflection2.b(FileStorage.class);
                Rd.a_2 beanDefinition68 = definition67.a;
                beanDefinition68.f = bb.u_2.W(beanDefinition68.f, secondaryType30);
                Xd.a_2 qualifier68 = beanDefinition68.c;
                StringBuilder key68 = new StringBuilder();
                KeyBuilder.appendType(secondaryType30, key68, ':');
                // As in case 6, the FileStorage key holds the same definition67 object, so the
                // FileCache and FileStorage lookups under "plans" share one definition.
                moduleBuilder2.d.put(key68.append(qualifier68 != null ? qualifier68.a : "").append(':').append(beanDefinition68.a).toString(), definition67);
                return ab.B_2.a;
        }
    }
}
