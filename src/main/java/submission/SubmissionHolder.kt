package submission

import com.elvotia.air.core.entities.Submission

/**
 * Single definition of the editor module (editor.SubmissionHolderProvider): holds the submission
 * the editor has open, shared by whoever asks Koin for it.
 */
class SubmissionHolder {
    var submission: Submission? = null
}
