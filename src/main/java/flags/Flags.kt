package flags

import android.content.Context
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker

/** The ccp library's flag drawable of the country with this name code ("FR"). */
fun flagDrawable(context: Context, nameCode: String): Int =
    CCPCountry.getCountryForNameCodeFromLibraryMasterList(context, CountryCodePicker.Language.ENGLISH, nameCode).flagID
