/*
 * Binds a GroupDateItem row: its label goes into a text view, and clicking the root layout calls
 * the item's onToggleClicked. Bit 1 marks a new item and bit 2 a full rebind. The label is re-read
 * on either, but the click listener is attached only on a full rebind. No observable fields are
 * registered, so onFieldChange never sets bits.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;

import com.elvotia.air.editor.R;
import com.mikepenz.iconics.view.IconicsImageView;

import app.submission.ui.GroupDateItem;

public final class StructureItemBinding extends ViewBindingBase implements ClickListener.ClickHandler {

	/**
	 * Maps the arrow and structure-icon view ids to binding indexes 2 and 3 (filled in the static
	 * block), so mapBindings can locate those views.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1;
	public final ClickListener rootClickListener;

	public StructureItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
		// Four views: 0 is the root layout, 1 the label text, 2 the arrow and 3 the structure
		// icon.
		this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
	}

	private StructureItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
		IconicsImageView iconicsImageView = (IconicsImageView) bindings[2];
		IconicsImageView iconicsImageView2 = (IconicsImageView) bindings[3];
		((ConstraintLayout) this.primaryView).setTag(null);
		((TextView) this.secondaryView).setTag(null);
		setRootTag(view);
		this.rootClickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object viewModel) {
		this.boundData = (GroupDateItem) viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(5);
		requestRebind();
		return true;
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		GroupDateItem item = (GroupDateItem) this.boundData;
		long j2 = j & 3;
		// The label is a lazy value read once per pass, not observed; a new item shows its label
		// after the rebind, and a null item clears the text.
		String str = j2 != 0 && item != null ? (String) item.label.getValue() : null;
		if ((j & 2) != 0) {
			((ConstraintLayout) this.primaryView).setOnClickListener(this.rootClickListener);
		}
		if (j2 != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.secondaryView, str);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void handleClick(View view, int i) {
		// Acts on whatever item is bound at click time, for any listener id.
		GroupDateItem item = (GroupDateItem) this.boundData;
		if (item != null) {
			item.onToggleClicked(view);
		}
	}

	static {
		sViewsWithIds.put(R.id.arrow_view, 2);
		sViewsWithIds.put(R.id.structure_icon, 3);
	}
}
