/*
 * Assembles an EditorConfiguration from settings the caller assigns. layout, structure,
 * structureFields and submission must be set before build, or their getters throw. The boolean
 * settings default to false, and state may stay null. build groups the layout's fields by page and
 * sorts each page. It then replaces each field with the structure field of the same name and wraps
 * it in a StructureFieldDesc. Unless readOnly is set, it appends one shared ValidationFieldDesc to
 * the last page.
 */
package app.editor;

import app.torveria.continuations.KeyComparator;
import app.editor.fields.StructureFieldDesc;
import app.editor.fields.ValidationFieldDesc;
import app.navigation.EditorDestination;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.elvotia.air.core.entities.Layout;
import com.elvotia.air.core.entities.PageField;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.WorkflowState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EditorConfigurationBuilder {
    public final EditorDestination editorQuery;
    public boolean hasTooltips;
    public Layout layout;
    public boolean lockedViewMode;
    public boolean readOnly;
    public boolean shouldScanNfcToValidate;
    public WorkflowState state;
    public Structure structure;
    public boolean isSubSubmission;
    /**
     * Declared as ArrayList because build casts the list to ArrayList when searching it by name.
     */
    public ArrayList<StructureField> structureFields;
    public Submission submission;

    public EditorConfigurationBuilder(EditorDestination editorQuery) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorQuery, "editorQuery");
        this.editorQuery = editorQuery;
    }

    public final EditorConfiguration build() {
        // Created only when the configuration is editable. Its flags record whether the structure
        // has a workflow id and whether the layout has more than one page.
        ValidationFieldDesc validationFieldDesc = this.readOnly ? null : new ValidationFieldDesc(
                getStructure(), getStructure().getWorkflowId() != null, getLayout().getPages().size() > 1);
        int size = getLayout().getPages().size();
        List<Pair> result = new ArrayList<>(size);
        // Produces one map entry per page index from 0 to pages.size() - 1. A page with no
        // matching fields still gets an entry, with an empty list apart from validation.
        for (int i = 0; i < size; i++) {
            Integer pageIndex = Integer.valueOf(i);
            Iterable<PageField> fields = getLayout().getFields();
            Collection pageFields = new ArrayList();
            // Rescans every layout field for each page, so the work grows with pages × fields.
            for (PageField field : fields) {
                if (field.getPage().getPageIndex() == i) {
                    pageFields.add(field);
                }
            }
            // Sorting happens before the name lookup, so descriptors follow the sorted page-field
            // order, not the order of structureFields.
            Iterable sortedFields = CollectionsKt.sortedWith((List) pageFields, new KeyComparator(1));
            Iterable list = new ArrayList();
            // For each page field, takes the first structure field with an equal name. Page fields
            // without a match are dropped silently, and a name that appears twice on a page yields
            // that structure field twice.
            for (Iterator it = sortedFields.iterator(); it.hasNext(); it = it) {
                PageField field = (PageField) it.next();
                Iterator it2 = ((ArrayList) getStructureFields()).iterator();
                Object next = null;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next2 = it2.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((StructureField) next2).getName(), field.getName())) {
                        next = next2;
                        break;
                    }
                }
                StructureField orNull = (StructureField) next;
                if (orNull != null) {
                    ((List) list).add(orNull);
                }
            }
            Iterable matchedFields = (List) list;
            Collection fieldDescs = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedFields, 10));
            for (Object item : matchedFields) {
                fieldDescs.add(new StructureFieldDesc((StructureField) item));
            }
            List baseFieldEditors = (List) fieldDescs;
            // The validation item is appended to the last page only.
            if (validationFieldDesc != null && i == getLayout().getPages().size() - 1) {
                // plus returns a new list and leaves fieldDescs untouched. Example: with three
                // pages, only index 2 ends with the validation descriptor; with one page, index 0
                // does.
                baseFieldEditors = CollectionsKt.plus((java.util.Collection) baseFieldEditors, (Iterable) CollectionsKt.listOf(validationFieldDesc));
            }
            result.add(new Pair(pageIndex, baseFieldEditors));
        }
        // Page indexes are unique, so no pair overwrites another, and the map keeps the pairs'
        // order.
        Map map = MapsKt.toMap((Iterable) result);
        // isMoreCountableRelation is always false for configurations built here.
        return new EditorConfiguration(getStructure(), getStructureFields(), this.state, getLayout(), this.readOnly, this.lockedViewMode,
                this.isSubSubmission, false, this.hasTooltips, this.editorQuery, this.shouldScanNfcToValidate, getSubmission(), map,
                validationFieldDesc);
    }

    /**
     * Throws if layout was never assigned. The structure, structureFields and submission getters
     * below use the same guard.
     */
    public final Layout getLayout() {
        Layout layout = this.layout;
        if (layout != null) {
            return layout;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    public final Structure getStructure() {
        Structure structure = this.structure;
        if (structure != null) {
            return structure;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("structure");
        throw null;
    }

    public final List<StructureField> getStructureFields() {
        List<StructureField> it = this.structureFields;
        if (it != null) {
            return it;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("structureFields");
        throw null;
    }

    public final Submission getSubmission() {
        Submission submission = this.submission;
        if (submission != null) {
            return submission;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("submission");
        throw null;
    }
}
