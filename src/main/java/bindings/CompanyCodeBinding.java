package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout fragment_companycode (the company code screen). */
public final class CompanyCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView fragmentCompanycodeCopyright;
    public final TextInputEditText fragmentCompanycodeEditText;
    public final MaterialButton fragmentCompanycodeNextButton;

    /**
     * Only stores the views it is given and looks none up itself, so callers must pass them in
     * this order.
     */
    public CompanyCodeBinding(ConstraintLayout rootView, TextView copyright, TextInputEditText editText,
            MaterialButton nextButton) {
        this.rootView = rootView;
        this.fragmentCompanycodeCopyright = copyright;
        this.fragmentCompanycodeEditText = editText;
        this.fragmentCompanycodeNextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
