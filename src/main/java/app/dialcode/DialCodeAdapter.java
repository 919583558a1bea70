/*
 * Shows the dial-code countries as a RecyclerView list, each row with a flag, a name and the phone
 * code prefixed by a plus sign. The country list comes from the view model's lazy loader when the
 * adapter is built. Tapping a row sets that country on the view model's countries LiveData.
 */
package app.dialcode;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.editor.R;
import com.hbb20.CCPCountry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DialCodeAdapter extends RecyclerView.Adapter {
    public final DialCodeViewModel viewModel;
    /**
     * Set once in the constructor from the loader's value and not re-read from the loader
     * afterwards.
     */
    public List<? extends CCPCountry> items;

    public DialCodeAdapter(DialCodeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Reading the Lazy here runs the loader if it has not run yet, and a null result fails the
        // not-null check.
        Object value = viewModel.countryLoader.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        this.items = (List) value;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialcode, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DialCodeViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DialCodeViewHolder holder = (DialCodeViewHolder) viewHolder;
        // The position indexes items directly, so it must be below getItemCount.
        CCPCountry data = this.items.get(i);
        Intrinsics.checkNotNullParameter(data, "data");
        final String str = data.getName();
        holder.nameView.setText(str);
        // For a phone code of 44 the code view shows +44.
        holder.codeView.setText("+" + data.getPhoneCode());
        String nameCode = data.getNameCode();
        Intrinsics.checkNotNullExpressionValue(nameCode, "getNameCode(...)");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        holder.flagView.setImageResource(data.getFlagID());
        // Each bind sets a new listener carrying this adapter and the bound country, so a reused
        // holder never reports the country it showed before.
        // Was OptionClickListener 3 (an R8 group of several screens), written here, its one caller.
        holder.layout.setOnClickListener(v -> DialCodeAdapter.this.viewModel.countries.setValue(data));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the row's four child views once, so each bind only sets values.
     */
    public final class DialCodeViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final ImageView flagView;
        public final TextView nameView;
        public final TextView codeView;
        public final ConstraintLayout layout;

        public DialCodeViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.flagView = (ImageView) view.findViewById(R.id.item_dialcode_flag);
            this.nameView = (TextView) view.findViewById(R.id.item_dialcode_name);
            this.codeView = (TextView) view.findViewById(R.id.item_dialcode_code);
            this.layout = (ConstraintLayout) view.findViewById(R.id.item_dialcode_layout);
        }
    }
}
