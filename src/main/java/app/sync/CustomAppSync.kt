/*
 * Gathers pending fetches for the custom app's resources, structure logos, list item images and
 * submission files, then awaits them one by one while reporting progress under the RESOURCES
 * stage. Every fetch is requested before the first await, so the loop only waits for work that has
 * already been asked for.
 */
package app.sync

import app.concurrent.SyncReport
import app.customapp.CustomAppResourceLoader
import app.lists.ListItemImageLoader
import app.structure2.StructureLogoCollector
import app.submission.filter.SubmissionFilesUpdater
import com.elvotia.air.core.entities.CompleteStructure
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.ListRoot
import kotlinx.coroutines.Deferred

class CustomAppSync(
    private val resourceLoader: CustomAppResourceLoader,
    private val logoCollector: StructureLogoCollector,
    private val submissionFilesUpdater: SubmissionFilesUpdater,
    private val listItemImageLoader: ListItemImageLoader
) {
    suspend fun syncResources(
        app: CustomApp,
        structures: ArrayList<CompleteStructure>,
        listItems: List<ListRoot>,
        submissions: List<CompleteSubmission>,
        progressListener: SyncProgressListener,
        report: SyncReport
    ) {
        val dbId = app.dbId
        val resources = resourceLoader.loadResources(dbId, report)
        val logos = this.logoCollector.fetchLogoFiles(structures, report)
        val lists = listItems.flatMap { this.listItemImageLoader.imageFetches(it, report) }
        val submissionFiles = this.submissionFilesUpdater.collectFileFetches(submissions, report)
        // The order of this combined list sets the progress order: resources, logos, list images,
        // then submission files.
        val all: List<Any?> = resources + logos + lists + submissionFiles
        for ((index, resourceResult) in all.withIndex()) {
            // Progress is reported before each await, so with five fetches it reads 0 through 4 of
            // 5 and never reaches 5 of 5; an empty list reports nothing.
            progressListener.reportProgress(
                SyncStage.RESOURCES,
                index, all.size
            )
            // Every element must be a Deferred, and any other type throws ClassCastException and
            // stops the loop.
            resourceResult as Deferred<*>
            resourceResult.await()
        }
        this.submissionFilesUpdater.collectFileFetches(submissions, report)
    }
}
