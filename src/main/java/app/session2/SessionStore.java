package app.session2;

import app.bindings.ScreenActions;

import app.koin.modules.StorageModuleInitializer;

import com.elvotia.air.database.room.users.SessionUsersDatabase;

import java.util.LinkedHashMap;

public final class SessionStore {

    public static SessionUsersDatabase database;
    /**
     * These maps keep insertion order and are shared process-wide through static fields.
     */
    public static final LinkedHashMap sessionsById = new LinkedHashMap<>();
    public static final LinkedHashMap usersById = new LinkedHashMap<>();
    public static final Vd.a_2 userModule;
    public static final Vd.a_2 sessionModule;

    static {
        // Each builder is fully populated by its initializer's invoke before it is published to
        // the static field.
        final ScreenActions screenActions = new ScreenActions(6);
          final Vd.a_2 moduleBuilder = new Vd.a_2(false);
          screenActions.invoke(moduleBuilder);
          userModule = moduleBuilder;
        final StorageModuleInitializer storageModuleInitializer = new StorageModuleInitializer(6);
          final Vd.a_2 moduleBuilder2 = new Vd.a_2(false);
          storageModuleInitializer.invoke(moduleBuilder2);
          sessionModule = moduleBuilder2;
    }
}
