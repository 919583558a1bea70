/*
 * Callback receiving a submission together with an integer index.
 */
package app.submission.ui;

import com.elvotia.air.core.entities.Submission;

public interface SubmissionIndexListener {
    void onIndexChanged(Submission submission, int index);
}
