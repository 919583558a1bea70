/*
 * Shows AppUser rows in a picker and writes taps back into the UserPickerViewModel's set of
 * selected ids. The list is replaced wholesale through update, and each bind derives the label,
 * checked state and avatar from the current selection. A tap either toggles an id (multiple
 * selection) or replaces the set with that one id, then calls updateItem and posts Event(true) to
 * the picker state live data. The avatar factory is injected lazily from Koin and read on every
 * draw.
 */
package app.userpicker;

import app.ui.letter.LetterAvatarDrawable;

import app.concurrent.Event;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableTextView;
import com.mikepenz.iconics.view.IconicsButton;

import java.util.List;

/**
 * Adapter for selectable users
 */
public final class UserListAdapter extends RecyclerView.Adapter {
    // Region *********************************************************************************************************
    // Region Internal class
    // Region *********************************************************************************************************

    public final class UserViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final CheckableTextView textView;
        public final IconicsButton clearButton;

        public UserViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Both views must exist in the item_user_selectable layout. A missing id yields null,
            // which fails later when the view is first used.
            this.textView = (CheckableTextView) itemView.findViewById(R.id.item_user_textview);
            this.clearButton = (IconicsButton) itemView.findViewById(R.id.item_user_clear_icon);
        }
    }

    // Endregion End => Internal class
    // Region Variables ***********************************************************************************************
    public final Lazy lazyIcon;
    public final UserPickerViewModel viewModel;
    /**
     * Starts empty, so getItemCount returns 0 until the first update.
     */
    public List<AppUser> users = CollectionsKt.emptyList();
    /**
     * Decides which user field becomes the label and whether a tap toggles or replaces the
     * selection.
     */
    public final UserPickerExtra pickerExtra;
    // Endregion End => Variables
    // Region Constructors ********************************************************************************************
    public UserListAdapter(UserPickerExtra pickerExtra, UserPickerViewModel viewModel) {
        this.pickerExtra = pickerExtra;
        this.viewModel = viewModel;
        // inject returns a Lazy, so the factory is only resolved at the first getValue, which
        // happens during the first bind.
        this.lazyIcon = KoinJavaComponent.inject(LetterAvatarDrawable.LetterDrawableFactory.class);
    }
    // Endregion End => Constructors

    /** Shows [users] instead of the current list. */
    public final void update(List<AppUser> users) {
        this.users = users;
        // Full refresh: every visible row rebinds and re-reads its checked state from the view
        // model.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final UserViewHolder holder = (UserViewHolder) viewHolder;
        AppUser user = this.users.get(i);
        // Only the exact string "username" shows "first last"; any other value, null included,
        // shows the email. For example, first name A and last name B give "A B".
        final String labelToDisplay = Intrinsics.areEqual(this.pickerExtra.displayType, "username") ? user.getFirstName() + " " + user.getLastName() : user.getEmail();
        String label = labelToDisplay;
        final AppUser user2 = user;
        // Checked state comes from the view model, not from the holder, so a recycled holder does
        // not carry over the previous user's state.
        boolean selected = this.viewModel.getSelectedIds().contains(user2.getAppUserId());
        holder.textView.setChecked(selected);
        final CheckableTextView view = holder.textView;
        // The avatar gets the displayed label, so its initials come from either the full name or
        // the email.
        Drawable drawable = ChipDrawables.createChipDrawable(
                (LetterAvatarDrawable.LetterDrawableFactory) this.lazyIcon.getValue(),
                holder.itemView.getContext(),
                labelToDisplay,
                view.isChecked(),
                true);
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        view.setText(label);
        // The listener captures this bind's user and holder; rebinding the holder replaces the
        // listener.
        view.setOnClickListener(v -> onUserClick(view, holder, labelToDisplay, user2));
        final View clearView = holder.clearButton;
        // The clear button is visible only on checked rows.
        int n = view.isChecked() ? View.VISIBLE : View.GONE;
        clearView.setVisibility(n);
        clearView.setOnClickListener(v -> onClearClick());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int n = R.layout.item_user_selectable;
        // false leaves attaching to RecyclerView; the parent only supplies layout params.
        boolean z = false;
        return new UserViewHolder(layoutInflater.inflate(n, parent, z));
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    /** A user row's click: its chip is redrawn, then multiple selection toggles the id and single selection picks it and closes. */
    private void onUserClick(CheckableTextView view, UserViewHolder holder, String name, AppUser appUser) {
        // The redraw uses view.isChecked() as it stands when the listener runs, before the id set
        // below is changed.
        view.setCompoundDrawablesWithIntrinsicBounds(ChipDrawables.createChipDrawable((LetterAvatarDrawable.LetterDrawableFactory) this.lazyIcon.getValue(), holder.itemView.getContext(), name, view.isChecked(), true), null, null, null);
        long appUserId = appUser.getAppUserId();
        // In multiple selection only the set changes. updateItem and Event(true) are reached only
        // in the single-selection branch.
        if (this.pickerExtra.multipleSelection) {
            // A present id is removed and an absent one added, so this path never duplicates an
            // id.
            if (!viewModel.getSelectedIds().contains(appUserId)) {
                viewModel.getSelectedIds().add(appUserId);
            } else {
                viewModel.getSelectedIds().remove(appUserId);
            }
        } else {
            viewModel.setSelectedIds(new java.util.LinkedHashSet<>(java.util.Collections.singleton(appUserId)));
            viewModel.updateItem();
            viewModel.getPickerStateLiveData().setValue(new Event(true));
        }
        // Visibility follows the view's checked flag, which this method does not set itself.
        holder.clearButton.setVisibility(view.isChecked() ? View.VISIBLE : View.GONE);
    }

    /** The clear button: every selected id is dropped, the item is updated and Event(true) is posted. */
    private void onClearClick() {
        viewModel.getSelectedIds().clear();
        viewModel.updateItem();
        viewModel.getPickerStateLiveData().setValue(new Event(true));
    }
}
