/*
 * Copies the session-user, structures, values and events database files into dump files, as the
 * body of a two-argument suspend lambda run in a coroutine scope. The structures and values file
 * names come from the session user's uuid, the session users name is fixed and the events name
 * comes from the log sink. The body never suspends, so one invokeSuspend call does all four
 * copies.
 */
package database.io;

import Jc.CoroutineScope;

import ab.Unit;

import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.values.ValuesDatabase;

import kotlin.jvm.functions.Function2;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.DatabaseIOManager$saveDump$2", f = "DatabaseIOManager.kt", l = {}, m = "invokeSuspend")
public final class SaveDumpContinuation extends gb.SuspendLambda implements Function2 {
    public final DatabaseIOManager manager;

    public SaveDumpContinuation(DatabaseIOManager databaseIOManager, coroutines.context.Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.manager = databaseIOManager;
    }

    @Override
    public final coroutines.context.Continuation create(Object obj, coroutines.context.Continuation continuation) {
        // Each invocation gets a fresh instance, so no state is shared between runs.
        return new SaveDumpContinuation(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDumpContinuation) create((CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.coroutine.CoroutineSingletons coroutineSingletons = app.coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
        ab.ResultKt.b(obj);
        DatabaseIOManager databaseIOManager = this.manager;

        // A session user must exist here, since its uuid is read without a check and picks the
        // per-user file names.
        String uuid = databaseIOManager.sessionManager.getSessionUser().getUuid();

        // The copies run in this order; if one throws, the later ones are skipped.
        DatabaseIOManager.copyDatabaseFile(databaseIOManager, databaseIOManager.getSessionUsersDatabase(), "SessionUsers.db", D2.AppSetup.joinFourStrings("current_dump", "_users_", "last", ".db"));

        DatabaseIOManager.copyDatabaseFile(databaseIOManager, databaseIOManager.getStructuresDatabase(), StructuresDatabase.Companion.getDbName(uuid), D2.AppSetup.joinFourStrings("current_dump", "_structures_", "last", ".db"));

        DatabaseIOManager.copyDatabaseFile(databaseIOManager, databaseIOManager.getValuesDatabase(), ValuesDatabase.Companion.getDbName(uuid), D2.AppSetup.joinFourStrings("current_dump", "_values_", "last", ".db"));

        DatabaseIOManager.copyDatabaseFile(databaseIOManager, (ElvotiaAirEventsDatabase) ((ab.h_2) databaseIOManager.eventsDatabase).getValue(), ((serialization.LogSink) ((ab.h_2) databaseIOManager.logSink).getValue()).getDbName(), D2.AppSetup.joinFourStrings("current_dump", "_events_", "last", ".db"));

        return Unit.a;
    }
}
