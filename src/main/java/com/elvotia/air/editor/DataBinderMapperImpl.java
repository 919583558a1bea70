/*
 * Maps the layout resources of this editor module to their ViewDataBinding classes and builds a
 * binding for a given root view. The static layoutIds table turns a resource id into a local
 * number from 1 to 65. getDataBinder switches on that number and checks the root view's tag
 * against the one string each layout accepts. It then either constructs the binding outright or
 * maps the child views and wires the binding by hand. getLayoutId runs the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and collectDependencies names two further
 * mappers; the constants, both tables and the switch cases must list the same layouts for lookups
 * in both directions to agree.
 */
package com.elvotia.air.editor;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import app.editor.databinding.SearchFieldBinding;
import app.editor.databinding.CheckableItemBinding;
import app.editor.databinding.EmptyStateBinding;
import app.editor.databinding.CalendarSubmissionItemBinding;
import app.editor.databinding.NfcAlertBinding;
import app.editor.databinding.SubmissionItemBinding;
import app.editor.databinding.SubmissionItemBinding2;
import app.editor.databinding.FieldBooleanBinding;
import app.editor.databinding.DateFieldBinding;
import app.editor.databinding.SubmissionItemCardBinding;
import app.editor.databinding.CheckableSubmissionItemCardBinding;
import app.editor.databinding.SubmissionFieldBinding;
import app.editor.databinding.CardItemBinding;
import app.editor.databinding.EmailFieldBinding;
import app.editor.databinding.DeletableItemBinding;
import app.editor.databinding.FieldHeaderFooterBinding;
import app.editor.databinding.SelectableItemBinding;
import app.editor.databinding.FileItemBinding;
import app.editor.databinding.FieldItemBinding;
import app.editor.databinding.SelectionItemBinding;
import app.editor.databinding.PlaceholderItemBinding;
import app.editor.databinding.FieldListBinding;
import app.editor.databinding.CheckableFieldBinding;
import app.editor.databinding.SelectableItemBinding2;
import app.editor.databinding.DeleteButtonItemBinding;
import app.editor.databinding.FieldCardBinding;
import app.editor.databinding.FieldBinding2;
import app.editor.databinding.FieldEditorBinding;
import app.editor.databinding.LocationFieldBinding;
import app.editor.databinding.FieldImageBinding;
import app.editor.databinding.EditorFieldBinding;
import app.editor.databinding.PhoneFieldBinding2;
import app.editor.databinding.ListFieldBinding;
import app.editor.databinding.FieldListBinding2;
import app.editor.databinding.ViewFieldRelationCountableBinding;
import app.editor.databinding.FieldSectionBinding;
import app.editor.databinding.FieldItemBinding2;
import app.editor.databinding.HintMarkdownBinding;
import app.editor.databinding.FieldEditorBinding2;
import app.editor.databinding.ViewInformationBinding;
import app.editor.databinding.ViewFieldStringRichBinding;
import app.editor.databinding.InformationItemBinding;
import app.editor.databinding.RichTextBinding;
import app.editor.databinding.FieldEditorBinding3;
import app.editor.databinding.FieldPreviewBinding;
import app.editor.databinding.RemovableIconBinding;
import app.editor.databinding.StructureItemBinding;
import app.editor.databinding.IconTextBinding;
import app.editor.databinding.SpacerBinding;
import app.editor.databinding.ErrorIconTextBinding;
import app.editor.databinding.ArrowItemBinding;
import app.editor.databinding.ItemBaseBinding;
import app.editor.databinding.TintedItemBinding;
import app.editor.databinding.TooltipItemBinding;
import app.editor.databinding.ArrowIconItemBinding;
import app.editor.databinding.ButtonRowBinding;
import app.editor.databinding.HorizontalScrollBinding;
import app.editor.databinding.FieldPlanAccessBinding;
import app.editor.databinding.CheckableItemBinding2;
import app.editor.databinding.CardItemBinding2;
import app.editor.databinding.OverlayItemBinding;
import app.editor.databinding.FieldItemBinding3;
import app.editor.databinding.CheckableListItemBinding;
import app.editor.databinding.ErrorIconBinding;
import app.editor.databinding.ActionButtonBinding;
import app.editor.databinding.ListItemBindingImpl;
import app.editor.databinding.TagListBindingImpl;

