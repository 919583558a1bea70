package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Entité contenant les filtres définit par l'utilisateur pour la liste des soumissions.
 * @param dbId ID du filtre en BDD
 * @param name Nom du filtre
 * @param appTargetId UUID lié au filtre
 * @param faIcon Icône Font Awesome liée au filtre
 * @param statusVisible Statut visibles dans le filtre
 * @param structureVisible Missions visibles dans le filtre
 * @param assignedOnly Missions assignées uniquement
 * @param showCompletedTasks Afficher les tâche "Done"
 * @param selectedOnly Soumissions sélectionnées uniquement
 * @param viewId ID de la vue sélectionnée
 * @param searchId ID de l'expression de recherche
 * @param isTaskFilter Gère si ce filtre doit être pris en compte dans le filtrage des tâches
 * @param displayConfiguration Configuration d'affichage liée au filtre
 */
@Serializable
data class SubmissionFilter(
    override var dbId: Long = 0L,
    val name: String,
    val appTargetId: String,
    val faIcon: String? = null,
    val statusVisible: List<SubmissionStatus> = SubmissionStatus.entries,
    val structureVisible: List<Long> = listOf(),
    val assignedOnly: Boolean = false,
    val showCompletedTasks: Boolean = false,
    val selectedOnly: Boolean = false,
    val viewId: String? = null,
    val searchId: String? = null,
    val isTaskFilter: Boolean = false,
    val displayConfiguration: DisplayConfiguration = DisplayConfiguration()
) : Model(), Parcelable, java.io.Serializable {

    companion object {

        /**
         * Empty name and target, with every status visible through the default.
         */
        fun createEmpty(): SubmissionFilter = SubmissionFilter(name = "", appTargetId = "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmissionFilter> {
            // Reads fields in exactly the order writeToParcel writes them; adding or moving a
            // field on only one side shifts every later read.
            override fun createFromParcel(parcel: Parcel) = SubmissionFilter(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.run {
                    // Statuses travel by enum name after a count, so valueOf throws if a written
                    // name no longer matches an entry.
                    List(readInt()) { SubmissionStatus.valueOf(readString()!!) }
                },
                parcel.run {
                    List(readInt()) { parcel.readLong() }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                DisplayConfiguration.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<SubmissionFilter?> = arrayOfNulls(size)
        }
    }

    /**
     * Both values must be in their lists, and any pairing counts, so "default" with
     * "default_uuid_task" is also a default filter.
     */
    fun isDefault() =
        name in listOf("default", "default_task") &&
            appTargetId in listOf("default_uuid", "default_uuid_task")

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dbId)
        parcel.writeString(name)
        parcel.writeString(appTargetId)
        parcel.writeString(faIcon)
        // Each list is written as its size, then its items; the reader uses that size as the
        // element count.
        parcel.writeInt(statusVisible.size)
        statusVisible.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeInt(structureVisible.size)
        structureVisible.forEach {
            parcel.writeLong(it)
        }
        parcel.run {
            // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (assignedOnly) 1 else 0)
            writeInt(if (showCompletedTasks) 1 else 0)
            writeInt(if (selectedOnly) 1 else 0)
            writeString(viewId)
            writeString(searchId)
            writeInt(if (isTaskFilter) 1 else 0)
            // Written last so it is read last, through DisplayConfiguration.CREATOR.
            displayConfiguration.writeToParcel(this, flags)
        }
    }
}

/**
 * Internal, so it is visible only inside this module.
 */
internal val defaultDisplayOption = DisplayOption.LIST
