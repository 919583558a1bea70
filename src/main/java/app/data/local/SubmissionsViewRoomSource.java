/*
 * Backs the submissions-view repository with Room: one DAO taken from StructuresDatabase serves
 * lookup by a single id, lookup by a list of ids, the decoder base through getDao, and a VACUUM of
 * the database. Every method reaches the DAO through the same lazy, so the database is asked for
 * it only on first use.
 */
package app.data.local;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.data.repository.SubmissionsViewRepository;
import app.codec.AbstractDecoder;
import app.proto.ViewUtils;

import com.elvotia.air.database.room.BaseDao;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.structures.dao.SubmissionsViewDao;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.elvotia.air.core.entities.SubmissionsView;

import java.util.ArrayList;
import java.util.List;

public final class SubmissionsViewRoomSource extends AbstractDecoder<SubmissionsView> implements SubmissionsViewRepository {
    public final StructuresDatabase database;
    public final Lazy submissionsViewDao$delegate;

    public SubmissionsViewRoomSource(StructuresDatabase database) {
        super(0);
        this.database = database;
        // The lambda reads this.database, which the line above has already set before the lazy can
        // first be read.
        this.submissionsViewDao$delegate = ViewUtils.createUnsafeLazy(() -> this.database.getSubmissionsViewDao());
    }

    @Override
    public final BaseDao<SubmissionsView> getDao() {
        return (SubmissionsViewDao) submissionsViewDao$delegate.getValue();
    }

    @Override
    public final Object getViewsByIds(ArrayList<String> submissionViewIds, Continuation<? super List<SubmissionsView>> continuation) {
        return ((SubmissionsViewDao) submissionsViewDao$delegate.getValue()).loadByIds(submissionViewIds, continuation);
    }

    @Override
    public final Object getViewById(String viewId, Continuation<? super SubmissionsView> $completion) {
        return ((SubmissionsViewDao) submissionsViewDao$delegate.getValue()).loadBy(viewId, $completion);
    }

    @Override
    public final Object vacuum(Continuation<? super Unit> startSyncContinuation) {
        // vacuumDb runs the raw VACUUM statement; if it suspends, the suspended marker is passed
        // up unchanged, otherwise the DAO's own result is dropped and Unit is returned.
        Object obj_0 = ((SubmissionsViewDao) submissionsViewDao$delegate.getValue()).vacuumDb(new SimpleSQLiteQuery("VACUUM"), (Continuation) startSyncContinuation);
        if (obj_0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj_0;
        }
        return Unit.INSTANCE;
    }
}
