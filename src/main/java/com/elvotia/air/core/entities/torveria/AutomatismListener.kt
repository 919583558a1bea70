/*
 * Callback contracts through which automatism runs report back to their caller. Every listener
 * gets a generic error hook, and nested sub-interfaces add hooks for NFC-driven submission
 * creation, submission deletion and creation of related submissions. The deletion and
 * related-creation listeners declare start and end hooks, and the related-creation end hook
 * carries the resulting relation item. The NFC branch splits further into a contextual variant
 * that can start an upload and a global variant that can open a submissions view.
 */
package com.elvotia.air.core.entities.torveria

import app.error.ElvotiaError
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.torveria.errors.CreateRelatedSubmissionsError
import com.elvotia.air.core.entities.torveria.errors.DeleteSubmissionsError

interface AutomatismListener {
    fun onAutomatismError(elvotiaError: ElvotiaError)

    interface NfcAutomatismListener : AutomatismListener {
        fun onSubmissionCreated(
            createdSubmission: Submission,
            shouldScanNfcToValidate: Boolean,
        )

        fun onNfcError(elvotiaError: ElvotiaError)
    }

    interface DeleteSubmissionsListener : AutomatismListener {
        fun onAutomatismStart()
        fun onAutomatismEnd()
        fun onDeleteSubmissionsError(error: DeleteSubmissionsError)
    }

    interface CreateRelatedSubmissionsListener : AutomatismListener {
        fun onAutomatismStart()
        fun onAutomatismEnd(relationItem: SubmissionItemRelation)
        fun onCreateRelatedSubmissionError(error: CreateRelatedSubmissionsError)
    }

    interface ContextualNfcAutomatismListener : NfcAutomatismListener {
        fun startUploadAndFinish(submissionId: String)
    }

    interface GlobalNfcAutomatismListener : NfcAutomatismListener {
        fun openSubmissionsView(view: SubmissionsView)
    }
}
