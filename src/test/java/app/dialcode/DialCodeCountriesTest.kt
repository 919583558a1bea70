/*
 * Loads the dial-code view model's country list, picks Germany by a case-insensitive match on its
 * two-letter code, and compares its display name under two default locales. Locale.FRANCE gives
 * the French name. A language code with no translation gives the English name. The default locale
 * is process-wide, so it is saved when the class is built and put back after each test.
 */
package app.dialcode

import android.app.Application
import com.elvotia.air.v2.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The dial code picker's countries: named in the device language, in English when it has none. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DialCodeCountriesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    private fun germany(): String {
        val countries = DialCodeViewModel(app).countryLoader.value as List<*>
        return countries.map { it as com.hbb20.CCPCountry }.first { it.nameCode.equals("de", true) }.name
    }

    @Test
    fun namesFollowTheDeviceLanguageWithEnglishAsFallback() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("Allemagne", germany())

        Locale.setDefault(Locale("xx"))
        assertEquals("Germany", germany())
    }
}
