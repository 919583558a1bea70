/*
 * Binds one information row. setVariable receives a FieldInformationView, and executeBindings
 * writes its value into the value text with a copy-on-long-press listener, picks a localised label
 * from the item's type ordinal, and draws a coloured circle from the item's label string. No
 * observable is registered, so rebinding happens only after setVariable marks bit 1 or
 * invalidateAll marks bit 2.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvotia.air.editor.R;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import app.submission3.FieldInformationView;
import app.information.InformationLabelType;
import app.submission3.CopyOnLongClickListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InformationItemBinding extends BindingBase {
    /**
     * Bit 1 means a new item was set, and bit 2 means a full rebind. Both lie in executeBindings'
     * mask 3.
     */
    public long dirtyFlags;
    // The row's item and its views: the value (slot 3), the label (slot 1) and the colour dot (slot 2)
    public Object fieldItem;
    public final View valueView;
    public final View labelView;
    public final View colorView;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Any other variable id returns false and leaves the current item unchanged.
        if (variableId != com.elvotia.air.editor.BR.item) {
            return false;
        }
        // An item that isn't a FieldInformationView throws ClassCastException.
        this.fieldItem = (FieldInformationView) item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FieldInformationView item = (FieldInformationView) this.fieldItem;
        long itemFlags = flags & 3L;
        InformationLabelType labelType;
        String color;
        String value;
        // A null item leaves the type, the colour string and the value all null.
        if (itemFlags != 0L && item != null) {
            labelType = item.type;
            color = item.label;
            value = item.value;
        } else {
            labelType = null;
            color = null;
            value = null;
        }
        if (itemFlags != 0L) {
            TextView valueTextView = (TextView) valueView;
            Intrinsics.checkNotNullParameter(valueTextView, "view");
            // The item and its type must be non-null whenever a bit is set. Otherwise these checks
            // throw, so an item has to be set before such a pass runs.
            Intrinsics.checkNotNullParameter(item, "fieldItem");
            valueTextView.setOnLongClickListener(new CopyOnLongClickListener(valueTextView, item));
            TextViewBindingAdapter.setText((TextView) valueView, value);
            TextView labelTextView = (TextView) labelView;
            Intrinsics.checkNotNullParameter(labelTextView, "view");
            Intrinsics.checkNotNullParameter(labelType, "labelType");
            Context context = labelTextView.getContext();
            int labelRes;
            // Ordinals 0–13 each map to one label string in declaration order. Any other ordinal
            // throws NoWhenBranchMatchedException.
            switch (labelType.ordinal()) {
                case 0:
                    labelRes = R.string.information_label_title;
                    break;
                case 1:
                    labelRes = R.string.information_label_desc;
                    break;
                case 2:
                    labelRes = R.string.information_label_id;
                    break;
                case 3:
                    labelRes = R.string.information_label_number;
                    break;
                case 4:
                    labelRes = R.string.information_label_number_in_structure;
                    break;
                case 5:
                    labelRes = R.string.information_label_version;
                    break;
                case 6:
                    labelRes = R.string.information_label_owner;
                    break;
                case 7:
                    labelRes = R.string.information_label_assignee;
                    break;
                case 8:
                    labelRes = R.string.information_label_create_date;
                    break;
                case 9:
                    labelRes = R.string.information_label_update_date;
                    break;
                case 10:
                    labelRes = R.string.information_label_state;
                    break;
                case 11:
                    labelRes = R.string.information_label_status;
                    break;
                case 12:
                    labelRes = R.string.information_label_form_name;
                    break;
                case 13:
                    labelRes = R.string.information_label_form_id;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            labelTextView.setText(context.getString(labelRes));
            ImageView imageView = (ImageView) colorView;
            Intrinsics.checkNotNullParameter(imageView, "view");
            // item.label is used as the colour string. Color.parseColor accepts forms such as
            // "#FF5722" and throws IllegalArgumentException for text it can't parse. The result is
            // drawn as an 18dp FontAwesome circle. With a null string the previous drawable is
            // left in place.
            if (color != null) {
                Context iconContext = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "getContext(...)");
                IconicsDrawable iconDrawable = new IconicsDrawable(iconContext);
                iconDrawable.icon(FontAwesome.Icon.faw_circle);
                int parsedColor = Color.parseColor(color);
                iconDrawable.color(IconicsColor.colorInt(parsedColor));
                Integer iconSize = 18;
                iconDrawable.size(IconicsSize.dp(iconSize));
                imageView.setImageDrawable(iconDrawable);
            }
            // The image's visibility is driven by the same colour string, null or not.
            ViewBindingAdapter.setVisibleIfNotNull((ImageView) colorView, color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, so the next pass re-runs everything for the current item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public InformationItemBinding(DataBindingComponent bindingComponent, View view, View view2, View view3, View view4) {
        // The three views are handed to BindingBase and also kept here as the value, label and
        // colour views.
        super(bindingComponent, view, view2, view3, view4);
        this.valueView = view2;
        this.labelView = view3;
        this.colorView = view4;
    }
}
