package app.data.repository;

import com.elvotia.air.core.entities.SubmissionsView;

import app.auth2.ModelRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Submission views, with name lookup, paging and list filtering added on top of ModelRepository.
 */
public interface SubmissionsViewRepository extends ModelRepository<SubmissionsView> {
    Object filterSubmissions(ArrayList<String> views, Continuation<? super List<SubmissionsView>> continuation);

    Object getSubmissionByName(String name, Continuation<? super SubmissionsView> continuation);

    Object vacuum(Continuation<? super Unit> continuation);
}
