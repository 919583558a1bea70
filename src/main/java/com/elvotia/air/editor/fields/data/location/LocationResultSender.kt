package com.elvotia.air.editor.fields.data.location

import android.app.Activity
import android.content.Intent

/**
 * Finishes the calling activity with RESULT_OK. The submission id and field name are copied back
 * only when the launching intent carried them.
 */
class LocationResultSender(private val activity: Activity) {

    fun send() {

        val extras = Intent().apply {
            putExtra("latitude", "")
            putExtra("longitude", "")
            putExtra("address", "")
            activity.intent.extras?.getString("EXTRA_LOCATION_ITEM_SUBMISSION_ID")?.let {
                putExtra("EXTRA_LOCATION_ITEM_SUBMISSION_ID", it)
            }
            activity.intent.extras?.getString("EXTRA_LOCATION_ITEM_FIELD_NAME")?.let {
                putExtra("EXTRA_LOCATION_ITEM_FIELD_NAME", it)
            }
        }

        activity.setResult(Activity.RESULT_OK, extras)
        activity.finish()
    }

}
