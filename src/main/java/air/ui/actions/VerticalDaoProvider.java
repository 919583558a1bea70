package air.ui.actions;

import ab.o_2;

import app.data.local.ValueProvider;
import app.proto.ViewUtils;

import com.elvotia.air.database.room.BaseDao;
import com.elvotia.air.database.room.users.SessionUsersDatabase;
import com.elvotia.air.database.room.users.dao.VerticalDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import local.BaseLocalSource;

import repository.VerticalRepository;

public final class VerticalDaoProvider extends BaseLocalSource implements VerticalRepository {
    public final SessionUsersDatabase database;
    public final o_2 verticalDao$delegate;

    public VerticalDaoProvider(SessionUsersDatabase sessionUsersDatabase) {
        super(0);
        this.database = sessionUsersDatabase;
        // getDao and lookupVertical both read the DAO through this one delegate, so they get
        // whatever its getValue returns.
        this.verticalDao$delegate = ViewUtils.createUnsafeLazy(new ValueProvider(2, this));
    }

    @Override
    public final BaseDao getDao() {
        return (VerticalDao) this.verticalDao$delegate.getValue();
    }

    @Override
    public final Object lookupVertical(String field, String value, ContinuationImpl continuation) {
        // Forwards field and value unchanged to the DAO's loadBy. The result may be a suspension
        // on the given continuation.
        return ((VerticalDao) this.verticalDao$delegate.getValue()).loadBy(field, value, continuation);
    }
}
