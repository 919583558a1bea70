/*
 * Finds map coordinates for submissions so they can be clustered. The decoded structure sample
 * decides the source of each position. If the sample names a location field, the coordinates come
 * from that field's stored item. Otherwise the submission's own latitude and longitude are used.
 * Submissions without usable coordinates are counted rather than placed on the map.
 */
package editor.submissions.map

import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.google.android.gms.maps.model.LatLng

class SubmissionLocationResolver(
    private val structureSource: StructureRepository,
    private val submissionStore: CachingSubmissionRepository,
) {

    suspend fun resolveLocations(submissions: List<Submission>): SubmissionCluster {
        val submissionsFiltered = mutableListOf<SubmissionClusterItem>()
        var submissionWithoutLocation = 0

        submissions.forEach { submission ->
            val location = resolveSubmissionLocation(submission)

            if (location != null) {
                submissionsFiltered += SubmissionClusterItem(submission, location)
            } else {
                submissionWithoutLocation++
            }
        }

        // For example, with five submissions of which two have no location, the cluster holds
        // three items and a count of 2.
        return SubmissionCluster(submissionsFiltered, submissionWithoutLocation)
    }

    suspend fun resolveSubmissionLocation(submission: Submission): LatLng? {
        val sample = structureSource.decodeSample(submission.structureId, submission.structureVersion)
        val locationField = sample?.settings?.location

        // A missing sample, missing settings or missing location name all fall back to the
        // submission's own coordinates.
        if (locationField == null) {
            return submission.latitude.toLatLng(submission.longitude)
        }

        return resolveFieldLocation(submission, locationField)
    }

    suspend fun resolveFieldLocation(submission: Submission, fieldName: String): LatLng? {
        val structureId = submission.structureId
        val version = submission.structureVersion
        // An unknown field name returns null without falling back to the submission's coordinates.
        val field = structureSource.dataSource.findFieldByName(structureId, version, fieldName) ?: return null

        val values = submissionStore.loadSubmissionItems(submission.submissionId, listOf(field))
        // Only the first loaded item is read, and an item of any other type yields null.
        val location = values.firstOrNull() as? SubmissionItemLocation
        val latitude = location?.latitude
        val longitude = location?.longitude

        return latitude.toLatLng(longitude)
    }

    // Coordinates of exactly 0.0 are treated as missing.
    private fun Double?.toLatLng(longitude: Double?): LatLng? {
        // Both values must be non-null and non-zero, so (12.5, 0.0) gives null.
        return when {
            this == null -> null
            this == 0.0 -> null
            longitude == null -> null
            longitude == 0.0 -> null
            else -> LatLng(this, longitude)
        }
    }
}
