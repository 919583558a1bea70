/*
 * Holds process-wide session state in static fields: a mutable database reference that starts
 * null, two insertion-ordered maps for sessions and users keyed by id, and two Koin modules. Each
 * module is built once, at class load, by handing a fresh empty Module to an initializer whose
 * invoke fills it in.
 */
package app.session2;

import app.bindings.ScreenActions;

import app.koin.modules.StorageModuleInitializer;

import com.elvotia.air.database.room.users.SessionUsersDatabase;

import java.util.LinkedHashMap;

import org.koin.core.module.Module;

public final class SessionStore {

    public static SessionUsersDatabase database;
    public static final LinkedHashMap sessionsById = new LinkedHashMap<>();
    public static final LinkedHashMap usersById = new LinkedHashMap<>();
    public static final Module userModule;
    public static final Module sessionModule;

    static {
        final ScreenActions screenActions = new ScreenActions(6);
          final Module moduleBuilder = new Module(false);
          screenActions.invoke(moduleBuilder);
          userModule = moduleBuilder;
        final StorageModuleInitializer storageModuleInitializer = new StorageModuleInitializer(6);
          final Module moduleBuilder2 = new Module(false);
          storageModuleInitializer.invoke(moduleBuilder2);
          sessionModule = moduleBuilder2;
    }
}
