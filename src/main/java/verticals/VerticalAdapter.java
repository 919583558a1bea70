/*
 * Shows the list of verticals as rows with a name, an icon, a description and a progress spinner,
 * and gives each row a VerticalClickListener that reports the tapped vertical to the picker
 * fragment. The adapter holds the list and the fragment. The listener records the tapped row's
 * holder in selectedHolder and makes that row's spinner visible.
 */
package verticals;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.icons.IconFactory;

import com.elvotia.air.core.entities.Vertical;
import com.elvotia.air.login.R;
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.iconics.view.IconicsTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.VerticalViewHolder> {
    public final VerticalPickerFragment fragment;
    /**
     * Null until a row is tapped; VerticalClickListener sets it, and the adapter itself does not.
     */
    public VerticalViewHolder selectedHolder;
    public final List<Vertical> verticals;

    public static final class VerticalViewHolder extends RecyclerView.ViewHolder {
        public final TextView descriptionText;
        public final IconicsTextView iconView;
        public final CircularProgressIndicator loader;
        public final TextView nameText;

        /**
         * Looks up the four child views once per inflated row; a missing id makes the not-null
         * check throw here instead of failing later when the view is used.
         */
        public VerticalViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.item_vertical_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.item_vertical_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.iconView = (IconicsTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.item_vertical_description);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.descriptionText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.item_vertical_loader);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.loader = (CircularProgressIndicator) findViewById4;
        }
    }

    public VerticalAdapter(List<Vertical> verticals, VerticalPickerFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(verticals, "verticals");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.verticals = verticals;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return this.verticals.size();
    }

    @Override
    public final void onBindViewHolder(VerticalViewHolder verticalViewHolder, int i) {
        List<Vertical> list = this.verticals;
        // When the vertical's icon yields an empty tag, the double-angle-right icon is used
        // instead, so every row shows some icon.
        String iconTag = IconFactory.iconTag(list.get(i).getIcon());
        String iconText = TextUtils.isEmpty(iconTag) ? IconFactory.iconTag("fa-angle-double-right") : iconTag;
        verticalViewHolder.nameText.setText(list.get(i).getName());
        verticalViewHolder.iconView.setText(iconText);
        verticalViewHolder.descriptionText.setText(list.get(i).getDescription());
        // RecyclerView reuses holders for other rows, so a spinner that a tap made visible is
        // reset to hidden on each bind.
        verticalViewHolder.loader.setVisibility(View.INVISIBLE);
        // A new listener is made on each bind and captures this position index; the list is read
        // at that index when the row is clicked.
        verticalViewHolder.itemView.setOnClickListener(new VerticalClickListener(this, verticalViewHolder, i));
    }

    @Override
    public final VerticalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vertical, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new VerticalViewHolder(inflate);
    }
}
