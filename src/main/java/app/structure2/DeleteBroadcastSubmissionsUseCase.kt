package app.structure2

import app.data.repository.StructureRepository
import com.elvotia.air.core.entities.Channel
import repository.SubmissionRepository
import timber.log.Timber

class DeleteBroadcastSubmissionsUseCase(
    private val channelRepository: StructureRepository,
    private val submissionRepository: SubmissionRepository
) {

    /**
     * Returns without touching channels when no submission has any.
     */
    suspend fun deleteBroadcastSubmissionsWithoutRights(){
        val allSubmissions = submissionRepository.getSubmissionsWithChannels()

        if (allSubmissions.isEmpty())
            return

        val channels: List<Channel> = channelRepository.getUnreadableChannels()
        val channelsId = channels.map { it.resourceId }.toSet()

        val submissionsWithoutRights = allSubmissions.filter { submissionWithChannels ->
            submissionWithChannels.channels?.all { channelsId.contains(it) } == true
        }

        val submissionIds = submissionsWithoutRights.map { it.submissionId }
        Timber.d("Delete ${submissionIds.size} broadcast submissions without rights")
        submissionRepository.deleteBroadcastSubmissions(submissionIds)
    }

}
