package com.elvotia.air.base.usecases

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.concurrent.Event
import app.concurrent.ResultViewModel
import timber.log.Timber
import app.upload.SubmissionUploader

/** Central [CoroutineWorker] providing everything required to upload. */
class UploadWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters),
        KoinComponent {

    /** Service used to upload the submissions. */
    private val uploadService by inject<SubmissionUploader>()

    /** Status service used to publish upload errors. */
    private val uploadStatus by inject<ResultViewModel>()

    /**
     * Method called by WorkManager to execute the upload.
     * @see CoroutineWorker.doWork
     */
    override suspend fun doWork(): Result {
        return try {
            // A missing key or a non-String value yields a null priority, passed on as is.
            val priorityParameter = inputData.keyValueMap["PRIORITY_SUBMISSION_PARAM"] as? String
            uploadService.uploadSubmissions(priorityParameter, null, null)
            Result.success()
        } catch (th: Throwable) {
            Timber.e(th)
            uploadStatus.results.postValue(Event(ResultViewModel.wrapException(th)))
            Result.failure()
        }
    }

}
