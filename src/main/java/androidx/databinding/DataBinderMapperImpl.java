/*
 * Routes DataBindingUtil's requests for a layout's binding through a chain of mappers: the
 * library's base adapters, the base module's mapper, then two local mappers for editor layouts.
 * Each local mapper answers a known layout id with a newly built binding, and a "layout/<name>_0"
 * tag with its layout id. For anything else it returns null or 0, so the merged mapper asks the
 * next one. BoundLayouts keeps two parallel tables, names and layout ids, and dispatches on their
 * shared index. ListingLayouts handles the single relation-selection row.
 */
package androidx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.databinding.CalendarSubmissionItemBinding;
import app.editor.databinding.EmailFieldBinding;
import app.editor.databinding.ErrorIconTextBinding;
import app.editor.databinding.FieldBooleanBinding;
import app.editor.databinding.FieldEditorBinding2;
import app.editor.databinding.FieldPreviewBinding;
import app.editor.databinding.FieldSectionBinding;
import app.editor.databinding.FieldListBinding2;
import app.editor.databinding.IconTextBinding;
import androidx.appcompat.widget.AppCompatTextView;
import app.editor.databinding.ItemBaseBinding;
import app.editor.databinding.SearchFieldBinding;
import com.jaredrummler.materialspinner.MaterialSpinner;
import app.editor.databinding.TooltipItemBinding;
import app.editor.databinding.StructureItemBinding;
import com.elvotia.air.editor.R;

