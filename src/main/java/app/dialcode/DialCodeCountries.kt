package app.dialcode

import android.content.Context
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import java.util.Locale

/** The picker's countries, named in the device language. */
fun loadDialCodeCountries(context: Context): List<CCPCountry> {
    // Falls back to English when the device language can't be matched
    val language = try {
        // Matches on the language part only, so the device region is ignored.
        CountryCodePicker.Language.values().first { Locale(it.code).language == Locale.getDefault().language }
    } catch (e: NoSuchElementException) {
        CountryCodePicker.Language.values().first { it.code == "en" }
    }
    return CCPCountry.getLibraryMasterCountryList(context, language)
}
