/*
 * Room-backed store for custom apps that sends every query to one CustomAppDao, taken from the
 * database on first use. fetchCurrent and observeCurrent first read the selected custom app id
 * from the session settings and return null when none is set. The other methods pass their id or
 * entity straight to the DAO.
 */
package app.data.local;

import app.codec.AbstractDecoder;
import app.proto.ViewUtils;

import androidx.lifecycle.LiveData;

import com.elvotia.air.core.entities.CustomApp;
import com.elvotia.air.database.room.BaseDao;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.users.dao.CustomAppDao;

import repository.CustomAppRepository;
import app.auth2.SessionManager;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class CustomAppRoomLocalSource extends AbstractDecoder<CustomApp> implements CustomAppRepository {
    public final StructuresDatabase database;
    public final Lazy customAppDao;
    public final SessionManager settings;

    public CustomAppRoomLocalSource(StructuresDatabase database, SessionManager settings) {
        super(0);
        this.database = database;
        this.settings = settings;
        // kotlin.Lazy fetches the DAO on the first getValue and returns that same DAO afterwards,
        // so construction does not touch the database.
        this.customAppDao = ViewUtils.createUnsafeLazy(() -> this.database.getCustomAppDao());
    }

    @Override
    public final Object loadExisting(CustomApp customApp, Continuation<? super CustomApp> updateCustomAppContinuation) {
        return ((CustomAppDao) this.customAppDao.getValue()).loadExisting(customApp, updateCustomAppContinuation);
    }

    @Override
    public final BaseDao<CustomApp> getDao() {
        return (CustomAppDao) customAppDao.getValue();
    }

    @Override
    public final Object fetchCurrent(Continuation<? super CustomApp> continuationImpl) {
        Long customAppId = settings.getStore().getCustomAppId();
        if (customAppId != null) {
            long longValue = customAppId.longValue();
            return ((CustomAppDao) customAppDao.getValue()).loadBy(longValue, continuationImpl);
        }
        // When no app is selected, null comes back at once without calling the DAO, so callers
        // must handle null.
        return null;
    }

    @Override
    public final Object fetchById(long id, Continuation<? super CustomApp> updateCustomAppResourcesContinuation) {
        return ((CustomAppDao) customAppDao.getValue()).loadById(id, updateCustomAppResourcesContinuation);
    }

    @Override
    public final LiveData<CustomApp> observeById(long id) {
        return ((CustomAppDao) customAppDao.getValue()).loadLiveData(id);
    }

    @Override
    public final LiveData<CustomApp> observeCurrent() {
        Long customAppId = settings.getStore().getCustomAppId();
        // The id is read once, here, so a later change of the selected app is not reflected in the
        // LiveData already returned.
        return customAppId != null  ? observeById(customAppId.longValue()) : null;
    }
}