/**
 * The app's data binding mapper, as the data binding compiler writes it: DataBindingUtil loads this class and asks
 * the mappers of the app's modules. The app module's mapper (com.elvotia.air.v2.DataBinderMapperImpl) collects the
 * editor module's mapper (com.elvotia.air.editor.DataBinderMapperImpl), whose 65 binding classes are not in the build
 * yet: until they are, the editor layouts whose binding classes compile are mapped here as the editor's mapper maps
 * them (add a layout to BoundLayouts when its binding class leaves the list; when all have, add the app module's
 * mapper instead of BoundLayouts).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * MergedDataBinderMapper asks the mappers in the order they are added and takes the first
     * non-null binding, so a layout that an earlier mapper knows is never built by the two local
     * mappers.
     */
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.elvotia.air.v2.base.DataBinderMapperImpl());
        addMapper(new BoundLayouts());
        // BoundLayouts has no entry for view_submission_item_relation_selection, so that row
        // always falls through to this mapper.
        addMapper(new ListingLayouts());
    }

    /** The listing's rows whose binding classes are in the build, built as the editor's mapper builds them. */
    static final class ListingLayouts extends DataBinderMapper {
        /**
         * Builds a binding only for the relation-selection row, matched by its layout id; the
         * view's tag is not checked here. Any other id gives null, so the merged mapper looks
         * elsewhere.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.view_submission_item_relation_selection) {
                return new app.editor.databinding.SelectableItemBinding2(component, view);
            }
            return null;
        }

        /**
         * Layouts whose root is several views are not handled; null passes the request on.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        /**
         * Reverse lookup from a view's tag: only the exact tag
         * "layout/view_submission_item_relation_selection_0" maps to the row's id, and any other
         * tag gives 0, meaning unknown.
         */
        @Override
        public int getLayoutId(String tag) {
            return "layout/view_submission_item_relation_selection_0".equals(tag) ? R.layout.view_submission_item_relation_selection : 0;
        }

        /**
         * This mapper names no BR ids; null leaves the translation to the other mappers.
         */
        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }

    /** The editor module's layouts that the running code binds and whose binding classes are in the build. */
    static final class BoundLayouts extends DataBinderMapper {
        /**
         * Index i of this table and index i of layoutIds() describe the same layout, and
         * getDataBinder's switch uses that index as its case label. An entry can therefore only be
         * added or removed in both tables at once, with the case labels moved to match. Empty
         * names pair with 0 ids and keep the later indices where the cases expect them. Example:
         * "view_field_email" sits at index 10 beside R.layout.view_field_email, and case 10 builds
         * EmailFieldBinding.
         */
        private static final String[] NAMES = {"view_submission_item_calendar", "view_group_date", "view_field_string",
                "include_field_header", "include_field_footer", "view_field_validation_trigger", "view_search_field_container",
                "view_field_boolean", "view_field_date", "view_field_number", "view_field_email",
                // rows (cases 11-29): index 11 on.
                "view_field_phone",
                "view_field_statictext",  // 12
                "view_field_title",  // 13
                "view_field_logo",  // 14
                "view_field_duration",  // 15
                "view_field_string_rich",  // 16
                "view_field_location",  // 17
                "",  // 18
                "",  // 19
                "",  // 20
                "",  // 21
                "",  // 22
                "",  // 23
                "",  // 24
                "",  // 25
                "",  // 26
                "",  // 27
                "item_list_selection",  // 28 (rowsf)
                "item_user",  // 29 (rowsf: loc is done with 18-29)
                // rows2 (cases 30-49): index 30 on.
                "view_field_list_inline",
                "item_list_inline",
                "view_field_relation_element",
                "view_field_relation",
                "view_item_placeholder",
                "view_field_image",
                "view_field_image_add_element_placeholder",
                "view_field_list_no_inline",
                "view_field_list_element",
                "view_field_formula",  // 39
                "view_field_signature",  // 40
                "item_list_no_inline",  // 41
                "include_delete_item_button",  // 42
                "item_list_read_only",  // 43
                "view_field_user",  // 44
                "view_field_image_element",  // 45
                "view_field_relation_countable",  // 46
                "",  // 47
                "",  // 48
                "",  // 49
                // rowsx (cases 50-69)
                "view_item_plan_access_button",  // 50
                "view_no_more_rights",  // 51
                "view_item_see_more_button",  // 52
                "view_field_file",  // 53
                "view_field_file_element",  // 54
                "view_submission_item_list",  // 55
                "view_group_state",  // 56
                "view_group_status",  // 57
                "view_group_structure",  // 58
                "view_group_empty",  // 59
                // selrow (cases 60-64)
                "view_submission_item_relation_countable",  // 60
                "view_submission_item_relation_countable_selection",  // 61
                "",  // 62
                "",  // 63
                "",  // 64
                // cards (cases 65-69)
                "view_submission_item_relation",  // 65
                "view_submission_item_picture",  // 66
                "view_submission_item_map",  // 67
                "view_submission_item_map_selection",  // 68
                "view_submission_item_card_relation",  // 69
                // plans (cases 70-74)
                "view_submission_item_plan",  // 70
                "",  // 71
                "",  // 72
                "",  // 73
                "",  // 74
                // crit (cases 75-84)
                "view_search_add_field_item",  // 75
                "view_search_deletable_field",  // 76
                "view_search_text_field_item",  // 77
                "view_field_submission_information",  // 78
                "item_workflow_trigger",  // 79
                "view_item_see_more_image_button"};  // 80 (ops)

        /**
         * Returns a new array on each call, built entry for entry in the same order as NAMES, with
         * 0 wherever NAMES holds an empty name; callers index it with positions taken from NAMES.
         */
        private static int[] layoutIds() {
            return new int[]{R.layout.view_submission_item_calendar, R.layout.view_group_date, R.layout.view_field_string,
                    R.layout.include_field_header, R.layout.include_field_footer, R.layout.view_field_validation_trigger,
                    R.layout.view_search_field_container, R.layout.view_field_boolean, R.layout.view_field_date,
                    R.layout.view_field_number, R.layout.view_field_email,
                    R.layout.view_field_phone,
                    R.layout.view_field_statictext,  // 12
                    R.layout.view_field_title,  // 13
                    R.layout.view_field_logo,  // 14
                    R.layout.view_field_duration,  // 15
                    R.layout.view_field_string_rich,  // 16
                    R.layout.view_field_location,  // 17
                    0,  // 18
                    0,  // 19
                    0,  // 20
                    0,  // 21
                    0,  // 22
                    0,  // 23
                    0,  // 24
                    0,  // 25
                    0,  // 26
                    0,  // 27
                    R.layout.item_list_selection,  // 28
                    R.layout.item_user,  // 29
                    R.layout.view_field_list_inline,
                    R.layout.item_list_inline,
                    R.layout.view_field_relation_element,
                    R.layout.view_field_relation,
                    R.layout.view_item_placeholder,
                    R.layout.view_field_image,
                    R.layout.view_field_image_add_element_placeholder,
                    R.layout.view_field_list_no_inline,
                    R.layout.view_field_list_element,
                    R.layout.view_field_formula,  // 39
                    R.layout.view_field_signature,  // 40
                    R.layout.item_list_no_inline,  // 41
                    R.layout.include_delete_item_button,  // 42
                    R.layout.item_list_read_only,  // 43
                    R.layout.view_field_user,  // 44
                    R.layout.view_field_image_element,  // 45
                    R.layout.view_field_relation_countable,  // 46
                    0,  // 47
                    0,  // 48
                    0,  // 49
                    // rowsx (cases 50-69)
                    R.layout.view_item_plan_access_button,  // 50
                    R.layout.view_no_more_rights,  // 51
                    R.layout.view_item_see_more_button,  // 52
                    R.layout.view_field_file,  // 53
                    R.layout.view_field_file_element,  // 54
                    R.layout.view_submission_item_list,  // 55
                    R.layout.view_group_state,  // 56
                    R.layout.view_group_status,  // 57
                    R.layout.view_group_structure,  // 58
                    R.layout.view_group_empty,  // 59
                    // selrow (cases 60-64)
                    R.layout.view_submission_item_relation_countable,  // 60
                    R.layout.view_submission_item_relation_countable_selection,  // 61
                    0,  // 62
                    0,  // 63
                    0,  // 64
                    // cards (cases 65-69)
                    R.layout.view_submission_item_relation,  // 65
                    R.layout.view_submission_item_picture,  // 66
                    R.layout.view_submission_item_map,  // 67
                    R.layout.view_submission_item_map_selection,  // 68
                    R.layout.view_submission_item_card_relation,  // 69
                    // plans (cases 70-74)
                    R.layout.view_submission_item_plan,  // 70
                    0,  // 71
                    0,  // 72
                    0,  // 73
                    0,  // 74
                    // crit (cases 75-84)
                    R.layout.view_search_add_field_item,  // 75
                    R.layout.view_search_deletable_field,  // 76
                    R.layout.view_search_text_field_item,  // 77
                    R.layout.view_field_submission_information,  // 78
                    R.layout.item_workflow_trigger,  // 79
                    R.layout.view_item_see_more_image_button};  // 80 (ops)
        }

        /**
         * Turns a layout id into a binding in three steps: find the id's index, check the root's
         * tag against the name at that index, then build the binding that the switch picks for
         * that index.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            int[] ids = layoutIds();
            // The scan runs from the last index down, so if an id occurred at two indices the
            // higher one would be used. Example: R.layout.view_field_phone stops the scan at 11,
            // whose name gives the expected tag "layout/view_field_phone_0" and whose case builds
            // PhoneFieldBinding2.
            int index = ids.length - 1;
            while (index >= 0 && ids[index] != layoutId) {
                index--;
            }
            // An id this table does not hold returns null, so the merged mapper moves on to
            // ListingLayouts.
            if (index < 0) {
                return null;
            }
            // The name is read before the tag checks because both error paths and the expected tag
            // are built from it.
            String name = NAMES[index];
            Object tag = view.getTag();
            // A root without a tag cannot be matched to its layout, so the request fails with an
            // exception instead of building a binding on an unknown view tree.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag must be exactly "layout/<name>_0"; a root inflated from a different layout,
            // or carrying a different suffix, is rejected with an IllegalArgumentException.
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            // Each label is an index into NAMES. The one-line cases hand the whole view to a
            // constructor that maps its own views, while the braced cases map the views here with
            // ViewDataBinding.mapBindings and pass them in. Labels appear out of numeric order,
            // which has no effect on dispatch.
            switch (index) {
                case 0:
                    return new CalendarSubmissionItemBinding(component, view);
                case 1:
                    return new StructureItemBinding(component, view);
                case 2:
                    return new FieldEditorBinding2(component, view);
                case 3:
                    return new TooltipItemBinding(component, view);
                case 7:
                    return new FieldBooleanBinding(component, view);
                case 8:
                    return new app.editor.databinding.DateFieldBinding(component, view);
                case 9:
                    return new app.editor.databinding.EditorFieldBinding(component, view);
                case 10:
                    return new EmailFieldBinding(component, view);
                case 11:
                    return new app.editor.databinding.PhoneFieldBinding2(component, view);
                case 12:
                case 13:
                case 14: {
                    // As the editor's mapper builds them: static text and title bind one text view (1), the logo its two images (2, 1).
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, index == 14 ? 3 : 2, null, null);
                    // mapBindings returns one slot per tagged view, with slot 0 the root; the
                    // count passed must cover the highest slot a constructor reads, slot 2 for the
                    // logo.
                    ViewDataBinding binding;
                    if (index == 12) {
                        // The static text binding receives its text view after construction,
                        // through primaryView, instead of as a constructor argument.
                        app.editor.databinding.HintMarkdownBinding text = new app.editor.databinding.HintMarkdownBinding(component, view, 1);
                        text.primaryView = bindings[1];
                        binding = text;
                    } else if (index == 13) {
                        // The title binding receives its text view after construction as well, but
                        // through secondaryView.
                        app.editor.databinding.RichTextBinding title = new app.editor.databinding.RichTextBinding(component, view, 1);
                        title.secondaryView = bindings[1];
                        binding = title;
                    } else {
                        // The logo constructor takes slot 2 before slot 1, so the two images are
                        // passed in reverse slot order.
                        binding = new app.editor.databinding.FieldImageBinding(component, view, (ImageView) bindings[2], (ImageView) bindings[1]);
                    }
                    // Clears the tags that mapBindings read; setRootTag then stores the binding on
                    // the root, which is where DataBindingUtil looks for it when asked for a
                    // view's existing binding.
                    for (Object bound : bindings) {
                        ((View) bound).setTag(null);
                    }
                    binding.setRootTag(view);
                    // invalidateAll marks every variable dirty, so the first pending-bindings pass
                    // writes every bound expression into the views.
                    binding.invalidateAll();
                    return binding;
                }
                case 15:
                    return new app.editor.databinding.SubmissionFieldBinding(component, view);
                case 16:
                    return new app.editor.databinding.ViewFieldStringRichBinding(component, view);
                case 17:
                    return new app.editor.databinding.LocationFieldBinding(component, view);
                case 30:
                    return new app.editor.databinding.FieldBinding2(component, view);
                case 31:
                    return new app.editor.databinding.CheckableItemBinding2(component, view);
                case 32: {
                    // As the editor's mapper builds it: footer (4), empty text (2), header (3), the related rows (1).
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FieldSectionBinding.INCLUDES, null);
                    FieldSectionBinding binding = new FieldSectionBinding(component, view, (IconTextBinding) bindings[4], (AppCompatTextView) bindings[2], (ItemBaseBinding) bindings[3], (LinearLayout) bindings[1]);
                    // setContainedBinding registers each include binding with its parent, so the
                    // parent's pending-bindings pass also runs theirs.
                    binding.setContainedBinding((IconTextBinding) bindings[4]);
                    binding.setContainedBinding((ItemBaseBinding) bindings[3]);
                    // Only slots 0 to 2 hold views; slots 3 and 4 hold include bindings, and
                    // casting them to View here would throw a ClassCastException.
                    for (int slot : new int[]{0, 1, 2}) {
                        ((View) bindings[slot]).setTag(null);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 33: {
                    // As the editor's mapper builds it: footer (4), header (3), empty text (2), the selected rows (1).
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FieldListBinding2.INCLUDES, null);
                    // Unlike case 32, this constructor takes the header binding before the empty
                    // text, so the slots are passed in the order 4, 3, 2, 1.
                    FieldListBinding2 binding = new FieldListBinding2(component, view, (IconTextBinding) bindings[4], (ItemBaseBinding) bindings[3], (AppCompatTextView) bindings[2], (LinearLayout) bindings[1]);
                    binding.setContainedBinding((IconTextBinding) bindings[4]);
                    binding.setContainedBinding((ItemBaseBinding) bindings[3]);
                    for (int slot : new int[]{0, 1, 2}) {
                        ((View) bindings[slot]).setTag(null);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 34:
                    return new app.editor.databinding.ButtonRowBinding(component, view);
                case 35:
                    return new app.editor.databinding.FieldListBinding(component, view);
                case 36:
                    return new app.editor.databinding.PlaceholderItemBinding(component, view);
                case 37:
                    return new app.editor.databinding.FieldEditorBinding(component, view);
                case 38: {
                    // The same five-slot shape as cases 32 and 33, with the two includes in slots
                    // 3 and 4 and the same argument order as case 33.
                    Object[] b = ViewDataBinding.mapBindings(component, view, 5, app.editor.databinding.FieldCardBinding.includes, null);
                    app.editor.databinding.FieldCardBinding binding = new app.editor.databinding.FieldCardBinding(component, view,
                            (app.editor.databinding.IconTextBinding) b[4], (ItemBaseBinding) b[3], (androidx.appcompat.widget.AppCompatTextView) b[2], (LinearLayout) b[1]);
                    // The include bindings are registered through their common ViewDataBinding
                    // type; the result is the same as the typed calls in the cases above.
                    binding.setContainedBinding((ViewDataBinding) b[4]);
                    binding.setContainedBinding((ViewDataBinding) b[3]);
                    for (int i = 0; i < 3; i++) {
                        ((View) b[i]).setTag(null);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 39:
                    return new app.editor.databinding.FieldItemBinding(component, view);
                case 40:
                    return new app.editor.databinding.FieldItemBinding2(component, view);
                case 41:
                    return new app.editor.databinding.FieldItemBinding3(component, view);
                case 42:
                    return new app.editor.databinding.RemovableIconBinding(component, view);
                case 43:
                    return new app.editor.databinding.CheckableListItemBinding(component, view);
                case 44: {
                    // As the editor's mapper builds it: footer (4), empty text (2), header (3), the chosen users (1).
                    Object[] b = ViewDataBinding.mapBindings(component, view, 5, app.editor.databinding.FieldEditorBinding3.sIncludes, null);
                    app.editor.databinding.FieldEditorBinding3 binding = new app.editor.databinding.FieldEditorBinding3(component, view, (IconTextBinding) b[4], (AppCompatTextView) b[2], (ItemBaseBinding) b[3], (LinearLayout) b[1]);
                    binding.setContainedBinding((ViewDataBinding) b[4]);
                    binding.setContainedBinding((ViewDataBinding) b[3]);
                    for (int i = 0; i < 3; i++) {
                        ((View) b[i]).setTag(null);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The list selection row and the user row bind their own views; their labels
                // follow case 44 only in placement.
                case 28:
                    return new app.editor.databinding.ListItemBindingImpl(component, view);
                case 29:
                    return new app.editor.databinding.CheckableItemBinding(component, view);
                // rowsx (cases 50-69)
                case 50: return new app.editor.databinding.FieldPlanAccessBinding(component, view);
                case 51: return new app.editor.databinding.ErrorIconBinding(component, view);
                case 52: return new app.editor.databinding.CardItemBinding2(component, view);
                case 53: return new app.editor.databinding.FieldHeaderFooterBinding(component, view);
                case 54: return new app.editor.databinding.FileItemBinding(component, view);
                case 55: return new app.editor.databinding.SubmissionItemBinding2(component, view);
                case 56: return new app.editor.databinding.ArrowItemBinding(component, view);
                case 57: return new app.editor.databinding.TintedItemBinding(component, view);
                case 58: return new app.editor.databinding.ArrowIconItemBinding(component, view);
                case 59: return new app.editor.databinding.SpacerBinding(component, view);
                // selrow (cases 60-64)
                case 60: return new app.editor.databinding.SelectionItemBinding(component, view);
                case 61: return new app.editor.databinding.CheckableFieldBinding(component, view);
                // cards (cases 65-69)
                case 65: return new app.editor.databinding.SelectableItemBinding(component, view);
                case 66: return new app.editor.databinding.CardItemBinding(component, view);
                case 67: return new app.editor.databinding.SubmissionItemCardBinding(component, view);
                case 68: return new app.editor.databinding.CheckableSubmissionItemCardBinding(component, view);
                case 69: return new app.editor.databinding.SubmissionItemBinding(component, view);
                // crit (cases 75-84)
                case 75: return new app.editor.databinding.ActionButtonBinding(component, view);
                case 76: return new app.editor.databinding.TagListBindingImpl(component, view);
                // The search text item's binding has the root as its only bound view, passed both
                // as root and as that view, so no mapBindings call is needed; only the root's tag
                // is cleared.
                case 77: { app.editor.databinding.EmptyStateBinding b = new app.editor.databinding.EmptyStateBinding(component, view, view); view.setTag(null); b.setRootTag(view); b.invalidateAll(); return b; }
                // Four slots and no includes: the constructor takes slots 3 and 1 as text views
                // and slot 2 as an image. Every slot, root included, is a plain view, so every tag
                // is cleared.
                case 78: { Object[] b = ViewDataBinding.mapBindings(component, view, 4, null, null); app.editor.databinding.InformationItemBinding binding = new app.editor.databinding.InformationItemBinding(component, view, (TextView) b[3], (TextView) b[1], (ImageView) b[2]); for (Object bound : b) { ((View) bound).setTag(null); } binding.setRootTag(view); binding.invalidateAll(); return binding; }
                case 79: return new app.editor.databinding.NfcAlertBinding(component, view);
                case 80: return new app.editor.databinding.OverlayItemBinding(component, view);
                // plans (cases 70-74)
                case 70: return new app.editor.databinding.DeletableItemBinding(component, view);
                case 45:
                    return new app.editor.databinding.DeleteButtonItemBinding(component, view);
                case 46: {
                    // As the editor's mapper builds it: footer (4), header (3), empty text (2), the related rows (1).
                    Object[] b = ViewDataBinding.mapBindings(component, view, 5, app.editor.databinding.ViewFieldRelationCountableBinding.includes, null);
                    app.editor.databinding.ViewFieldRelationCountableBinding binding = new app.editor.databinding.ViewFieldRelationCountableBinding(component, view,
                            (IconTextBinding) b[4], (ItemBaseBinding) b[3], (AppCompatTextView) b[2], (androidx.recyclerview.widget.RecyclerView) b[1]);
                    binding.setContainedBinding((ViewDataBinding) b[4]);
                    binding.setContainedBinding((ViewDataBinding) b[3]);
                    for (int i = 0; i < 3; i++) {
                        ((View) b[i]).setTag(null);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 5: {
                    // As the editor's mapper builds it: the root, the label (2), the trigger buttons' row (3), the label's divider (1).
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                    FieldPreviewBinding binding = new FieldPreviewBinding(component, view, (View) bindings[0], (View) bindings[2], (View) bindings[3], (View) bindings[1]);
                    for (Object bound : bindings) {
                        ((View) bound).setTag(null);
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 6: {
                    // As the editor's mapper builds it: the operator spinner (1), the value rows (2), the header include (3).
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, SearchFieldBinding.includes, null);
                    SearchFieldBinding binding = new SearchFieldBinding(component, view, (ItemBaseBinding) bindings[3], (MaterialSpinner) bindings[1], (LinearLayout) bindings[2]);
                    binding.setContainedBinding((ItemBaseBinding) bindings[3]);
                    ((View) bindings[0]).setTag(null);
                    binding.value.setTag(null);
                    binding.action.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // Among the named entries only index 4, include_field_footer, has no case of its
                // own and lands here; the tag check above has already matched its name.
                default:
                    // As the editor's mapper builds the footer: slots 2, 3 and 1 are the icon, the text and the row.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                    ErrorIconTextBinding binding = new ErrorIconTextBinding(component, view, (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[1]);
                    // Clears the icon's, text's and row's tags through the binding's fields, then
                    // the root's by slot 0, as in the other braced cases.
                    binding.iconView.setTag(null);
                    binding.titleText.setTag(null);
                    binding.contentLayout.setTag(null);
                    ((View) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
            }
        }

        /**
         * As in ListingLayouts, layouts whose root is several views are not handled here.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // The scan runs upward, so the lowest matching index wins, unlike getDataBinder's
            // downward scan; for a name that occurs once both give the same index. Example:
            // "layout/view_group_date_0" matches index 1 and returns R.layout.view_group_date.
            for (int i = 0; i < NAMES.length; i++) {
                if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                    return layoutIds()[i];
                }
            }
            // An unknown tag gives 0, which lets the merged mapper ask the other mappers.
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            // No BR ids are named here either.
            return null;
        }
    }
}
