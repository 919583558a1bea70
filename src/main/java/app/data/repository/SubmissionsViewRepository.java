package app.data.repository;

import com.elvotia.air.core.entities.SubmissionsView;

import app.auth2.ModelRepository;

import app.home.GetAllViewsContinuation;

import app.sync.StartSyncContinuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Submission views, with name lookup, paging and list filtering added on top of ModelRepository.
 */
public interface SubmissionsViewRepository extends ModelRepository<SubmissionsView> {
    Object filterSubmissions(ArrayList views, GetAllViewsContinuation continuation);

    Object getSubmissionByName(String name, ContinuationImpl continuation);

    Object getSubmissionsPage(StartSyncContinuation continuation);
}
