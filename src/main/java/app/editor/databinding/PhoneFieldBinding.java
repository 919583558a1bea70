/*
 * Holds the views of a phone number field whose root is a PhoneFieldView: a CountryCodePicker, the
 * number EditText, a picker container with its chevron, a flag image and an indicator text.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.editor.fields.data.phone.PhoneFieldView;
import com.hbb20.CountryCodePicker;

public final class PhoneFieldBinding implements androidx.viewbinding.ViewBinding {
   public final CountryCodePicker ccp;
   public final ConstraintLayout viewFieldPhonePicker;
   public final PhoneFieldView root;
   public final EditText viewFieldPhoneCallEditText;
   public final ImageView viewFieldPhonePickerChevron;
   public final ImageView countryFlag;
   public final AppCompatTextView indicator;

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Only stores the references it is given, with no checks, so a null argument leaves that field
    * null and getRoot returns root as passed.
    */
   public PhoneFieldBinding(PhoneFieldView root, CountryCodePicker ccp, EditText viewFieldPhoneCallEditText, ConstraintLayout viewFieldPhonePicker, ImageView viewFieldPhonePickerChevron, ImageView countryFlag, AppCompatTextView indicator) {
      this.root = root;
      this.ccp = ccp;
      this.viewFieldPhoneCallEditText = viewFieldPhoneCallEditText;
      this.viewFieldPhonePicker = viewFieldPhonePicker;
      this.viewFieldPhonePickerChevron = viewFieldPhonePickerChevron;
      this.countryFlag = countryFlag;
      this.indicator = indicator;
   }
}
