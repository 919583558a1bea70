/*
 * Binds one location field row to a LocationFieldView. It maps the row's views and two included
 * header and footer bindings, then observes the view model's editable flag, name, address text,
 * coordinate flag, location, error text and map-button flag. Each observable change, variable set
 * or invalidateAll marks a bit in dirtyFlags under the object lock. executeBindings takes and
 * clears those bits and refreshes only the views whose mask matches. Text typed in the input flows
 * back into the address text through an inverse listener. Three click listeners lead to
 * handleClick, which opens a navigation intent, asks for fine-location permission, or launches a
 * location picker through the hosting activity's fragment.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.editor.EditorActivity;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.prefill.PrefillActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import timber.log.Timber;

import adapters.EditorActionListener;
import adapters.IconBindingAdapters;
import callback.ClickListener;
import app.dispatch.FieldStateRestorer;
import app.dispatch.LocationFieldDataForPicker;
import app.editor.fields.BaseFieldEditor;
import app.editor.location2.LocationFieldData;
import app.editor.location2.LocationFieldView;
import app.session.ActivityIntentHelper;
import app.ui.callbacks.PrefillEditorFragment;
import app.ui.EditTextUtilsKtKt;
import app.ui.StateKt;
import editor.EditorFragment;

public final class LocationFieldBinding extends AbstractFieldBinding implements ClickListener.ClickHandler {
    /**
     * Sized for the same 12 slots that mapBindings fills in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);

    /**
     * Ids of views that mapBindings must place in slots 10 and 11. No field keeps them.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Inverse binding for the input: each text change is written into the view model's
     * addressText. Nothing is written while no view model is set or its addressText is null.
     */
    public final androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((EditText) inputView);
            LocationFieldView boundData = (LocationFieldView) viewModel;
            if (boundData != null) {
                androidx.databinding.ObservableField<String> state = boundData.addressText;
                if (state != null) {
                    state.set(text);
                }
            }
        }
    };
    /**
     * The -1 lasts only until invalidateAll() at the end of the constructor replaces it with 0x400.
     */
    public long dirtyFlags = -1L;
    /**
     * Built with ids 3, 1 and 2 in the constructor; handleClick switches on those same ids.
     */
    public final ClickListener mapButtonCallback;
    public final ClickListener itineraryCallback;
    public final ClickListener searchCallback;
    // The row's own views and includes, by the slots the base constructor is given (the base's names fit other rows).
    public final EditText inputView;
    public final AppCompatTextView actionView;
    public final ImageView titleView;
    public final TextView iconView;
    public final AppCompatTextView dividerView;
    public final ImageButton checkView;
    public final ImageButton cardView;
    /**
     * Slot 9 is the footer include and slot 8 the header include, as set in the static INCLUDES
     * setup.
     */
    public final IconTextBinding footerBinding;
    public final ItemBaseBinding headerBinding;

    static {
        // Both includes sit under the root view (index 0). The header lands in slot 8 and the
        // footer in slot 9 of the bindings array.
        INCLUDES.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{8, 9},
                new int[]{R.layout.include_field_header, R.layout.include_field_footer});
        VIEW_IDS = new SparseIntArray();
        // Mapping these ids lets mapBindings place the views in slots 10 and 11 of the 12-slot
        // array.
        VIEW_IDS.put(R.id.location_field_value_layout, 10);
        VIEW_IDS.put(R.id.view_field_location_button_group, 11);
    }

    public LocationFieldBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings returns the 12-slot array: slot 0 is the root ConstraintLayout, slots 1 to 7
        // are the row's views, and slots 8 and 9 are the included bindings.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 12, INCLUDES, VIEW_IDS));
    }

    private LocationFieldBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (IconTextBinding) bindings[9], (ItemBaseBinding) bindings[8],
                (EditText) bindings[1], (AppCompatTextView) bindings[2], (ImageButton) bindings[6],
                (AppCompatTextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4],
                (ImageButton) bindings[7]);
        inputView = (EditText) bindings[1];
        actionView = (AppCompatTextView) bindings[2];
        titleView = (ImageView) bindings[3];
        iconView = (TextView) bindings[4];
        dividerView = (AppCompatTextView) bindings[5];
        checkView = (ImageButton) bindings[6];
        cardView = (ImageButton) bindings[7];
        footerBinding = (IconTextBinding) bindings[9];
        headerBinding = (ItemBaseBinding) bindings[8];
        // The included bindings are attached as contained bindings so this binding manages them as
        // children. A slot that came back null is skipped.
        androidx.databinding.ViewDataBinding footer = (IconTextBinding) footerBinding;
        if (footer != null) {
            setContainedBinding(footer);
        }
        androidx.databinding.ViewDataBinding header = (ItemBaseBinding) headerBinding;
        if (header != null) {
            setContainedBinding(header);
        }
        ((EditText) inputView).setTag(null);
        ((AppCompatTextView) actionView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ImageButton) checkView).setTag(null);
        ((AppCompatTextView) dividerView).setTag(null);
        // These clears, like the ones just above, drop the layout-time tags that mapBindings used
        // to find the views. executeBindings later reuses the tag of the header root and four of
        // these views to hold the field name.
        titleView.setTag(null);
        iconView.setTag(null);
        ((ImageButton) cardView).setTag(null);
        setRootTag(view);
        // Each listener is built with this handler and the id that handleClick switches on: 3 for
        // the map button, 1 for the itinerary text and 2 for the location search button.
        this.mapButtonCallback = new ClickListener(this, 3);
        this.itineraryCallback = new ClickListener(this, 1);
        this.searchCallback = new ClickListener(this, 2);
        // Runs last, so the first pass (bit 0x400) finds all three click listeners already built
        // when it attaches them.
        invalidateAll();
    }

    /**
     * Maps each registration slot to its dirty bit: 0 editable to 0x1, 1 name to 0x2, 2 address to
     * 0x4, 3 coordinates to 0x8, 4 footer to 0x10, 5 header to 0x20, 6 map button to 0x40, 7
     * location to 0x80 and 8 error text to 0x100. Only fieldId 0 marks a bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEditable(fieldId);
            case 1:
                return onChangeViewModelFieldTag(fieldId);
            case 2:
                return onChangeViewModelAddressText(fieldId);
            case 3:
                return onChangeViewModelShowCoordinates(fieldId);
            case 4:
                return onChangeFooterBinding(fieldId);
            case 5:
                return onChangeHeaderBinding(fieldId);
            case 6:
                return onChangeViewModelMapButtonVisible(fieldId);
            case 7:
                return onChangeViewModelLocation(fieldId);
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to both included bindings, so the whole row
        // observes under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBaseBinding) this.headerBinding).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding) this.footerBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // variableId is not checked. Every call replaces the view model, marks bit 0x200 and
        // returns true, and a non-null item of another type fails the cast.
        this.viewModel = (LocationFieldView) item;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Bit 0x10 only keeps hasPendingBindings true. executeBindings clears it and runs the footer
     * through executeBindingsOn on every pass anyway.
     */
    public final boolean onChangeFooterBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 plays the same role for the header as 0x10 does for the footer.
     */
    public final boolean onChangeHeaderBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelAddressText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEditable(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowCoordinates(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is part of mask 0x641, so a map-button change also rereads the editable flag before
     * the button state is read.
     */
    public final boolean onChangeViewModelMapButtonVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLocation(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFieldTag(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(final View view, final int clickHandlerId) {
        // Ids come from the three ClickListeners built in the constructor. An unknown id does
        // nothing.
        switch (clickHandlerId) {
            case 1: {
                final LocationFieldView fieldView = (LocationFieldView) this.viewModel;
                if (fieldView != null) {
                    // The navigation intent is built only when a view model exists, it holds a
                    // picked location, and that location has an address; otherwise the click does
                    // nothing.
                    final LocationFieldData pickedLocation = StateKt.getValue(fieldView.locationData);
                    if (pickedLocation != null) {
                        final String address = pickedLocation.address;
                        if (address != null) {
                            try {
                                // The address is percent-encoded into the navigation URI. For
                                // example, "1 Main St" becomes
                                // "google.navigation:q=1%20Main%20St".
                                final Intent intent = new Intent("android.intent.action.VIEW",
                                        Uri.parse("google.navigation:q=".concat(Uri.encode(address))));
                                final ActivityIntentHelper activityIntentHelper = fieldView.actionHandler;
                                if (activityIntentHelper != null) {
                                    ActivityIntentHelper.startIntent(activityIntentHelper, intent);
                                }
                            } catch (ActivityNotFoundException e) {
                                // An ActivityNotFoundException thrown while starting the intent is
                                // logged, and a message is shown through the same helper if one is
                                // set.
                                Timber.Forest.e(e);
                                final ActivityIntentHelper activityIntentHelper = fieldView.actionHandler;
                                if (activityIntentHelper != null) {
                                    activityIntentHelper.showMessage(R.string.location_field_no_activity_for_itinerary);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 2: {
                // The view model is held as its BaseFieldEditor supertype to reach actionHandler,
                // then cast back for locateWhenPermitted.
                final BaseFieldEditor fieldEditor = (LocationFieldView) this.viewModel;
                if (fieldEditor != null) {
                    final ActivityIntentHelper activityIntentHelper = fieldEditor.actionHandler;
                    if (activityIntentHelper != null) {
                        // Fine-location permission is requested with the result of
                        // locateWhenPermitted for this field. Nothing happens while the view model
                        // or its actionHandler is null.
                        activityIntentHelper.requestPermissions(
                                new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                                app.editor.location2.GpsLocationCoroutineKt.locateWhenPermitted((LocationFieldView) fieldEditor));
                    }
                }
                return;
            }

            case 3: {
                final LocationFieldView fieldView = (LocationFieldView) this.viewModel;
                if (fieldView != null) {
                    final Context context = fieldView.context;
                    PrefillActivity prefillActivity = null;
                    EditorActivity editorActivity;
                    // The view model's context decides the route: an EditorActivity is tried
                    // first, then a PrefillActivity.
                    if (context instanceof EditorActivity) {
                        editorActivity = (EditorActivity) context;
                    } else {
                        editorActivity = null;
                    }
                    final androidx.databinding.ObservableField<LocationFieldData> locationState = fieldView.locationData;
                    final androidx.databinding.ObservableField<String> addressState = fieldView.addressText;
                    final StructureField structureField = fieldView.structureField;
                    if (editorActivity != null) {
                        final EditorFragment editorFragment = editorActivity.getCurrentEditorFragment();
                        if (editorFragment != null) {
                            final String name = structureField.getName();
                            final String label = structureField.getLabel();
                            final String address = StateKt.getValue(addressState);
                            final LocationFieldData pickedLocation = StateKt.getValue(locationState);
                            // The field name is stored in the restorer's state under
                            // FIELD_NAME_STATE_KEY before the launch. The launch request carries
                            // the label, the current address text and the current location.
                            final FieldStateRestorer locationPicker = editorFragment.getStateSaver();
                            locationPicker.state.putString("FIELD_NAME_STATE_KEY", name);
                            final LocationFieldDataForPicker request = new LocationFieldDataForPicker(label, address, pickedLocation);
                            locationPicker.getImageCaptureLauncher().launch(request);
                            // The return keeps the PrefillActivity branch from also running. An
                            // EditorActivity without a current fragment falls through to that
                            // branch's check.
                            return;
                        }
                    }
                    if (context instanceof PrefillActivity) {
                        prefillActivity = (PrefillActivity) context;
                    }
                    if (prefillActivity != null) {
                        final PrefillEditorFragment prefillEditorFragment = prefillActivity.getStructureFragment();
                        if (prefillEditorFragment != null) {
                            final String name = structureField.getName();
                            final String label = structureField.getLabel();
                            final String address = StateKt.getValue(addressState);
                            final LocationFieldData pickedLocation = StateKt.getValue(locationState);
                            // Same steps as the editor branch, using the prefill fragment's
                            // restorer. If neither host yields a fragment, the click does nothing.
                            final FieldStateRestorer locationPicker = prefillEditorFragment.getListHelper();
                            locationPicker.state.putString("FIELD_NAME_STATE_KEY", name);
                            final LocationFieldDataForPicker request = new LocationFieldDataForPicker(label, address, pickedLocation);
                            locationPicker.getImageCaptureLauncher().launch(request);
                        }
                    }
                }
                return;
            }

            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LocationFieldView viewModel = (LocationFieldView) this.viewModel;
        boolean editable;
        String fieldTag;
        String addressText;
        boolean hasAddress;
        boolean showCoordinates;
        LocationFieldData location;
        Drawable background;

        // Mask 0x7cf covers every source bit except 0x10 and 0x20, so a change only in the header
        // or footer skips all reads here. The included bindings still run at the end.
        if ((dirtyFlags & 0x7cfL) != 0L) {
            // The editable read also records its result as bit 0x1000 (true) or 0x800 (false) in
            // the local flags. The map-button step below tests 0x1000.
            if ((dirtyFlags & 0x641L) != 0L) {
                androidx.databinding.ObservableBoolean editableState;
                if (viewModel != null) {
                    editableState = viewModel.editable;
                } else {
                    editableState = null;
                }
                // Registering slot 0 here is what routes later changes of the editable flag to
                // onFieldChange. The other updateRegistration calls do the same for their slots.
                updateRegistration(0, editableState);
                if (editableState != null) {
                    editable = editableState.get();
                } else {
                    editable = false;
                }
                if (editable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            } else {
                editable = false;
            }

            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.databinding.ObservableField tagState;
                if (viewModel != null) {
                    tagState = viewModel.name;
                } else {
                    tagState = null;
                }
                updateRegistration(1, tagState);
                if (tagState != null) {
                    fieldTag = (String) tagState.get();
                } else {
                    fieldTag = null;
                }
            } else {
                fieldTag = null;
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.databinding.ObservableField addressState;
                if (viewModel != null) {
                    addressState = viewModel.addressText;
                } else {
                    addressState = null;
                }
                updateRegistration(2, addressState);
                if (addressState != null) {
                    addressText = (String) addressState.get();
                } else {
                    addressText = null;
                }
                // Empty or whitespace-only text counts as blank; null does not.
                boolean blank = false;
                // Code points are stepped with Character.charCount, so a surrogate pair is tested
                // once as a single character.
                if (addressText != null) {
                    blank = true;
                    int i = 0;
                    while (i < addressText.length()) {
                        final int codePoint = addressText.codePointAt(i);
                        if (!Character.isWhitespace(codePoint)) {
                            blank = false;
                            break;
                        }
                        i += Character.charCount(codePoint);
                    }
                }
                // For "  ", the loop ends with blank true, so hasAddress is false. For null, the
                // loop is skipped, so hasAddress is true. For " a", the second code point clears
                // blank.
                hasAddress = !blank;
            } else {
                addressText = null;
                hasAddress = false;
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.databinding.ObservableBoolean coordinatesState;
                if (viewModel != null) {
                    coordinatesState = viewModel.hasCoordinates;
                } else {
                    coordinatesState = null;
                }
                updateRegistration(3, coordinatesState);
                if (coordinatesState != null) {
                    showCoordinates = coordinatesState.get();
                } else {
                    showCoordinates = false;
                }
            } else {
                showCoordinates = false;
            }

            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.databinding.ObservableField locationState;
                if (viewModel != null) {
                    locationState = viewModel.locationData;
                } else {
                    locationState = null;
                }
                updateRegistration(7, locationState);
                if (locationState != null) {
                    location = (LocationFieldData) locationState.get();
                } else {
                    location = null;
                }
            } else {
                location = null;
            }

            if ((dirtyFlags & 0x700L) != 0L) {
                androidx.databinding.ObservableField errorState;
                if (viewModel != null) {
                    errorState = viewModel.errorText;
                } else {
                    errorState = null;
                }
                updateRegistration(8, errorState);
                // Any non-null error text counts as an error, including an empty string. Only null
                // selects the normal background.
                final boolean hasError = (errorState != null ? (String) errorState.get() : null) != null;
                dirtyFlags |= hasError ? 0x4000L : 0x2000L;
                // The drawable is resolved against the input view's context on each pass where bit
                // 0x100, 0x200 or 0x400 is set.
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(((EditText) this.inputView).getContext(),
                        hasError ? R.drawable.field_focusable_error_background : R.drawable.field_focusable_background);
            } else {
                background = null;
            }
        } else {
            // With no relevant bit set, every local gets a neutral value. None of those values is
            // applied, because each apply step below tests its own mask.
            addressText = null;
            fieldTag = null;
            location = null;
            background = null;
            showCoordinates = false;
            editable = false;
            hasAddress = false;
        }

        boolean mapButtonVisible;
        // mapButtonVisible is read, and passed to updateRegistration(6, …), only on passes where editable is true.
        if ((dirtyFlags & 0x1000L) != 0L) {
            androidx.databinding.ObservableBoolean mapButtonState;
            if (viewModel != null) {
                mapButtonState = viewModel.hasLocation;
            } else {
                mapButtonState = null;
            }
            updateRegistration(6, mapButtonState);
            if (mapButtonState != null) {
                mapButtonVisible = mapButtonState.get();
            } else {
                mapButtonVisible = false;
            }
        } else {
            mapButtonVisible = false;
        }
        // The map button is only shown while the field is editable.
        final long editableFlags = dirtyFlags & 0x641L;
        // Trace: if the map-button flag alone changed (0x40), editable is reread; if it is true,
        // bit 0x1000 is set, hasLocation is read and the button follows it. If editable is false,
        // the button is hidden.
        if (editableFlags == 0L || !editable) {
            mapButtonVisible = false;
        }

        // On invalidateAll or a new view model, both includes receive the same view model as their
        // item variable.
        if ((dirtyFlags & 0x600L) != 0L) {
            ((IconTextBinding) this.footerBinding).setVariable(com.elvotia.air.editor.BR.item, viewModel);
            ((ItemBaseBinding) this.headerBinding).setVariable(com.elvotia.air.editor.BR.item, viewModel);
        }
        // The field name becomes the tag of the header root, the input, the action text, the
        // search button and the divider text.
        if ((dirtyFlags & 0x602L) != 0L) {
            ((ItemBaseBinding) this.headerBinding).getRoot().setTag(fieldTag);
            ((EditText) this.inputView).setTag(fieldTag);
            ((AppCompatTextView) this.actionView).setTag(fieldTag);
            ((ImageButton) this.checkView).setTag(fieldTag);
            ((AppCompatTextView) this.dividerView).setTag(fieldTag);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            ((EditText) this.inputView).setBackground(background);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // The same address text goes into both the input and the read-only action text, which
            // is then passed through formatText. The divider text is shown according to
            // hasAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((EditText) this.inputView, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.actionView, addressText);
            ViewBindingAdapter.formatText((AppCompatTextView) this.actionView, addressText);
            ViewBindingAdapter.setVisible((AppCompatTextView) this.dividerView, hasAddress);
        }
        // Listeners and icons are set when all bindings are invalidated.
        if ((dirtyFlags & 0x400L) != 0L) {
            final EditText input = (EditText) this.inputView;
            // The editor-action listener and the text watcher are attached only on a full pass
            // (bit 0x400), so they are not added again on later updates.
            input.setOnEditorActionListener(new EditorActionListener(input));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((EditText) this.inputView, null, null, null, this.textWatcher);
            ((ImageButton) this.checkView).setOnClickListener(this.searchCallback);
            // The search button gets the map-marker icon and the map button gets the map icon,
            // both tinted with editor_drawable_color.
            final ImageButton locationButton = (ImageButton) this.checkView;
            IconBindingAdapters.setIcon(locationButton, "faw_map_marker", getColorFromResource(locationButton, R.color.editor_drawable_color));
            ((AppCompatTextView) this.dividerView).setOnClickListener(this.itineraryCallback);
            ((ImageButton) this.cardView).setOnClickListener(this.mapButtonCallback);
            final ImageButton mapButton = (ImageButton) this.cardView;
            IconBindingAdapters.setIcon(mapButton, "faw_map_o", getColorFromResource(mapButton, R.color.editor_drawable_color));
        }
        // The editable flag switches between the input, which is shown along with its clear
        // control and the search button, and the read-only action text.
        if ((dirtyFlags & 0x601L) != 0L) {
            ViewBindingAdapter.setVisible((EditText) this.inputView, editable);
            final EditText input = (EditText) this.inputView;
            EditTextUtilsKtKt.setupClearableField(input, editable, viewModel);
            ViewBindingAdapter.setGone((AppCompatTextView) this.actionView, editable);
            ViewBindingAdapter.setVisible((ImageButton) this.checkView, editable);
        }
        // The same flag drives both titleView and iconView, so the coordinate text and its
        // companion view appear together.
        if ((dirtyFlags & 0x608L) != 0L) {
            ViewBindingAdapter.setVisible(this.titleView, showCoordinates);
            ViewBindingAdapter.setVisible(this.iconView, showCoordinates);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            final TextView coordinatesView = this.iconView;
            // The text is only rewritten when a location with both coordinates exists. Otherwise
            // the previous text stays in place.
            if (location != null && location.latitude != null && location.longitude != null) {
                final LatLng latLng = new LatLng(location.latitude, location.longitude);
                // Each coordinate is rounded to three decimals in the default locale. For example,
                // 12.34567 and -3.21 give "12.346 ; -3.210", and a comma-decimal locale gives
                // "12,346 ; -3,210".
                coordinatesView.setText(String.format(Locale.getDefault(), "%.3f", latLng.latitude) + " ; "
                        + String.format(Locale.getDefault(), "%.3f", latLng.longitude));
            }
        }
        // The map button's visibility is applied only on passes where an editable-related bit
        // (0x641) was dirty, using the value already forced to false when the field is not
        // editable.
        if (editableFlags != 0L) {
            ViewBindingAdapter.setVisible((ImageButton) this.cardView, mapButtonVisible);
        }
        // The included bindings run after this row's own updates, including on passes where none
        // of this row's masks matched.
        executeBindingsOn((ItemBaseBinding) this.headerBinding);
        executeBindingsOn((IconTextBinding) this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either include also counts, so a header or footer change alone still
        // reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((ItemBaseBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        if (((IconTextBinding) this.footerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 1024 is 0x400, which every mask in executeBindings except the 0x1000 test includes. The
        // next pass therefore rereads all observables, resets the includes' item, and attaches
        // listeners and icons.
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        ((ItemBaseBinding) this.headerBinding).invalidateAll();
        ((IconTextBinding) this.footerBinding).invalidateAll();
        // requestRebind comes after both includes are invalidated, so the requested pass finds
        // their work pending as well.
        requestRebind();
    }
}
