/*
 * Group item bound to the view_group_structure layout, with a label field for binding; as a
 * BaseGroupItem, GroupStructureAdapter treats it as a sticky header.
 */
package app.submission.ui;

import android.content.Context;
import com.elvotia.air.editor.R;


public final class GroupStructureBindItem extends BaseGroupItem {
    public androidx.databinding.ObservableField<String> label;

    @Override
    public final int getLayoutRes() {
        return R.layout.view_group_structure;
    }

    public GroupStructureBindItem(Context context) {
        super(context);
    }
}
