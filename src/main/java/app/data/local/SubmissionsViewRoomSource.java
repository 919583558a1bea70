package app.data.local;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.data.repository.SubmissionsViewRepository;
import app.home.GetAllViewsContinuation;
import app.proto.ViewUtils;
import app.sync.StartSyncContinuation;

import com.elvotia.air.database.room.BaseDao;
import com.elvotia.air.database.room.structures.StructuresDatabase;
import com.elvotia.air.database.room.structures.dao.SubmissionsViewDao;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SubmissionsViewRoomSource extends Ba.a_2 implements SubmissionsViewRepository {
    public final StructuresDatabase database;
    public final Lazy submissionsViewDao$delegate;

    public SubmissionsViewRoomSource(StructuresDatabase database) {
        super(0);
        this.database = database;
        // The DAO is looked up on first use, not when this source is constructed.
        this.submissionsViewDao$delegate = ViewUtils.createUnsafeLazy(new DeferredSupplier(1, this));
    }

    @Override
    public final BaseDao getDao() {
        return (SubmissionsViewDao) submissionsViewDao$delegate.getValue();
    }

    @Override
    public final Object filterSubmissions(ArrayList submissionViewIds, GetAllViewsContinuation continuation) {
        return ((SubmissionsViewDao) submissionsViewDao$delegate.getValue()).loadByIds(submissionViewIds, continuation);
    }

    @Override
    public final Object getSubmissionByName(String name, ContinuationImpl $completion) {
        return ((SubmissionsViewDao) submissionsViewDao$delegate.getValue()).loadBy(name, $completion);
    }

    @Override
    public final Object getSubmissionsPage(StartSyncContinuation startSyncContinuation) {
        // Runs a VACUUM statement on the database through the DAO.
        Object obj_0 = ((SubmissionsViewDao) submissionsViewDao$delegate.getValue()).vacuumDb(new SimpleSQLiteQuery("VACUUM"), startSyncContinuation);
        // When the DAO call suspends, the marker is passed up so the caller resumes later.
        // Otherwise the DAO result is dropped and Unit is returned.
        if (obj_0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj_0;
        }
        return Unit.INSTANCE;
    }
}
