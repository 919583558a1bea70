/*
 * Binds a DurationField onto a duration row made of a clickable text, a hint view, a clear button,
 * a timer button and included header and footer bindings. The field's observables register under
 * local ids 0 to 8. onFieldChange turns a change into a dirty bit, and executeBindings takes and
 * clears the bits, updates only the affected views, then flushes the header and footer. Taps
 * return through handleClick by listener id: the text opens a time picker, the clear button
 * empties the value, and the timer button starts or stops a timer.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import editor.fields2.DurationField;
import adapters.IconBindingAdapters;
import kotlin.NoWhenBranchMatchedException;
import app.session.ActivityIntentHelper;
import app.concurrent.TimeFormatter;
import app.ui.StateKt;

import com.elvotia.air.base.common.components.TimePickerDialog2;
import com.elvotia.air.core.entities.SubmissionItemDuration;
import com.elvotia.air.editor.R;

public final class SubmissionFieldBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    /**
     * Seven slots match the count passed to mapBindings, and the static block at the end records
     * which slots hold the included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    /**
     * The bits mean: 0x1 enabled, 0x2 title, 0x4 editing, 0x10 icon name, 0x40 durationSet, 0x80
     * error, 0x100 hint, 0x200 a new field and 0x400 a full rebind. Higher bits are only added to
     * a local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clearCallback;
    public final ClickListener fieldClickCallback;
    public final ClickListener removeCallback;
    public final ItemBaseBinding header;
    public final AppCompatTextView durationText;
    public final View durationHint;
    public final IconTextBinding footer;
    public final View clearButton;
    public final View timerButton;
    public DurationField viewModel;

    public SubmissionFieldBinding(DataBindingComponent bindingComponent, View root) {
        // sIncludes makes mapBindings place the header and footer bindings into slots 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    // The views have to be mapped before the super constructor can receive them.
    private SubmissionFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of local observable ids, 0 to 8, that onFieldChange switches on.
        super(bindingComponent, root, 9);
        // The header and footer are bindings of their own. This class forwards the lifecycle
        // owner, invalidation, pending checks and execution to them explicitly.
        header = (ItemBaseBinding) bindings[5];
        durationText = (AppCompatTextView) bindings[1];
        durationHint = (AppCompatTextView) bindings[2];
        footer = (IconTextBinding) bindings[6];
        clearButton = (ImageButton) bindings[3];
        timerButton = (ImageButton) bindings[4];
        setContainedBinding(this.header);
        this.durationText.setTag(null);
        ((AppCompatTextView) this.durationHint).setTag(null);
        setContainedBinding(this.footer);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ImageButton) this.clearButton).setTag(null);
        ((ImageButton) this.timerButton).setTag(null);
        setRootTag(root);
        // listeners
        this.clearCallback = new ClickListener(this, 2);
        this.fieldClickCallback = new ClickListener(this, 1);
        this.removeCallback = new ClickListener(this, 3);
        invalidateAll();
    }


    /**
     * Local id n sets bit 1<<n, and only fieldId 0 counts. For example, durationSet is registered
     * as 6, so its change sets 0x40 through onChangeHintText. That bit is in mask 0x645, which
     * recomputes whether the clear button is enabled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean valueText = (ObservableBoolean) object;
                return onChangeValueText(fieldId);
            }
            case 1 : {
                ObservableField title = (ObservableField) object;
                return onChangeTitle(fieldId);
            }
            case 2 : {
                ObservableBoolean labelText = (ObservableBoolean) object;
                return onChangeLabelText(fieldId);
            }
            case 3 : {
                IconTextBinding iconTextBinding = (IconTextBinding) object;
                return onChangeItemDuration(fieldId);
            }
            case 4 : {
                ObservableField helper = (ObservableField) object;
                return onChangeHelper(fieldId);
            }
            case 5 : {
                ItemBaseBinding itemBaseBinding = (ItemBaseBinding) object;
                return onChangeErrorState(fieldId);
            }
            case 6 : {
                ObservableBoolean hintText = (ObservableBoolean) object;
                return onChangeHintText(fieldId);
            }
            case 7 : {
                ObservableField clickable = (ObservableField) object;
                return onChangeClickable(fieldId);
            }
            case 8 : {
                ObservableField hintColor = (ObservableField) object;
                // The hint field is registered as 8, and its bit 0x100 feeds mask 0x700, which
                // sets the hint text.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }

    /**
     * Forwards the owner so that LiveData inside the header and footer follows the same lifecycle
     * as this row.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any variableId and casts the value to DurationField. Bit 0x200 is in every group
     * mask except the listener one, so a new field rebinds every view and is passed on to the
     * header and footer. The method always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        this.viewModel = (DurationField) viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        return true;
    }

    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemDuration(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is the durationSet bit, which is tested by mask 0x645.
     */
    public final boolean onChangeHintText(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is the enabled bit, which feeds both the 0x601 group and the clear-button group
     * 0x645.
     */
    public final boolean onChangeValueText(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0x680, which swaps the text background depending on the error.
     */
    public final boolean onChangeClickable(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the editing bit, which is part of mask 0x645.
     */
    public final boolean onChangeLabelText(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x602, which copies the title into the view tags.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x610, which redraws the timer button's icon.
     */
    public final boolean onChangeHelper(int fieldId) {
        if (fieldId == 0L) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(View view, int i) {
        switch (i) {
            case 1:
                DurationField viewModel4 = (DurationField) this.viewModel;
                // The picker opens only for an enabled field whose timer is stopped, so a tap
                // during a run does nothing.
                if (viewModel4 != null && viewModel4.enabled.get() && viewModel4.runState == DurationField.RunState.STOPPED) {
                    ActivityIntentHelper helper = viewModel4.actionHandler;
                    if (helper != null) {
                        SubmissionItemDuration duration = (SubmissionItemDuration) viewModel4.item;
                        Long value;
                        long j;
                        // A missing item or value starts the picker at 0, which is 0 h 0 m 0 s.
                        if (duration != null && (value = duration.getValue()) != null) {
                            j = value;
                        } else {
                            j = 0L;
                        }
                        // OK stores the picked time in milliseconds, as the table's duration cells do; clear empties the field.
                        TimePickerDialog2.OnTimeSetListener timeListener = new TimePickerDialog2.OnTimeSetListener() {
                            // For example, 1 h 2 m 3 s gives ((1·60+2)·60+3)·1000 = 3 723 000 ms.
                            // The 60L literals keep the arithmetic in long, so large hour values
                            // do not overflow int.
                            public void onTimeSet(int hours, int minutes, int seconds) { viewModel4.updateValue(((hours * 60L + minutes) * 60L + seconds) * 1000L, false); }
                            public void onClear() { viewModel4.updateValue(null, false); }
                        };
                        FragmentActivity activity = helper.getActivity();
                        if (activity != null) {
                            FragmentActivity hostActivity = activity;
                            if (hostActivity != null) {
                                // The parts of TimeFormatter.split at positions 0, 1 and 2 are
                                // passed in that order after the listener, and split is called
                                // once for each part.
                                new TimePickerDialog2(hostActivity, com.elvotia.air.v2.base.R.style.AppTheme_Dialog_LargeWidth,
                                        timeListener,
                                        (int) ((Number) TimeFormatter.split(j).get(0)).longValue(),
                                        (int) ((Number) TimeFormatter.split(j).get(1)).longValue(),
                                        (int) ((Number) TimeFormatter.split(j).get(2)).longValue()).show();
                            }
                        }
                    }
                }
                return;
            case 2:
                DurationField viewModel = (DurationField) this.viewModel;
                if (viewModel != null) {
                    // Discards first and then clears the value with true as the second argument,
                    // whereas the picker's clear passes false.
                    viewModel.discard();
                    viewModel.updateValue(null, true);
                    return;
                }
                return;
            case 3:
                DurationField viewModel3 = (DurationField) this.viewModel;
                if (viewModel3 != null) {
                    // Ordinal 0 starts a run and ordinal 1 stops it, while any other ordinal
                    // throws. The local runState defaults to STOPPED, so the stop path leaves the
                    // field STOPPED.
                    int ordinal = viewModel3.runState.ordinal();
                    DurationField.RunState runState = DurationField.RunState.STOPPED;
                    if (ordinal == 0) {
                        // The start path turns editing off, keeps the old start in
                        // previousStartTime, resets the icon, launches the timer, and only then
                        // sets startTime. SystemClock.elapsedRealtime is a monotonic count since
                        // boot that ignores wall-clock changes.
                        viewModel3.editing.set(false);
                        viewModel3.previousStartTime = viewModel3.startTime;
                        StateKt.setValue(viewModel3.iconName, viewModel3.defaultIconName);
                        viewModel3.launchTimer();
                        viewModel3.startTime = SystemClock.elapsedRealtime();
                        runState = DurationField.RunState.RUNNING;
                    } else if (ordinal == 1) {
                        viewModel3.stop(true);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // runState is written last, after launchTimer or stop(true) has already run.
                    viewModel3.runState = runState;
                    return;
                }
                return;
            default:
                return;
        }
    }


    /**
     * Flags are copied and cleared under the lock first, so changes that arrive during the pass
     * set fresh bits and trigger another pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DurationField viewModel = (DurationField) this.viewModel;
        ObservableBoolean observableBoolean2;
        boolean z6;
        String str9;
        String str5;
        boolean z5;
        Drawable drawable;
        String str6;
        // Mask 0x7d7 is the union of every group mask this method reads. If none of them hits,
        // every value keeps its default.
        if ((0x7d7L & j) != 0) {
            if ((j & 0x601L) != 0) {
                if (viewModel != null) {
                    observableBoolean2 = viewModel.enabled;
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(0, observableBoolean2);
                if (observableBoolean2 != null) {
                    z6 = observableBoolean2.get();
                } else {
                    z6 = false;
                }
            } else {
                observableBoolean2 = null;
                z6 = false;
            }
            if ((j & 0x602L) != 0) {
                ObservableField observableField3;
                if (viewModel != null) {
                    observableField3 = viewModel.title;
                } else {
                    observableField3 = null;
                }
                updateRegistration(1, observableField3);
                if (observableField3 != null) {
                    str9 = (String) observableField3.get();
                } else {
                    str9 = null;
                }
            } else {
                str9 = null;
            }
            if ((j & 0x610L) != 0) {
                ObservableField observableField2;
                if (viewModel != null) {
                    observableField2 = viewModel.iconName;
                } else {
                    observableField2 = null;
                }
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    str5 = (String) observableField2.get();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            // Bits ORed into j here live only in this local copy and never reach mDirtyFlags; they
            // just steer later tests in this pass. Setting 0x1000 is what lets editing be read
            // below.
            long j2 = j & 0x645L;
            if (j2 != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.durationSet;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(6, observableBoolean);
                if (observableBoolean != null) {
                    z5 = observableBoolean.get();
                } else {
                    z5 = false;
                }
                if (j2 != 0) {
                    if (z5) {
                        j |= 0x1000L;
                    } else {
                        j |= 0x800L;
                    }
                }
            } else {
                z5 = false;
            }
            long j3 = j & 0x680L;
            if (j3 != 0) {
                ObservableField observableField;
                if (viewModel != null) {
                    observableField = viewModel.error;
                } else {
                    observableField = null;
                }
                updateRegistration(7, observableField);
                boolean z8;
                // Only null counts as no error, so an empty string still selects the error
                // background.
                if ((observableField != null ? (String) observableField.get() : null) != null) {
                    z8 = true;
                } else {
                    z8 = false;
                }
                if (j3 != 0) {
                    j |= z8 ? 65536L : 32768L;
                }
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.durationText.getContext(),
                        z8 ? R.drawable.field_clickable_error_background : R.drawable.field_clickable_background);
            } else {
                drawable = null;
            }
            if ((j & 0x700L) != 0) {
                ObservableField observableField4;
                if (viewModel != null) {
                    observableField4 = viewModel.hint;
                } else {
                    observableField4 = null;
                }
                updateRegistration(8, observableField4);
                if (observableField4 != null) {
                    str6 = (String) observableField4.get();
                } else {
                    str6 = null;
                }
            } else {
                str6 = null;
            }
        } else {
            observableBoolean2 = null;
            z6 = false;
            str9 = null;
            str5 = null;
            drawable = null;
            str6 = null;
            z5 = false;
        }
        // editing is read and registered only when durationSet is true. While durationSet is false
        // editing cannot change the result, so it is not observed.
        boolean z;
        if ((0x1000L & j) != 0) {
            ObservableBoolean observableBoolean3;
            if (viewModel != null) {
                observableBoolean3 = viewModel.editing;
            } else {
                observableBoolean3 = null;
            }
            updateRegistration(2, observableBoolean3);
            if (observableBoolean3 != null) {
                z = observableBoolean3.get();
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        // The clear button is enabled only when durationSet, editing and enabled are all true. For
        // example, a set duration that is being edited in a disabled field gives false. An unset
        // duration gives false without editing being read.
        long j4 = j & 0x645L;
        if (j4 != 0) {
            if (!z5) {
                z = false;
            }
            if (j4 != 0) {
                if (z) {
                    j |= 0x4000L;
                } else {
                    j |= 0x2000L;
                }
            }
        } else {
            z = false;
        }
        boolean z1;
        // enabled is reread here because the 0x601 group may not have run in this pass, for
        // example when only 0x40 was dirty, which would leave z6 false.
        if ((j & 0x4000L) != 0) {
            if (viewModel != null) {
                observableBoolean2 = viewModel.enabled;
            }
            z1 = false;
            updateRegistration(0, observableBoolean2);
            if (observableBoolean2 != null) {
                z6 = observableBoolean2.get();
            }
        } else {
            z1 = false;
        }
        long j5 = j & 0x645L;
        if (j5 != 0 && z) {
            z1 = z6;
        }
        // The title string becomes the tag of the header root and of all four views.
        if ((0x602L & j) != 0) {
            this.header.getRoot().setTag(str9);
            this.durationText.setTag(str9);
            ((AppCompatTextView) this.durationHint).setTag(str9);
            ((ImageButton) this.clearButton).setTag(str9);
            ((ImageButton) this.timerButton).setTag(str9);
        }
        // The header and footer receive the field only on a model change or a full rebind.
        if ((j & 0x600L) != 0) {
            this.header.bindModel(viewModel);
            this.footer.setItem(viewModel);
        }
        // The click listeners and the clear button's fixed icon are attached only on a full
        // rebind, since none of them depends on the field.
        if ((0x400L & j) != 0) {
            this.durationText.setOnClickListener(this.fieldClickCallback);
            ((ImageButton) this.clearButton).setOnClickListener(this.clearCallback);
            ImageButton button = (ImageButton) this.clearButton;
            IconBindingAdapters.setIcon(button, "faw_times_circle", getColorFromResource(button, R.color.editor_drawable_color));
            ((ImageButton) this.timerButton).setOnClickListener(this.removeCallback);
        }
        // The hint string becomes the text of both durationText and durationHint, and applyHint
        // also receives it.
        if ((0x700L & j) != 0) {
            TextViewBindingAdapter.setText(this.durationText, str6);
            TextViewBindingAdapter.setText((AppCompatTextView) this.durationHint, str6);
            ViewBindingAdapter.applyHint((AppCompatTextView) this.durationHint, str6);
        }
        if ((j & 0x680L) != 0) {
            this.durationText.setBackground(drawable);
        }
        // enabled drives durationText, the hint's toggle and the timer button. The clear button
        // uses the combined state computed above.
        if ((j & 0x601L) != 0) {
            ViewBindingAdapter.applyState(this.durationText, z6);
            ViewBindingAdapter.applyToggle((AppCompatTextView) this.durationHint, z6);
            ViewBindingAdapter.applyState((ImageButton) this.timerButton, z6);
        }
        if (j5 != 0) {
            ViewBindingAdapter.applyState((ImageButton) this.clearButton, z1);
        }
        // The timer icon follows iconName, which the start path in handleClick resets to
        // defaultIconName.
        if ((j & 0x610L) != 0) {
            ImageButton button = (ImageButton) this.timerButton;
            IconBindingAdapters.setIcon(button, str5, getColorFromResource(button, R.color.editor_drawable_color));
        }
        // The included bindings are flushed after this pass has handed them the field, so they
        // bind with the current value in the same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    /**
     * Reports pending work if this row or either included binding has any.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces own flags with 0x400, which is part of every mask, and invalidates both included
     * bindings before scheduling a pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        super.requestRebind();
    }

    static {
        // Slot 0, the root layout, holds the includes. The header layout goes to binding slot 5
        // and the footer to slot 6, which matches the casts in the constructor.
        sIncludes.setIncludes(0, new String[] { "include_field_header", "include_field_footer" }, new int[] { 5, 6 }, new int[] { R.layout.include_field_header, R.layout.include_field_footer });
    }
}
