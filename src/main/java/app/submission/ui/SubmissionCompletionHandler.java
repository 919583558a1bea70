/*
 * Callback receiving a complete submission and a SubmissionItemBindItem.
 */
package app.submission.ui;

import com.elvotia.air.core.entities.CompleteSubmission;

public interface SubmissionCompletionHandler {
    void onComplete(CompleteSubmission submission, SubmissionItemBindItem holder);
}
