/*
 * Serves Vertical lookups from the VerticalDao of the given SessionUsersDatabase, fetched on first
 * use and then reused. getDao hands that same DAO to the AbstractDecoder base. lookupVertical
 * forwards the field/value pair and the caller's continuation to the DAO's loadBy, so both the
 * result and any suspension come straight from the DAO.
 */
package air.ui.actions;

import app.codec.AbstractDecoder;


import com.elvotia.air.core.entities.Vertical;
import com.elvotia.air.database.room.BaseDao;
import com.elvotia.air.database.room.users.SessionUsersDatabase;
import com.elvotia.air.database.room.users.dao.VerticalDao;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import repository.VerticalRepository;

public final class VerticalDaoProvider extends AbstractDecoder<Vertical> implements VerticalRepository {
    public final SessionUsersDatabase database;
    public final Lazy verticalDao$delegate;

    public VerticalDaoProvider(SessionUsersDatabase sessionUsersDatabase) {
        super(0);
        this.database = sessionUsersDatabase;
        // LazyKt.lazy defaults to synchronized initialization, so getVerticalDao runs at most
        // once, even when the first calls to getDao and lookupVertical race.
        this.verticalDao$delegate = LazyKt.lazy(() -> sessionUsersDatabase.getVerticalDao());
    }

    @Override
    public final BaseDao getDao() {
        return (VerticalDao) this.verticalDao$delegate.getValue();
    }

    @Override
    public final Object lookupVertical(String field, String value, Continuation continuation) {
        return ((VerticalDao) this.verticalDao$delegate.getValue()).loadBy(field, value, continuation);
    }
}
