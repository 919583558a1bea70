/*
 * Shows a list dialog of three GoogleMap map types and reports the tapped one to a callback.
 */
package com.elvotia.air.editor.fields.data.location

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.elvotia.air.editor.R
import com.google.android.gms.maps.GoogleMap

/** The location picker's map-type chooser (default, satellite, relief): [onPicked] gets the chosen GoogleMap map type. */
fun showMapTypeDialog(context: Context, onPicked: (Int, View?) -> Unit) {
    val types = intArrayOf(GoogleMap.MAP_TYPE_NORMAL, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN)
    // The labels follow the order of types, because the tapped index picks from types.
    val labels = arrayOf(R.string.submission_filter_map_option_default, R.string.submission_filter_map_option_satellite,
        R.string.submission_filter_map_option_relief).map { context.getString(it) }.toTypedArray<CharSequence>()
    // which indexes both arrays, so tapping the second row gives which = 1 and passes
    // MAP_TYPE_SATELLITE. The View argument is always null.
    AlertDialog.Builder(context).setItems(labels) { _, which -> onPicked(types[which], null) }.show()
}
