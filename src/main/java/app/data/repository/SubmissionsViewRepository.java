package app.data.repository;

import com.elvotia.air.core.entities.SubmissionsView;

import app.auth2.ModelRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Submission views, with lookup by id and by a list of ids added on top of ModelRepository.
 */
public interface SubmissionsViewRepository extends ModelRepository<SubmissionsView> {
    Object getViewsByIds(ArrayList<String> viewIds, Continuation<? super List<SubmissionsView>> continuation);

    Object getViewById(String viewId, Continuation<? super SubmissionsView> continuation);

    Object vacuum(Continuation<? super Unit> continuation);
}
