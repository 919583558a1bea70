/*
 * A bindable list item for one submission information field, holding its label type, value and
 * display label. It is always drawn with the view_field_submission_information layout.
 */
package app.submission3;

import android.content.Context;
import com.elvotia.air.editor.R;

import app.editor.databinding.BindableItem;
import app.information.InformationLabelType;


public final class FieldInformationView extends BindableItem {

    public final InformationLabelType type;

    public final String value;

    /**
     * Set once in the constructor and returned by getLayoutRes.
     */
    public final int layoutResId;

    public final String label;

    public FieldInformationView(InformationLabelType type, String value, Context context, String label) {
        super(context);
        this.type = type;
        this.value = value;
        this.label = label;
        this.layoutResId = R.layout.view_field_submission_information;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutResId;
    }
}
