/*
 * Holds the dial-code screen's selected country in the countries LiveData. Loading the country
 * list is deferred until countryLoader is first read, using the context passed to the constructor.
 */
package app.dialcode;

import app.proto.ViewUtils;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hbb20.CCPCountry;

import kotlin.Lazy;

public final class DialCodeViewModel extends ViewModel {
    public final Context context;
    public final MutableLiveData<CCPCountry> countries;
    public final Lazy countryLoader;

    public DialCodeViewModel(Context context) {
        this.context = context;
        this.countries = new MutableLiveData<>();
        this.countryLoader = ViewUtils.createUnsafeLazy(() -> DialCodeCountriesKt.loadDialCodeCountries(context));
    }
}
