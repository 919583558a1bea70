package app.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.editor.fields.data.phone.PhoneFieldView;
import com.hbb20.CountryCodePicker;

/**
 * Plain holder of the phone field's views, with no binding expressions or dirty tracking. a()
 * returns the PhoneFieldView root.
 */
public final class PhoneFieldBinding implements androidx.viewbinding.ViewBinding {
   public final CountryCodePicker countryCodePicker;
   public final ConstraintLayout container;
   public final PhoneFieldView root;
   public final EditText phoneEditText;
   public final ImageView countryFlag;
   public final ImageView clearButton;
   public final AppCompatTextView errorLabel;

   @Override
   public final View getRoot() {
      return this.root;
   }

   public PhoneFieldBinding(PhoneFieldView root, CountryCodePicker countryCodePicker, EditText phoneEditText, ConstraintLayout container, ImageView countryFlag, ImageView clearButton, AppCompatTextView errorLabel) {
      this.root = root;
      this.countryCodePicker = countryCodePicker;
      this.phoneEditText = phoneEditText;
      this.container = container;
      this.countryFlag = countryFlag;
      this.clearButton = clearButton;
      this.errorLabel = errorLabel;
   }
}