import viewbinding.EvaluateAllCoroutine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout absent from layoutIds gets a null binding from getDataBinder and 0 from getLayoutId.
 * All state is static and filled once by static initialisers, and an instance carries no fields of
 * its own, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this mapper". The 65 values run from 1 to 65 without
   * gaps, in alphabetical order of layout name, and each must be unique or two layouts would share
   * a case.
   */
  private static final int LAYOUT_FRAGMENTLISTITEMPICKER = 1;

  private static final int LAYOUT_FRAGMENTSUBMISSIONINFORMATION = 2;

  private static final int LAYOUT_INCLUDEDELETEITEMBUTTON = 3;

  private static final int LAYOUT_INCLUDEFIELDFOOTER = 4;

  private static final int LAYOUT_INCLUDEFIELDHEADER = 5;

  private static final int LAYOUT_ITEMHORIZONTALGROUP = 6;

  private static final int LAYOUT_ITEMLISTINLINE = 7;

  private static final int LAYOUT_ITEMLISTNOINLINE = 8;

  private static final int LAYOUT_ITEMLISTREADONLY = 9;

  private static final int LAYOUT_ITEMLISTSELECTION = 10;

  private static final int LAYOUT_ITEMUSER = 11;

  private static final int LAYOUT_ITEMWORKFLOWTRIGGER = 12;

  private static final int LAYOUT_VIEWFIELDBOOLEAN = 13;

  private static final int LAYOUT_VIEWFIELDDATE = 14;

  private static final int LAYOUT_VIEWFIELDDURATION = 15;

  private static final int LAYOUT_VIEWFIELDEMAIL = 16;

  private static final int LAYOUT_VIEWFIELDFILE = 17;

  private static final int LAYOUT_VIEWFIELDFILEELEMENT = 18;

  private static final int LAYOUT_VIEWFIELDFORMULA = 19;

  private static final int LAYOUT_VIEWFIELDIMAGE = 20;

  private static final int LAYOUT_VIEWFIELDIMAGEADDELEMENTPLACEHOLDER = 21;

  private static final int LAYOUT_VIEWFIELDIMAGEELEMENT = 22;

  private static final int LAYOUT_VIEWFIELDLISTELEMENT = 23;

  private static final int LAYOUT_VIEWFIELDLISTINLINE = 24;

  private static final int LAYOUT_VIEWFIELDLISTNOINLINE = 25;

  private static final int LAYOUT_VIEWFIELDLOCATION = 26;

  private static final int LAYOUT_VIEWFIELDLOGO = 27;

  private static final int LAYOUT_VIEWFIELDNUMBER = 28;

  private static final int LAYOUT_VIEWFIELDPHONE = 29;

  private static final int LAYOUT_VIEWFIELDRELATION = 30;

  private static final int LAYOUT_VIEWFIELDRELATIONCOUNTABLE = 31;

  private static final int LAYOUT_VIEWFIELDRELATIONELEMENT = 32;

  private static final int LAYOUT_VIEWFIELDSIGNATURE = 33;

  private static final int LAYOUT_VIEWFIELDSTATICTEXT = 34;

  private static final int LAYOUT_VIEWFIELDSTRING = 35;

  private static final int LAYOUT_VIEWFIELDSTRINGRICH = 36;

  private static final int LAYOUT_VIEWFIELDSUBMISSIONINFORMATION = 37;

  private static final int LAYOUT_VIEWFIELDTITLE = 38;

  private static final int LAYOUT_VIEWFIELDUSER = 39;

  private static final int LAYOUT_VIEWFIELDVALIDATIONTRIGGER = 40;

  private static final int LAYOUT_VIEWGROUPDATE = 41;

  private static final int LAYOUT_VIEWGROUPEMPTY = 42;

  private static final int LAYOUT_VIEWGROUPSTATE = 43;

  private static final int LAYOUT_VIEWGROUPSTATUS = 44;

  private static final int LAYOUT_VIEWGROUPSTRUCTURE = 45;

  private static final int LAYOUT_VIEWITEMPLACEHOLDER = 46;

  private static final int LAYOUT_VIEWITEMPLANACCESSBUTTON = 47;

  private static final int LAYOUT_VIEWITEMSEEMOREBUTTON = 48;

  private static final int LAYOUT_VIEWITEMSEEMOREIMAGEBUTTON = 49;

  /**
   * 50 is the highest id handled by the first switch in getDataBinder. Ids above it are dispatched
   * by the second switch behind the greater-than-50 test, so a constant's value decides which
   * switch its case must live in.
   */
  private static final int LAYOUT_VIEWNOMORERIGHTS = 50;

  /**
   * First id of the second switch. If a case sat in the second switch with a value of 50 or less,
   * the first switch would not match it and the greater-than-50 test would fail, so getDataBinder
   * would return null for that layout.
   */
  private static final int LAYOUT_VIEWSEARCHADDFIELDITEM = 51;

  private static final int LAYOUT_VIEWSEARCHDELETABLEFIELD = 52;

  private static final int LAYOUT_VIEWSEARCHFIELDCONTAINER = 53;

  private static final int LAYOUT_VIEWSEARCHTEXTFIELDITEM = 54;

  private static final int LAYOUT_VIEWSUBMISSIONITEMCALENDAR = 55;

  private static final int LAYOUT_VIEWSUBMISSIONITEMCARDRELATION = 56;

  private static final int LAYOUT_VIEWSUBMISSIONITEMLIST = 57;

  private static final int LAYOUT_VIEWSUBMISSIONITEMMAP = 58;

  private static final int LAYOUT_VIEWSUBMISSIONITEMMAPSELECTION = 59;

  private static final int LAYOUT_VIEWSUBMISSIONITEMPICTURE = 60;

  private static final int LAYOUT_VIEWSUBMISSIONITEMPLAN = 61;

  private static final int LAYOUT_VIEWSUBMISSIONITEMRELATION = 62;

  private static final int LAYOUT_VIEWSUBMISSIONITEMRELATIONCOUNTABLE = 63;

  private static final int LAYOUT_VIEWSUBMISSIONITEMRELATIONCOUNTABLESELECTION = 64;

  /**
   * The last id, 65, equals the number of layouts and the initial capacity given to both layoutIds
   * and sKeys.
   */
  private static final int LAYOUT_VIEWSUBMISSIONITEMRELATIONSELECTION = 65;

  /**
   * Maps each R.layout resource id to its local constant; getDataBinder reads it on every call,
   * and any resource id never put here reads back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(65);

  static {
    // Each put pairs a layout resource with its constant. A new layout needs a line here, a
    // matching entry in InnerLayoutIdLookup.sKeys and a case in getDataBinder; otherwise the
    // tag-to-id and id-to-binding directions disagree.
    layoutIds.put(R.layout.fragment_list_item_picker, LAYOUT_FRAGMENTLISTITEMPICKER);
    layoutIds.put(R.layout.fragment_submission_information, LAYOUT_FRAGMENTSUBMISSIONINFORMATION);
    layoutIds.put(R.layout.include_delete_item_button, LAYOUT_INCLUDEDELETEITEMBUTTON);
    layoutIds.put(R.layout.include_field_footer, LAYOUT_INCLUDEFIELDFOOTER);
    layoutIds.put(R.layout.include_field_header, LAYOUT_INCLUDEFIELDHEADER);
    layoutIds.put(R.layout.item_horizontal_group, LAYOUT_ITEMHORIZONTALGROUP);
    layoutIds.put(R.layout.item_list_inline, LAYOUT_ITEMLISTINLINE);
    layoutIds.put(R.layout.item_list_no_inline, LAYOUT_ITEMLISTNOINLINE);
    layoutIds.put(R.layout.item_list_read_only, LAYOUT_ITEMLISTREADONLY);
    layoutIds.put(R.layout.item_list_selection, LAYOUT_ITEMLISTSELECTION);
    layoutIds.put(R.layout.item_user, LAYOUT_ITEMUSER);
    layoutIds.put(R.layout.item_workflow_trigger, LAYOUT_ITEMWORKFLOWTRIGGER);
    layoutIds.put(R.layout.view_field_boolean, LAYOUT_VIEWFIELDBOOLEAN);
    layoutIds.put(R.layout.view_field_date, LAYOUT_VIEWFIELDDATE);
    layoutIds.put(R.layout.view_field_duration, LAYOUT_VIEWFIELDDURATION);
    layoutIds.put(R.layout.view_field_email, LAYOUT_VIEWFIELDEMAIL);
    layoutIds.put(R.layout.view_field_file, LAYOUT_VIEWFIELDFILE);
    layoutIds.put(R.layout.view_field_file_element, LAYOUT_VIEWFIELDFILEELEMENT);
    layoutIds.put(R.layout.view_field_formula, LAYOUT_VIEWFIELDFORMULA);
    layoutIds.put(R.layout.view_field_image, LAYOUT_VIEWFIELDIMAGE);
    layoutIds.put(R.layout.view_field_image_add_element_placeholder, LAYOUT_VIEWFIELDIMAGEADDELEMENTPLACEHOLDER);
    layoutIds.put(R.layout.view_field_image_element, LAYOUT_VIEWFIELDIMAGEELEMENT);
    layoutIds.put(R.layout.view_field_list_element, LAYOUT_VIEWFIELDLISTELEMENT);
    layoutIds.put(R.layout.view_field_list_inline, LAYOUT_VIEWFIELDLISTINLINE);
    layoutIds.put(R.layout.view_field_list_no_inline, LAYOUT_VIEWFIELDLISTNOINLINE);
    layoutIds.put(R.layout.view_field_location, LAYOUT_VIEWFIELDLOCATION);
    layoutIds.put(R.layout.view_field_logo, LAYOUT_VIEWFIELDLOGO);
    layoutIds.put(R.layout.view_field_number, LAYOUT_VIEWFIELDNUMBER);
    layoutIds.put(R.layout.view_field_phone, LAYOUT_VIEWFIELDPHONE);
    layoutIds.put(R.layout.view_field_relation, LAYOUT_VIEWFIELDRELATION);
    layoutIds.put(R.layout.view_field_relation_countable, LAYOUT_VIEWFIELDRELATIONCOUNTABLE);
    layoutIds.put(R.layout.view_field_relation_element, LAYOUT_VIEWFIELDRELATIONELEMENT);
    layoutIds.put(R.layout.view_field_signature, LAYOUT_VIEWFIELDSIGNATURE);
    layoutIds.put(R.layout.view_field_statictext, LAYOUT_VIEWFIELDSTATICTEXT);
    layoutIds.put(R.layout.view_field_string, LAYOUT_VIEWFIELDSTRING);
    layoutIds.put(R.layout.view_field_string_rich, LAYOUT_VIEWFIELDSTRINGRICH);
    layoutIds.put(R.layout.view_field_submission_information, LAYOUT_VIEWFIELDSUBMISSIONINFORMATION);
    layoutIds.put(R.layout.view_field_title, LAYOUT_VIEWFIELDTITLE);
    layoutIds.put(R.layout.view_field_user, LAYOUT_VIEWFIELDUSER);
    layoutIds.put(R.layout.view_field_validation_trigger, LAYOUT_VIEWFIELDVALIDATIONTRIGGER);
    layoutIds.put(R.layout.view_group_date, LAYOUT_VIEWGROUPDATE);
    layoutIds.put(R.layout.view_group_empty, LAYOUT_VIEWGROUPEMPTY);
    layoutIds.put(R.layout.view_group_state, LAYOUT_VIEWGROUPSTATE);
    layoutIds.put(R.layout.view_group_status, LAYOUT_VIEWGROUPSTATUS);
    layoutIds.put(R.layout.view_group_structure, LAYOUT_VIEWGROUPSTRUCTURE);
    layoutIds.put(R.layout.view_item_placeholder, LAYOUT_VIEWITEMPLACEHOLDER);
    layoutIds.put(R.layout.view_item_plan_access_button, LAYOUT_VIEWITEMPLANACCESSBUTTON);
    layoutIds.put(R.layout.view_item_see_more_button, LAYOUT_VIEWITEMSEEMOREBUTTON);
    layoutIds.put(R.layout.view_item_see_more_image_button, LAYOUT_VIEWITEMSEEMOREIMAGEBUTTON);
    layoutIds.put(R.layout.view_no_more_rights, LAYOUT_VIEWNOMORERIGHTS);
    layoutIds.put(R.layout.view_search_add_field_item, LAYOUT_VIEWSEARCHADDFIELDITEM);
    layoutIds.put(R.layout.view_search_deletable_field, LAYOUT_VIEWSEARCHDELETABLEFIELD);
    layoutIds.put(R.layout.view_search_field_container, LAYOUT_VIEWSEARCHFIELDCONTAINER);
    layoutIds.put(R.layout.view_search_text_field_item, LAYOUT_VIEWSEARCHTEXTFIELDITEM);
    layoutIds.put(R.layout.view_submission_item_calendar, LAYOUT_VIEWSUBMISSIONITEMCALENDAR);
    layoutIds.put(R.layout.view_submission_item_card_relation, LAYOUT_VIEWSUBMISSIONITEMCARDRELATION);
    layoutIds.put(R.layout.view_submission_item_list, LAYOUT_VIEWSUBMISSIONITEMLIST);
    layoutIds.put(R.layout.view_submission_item_map, LAYOUT_VIEWSUBMISSIONITEMMAP);
    layoutIds.put(R.layout.view_submission_item_map_selection, LAYOUT_VIEWSUBMISSIONITEMMAPSELECTION);
    layoutIds.put(R.layout.view_submission_item_picture, LAYOUT_VIEWSUBMISSIONITEMPICTURE);
    layoutIds.put(R.layout.view_submission_item_plan, LAYOUT_VIEWSUBMISSIONITEMPLAN);
    layoutIds.put(R.layout.view_submission_item_relation, LAYOUT_VIEWSUBMISSIONITEMRELATION);
    layoutIds.put(R.layout.view_submission_item_relation_countable, LAYOUT_VIEWSUBMISSIONITEMRELATIONCOUNTABLE);
    layoutIds.put(R.layout.view_submission_item_relation_countable_selection, LAYOUT_VIEWSUBMISSIONITEMRELATIONCOUNTABLESELECTION);
    layoutIds.put(R.layout.view_submission_item_relation_selection, LAYOUT_VIEWSUBMISSIONITEMRELATIONSELECTION);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local id, requires a
   * non-null tag, picks the case for that id, compares the tag with the one string the case
   * accepts, then builds and returns the binding. A wrong tag for a known layout throws
   * IllegalArgumentException, while an unknown layoutId returns null without the tag ever being
   * read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The value is 0 for any resource id never put into layoutIds, and otherwise one of 1 to 65.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts known to this mapper go further; every other id skips straight to the final
    // return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag test runs before the switch, so even a layout whose case only calls a constructor
      // fails here with a RuntimeException instead of the IllegalArgumentException its case would
      // throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case in this first switch, ids 1 to 50, ends in a return or a throw. Control
      // therefore leaves the switch only for ids that have no case here.
      switch(localizedLayoutId) {
        // Smallest hand-built case: a one-view layout whose root is both the binding root and the
        // only mapped view.
        case  LAYOUT_FRAGMENTLISTITEMPICKER: {
          // equals is called on the literal, so a tag that is some other object, not a String,
          // just fails the test and reaches the throw below rather than causing a
          // ClassCastException.
          if ("layout/fragment_list_item_picker_0".equals(tag)) {
            // mapBindings is asked for one slot and slot 0 holds the root, so the root view itself
            // is cast to RecyclerView; the layout's root must therefore be a RecyclerView or this
            // cast throws.
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ListFieldBinding binding = new ListFieldBinding(component, view, recyclerView);
            // -1L sets all 64 bits of dirtyFlags, so every flag the binding tests reads as set
            // before y() is first called.
            binding.dirtyFlags = -1L;
            // recyclerView is the root view, so this clears the same plain tag the check above
            // read. The keyed tag stored on the next line lives in separate storage and is not
            // affected by this call.
            binding.recyclerView.setTag(null);
            // With only one view there is no separate root container, so the binding is stored
            // directly under the library's dataBinding id instead of through setRootTag as in the
            // multi-view cases.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // y() is called only after fields, flags and tags are in place. Every hand-built case
            // below keeps this order and returns right after the call.
            binding.y();
            return binding;
          }
          // Reached when the id matched a layout of this mapper but the tag string did not; the
          // message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for fragment_list_item_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMISSIONINFORMATION: {
          if ("layout/fragment_submission_information_0".equals(tag)) {
            // Four slots are mapped, and ViewInformationBinding.viewsWithIds supplies the views
            // located by id rather than by tag. Slot 0 is the ConstraintLayout root, slot 1 goes
            // to EvaluateAllCoroutine.bind and slot 3 becomes the LinearLayout constructor
            // argument; slot 2 is not read in this case.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ViewInformationBinding.viewsWithIds);
            // Slot 1 can hold null, so the call is guarded; the binding is built whether or not it
            // runs.
            if (bindings[1] != null) {
              EvaluateAllCoroutine.bind((View) bindings[1]);
            }
            ViewInformationBinding binding = new ViewInformationBinding(component, view, (LinearLayout) bindings[3]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag registers the binding on the root view passed in, the same view whose tag
            // was checked at the top.
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_submission_information is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELETEITEMBUTTON: {
          if ("layout/include_delete_item_button_0".equals(tag)) {
            // The constructor receives only the component and root view and does all mapping
            // itself, so no flags or tags are set here. Most cases in both switches use this short
            // form.
            return new RemovableIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_delete_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFIELDFOOTER: {
          if ("layout/include_field_footer_0".equals(tag)) {
            // Slot 1 is the LinearLayout, slot 2 the ImageView and slot 3 the TextView. The
            // constructor takes them in the order 2, 3, 1, so the indexes follow its parameter
            // order, not the slot order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            ErrorIconTextBinding binding = new ErrorIconTextBinding(component, view, (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            // Each mapped view, including the root in slot 0, has its tag cleared before the
            // binding is registered on the root.
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            binding.linearLayout.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for include_field_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFIELDHEADER: {
          if ("layout/include_field_header_0".equals(tag)) {
            return new TooltipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_field_header is invalid. Received: " + tag);
        }
        // Views from HorizontalScrollBinding.viewsWithIds are filled in along with the tagged
        // ones; slot 2 holds the LinearLayout and slot 1 the TextView.
        case  LAYOUT_ITEMHORIZONTALGROUP: {
          if ("layout/item_horizontal_group_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, HorizontalScrollBinding.viewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[2];
            TextView textView = (TextView) bindings[1];
            // This constructor is given the int 0 instead of views, so the two child fields are
            // assigned afterwards. They must be assigned before the setTag calls below, which read
            // them back through the binding.
            HorizontalScrollBinding binding = new HorizontalScrollBinding(component, view, 0);
            binding.linearLayout = linearLayout;
            binding.textView = textView;
            binding.dirtyFlags = -1L;
            ((LinearLayout) binding.linearLayout).setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            ((TextView) binding.textView).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_horizontal_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINLINE: {
          if ("layout/item_list_inline_0".equals(tag)) {
            return new CheckableItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTNOINLINE: {
          if ("layout/item_list_no_inline_0".equals(tag)) {
            return new FieldItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_no_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREADONLY: {
          if ("layout/item_list_read_only_0".equals(tag)) {
            return new CheckableListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_read_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSELECTION: {
          if ("layout/item_list_selection_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWTRIGGER: {
          if ("layout/item_workflow_trigger_0".equals(tag)) {
            return new NfcAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_trigger is invalid. Received: " + tag);
        }
        // Binding class names here do not follow the layout names; for instance
        // view_field_duration builds SubmissionFieldBinding and view_field_file builds
        // FieldHeaderFooterBinding. Check the case itself rather than inferring the class from the
        // layout name.
        case  LAYOUT_VIEWFIELDBOOLEAN: {
          if ("layout/view_field_boolean_0".equals(tag)) {
            return new FieldBooleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_boolean is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDDATE: {
          if ("layout/view_field_date_0".equals(tag)) {
            return new DateFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDDURATION: {
          if ("layout/view_field_duration_0".equals(tag)) {
            return new SubmissionFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDEMAIL: {
          if ("layout/view_field_email_0".equals(tag)) {
            return new EmailFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_email is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDFILE: {
          if ("layout/view_field_file_0".equals(tag)) {
            return new FieldHeaderFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_file is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDFILEELEMENT: {
          if ("layout/view_field_file_element_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_file_element is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDFORMULA: {
          if ("layout/view_field_formula_0".equals(tag)) {
            return new FieldItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_formula is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDIMAGE: {
          if ("layout/view_field_image_0".equals(tag)) {
            return new FieldListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDIMAGEADDELEMENTPLACEHOLDER: {
          if ("layout/view_field_image_add_element_placeholder_0".equals(tag)) {
            return new PlaceholderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_image_add_element_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDIMAGEELEMENT: {
          if ("layout/view_field_image_element_0".equals(tag)) {
            return new DeleteButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_image_element is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDLISTELEMENT: {
          if ("layout/view_field_list_element_0".equals(tag)) {
            // FieldCardBinding.includes describes the included layouts, and with it mapBindings
            // puts binding objects rather than plain views into slots 3 and 4, which is why those
            // slots are cast to IconTextBinding and ItemBaseBinding.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FieldCardBinding.includes, null);
            // Argument order is icon text (slot 4), item base (3), text view (2), linear layout
            // (1). FieldListBinding2 and ViewFieldRelationCountableBinding take the same order,
            // while FieldSectionBinding and FieldEditorBinding3 put the text view before the item
            // base.
            FieldCardBinding binding = new FieldCardBinding(component, view, (IconTextBinding) bindings[4], (ItemBaseBinding) bindings[3], (AppCompatTextView) bindings[2], (LinearLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            // included bindings point back to the binding that contains them
            ViewDataBinding iconText = (IconTextBinding) binding.iconTextBinding;
            // A slot that mapBindings left null is skipped, not treated as an error, and the
            // binding is still returned.
            if (iconText != null) {
              iconText.w = binding;
            }
            // Same step for the second include; the two null checks are independent, so either
            // include can be missing on its own.
            ViewDataBinding itemBase = (ItemBaseBinding) binding.itemBaseBinding;
            if (itemBase != null) {
              itemBase.w = binding;
            }
            ((AppCompatTextView) binding.textView).setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) binding.linearLayout).setTag(null);
            // The root in slot 0 had its tag cleared above before the binding is registered on it
            // here.
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_list_element is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDLISTINLINE: {
          if ("layout/view_field_list_inline_0".equals(tag)) {
            return new FieldBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_list_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDLISTNOINLINE: {
          if ("layout/view_field_list_no_inline_0".equals(tag)) {
            return new FieldEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_list_no_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDLOCATION: {
          if ("layout/view_field_location_0".equals(tag)) {
            return new LocationFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_location is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDLOGO: {
          if ("layout/view_field_logo_0".equals(tag)) {
            // Three slots: slot 0 is the ConstraintLayout root, slot 2 is passed as the first
            // ImageView and slot 1 as the second, matching the imageView and secondImageView
            // fields cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
            FieldImageBinding binding = new FieldImageBinding(component, view, (ImageView) bindings[2], (ImageView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ImageView) binding.imageView).setTag(null);
            ((ImageView) binding.secondImageView).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDNUMBER: {
          if ("layout/view_field_number_0".equals(tag)) {
            return new EditorFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDPHONE: {
          if ("layout/view_field_phone_0".equals(tag)) {
            return new PhoneFieldBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDRELATION: {
          if ("layout/view_field_relation_0".equals(tag)) {
            // Same five-slot shape as view_field_list_element, but the root in slot 0 is a
            // ConstraintLayout. Here the root tag is cleared between the two include steps; those
            // steps touch different objects, so their relative order does not matter.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FieldListBinding2.includes, null);
            FieldListBinding2 binding = new FieldListBinding2(component, view, (IconTextBinding) bindings[4], (ItemBaseBinding) bindings[3], (AppCompatTextView) bindings[2], (LinearLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            // The include's w field is set to this binding only when the include slot was filled.
            ViewDataBinding iconText = (IconTextBinding) binding.iconTextBinding;
            if (iconText != null) {
              iconText.w = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding itemBase = (ItemBaseBinding) binding.itemBaseBinding;
            if (itemBase != null) {
              itemBase.w = binding;
            }
            ((AppCompatTextView) binding.textView).setTag(null);
            ((LinearLayout) binding.linearLayout).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDRELATIONCOUNTABLE: {
          if ("layout/view_field_relation_countable_0".equals(tag)) {
            // Like view_field_relation, except that slot 1 is a RecyclerView, so the last
            // constructor argument and the last tag clear use that type.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ViewFieldRelationCountableBinding.includes, null);
            ViewFieldRelationCountableBinding binding = new ViewFieldRelationCountableBinding(component, view, (IconTextBinding) bindings[4], (ItemBaseBinding) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[1]);
            binding.dirtyFlags = -1L;
            ViewDataBinding iconText = (IconTextBinding) binding.iconTextBinding;
            if (iconText != null) {
              iconText.w = binding;
            }
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding itemBase = (ItemBaseBinding) binding.itemBaseBinding;
            if (itemBase != null) {
              itemBase.w = binding;
            }
            ((AppCompatTextView) binding.textView).setTag(null);
            ((RecyclerView) binding.recyclerView).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_relation_countable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDRELATIONELEMENT: {
          if ("layout/view_field_relation_element_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FieldSectionBinding.includes, null);
            // Parameter order differs from view_field_relation: slot 2, the text view, is passed
            // before slot 3, the item base. Swapping these indexes would make the casts above
            // throw ClassCastException.
            FieldSectionBinding binding = new FieldSectionBinding(component, view, (IconTextBinding) bindings[4], (AppCompatTextView) bindings[2], (ItemBaseBinding) bindings[3], (LinearLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            ViewDataBinding iconText = (IconTextBinding) binding.iconTextBinding;
            if (iconText != null) {
              iconText.w = binding;
            }
            ((AppCompatTextView) binding.textView).setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            // The item-base include is linked after the text view and root tags are cleared; the
            // link does not depend on those tags.
            ViewDataBinding itemBase = (ItemBaseBinding) binding.itemBaseBinding;
            if (itemBase != null) {
              itemBase.w = binding;
            }
            ((LinearLayout) binding.linearLayout).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_relation_element is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDSIGNATURE: {
          if ("layout/view_field_signature_0".equals(tag)) {
            return new FieldItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDSTATICTEXT: {
          if ("layout/view_field_statictext_0".equals(tag)) {
            // Two slots: the ConstraintLayout root in slot 0 and the AppCompatTextView in slot 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            AppCompatTextView textView = (AppCompatTextView) bindings[1];
            // As with item_horizontal_group, this constructor takes an int, here 1, and the text
            // view is put into its field afterwards, before the tag calls that read it back.
            HintMarkdownBinding binding = new HintMarkdownBinding(component, view, 1);
            binding.textView = textView;
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((AppCompatTextView) binding.textView).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_statictext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDSTRING: {
          if ("layout/view_field_string_0".equals(tag)) {
            return new FieldEditorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_string is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDSTRINGRICH: {
          if ("layout/view_field_string_rich_0".equals(tag)) {
            return new ViewFieldStringRichBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_field_string_rich is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDSUBMISSIONINFORMATION: {
          if ("layout/view_field_submission_information_0".equals(tag)) {
            // Four slots under a ConstraintLayout root in slot 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            // The constructor takes slot 3 as the first TextView, slot 1 as the second and slot 2
            // as the ImageView, so textView, secondTextView and imageView below correspond to
            // slots 3, 1 and 2.
            InformationItemBinding binding = new InformationItemBinding(component, view, (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((TextView) binding.textView).setTag(null);
            ((TextView) binding.secondTextView).setTag(null);
            ((ImageView) binding.imageView).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_submission_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDTITLE: {
          if ("layout/view_field_title_0".equals(tag)) {
            // Same two-slot shape as view_field_statictext, but slot 1 is a plain TextView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            TextView textView = (TextView) bindings[1];
            // The text view is assigned to the field after construction, as in
            // view_field_statictext.
            RichTextBinding binding = new RichTextBinding(component, view, 1);
            binding.textView = textView;
            binding.dirtyFlags = -1L;
            ((TextView) binding.textView).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDUSER: {
          if ("layout/view_field_user_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FieldEditorBinding3.includes, null);
            // Same parameter order as view_field_relation_element: icon text, text view, item
            // base, then linear layout, here under a ConstraintLayout root.
            FieldEditorBinding3 binding = new FieldEditorBinding3(component, view, (IconTextBinding) bindings[4], (AppCompatTextView) bindings[2], (ItemBaseBinding) bindings[3], (LinearLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            ViewDataBinding iconText = (IconTextBinding) binding.iconTextBinding;
            if (iconText != null) {
              iconText.w = binding;
            }
            ((AppCompatTextView) binding.textView).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBinding itemBase = (ItemBaseBinding) binding.itemBaseBinding;
            if (itemBase != null) {
              itemBase.w = binding;
            }
            ((LinearLayout) binding.linearLayout).setTag(null);
            binding.setRootTag(view);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIELDVALIDATIONTRIGGER: {
          if ("layout/view_field_validation_trigger_0".equals(tag)) {
            // Four slots and no includes.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            // Unlike the other hand-built cases, the root in slot 0 is passed to the constructor
            // and kept as the rootLayout field, alongside slot 2 (AppCompatTextView), slot 3
            // (LinearLayout) and slot 1 (TextView).
            FieldPreviewBinding binding = new FieldPreviewBinding(component, view, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) binding.rootLayout).setTag(null);
            ((AppCompatTextView) binding.textView).setTag(null);
            ((LinearLayout) binding.linearLayout).setTag(null);
            ((TextView) binding.secondTextView).setTag(null);
            // Registration uses the keyed setTag directly, as the single-view cases do, rather
            // than setRootTag; the root's plain tag was already cleared through rootLayout above.
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.y();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_field_validation_trigger is invalid. Received: " + tag);
        }
        // The view_group layouts also map to differently named classes, for example
        // view_group_empty to SpacerBinding and view_group_state to ArrowItemBinding.
        case  LAYOUT_VIEWGROUPDATE: {
          if ("layout/view_group_date_0".equals(tag)) {
            return new StructureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPEMPTY: {
          if ("layout/view_group_empty_0".equals(tag)) {
            return new SpacerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPSTATE: {
          if ("layout/view_group_state_0".equals(tag)) {
            return new ArrowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPSTATUS: {
          if ("layout/view_group_status_0".equals(tag)) {
            return new TintedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROUPSTRUCTURE: {
          if ("layout/view_group_structure_0".equals(tag)) {
            return new ArrowIconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_group_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPLACEHOLDER: {
          if ("layout/view_item_placeholder_0".equals(tag)) {
            return new ButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPLANACCESSBUTTON: {
          if ("layout/view_item_plan_access_button_0".equals(tag)) {
            return new FieldPlanAccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_plan_access_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSEEMOREBUTTON: {
          if ("layout/view_item_see_more_button_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_see_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSEEMOREIMAGEBUTTON: {
          if ("layout/view_item_see_more_image_button_0".equals(tag)) {
            return new OverlayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_see_more_image_button is invalid. Received: " + tag);
        }
        // Last case of the first switch, id 50.
        case  LAYOUT_VIEWNOMORERIGHTS: {
          if ("layout/view_no_more_rights_0".equals(tag)) {
            return new ErrorIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_more_rights is invalid. Received: " + tag);
        }
      }
      // Only ids 51 to 65 get here, since each case in the first switch returns or throws and the
      // static block puts no other values into layoutIds; the test routes them into the second
      // switch.
      if(localizedLayoutId > 50) {
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWSEARCHADDFIELDITEM: {
            if ("layout/view_search_add_field_item_0".equals(tag)) {
              return new ActionButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_search_add_field_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHDELETABLEFIELD: {
            if ("layout/view_search_deletable_field_0".equals(tag)) {
              return new TagListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_search_deletable_field is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHFIELDCONTAINER: {
            if ("layout/view_search_field_container_0".equals(tag)) {
              // SearchFieldBinding.includes turns slot 3 into an included ItemBaseBinding. Slot 1
              // is the MaterialSpinner and slot 2 the LinearLayout, and the constructor takes them
              // in the order 3, 1, 2.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, SearchFieldBinding.includes, null);
              SearchFieldBinding binding = new SearchFieldBinding(component, view, (ItemBaseBinding) bindings[3], (MaterialSpinner) bindings[1], (LinearLayout) bindings[2]);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // This layout has a single include, so there is only one back link to set, and a
              // null slot skips it.
              ViewDataBinding itemBase = (ItemBaseBinding) binding.itemBaseBinding;
              if (itemBase != null) {
                itemBase.w = binding;
              }
              ((MaterialSpinner) binding.spinner).setTag(null);
              ((LinearLayout) binding.linearLayout).setTag(null);
              binding.setRootTag(view);
              binding.y();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_search_field_container is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCHTEXTFIELDITEM: {
            if ("layout/view_search_text_field_item_0".equals(tag)) {
              // Single-view layout again: slot 0 of a one-slot mapping is the root, which is
              // itself the TextView, mirroring fragment_list_item_picker.
              TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
              EmptyStateBinding binding = new EmptyStateBinding(component, view, textView);
              binding.dirtyFlags = -1L;
              ((TextView) binding.textView).setTag(null);
              // Stored directly under the dataBinding id, as for the other single-view layouts,
              // because there is no separate root container.
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              binding.y();
              return binding;
            }
            throw new IllegalArgumentException("The tag for view_search_text_field_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMCALENDAR: {
            if ("layout/view_submission_item_calendar_0".equals(tag)) {
              return new CalendarSubmissionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_calendar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMCARDRELATION: {
            if ("layout/view_submission_item_card_relation_0".equals(tag)) {
              return new SubmissionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_card_relation is invalid. Received: " + tag);
          }
          // view_submission_item_list builds SubmissionItemBinding2, while
          // view_submission_item_card_relation just above builds SubmissionItemBinding; the
          // numbered suffix names a separate class.
          case  LAYOUT_VIEWSUBMISSIONITEMLIST: {
            if ("layout/view_submission_item_list_0".equals(tag)) {
              return new SubmissionItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_list is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMMAP: {
            if ("layout/view_submission_item_map_0".equals(tag)) {
              return new SubmissionItemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_map is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMMAPSELECTION: {
            if ("layout/view_submission_item_map_selection_0".equals(tag)) {
              return new CheckableSubmissionItemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_map_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMPICTURE: {
            if ("layout/view_submission_item_picture_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMPLAN: {
            if ("layout/view_submission_item_plan_0".equals(tag)) {
              return new DeletableItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMRELATION: {
            if ("layout/view_submission_item_relation_0".equals(tag)) {
              return new SelectableItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_relation is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMRELATIONCOUNTABLE: {
            if ("layout/view_submission_item_relation_countable_0".equals(tag)) {
              return new SelectionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_relation_countable is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSUBMISSIONITEMRELATIONCOUNTABLESELECTION: {
            if ("layout/view_submission_item_relation_countable_selection_0".equals(tag)) {
              return new CheckableFieldBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_relation_countable_selection is invalid. Received: " + tag);
          }
          // Last case, id 65. A local id with no case in either switch falls out to the null
          // return below.
          case  LAYOUT_VIEWSUBMISSIONITEMRELATIONSELECTION: {
            if ("layout/view_submission_item_relation_selection_0".equals(tag)) {
              return new SelectableItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_submission_item_relation_selection is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only when layoutId is not in layoutIds; null means this mapper built no binding for
    // that id.
    return null;
  }

  /**
   * Variant for several root views. It returns null for an empty array and, after the tag check,
   * for every layoutId, so no binding is built from a views array here. Its one other outcome is
   * the RuntimeException when a layout of this mapper arrives with an untagged first view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty case returns before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Both conditions must hold: ids outside layoutIds pass even when the first view has no tag,
    // and only views[0] is inspected, never the rest of the array.
    if(layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. For example,
   * "layout/view_field_date_0" yields R.layout.view_field_date, while a null tag, or one not in
   * sKeys such as "layout/view_field_date" without the suffix, yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is kept until the null test, so an unknown tag does not unbox null and
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding the library's base adapters mapper followed by the
   * mapper of com.elvotia.air.v2.base; the capacity of 2 matches the two entries added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elvotia.air.v2.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means Java initialises it only on first use, so sKeys is
   * built the first time getLayoutId runs rather than when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 65 entries, one per local constant, each keyed by the same tag string that getDataBinder
     * compares against. A tag changed in one place must be changed in the other, or getLayoutId
     * returns a layout whose case then rejects the tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout
      // resource id rather than the local constant, because getLayoutId returns resource ids.
      sKeys.put("layout/fragment_list_item_picker_0", R.layout.fragment_list_item_picker);
      sKeys.put("layout/fragment_submission_information_0", R.layout.fragment_submission_information);
      sKeys.put("layout/include_delete_item_button_0", R.layout.include_delete_item_button);
      sKeys.put("layout/include_field_footer_0", R.layout.include_field_footer);
      sKeys.put("layout/include_field_header_0", R.layout.include_field_header);
      sKeys.put("layout/item_horizontal_group_0", R.layout.item_horizontal_group);
      sKeys.put("layout/item_list_inline_0", R.layout.item_list_inline);
      sKeys.put("layout/item_list_no_inline_0", R.layout.item_list_no_inline);
      sKeys.put("layout/item_list_read_only_0", R.layout.item_list_read_only);
      sKeys.put("layout/item_list_selection_0", R.layout.item_list_selection);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_workflow_trigger_0", R.layout.item_workflow_trigger);
      sKeys.put("layout/view_field_boolean_0", R.layout.view_field_boolean);
      sKeys.put("layout/view_field_date_0", R.layout.view_field_date);
      sKeys.put("layout/view_field_duration_0", R.layout.view_field_duration);
      sKeys.put("layout/view_field_email_0", R.layout.view_field_email);
      sKeys.put("layout/view_field_file_0", R.layout.view_field_file);
      sKeys.put("layout/view_field_file_element_0", R.layout.view_field_file_element);
      sKeys.put("layout/view_field_formula_0", R.layout.view_field_formula);
      sKeys.put("layout/view_field_image_0", R.layout.view_field_image);
      sKeys.put("layout/view_field_image_add_element_placeholder_0", R.layout.view_field_image_add_element_placeholder);
      sKeys.put("layout/view_field_image_element_0", R.layout.view_field_image_element);
      sKeys.put("layout/view_field_list_element_0", R.layout.view_field_list_element);
      sKeys.put("layout/view_field_list_inline_0", R.layout.view_field_list_inline);
      sKeys.put("layout/view_field_list_no_inline_0", R.layout.view_field_list_no_inline);
      sKeys.put("layout/view_field_location_0", R.layout.view_field_location);
      sKeys.put("layout/view_field_logo_0", R.layout.view_field_logo);
      sKeys.put("layout/view_field_number_0", R.layout.view_field_number);
      sKeys.put("layout/view_field_phone_0", R.layout.view_field_phone);
      sKeys.put("layout/view_field_relation_0", R.layout.view_field_relation);
      sKeys.put("layout/view_field_relation_countable_0", R.layout.view_field_relation_countable);
      sKeys.put("layout/view_field_relation_element_0", R.layout.view_field_relation_element);
      sKeys.put("layout/view_field_signature_0", R.layout.view_field_signature);
      sKeys.put("layout/view_field_statictext_0", R.layout.view_field_statictext);
      sKeys.put("layout/view_field_string_0", R.layout.view_field_string);
      sKeys.put("layout/view_field_string_rich_0", R.layout.view_field_string_rich);
      sKeys.put("layout/view_field_submission_information_0", R.layout.view_field_submission_information);
      sKeys.put("layout/view_field_title_0", R.layout.view_field_title);
      sKeys.put("layout/view_field_user_0", R.layout.view_field_user);
      sKeys.put("layout/view_field_validation_trigger_0", R.layout.view_field_validation_trigger);
      sKeys.put("layout/view_group_date_0", R.layout.view_group_date);
      sKeys.put("layout/view_group_empty_0", R.layout.view_group_empty);
      sKeys.put("layout/view_group_state_0", R.layout.view_group_state);
      sKeys.put("layout/view_group_status_0", R.layout.view_group_status);
      sKeys.put("layout/view_group_structure_0", R.layout.view_group_structure);
      sKeys.put("layout/view_item_placeholder_0", R.layout.view_item_placeholder);
      sKeys.put("layout/view_item_plan_access_button_0", R.layout.view_item_plan_access_button);
      sKeys.put("layout/view_item_see_more_button_0", R.layout.view_item_see_more_button);
      sKeys.put("layout/view_item_see_more_image_button_0", R.layout.view_item_see_more_image_button);
      sKeys.put("layout/view_no_more_rights_0", R.layout.view_no_more_rights);
      sKeys.put("layout/view_search_add_field_item_0", R.layout.view_search_add_field_item);
      sKeys.put("layout/view_search_deletable_field_0", R.layout.view_search_deletable_field);
      sKeys.put("layout/view_search_field_container_0", R.layout.view_search_field_container);
      sKeys.put("layout/view_search_text_field_item_0", R.layout.view_search_text_field_item);
      sKeys.put("layout/view_submission_item_calendar_0", R.layout.view_submission_item_calendar);
      sKeys.put("layout/view_submission_item_card_relation_0", R.layout.view_submission_item_card_relation);
      sKeys.put("layout/view_submission_item_list_0", R.layout.view_submission_item_list);
      sKeys.put("layout/view_submission_item_map_0", R.layout.view_submission_item_map);
      sKeys.put("layout/view_submission_item_map_selection_0", R.layout.view_submission_item_map_selection);
      sKeys.put("layout/view_submission_item_picture_0", R.layout.view_submission_item_picture);
      sKeys.put("layout/view_submission_item_plan_0", R.layout.view_submission_item_plan);
      sKeys.put("layout/view_submission_item_relation_0", R.layout.view_submission_item_relation);
      sKeys.put("layout/view_submission_item_relation_countable_0", R.layout.view_submission_item_relation_countable);
      sKeys.put("layout/view_submission_item_relation_countable_selection_0", R.layout.view_submission_item_relation_countable_selection);
      sKeys.put("layout/view_submission_item_relation_selection_0", R.layout.view_submission_item_relation_selection);
    }
  }
}
