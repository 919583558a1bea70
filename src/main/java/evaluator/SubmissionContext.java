package evaluator;

import androidx.lifecycle.LifecycleOwner;
import app.editor.EditorSubmissionLoader;
import app.structure.CachingSubmissionRepository;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Inputs for evaluating one submission. Only submission and lifecycleOwner go through
 * Intrinsics.checkNotNullParameter. The repository, field list and loader are stored without any check, and the raw
 * list's elements are never verified.
 */
public final class SubmissionContext {
    public final EditorSubmissionLoader editorSubmissionLoader;
    public final List<StructureField> fields;
    public final CachingSubmissionRepository submissionRepository;

    public final Submission submission;
    public final LifecycleOwner lifecycleOwner;

    public SubmissionContext(CachingSubmissionRepository cachingSubmissionRepository, Submission submission, List fields, LifecycleOwner lifecycleOwner, EditorSubmissionLoader editorSubmissionLoader) {
        Intrinsics.checkNotNullParameter(submission, "submission");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.submissionRepository = cachingSubmissionRepository;

        this.submission = submission;
        this.fields = fields;
        this.lifecycleOwner = lifecycleOwner;
        this.editorSubmissionLoader = editorSubmissionLoader;
    }
}
