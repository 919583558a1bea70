/*
 * Starts CountryCodePickerActivity without an intent and filters its list by calling
 * onQueryTextChange directly. It lays out the RecyclerView by hand so row views exist, clicks the
 * first row, and checks the result code and the name code extra.
 */
package com.elvotia.air.editor.fields.data.phone

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.elvotia.air.editor.R
import com.elvotia.air.v2.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The dial-code picker, on the app's own Koin graph: a tapped country is handed back by its name code. */
@RunWith(AppTestRunner::class)
class CountryCodePickerActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aTappedCountryIsReturnedByItsNameCode() {
        val activity = Robolectric.buildActivity(CountryCodePickerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.activity_dialcode_picker_recyclerview)!!
        activity.onQueryTextChange("germany")
        // Measuring and laying the list out at 1000 by 2000 binds the rows, so getChildAt(0) is
        // the first filtered country.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The name code is lowercased before comparing, so DE and de both pass.
        assertEquals("de", shadowOf(activity).resultIntent.getStringExtra("COUNTRY_NAMECODE_EXTRA")!!.lowercase())
    }
}
