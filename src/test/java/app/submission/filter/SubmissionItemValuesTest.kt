package app.submission.filter

import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A formula's or an automatism's value becomes an item of the field's own type. */
class SubmissionItemValuesTest {
    private val values = SubmissionItemValues()

    @Test
    fun aValueOfAnotherTypeClearsTheField() {
        val text = SubmissionItemString(submissionId = "s", fieldName = "name", value = "old")
        assertEquals("new", (values.withValue(text, "new") as SubmissionItemString).value)
        assertNull((values.withValue(text, 12.0) as SubmissionItemString).value)
    }

    @Test
    fun aLocationTakesAddressAndDoubleCoordinates() {
        val place = SubmissionItemLocation(submissionId = "s", fieldName = "where")
        val set = values.withValue(place, mapOf("address" to "1 Main St", "lat" to 48.5, "lng" to 2)) as SubmissionItemLocation
        assertEquals("1 Main St", set.value)
        assertEquals(48.5, set.latitude!!, 0.0)
        // An Int coordinate is not a Double and is dropped.
        assertNull(set.longitude)
    }
}
