package app.editor.databinding;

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
	 * Views that have ids but no binding expression. They take slots 2 and 3 of the four views
	 * looked up.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags = -1;
	public final ClickListener rootClickListener;

	public StructureItemBinding(I0.f_2 dataBindingComponent, View view) {
		this(dataBindingComponent, view, I0.p_2.C(dataBindingComponent, view, 4, null, sViewsWithIds));
	}

	private StructureItemBinding(I0.f_2 dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
		IconicsImageView iconicsImageView = (IconicsImageView) bindings[2];
		IconicsImageView iconicsImageView2 = (IconicsImageView) bindings[3];
		((ConstraintLayout) this.primaryView).setTag(null);
		((TextView) this.secondaryView).setTag(null);
		H(view);
		this.rootClickListener = new ClickListener(this, 1);
		y();
	}

	@Override
	public final boolean D(int i, int i2, Object obj) {
		return false;
	}

	/**
	 * The bound item is also the target of onClick(), so rebinding redirects later clicks.
	 */
	@Override
	public final boolean I(BindableItem viewModel) {
		this.boundData = (GroupDateItem) viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		h(5);
		F();
		return true;
	}

	@Override
	public final void n() {
		long j;
		synchronized (this) {
			j = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		GroupDateItem item = (GroupDateItem) this.boundData;
		// 3 = 1|2: a new item or a full rebind refreshes the label. The click listener is set only
		// on bit 2.
		long j2 = j & 3;
		// A null item leaves the label text null.
		String str = j2 != 0 && item != null ? (String) item.label.getValue() : null;
		if ((j & 2) != 0) {
			((ConstraintLayout) this.primaryView).setOnClickListener(this.rootClickListener);
		}
		if (j2 != 0) {
			J0.c_2.b((TextView) this.secondaryView, str);
		}
	}

	@Override
	public final boolean x() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void y() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		F();
	}

	/**
	 * Clicks of any id go to the bound item. Nothing happens before an item is bound.
	 */
	@Override
	public final void onClick(View view, int i) {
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
