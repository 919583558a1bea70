/*
 * Builds a list of download jobs for a batch of complete submissions, one job per referenced file,
 * without fetching anything itself. collectFileFetches flattens the submissions' items and adds
 * one FILES job for each attached file. For each plan of a relation item it adds two PLANS jobs,
 * annotations then blueprint. Every job goes through lazyLoad, which wraps a
 * SubmissionResourceLoader in a LAZY async coroutine in GlobalScope, so the caller decides when
 * downloads run by starting or awaiting the returned Deferreds.
 */
package app.submission.filter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.concurrent.SyncReport;

import app.structure.CachingSubmissionRepository;
import app.structure.FileCategory;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.CompleteSubmissionItem;
import com.elvotia.air.core.entities.PlanData;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.core.entities.SubmissionItemFileData;
import com.elvotia.air.core.entities.SubmissionItemRelation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionFilesUpdater {
    public final CachingSubmissionRepository repository;

    public SubmissionFilesUpdater(CachingSubmissionRepository cachingSubmissionRepository) {
        this.repository = cachingSubmissionRepository;
    }

    /**
     * The result follows item order, and within an item its attached files come before two entries
     * per plan. Example: one relation item with 2 file data entries and 1 plan yields 4 Deferreds:
     * FILES, FILES, PLANS annotations (loader flag true), PLANS blueprint (flag false). An empty
     * input gives an empty list.
     */
    public final ArrayList collectFileFetches(
            List completeSubmissions,
            SyncReport syncSession
    ) {
        Intrinsics.checkNotNullParameter(completeSubmissions, "completeSubmissions");
        ArrayList result = new ArrayList();
        ArrayList allItems = new ArrayList();
        Iterator it = completeSubmissions.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(allItems, ((CompleteSubmission) it.next()).getSubmissionItems());
        }
        for (CompleteSubmissionItem completeItem : (ArrayList<CompleteSubmissionItem>) allItems) {
            Iterable fileDataList = completeItem.getFileData();
            // A null file list means the item contributes no attachment fetches.
            if (fileDataList != null) {
                Iterator it2 = fileDataList.iterator();
                while (it2.hasNext()) {
                    SubmissionItemFileData fileData = (SubmissionItemFileData) it2.next();
                    // Mask 24 has bit 8 set, so loadFileDeferred replaces the null category with
                    // FILES.
                    result.add(loadFileDeferred(this,
                            fileData.getSubmissionId(),
                            fileData.getFileUuid(),
                            syncSession,
                            null, 24));
                }
            }
            SubmissionItem itemValue = completeItem.getItem();
            // Only relation items carry plans; other items stop after their attachments.
            SubmissionItemRelation relationItem = itemValue instanceof SubmissionItemRelation
                    ? (SubmissionItemRelation) itemValue : null;
            if (relationItem != null) {
                Iterable planList = relationItem.getPlans();
                if (planList != null) {
                    Iterator it3 = planList.iterator();
                    while (it3.hasNext()) {
                        PlanData plan = (PlanData) it3.next();
                        result.add(lazyLoad(
                                new SubmissionResourceLoader(
                                        this,
                                        relationItem.getSubmissionId(),
                                        plan.getAnnotationsFile().getFileUuid(),
                                        FileCategory.PLANS,
                                        true,
                                        syncSession
                                )
                        ));
                        // Mask 16 leaves bit 8 clear, so the PLANS category is kept; unlike the
                        // annotations entry, this loader gets false.
                        result.add(loadFileDeferred(
                                this,
                                relationItem.getSubmissionId(),
                                plan.getBlueprintFile().getFileUuid(),
                                syncSession,
                                FileCategory.PLANS,
                                16));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Only bit 8 of mask is tested; when set it forces FILES whatever category was passed. The
     * loader flag here is always false.
     */
    public static Deferred<?> loadFileDeferred(SubmissionFilesUpdater updater, String submissionId, String fileUuid, SyncReport session, FileCategory category, int mask) {
        if ((mask & 8) != 0) {
            category = FileCategory.FILES;
        }
        // Dereferencing updater makes a null one fail with NullPointerException before any
        // coroutine exists.
        updater.getClass();
        return lazyLoad(new SubmissionResourceLoader(updater, submissionId, fileUuid, category, false, session));
    }

    /** A download that runs, in the global scope, once the holder of the list starts or awaits it. */
    private static Deferred<?> lazyLoad(SubmissionResourceLoader loader) {
        // EmptyCoroutineContext adds nothing to GlobalScope's context, so the job runs on the
        // default dispatcher and is not cancelled with any caller's scope.
        return BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                (scope, continuation) -> loader.load(continuation));
    }
}
