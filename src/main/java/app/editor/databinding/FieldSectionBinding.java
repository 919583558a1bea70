/*
 * Binds a section row to a RelationElementFieldItem. setVariable and the observable callbacks OR
 * bits into dirtyFlags, and executeBindings clears them and updates only the views those bits
 * cover. The model's error flag and relation list decide whether the text view shows, and the list
 * also fills the LinearLayout container. The model is passed to both included bindings, which are
 * flushed on every pass, and all flag updates run under the binding's lock.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.ListBindingAdapter;
import app.di2.RelationElementFieldItem;

import com.elvotia.air.editor.R;

import java.util.List;

public final class FieldSectionBinding extends ItemViewBinding2 {
    /**
     * Five slots; the two included layouts occupy 3 and 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{3, 4},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        // Registration slot 1 is model.errorVisible (bit 0x2) and slot 2 is model.relationLiveData
        // (0x4). Slots 0 and 3 set 0x1 and 0x8, which no mask in executeBindings tests. Only
        // fieldID 0 is accepted.
        switch (localFieldID) {
            case 0:
                return onChangeHeaderBinding(fieldID);
            case 1:
                return onChangeFooterBinding(fieldID);
            case 2:
                return onChangeListData(fieldID);
            case 3:
                boolean changed = true;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) this.slotThree).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) this.slotOne).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Any variableId is accepted; bit 0x10 forces every model-derived value to be reread. A
        // non-null item that is not a RelationElementFieldItem makes the cast throw.
        this.viewModel = (RelationElementFieldItem) item;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeListData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so bits set during the pass survive
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RelationElementFieldItem model = (RelationElementFieldItem) this.viewModel;
        List list = null;
        androidx.databinding.ObservableField listData = null;
        Object observable = null;
        boolean textVisible = false;
        // 0x36 covers full rebind 0x20, new model 0x10, list 0x4 and error flag 0x2, which are all
        // the inputs of the text view's visibility.
        long visibilityFlags = dirtyFlags & 0x36L;
        boolean notFooterVisible;
        if (visibilityFlags != 0L) {
            androidx.databinding.ObservableBoolean footerVisible;
            if (model != null) {
                footerVisible = model.errorVisible;
            } else {
                footerVisible = null;
            }
            updateRegistration(1, footerVisible);
            boolean footerVisibleBool;
            if (footerVisible != null) {
                footerVisibleBool = footerVisible.get();
            } else {
                footerVisibleBool = false;
            }
            notFooterVisible = !footerVisibleBool;
            // 0x200 marks the error as hidden and 0x100 as shown; only the 0x100 branch below
            // rereads the list, since only then does the result depend on it.
            if (visibilityFlags != 0L) {
                if (!footerVisibleBool) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x34 leaves out the error bit, so a change to errorVisible alone does not reread the
            // list here.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (model != null) {
                    listData = model.relationLiveData;
                } else {
                    listData = null;
                }
                updateRegistration(2, listData);
                if (listData != null) {
                    list = (List) listData.get();
                }
                observable = listData;
            } else {
                list = null;
            }
        } else {
            list = null;
            notFooterVisible = false;
        }
        int isFooterVisible;
        // When the error is shown, isFooterVisible becomes 1 only for a null list; a non-null list
        // defers to the emptiness check below.
        if ((0x100L & dirtyFlags) != 0L) {
            if (model != null) {
                observable = model.relationLiveData;
            }
            updateRegistration(2, (androidx.databinding.Observable) observable);
            if (observable != null) {
                list = (List) ((androidx.databinding.ObservableField) observable).get();
            }
            if (list == null) {
                isFooterVisible = 1;
            } else {
                isFooterVisible = 0;
            }
            listData = (androidx.databinding.ObservableField) observable;
        } else {
            isFooterVisible = 0;
        }
        long textFlags = dirtyFlags & 0x36L;
        if (textFlags != 0L) {
            // A hidden error always makes the text visible, whatever the list holds.
            if (notFooterVisible) {
                isFooterVisible = 1;
            }
            if (textFlags != 0L) {
                if (isFooterVisible != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isFooterVisible = 0;
        }
        boolean footerItemsEmpty;
        // 0x40 is set only when the error is shown and the list is non-null, so emptiness decides.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (model != null) {
                listData = model.relationLiveData;
            }
            updateRegistration(2, listData);
            if (listData != null) {
                list = (List) listData.get();
            }
            if (list != null) {
                footerItemsEmpty = list.isEmpty();
            } else {
                footerItemsEmpty = false;
            }
        } else {
            footerItemsEmpty = false;
        }
        long bindFlags = 0x36L & dirtyFlags;
        if (bindFlags != 0L) {
            // Worked cases: errorVisible false gives true; errorVisible true with a null or empty
            // list gives true; errorVisible true with two items gives false.
            textVisible = isFooterVisible != 0 ? true : footerItemsEmpty;
        }
        // On model bits only, the IconTextBinding include receives the model as its item variable
        // and the ItemBaseBinding include receives it through bindModel.
        if ((0x30L & dirtyFlags) != 0L) {
            ((IconTextBinding) this.slotOne).setVariable(com.elvotia.air.editor.BR.item, model);
            ((ItemBaseBinding) this.slotThree).bindModel(model);
        }
        if (bindFlags != 0L) {
            ViewBindingAdapter.setVisible((AppCompatTextView) this.slotTwo, textVisible);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The same list both fills slotFour and decides its visibility through
            // setVisibleIfPresent.
            ListBindingAdapter.bind((LinearLayout) this.slotFour, list);
            ViewBindingAdapter.setVisibleIfPresent((LinearLayout) this.slotFour, list);
        }
        // The included bindings are flushed on every pass, so their own pending changes apply
        // here.
        executeBindingsOn((ItemBaseBinding) this.slotThree);
        executeBindingsOn((IconTextBinding) this.slotOne);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ItemBaseBinding) this.slotThree).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) this.slotOne).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 0x20, which every mask includes, so the next pass rebinds
            // everything.
            this.dirtyFlags = 32L;
        }
        ((ItemBaseBinding) this.slotThree).invalidateAll();
        ((IconTextBinding) this.slotOne).invalidateAll();
        requestRebind();
    }

    /**
     * dirtyFlags starts at 0 here, so nothing binds until setVariable sets 0x10 or invalidateAll
     * sets 0x20.
     */
    public FieldSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, IconTextBinding footerBinding, Object obj2,
            Object obj3, View textView) {
        super(bindingComponent, view, footerBinding, obj2, obj3, textView);
    }
}
