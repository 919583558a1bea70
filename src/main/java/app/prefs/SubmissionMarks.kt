/*
 * Marks submissions by storing each id under the key mark_ plus the id, with the id as the value.
 * Listing returns the values of every key in the store, not only mark_ keys, and each value must
 * be a String or the cast throws.
 */
package app.prefs

import app.auth2.RecentSearches
import database.io.PreferenceStore

class SubmissionMarks(val prefs: PreferenceStore) : RecentSearches {

    override fun addSearch(submissionId: String) = prefs.putValue(submissionId, "mark_${submissionId}")
    override fun removeSearch(submissionId: String) = prefs.getPreferences().edit().remove("mark_${submissionId}").apply()
    override fun getSearches() = prefs
        .getPreferences()
        .all
        .values
        .mapTo(ArrayList<String>()) { it as String }

}
