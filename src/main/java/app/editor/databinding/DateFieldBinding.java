/*
 * Binds a DateField view model to a date row made of a label, a tag, a value view, two image
 * buttons and two included header and footer layouts, and turns clicks into date edits, a picker
 * dialog or a calendar insert. Changes on the model's observables arrive through onFieldChange,
 * which ORs one bit into mDirtyFlags and lets the base class schedule a rebind. executeBindings
 * then takes and clears those bits, reads only the observables whose bits are set, and writes only
 * the views that depend on them. mDirtyFlags is shared between those paths and is only touched
 * under synchronized(this). The four click listeners built in the constructor carry ids 1 to 4 and
 * all route to handleClick, which acts on whatever mViewModel is current.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.moment.ZonedMoment;
import adapters.IconBindingAdapters;
import app.session.ActivityIntentHelper;
import app.session.DatePickerListener;

import com.elvotia.air.core.entities.SubmissionItemDate;
import com.elvotia.air.editor.BR;
import com.elvotia.air.editor.R;

import editor.fields2.DateField;

import java.time.Month;
import java.util.Calendar;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import timber.log.Timber;

public final class DateFieldBinding extends BaseFieldBinding implements ClickListener.ClickHandler {
  /**
   * Layout map for eight bound slots: the root at index 0 includes the header layout at slot 6 and
   * the footer layout at slot 7, which the constructor reads back as stateBadge and menuView.
   */
  @NonNull
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // The size 8 must match the count passed to mapBindings in the public constructor, or slots 6
    // and 7 would fall outside the array.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(0, 
        new String[] {"include_field_header", "include_field_footer"},
        new int[] {6, 7},
        new int[] {R.layout.include_field_header,
                R.layout.include_field_footer});
  }

  /* dirty flags:
      0x1 enabled, 0x2 name, 0x4 stateBadge, 0x8 boundsValid, 0x10 hintText,
      0x20 menuView, 0x40 hasValue, 0x80 errorText, 0x100 dateText,
      0x200 viewModel, 0x400 invalidate all; higher bits are set while binding */
  public long mDirtyFlags = -1L;
  /**
   * Bound header layout, filled from slot 6; it gets the view model as its item and is rebound
   * after this binding's own views.
   */
  public final ItemBaseBinding stateBadge;
  public final AppCompatTextView labelView, tagView, valueView;
  /**
   * Bound footer layout, filled from slot 7; handled like stateBadge.
   */
  public final IconTextBinding menuView;
  public final ImageButton clearButton, deleteButton;
  /**
   * Current model, swapped by setVariable; it may be null, in which case every read falls back to
   * null or false and clicks do nothing.
   */
  public DateField mViewModel;
  /**
   * Id 3, attached to deleteButton; it sets the date to the current moment.
   */
  public final ClickListener mCallback9;
  /**
   * Id 1, attached to labelView; it opens the date picker.
   */
  public final ClickListener mCallback7;
  /**
   * Id 4, attached to valueView; it hands the date to a calendar app.
   */
  public final ClickListener mCallback10;
  /**
   * Id 2, attached to clearButton; it clears the date.
   */
  public final ClickListener mCallback8;

  public DateFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the eight-slot array from the view tree, using INCLUDES to inflate the two
    // included bindings into slots 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, null));
  }

  private DateFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 is the number of local observable ids, 0 to 8, that onFieldChange dispatches on.
    super(bindingComponent, root, 9);
    stateBadge = (ItemBaseBinding) bindings[6];
    labelView = (AppCompatTextView) bindings[1];
    tagView = (AppCompatTextView) bindings[2];
    menuView = (IconTextBinding) bindings[7];
    valueView = (AppCompatTextView) bindings[5];
    clearButton = (ImageButton) bindings[3];
    deleteButton = (ImageButton) bindings[4];
    // Registers the included binding so its changes and pending state are linked to this one.
    setContainedBinding(this.stateBadge);
    // views
    this.labelView.setTag(null);
    this.tagView.setTag(null);
    setContainedBinding(this.menuView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.valueView.setTag(null);
    this.clearButton.setTag(null);
    this.deleteButton.setTag(null);
    // Links the root view to this binding so it can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback9 = new ClickListener(this, 3);
    mCallback7 = new ClickListener(this, 1);
    mCallback10 = new ClickListener(this, 4);
    mCallback8 = new ClickListener(this, 2);
    // Leaves only the 0x400 bit set, so the first executeBindings runs every branch, including the
    // one-time listener setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x400 is part of every mask tested in executeBindings, so one pass refreshes every
        // view; any earlier bits are dropped because they are covered.
        mDirtyFlags = 0x400L;
    }
    stateBadge.invalidateAll();
    menuView.invalidateAll();
    // The included bindings are invalidated as well, because their own state is not covered by
    // this binding's bits.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (stateBadge.hasPendingBindings()) {
        return true;
    }
    if (menuView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // variableId is not checked: any value is cast to DateField, so passing another type throws
    // ClassCastException, and the method always returns true.
    this.mViewModel = (DateField) viewModel;
    synchronized(this) {
        // Bit 0x200 falls inside every data mask in executeBindings, so a new model re-reads each
        // observable and re-points each registration at the new model's fields.
        mDirtyFlags |= 0x200L;
    }
    // Property id 5 is raised so observers of this binding hear about the model change.
    notifyPropertyChanged(5);
    requestRebind();
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both included bindings get the same owner so live data inside them follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    stateBadge.setLifecycleOwner(lifecycleOwner);
    menuView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local id N maps to dirty bit 1 << N, so id 3 sets 0x8 and id 8 sets 0x100; only the BR._all
    // field id marks anything, and any other id returns false with no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeEnabled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeName((ObservableField<String>) object, fieldId);
      case 2 :
        // Ids 2 and 5 are the included bindings; no mask in executeBindings tests 0x4 or 0x20, so
        // these bits only make hasPendingBindings report true.
        return onChangeStateBadge((ItemBaseBinding) object, fieldId);
      case 3 :
        return onChangeBoundsValid((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeHintText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeMenuView((IconTextBinding) object, fieldId);
      case 6 :
        return onChangeHasValue((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeErrorText((ObservableField<String>) object, fieldId);
      case 8 : {
        boolean changed = false;
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
              changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }
  public final boolean onChangeStateBadge(ItemBaseBinding StateBadge, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMenuView(IconTextBinding MenuView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHasValue(ObservableBoolean HasValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBoundsValid(ObservableBoolean BoundsValid, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeName(ObservableField<String> Name, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and cleared in one locked step, so a change arriving while views are
      // written sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DateField viewModel = (DateField) mViewModel;
    boolean enabledGet;
    boolean notEnabled;
    String nameGet;
    String hintTextGet;
    // Holds the label background picked from the error text; it stays null when the error bits are
    // clean.
    Drawable viewModelErrorText2LabelViewGetContextDrawablefield_clickable_error_backgroundLabelViewGetContextDrawablefield_clickable_background;
    ObservableField<String> dateTextField;
    String dateTextGet;

    // 0x7db is every bit except the two included-binding bits, so a pass caused only by those bits
    // skips all model reads.
    if ((dirtyFlags & 0x7dbL) != 0) {
      // The enabled value feeds three derived cases (clear button, bounds views, value view), so
      // it is read if any of enabled, boundsValid, hasValue, dateText, the model or the full
      // refresh changed.
      if ((dirtyFlags & 0x749L) != 0) {
        ObservableBoolean enabledField;
        if (viewModel != null) {
          // read viewModel.enabled
          enabledField = viewModel.getEditable();
        } else {
          enabledField = null;
        }
        // Points local id 0 at the current enabled observable so later changes to it come back
        // through onFieldChange.
        updateRegistration(0, enabledField);
        if (enabledField != null) {
          // read viewModel.enabled.get()
          enabledGet = enabledField.get();
        } else {
          enabledGet = false;
        }
        // Derived bits record which branch a dependent value takes: 0x1000 means enabled, so
        // hasValue must be read for the clear button; 0x800 means disabled and the read is
        // skipped.
        if ((dirtyFlags & 0x641L) != 0) {
          if (enabledGet) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
        // Same scheme for the bounds views: 0x40000 (enabled) triggers a boundsValid read further
        // down, 0x20000 does not.
        if ((dirtyFlags & 0x609L) != 0) {
          if (enabledGet) {
            dirtyFlags |= 0x40000L;
          } else {
            dirtyFlags |= 0x20000L;
          }
        }
        // 0x701 covers what the value view depends on; when disabled, 0x4000 triggers a date-text
        // length read, while 0x2000 skips it.
        long valueFlags = dirtyFlags & 0x701L;
        if (valueFlags != 0) {
          notEnabled = !enabledGet;
          if (valueFlags != 0) {
            if (!enabledGet) {
              dirtyFlags |= 0x4000L;
            } else {
              dirtyFlags |= 0x2000L;
            }
          }
        } else {
          notEnabled = false;
        }
      } else {
        enabledGet = false;
        notEnabled = false;
      }
      // The name is re-read on a name change, a new model or a full refresh, matching the mask
      // that later writes the tags.
      if ((dirtyFlags & 0x602L) != 0) {
        ObservableField<String> nameField;
        if (viewModel != null) {
          // read viewModel.name
          nameField = viewModel.getName();
        } else {
          nameField = null;
        }
        updateRegistration(1, nameField);
        if (nameField != null) {
          // read viewModel.name.get()
          nameGet = nameField.get();
        } else {
          nameGet = null;
        }
      } else {
        nameGet = null;
      }
      if ((dirtyFlags & 0x610L) != 0) {
        ObservableField<String> hintTextField;
        if (viewModel != null) {
          // read viewModel.hintText
          hintTextField = viewModel.getHintText();
        } else {
          hintTextField = null;
        }
        updateRegistration(4, hintTextField);
        if (hintTextField != null) {
          // read viewModel.hintText.get()
          hintTextGet = hintTextField.get();
        } else {
          hintTextGet = null;
        }
      } else {
        hintTextGet = null;
      }
      // An error-text change, a new model or a full refresh each pick a new label background.
      long errorFlags = dirtyFlags & 0x680L;
      if (errorFlags != 0) {
        ObservableField<String> errorTextField;
        if (viewModel != null) {
          // read viewModel.errorText
          errorTextField = viewModel.getErrorText();
        } else {
          errorTextField = null;
        }
        updateRegistration(7, errorTextField);

        // read viewModel.errorText.get() != null
        boolean errorTextGetNull = (errorTextField != null ? errorTextField.get() : null) != null;
        if (errorFlags != 0) {
          dirtyFlags |= errorTextGetNull ? 0x10000L : 0x8000L;
        }
        // Example: errorText "Required" gives field_clickable_error_background, while a null
        // errorText or no model gives field_clickable_background.
        viewModelErrorText2LabelViewGetContextDrawablefield_clickable_error_backgroundLabelViewGetContextDrawablefield_clickable_background = AppCompatResources.getDrawable(this.labelView.getContext(),
            errorTextGetNull ? R.drawable.field_clickable_error_background : R.drawable.field_clickable_background);
      } else {
        viewModelErrorText2LabelViewGetContextDrawablefield_clickable_error_backgroundLabelViewGetContextDrawablefield_clickable_background = null;
      }
      // Mask 0x700 covers date-text changes, a new model and full refresh, the same set that later
      // writes the text to labelView and tagView.
      if ((dirtyFlags & 0x700L) != 0) {
        if (viewModel != null) {
          // read viewModel.dateText
          dateTextField = viewModel.getDateText();
        } else {
          dateTextField = null;
        }
        updateRegistration(8, dateTextField);
        if (dateTextField != null) {
          // read viewModel.dateText.get()
          dateTextGet = dateTextField.get();
        } else {
          dateTextGet = null;
        }
      } else {
        // dateTextField is cleared here so the length check below can still fetch it when only
        // enabled changed.
        dateTextField = null;
        dateTextGet = null;
      }
    } else {
      nameGet = null;
      hintTextGet = null;
      viewModelErrorText2LabelViewGetContextDrawablefield_clickable_error_backgroundLabelViewGetContextDrawablefield_clickable_background = null;
      dateTextField = null;
      dateTextGet = null;
      enabledGet = false;
      notEnabled = false;
    }
    boolean boundsValidGet;
    // Set only when enabled and a bounds-related bit was dirty, so boundsValid is observed only
    // while it can affect the screen.
    if ((dirtyFlags & 0x40000L) != 0) {
        ObservableBoolean boundsValidField;
        if (viewModel != null) {
          // read viewModel.boundsValid
          boundsValidField = viewModel.getBoundsValid();
        } else {
          boundsValidField = null;
        }
        updateRegistration(3, boundsValidField);
        if (boundsValidField != null) {
          // read viewModel.boundsValid.get()
          boundsValidGet = boundsValidField.get();
        } else {
          boundsValidGet = false;
        }
    } else {
        boundsValidGet = false;
    }
    boolean hasValueGet;
    // Set only when enabled and a clear-button bit was dirty; when disabled the clear button is
    // hidden regardless of hasValue.
    if ((dirtyFlags & 0x1000L) != 0) {
        ObservableBoolean hasValueField;
        if (viewModel != null) {
          // read viewModel.hasValue
          hasValueField = viewModel.getHasValue();
        } else {
          hasValueField = null;
        }
        updateRegistration(6, hasValueField);
        if (hasValueField != null) {
          // read viewModel.hasValue.get()
          hasValueGet = hasValueField.get();
        } else {
          hasValueGet = false;
        }
    } else {
        hasValueGet = false;
    }
    boolean dateTextLengthInt0CICInt2;
    // Set only when disabled; the model's date text is fetched again because the 0x700 branch may
    // have been skipped, as when only enabled changed.
    if ((dirtyFlags & 0x4000L) != 0) {
        if (viewModel != null) {
          // read viewModel.dateText
          dateTextField = viewModel.getDateText();
        }
        updateRegistration(8, dateTextField);
        if (dateTextField != null) {
          // read viewModel.dateText.get()
          dateTextGet = dateTextField.get();
        }
        // read viewModel.dateText.get().length() > 0
        dateTextLengthInt0CICInt2 = (dateTextGet != null ? dateTextGet.length() : 0) > 0;
    } else {
        dateTextLengthInt0CICInt2 = false;
    }
    // clear button: enabled ? hasValue : false
    long clearFlags = dirtyFlags & 0x641L;
    // The clean case also resets the value, though it is then never written; example: enabled true
    // and hasValue true shows the clear button, while enabled false hides it.
    if (clearFlags == 0 || !enabledGet) {
        hasValueGet = false;
    }
    // value view: !enabled ? dateText non-empty : false
    long valueFlags = dirtyFlags & 0x701L;
    // The value view shows only when the field is not editable and has date text, for example
    // disabled with text "Mon" gives true.
    if (valueFlags == 0 || !notEnabled) {
        dateTextLengthInt0CICInt2 = false;
    }
    // label and calendar button: enabled ? boundsValid : false
    long boundsFlags = dirtyFlags & 0x609L;
    // When editable, labelView and deleteButton follow boundsValid; when not editable both are
    // hidden.
    if (boundsFlags == 0 || !enabledGet) {
        boundsValidGet = false;
    }

    // Every child view, including the roots of both included layouts, gets the field name as its
    // tag, re-applied whenever the name or model changes.
    if ((dirtyFlags & 0x602L) != 0) {
            this.stateBadge.getRoot().setTag(nameGet);
            this.labelView.setTag(nameGet);
            this.tagView.setTag(nameGet);
            this.menuView.getRoot().setTag(nameGet);
            this.valueView.setTag(nameGet);
            this.clearButton.setTag(nameGet);
            this.deleteButton.setTag(nameGet);
    }
    if ((dirtyFlags & 0x600L) != 0) {

            // The included layouts receive the same model as their item on a model change or full
            // refresh; they bind it when executed at the end.
            this.stateBadge.setVariable(com.elvotia.air.editor.BR.item, viewModel);
            this.menuView.setVariable(com.elvotia.air.editor.BR.item, viewModel);
    }
    if ((dirtyFlags & 0x610L) != 0) {

            this.labelView.setHint(hintTextGet);
    }
    // Listeners and icons do not depend on the model, so they are set only on a full refresh
    // rather than on each data change.
    if ((dirtyFlags & 0x400L) != 0) {

            this.labelView.setOnClickListener(mCallback7);
            this.valueView.setOnClickListener(mCallback10);
            this.clearButton.setOnClickListener(mCallback8);
            // Both icons are tinted from the same color resource looked up through each button's
            // own context.
            IconBindingAdapters.setIcon(clearButton, "faw_times_circle", getColorFromResource(clearButton, R.color.editor_drawable_color));
            this.deleteButton.setOnClickListener(mCallback9);
            IconBindingAdapters.setIcon(deleteButton, "faw_calendar", getColorFromResource(deleteButton, R.color.editor_drawable_color));
    }
    if ((dirtyFlags & 0x700L) != 0) {

            // The same date text goes to both labelView and tagView; tagView also passes through
            // setValueText.
            TextViewBindingAdapter.setText(this.labelView, dateTextGet);
            TextViewBindingAdapter.setText(this.tagView, dateTextGet);
            ViewBindingAdapter.setValueText(this.tagView, dateTextGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

            this.labelView.setBackground(viewModelErrorText2LabelViewGetContextDrawablefield_clickable_error_backgroundLabelViewGetContextDrawablefield_clickable_background);
    }
    if (boundsFlags != 0) {

            // labelView and deleteButton share one visibility value, so they always show or hide
            // together.
            ViewBindingAdapter.setVisible(this.labelView, boundsValidGet);
            ViewBindingAdapter.setVisible(this.deleteButton, boundsValidGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {

            // The raw enabled value is passed to setGone for tagView, written when enabled, the
            // model or the full refresh changed.
            ViewBindingAdapter.setGone(this.tagView, enabledGet);
    }
    if (valueFlags != 0) {

            ViewBindingAdapter.setVisible(this.valueView, dateTextLengthInt0CICInt2);
    }
    if (clearFlags != 0) {

            ViewBindingAdapter.setVisible(this.clearButton, hasValueGet);
    }
    // The included bindings run after the item was set above, so they see the current model in
    // this same pass.
    executeBindingsOn(stateBadge);
    executeBindingsOn(menuView);
  }

  @Override
  public final void handleClick(View mViewRoot, int CallbackId) {
    
  // Each case re-reads mViewModel at click time, so a click after the model was swapped acts on
  // the new model; a null model makes every case a no-op.
  switch(CallbackId) {
    case 1 :
        {
        // open the date picker
        DateField viewModel = (DateField) mViewModel;
        // Only case 1 checks editability; an uneditable field ignores clicks on the label.
        if (viewModel != null && viewModel.getEditable().get()) {
          SubmissionItemDate submissionItem = viewModel.item;
          ZonedMoment value;
          // With no item or no stored value the picker starts at the current instant in the system
          // time zone, with that zone's offset at that instant.
          if (submissionItem == null || (value = submissionItem.getValue()) == null) {
            TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
            Instant now = Instant.Companion.now();
            value = new ZonedMoment(now, timeZone, TimeZoneKt.offsetAt(timeZone, now));
          }
          // The dialog needs an activity reached through actionHandler and its fragment; if any
          // link is null, the click silently does nothing.
          ActivityIntentHelper intentHelper = viewModel.actionHandler;
          if (intentHelper != null) {
            ZonedMoment minDate = viewModel.getMinDate();
            ZonedMoment maxDate = viewModel.getMaxDate();
            // Any date chosen, or null from the neutral button, goes to setDateValue with both
            // flags true.
            kotlin.jvm.functions.Function1<ZonedMoment, kotlin.Unit> onDatePicked = p0 -> {
              viewModel.setDateValue((ZonedMoment) p0, true, true);
              return kotlin.Unit.INSTANCE;
            };
            androidx.fragment.app.Fragment fragment = intentHelper.getFragment();
            if (fragment != null) {
              androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
              if (activity != null) {
                boolean withTime = viewModel.getDateTime();
                DatePickerListener listener = new DatePickerListener(withTime, activity, value, onDatePicked);
                int theme = com.elvotia.air.v2.base.R.style.DatePickerDialogTheme;
                // DatePickerDialog months are zero-based
                int month = value.month.getValue() - 1;
                int year = value.year;
                int day = value.dayOfMonth;
                DatePickerDialog dialog = new DatePickerDialog(activity, theme, listener, year, month, day);
                if (minDate != null) {
                  // Bounds are passed as epoch milliseconds of the moments' instants; a null bound
                  // leaves that side of the picker unrestricted.
                  dialog.getDatePicker().setMinDate(minDate.instant.toEpochMilliseconds());
                }
                if (maxDate != null) {
                  dialog.getDatePicker().setMaxDate(maxDate.instant.toEpochMilliseconds());
                }
                // The neutral button calls the same callback with null, so clearing through the
                // dialog uses the same flags as picking a date.
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
                    activity.getText(com.elvotia.air.v2.base.R.string.date_picker_clear_button),
                    (d, which) -> onDatePicked.invoke(null));
                dialog.show();
              }
            }
          }
        }
        break;
      }
    case 2 :
        {
        DateField viewModel = (DateField) mViewModel;
        if (viewModel != null) {
          // Clears the date with the third flag false, unlike the picker's clear button which
          // passes true; there is no editability check here.
          viewModel.setDateValue(null, true, false);
        }
        break;
      }
    case 3 :
        {
        // set the date to now
        DateField viewModel = (DateField) mViewModel;
        if (viewModel != null) {
          // The new value is the current instant in the system time zone, built the same way as
          // the picker's default.
          TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
          Instant now = Instant.Companion.now();
          ZonedMoment moment = new ZonedMoment(now, timeZone, TimeZoneKt.offsetAt(timeZone, now));
          viewModel.setDateValue(moment, true, true);
        }
        break;
      }
    case 4 :
        {
        // add the date to the calendar
        DateField viewModel = (DateField) mViewModel;
        if (viewModel != null) {
          SubmissionItemDate submissionItem = viewModel.item;
          if (submissionItem != null) {
            // Nothing is sent unless the item exists and holds a value.
            ZonedMoment value = submissionItem.getValue();
            if (value != null) {
              Calendar begin = Calendar.getInstance();
              Calendar end = Calendar.getInstance();
              TimeZone timeZone = TimeZone.Companion.currentSystemDefault();
              // Hour and minute come from the instant in the current system zone, while year,
              // month and day come from the moment's own fields.
              LocalDateTime localDateTime = TimeZoneKt.toLocalDateTime(value.instant, timeZone);
              int hour = localDateTime.getHour();
              int minute = localDateTime.getMinute();
              boolean withTime = viewModel.getDateTime();
              Month month = value.month;
              // Calendar months are zero-based
              if (withTime) {
                // With time, the event lasts one hour; Calendar is lenient by default, so 23:30
                // gives an end hour of 24 that rolls over to 00:30 the next day.
                begin.set(value.year, month.getValue() - 1, value.dayOfMonth, hour, minute);
                end.set(value.year, month.getValue() - 1, value.dayOfMonth, hour + 1, minute);
              } else {
                begin.set(value.year, month.getValue() - 1, value.dayOfMonth, 0, 0);
                // Without time, the event runs from midnight to hour 24, which rolls to the next
                // midnight, and is flagged all-day.
                end.set(value.year, month.getValue() - 1, value.dayOfMonth, 24, 0);
              }
              // The intent asks a calendar app to insert an event, using the field label as the
              // title and the two computed times in milliseconds.
              Intent intent = new Intent("android.intent.action.INSERT");
              intent.setType("vnd.android.cursor.item/event");
              intent.putExtra("title", viewModel.structureField.getLabel());
              intent.putExtra("beginTime", begin.getTimeInMillis());
              intent.putExtra("endTime", end.getTimeInMillis());
              intent.putExtra("allDay", !withTime);
              // If no app can handle the intent, the ActivityNotFoundException is logged and the
              // click otherwise has no effect; a missing actionHandler skips the start entirely.
              try {
                ActivityIntentHelper intentHelper = viewModel.actionHandler;
                if (intentHelper != null) {
                  ActivityIntentHelper.startActivity(intentHelper, intent);
                }
              } catch (ActivityNotFoundException e) {
                Timber.Forest.e(e);
              }
            }
          }
        }
        break;
      }
    }
  }
}
