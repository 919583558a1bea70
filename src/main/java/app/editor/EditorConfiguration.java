/*
 * Bundles everything the editor needs to show one submission: its structure and fields, workflow
 * state, layout, mode flags, destination, the submission itself, per-page field descriptors keyed
 * by page index and an optional validation descriptor. It behaves as a value type: equals,
 * hashCode and toString cover every field. It can cross Android component boundaries as a
 * Parcelable. writeToParcel and EditorConfigurationCreator.createFromParcel must handle fields in
 * exactly the same order. Lists and the map are written as a count followed by their elements, and
 * the validation descriptor is preceded by a 0/1 presence flag.
 */
package app.editor;


import app.editor.fields.FieldDesc;
import app.editor.fields.ValidationFieldDesc;
import app.navigation.EditorDestination;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvotia.air.core.entities.Layout;
import com.elvotia.air.core.entities.Structure;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.WorkflowState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EditorConfiguration implements Parcelable {
    /**
     * The Parcelable framework looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<EditorConfiguration> CREATOR = new EditorConfigurationCreator();
    /**
     * Maps a page index to the descriptors shown on that page. EditorConfigurationBuilder fills it
     * with one entry per layout page, in page order, and puts the ValidationFieldDesc only at the
     * end of the last page's list.
     */
    public final Map<Integer, List<FieldDesc>> allFieldDesc;
    /**
     * May be null; equals, hashCode and the parcel code all accept a missing state.
     */
    public final WorkflowState currentState;
    public final EditorDestination editorQuery;
    public final boolean hasTooltips;
    public final boolean isMoreCountableRelation;
    public final boolean isSubSubmission;
    public final Layout layout;
    public final boolean lockedViewMode;
    public final boolean readOnly;
    public final boolean shouldScanNfcToValidate;
    /**
     * Unlike every other field this one is not final, so the submission can be replaced after
     * construction. Because equals and hashCode include it, replacing it also changes the object's
     * hash.
     */
    public Submission submission;
    public final Structure structure;
    public final List<StructureField> structureFields;
    /**
     * Null when the configuration is read-only, as EditorConfigurationBuilder.build decides.
     * Otherwise it is the same object that ends the last page's list in allFieldDesc.
     */
    public final ValidationFieldDesc validationFieldDesc;

    /**
     * Only structure, layout, editorQuery and submission are null-checked here. hashCode and
     * writeToParcel also dereference structureFields and allFieldDesc, so callers must pass
     * non-null values for those too. currentState and validationFieldDesc may be null.
     */
    public EditorConfiguration(
            Structure structure,
            List<StructureField> structureFields,
            WorkflowState currentState,
            Layout layout,
            boolean readOnly,
            boolean lockedViewMode,
            boolean isSubSubmission,
            boolean isMoreCountableRelation,
            boolean hasTooltips,
            EditorDestination editorQuery,
            boolean shouldScanNfcToValidate,
            Submission submission,
            Map<Integer, ? extends List<? extends FieldDesc>> allFieldDesc,
            ValidationFieldDesc validationFieldDesc
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(structure, "structure");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorQuery, "editorQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(submission, "submission");
        this.structure = structure;
        this.structureFields = structureFields;
        this.currentState = currentState;
        this.layout = layout;
        this.readOnly = readOnly;
        this.lockedViewMode = lockedViewMode;
        this.isSubSubmission = isSubSubmission;
        this.isMoreCountableRelation = isMoreCountableRelation;
        this.hasTooltips = hasTooltips;
        this.editorQuery = editorQuery;
        this.shouldScanNfcToValidate = shouldScanNfcToValidate;
        this.submission = submission;
        // The unchecked cast only narrows the wildcard map type to the field's type. The caller's
        // map object is stored as is, so it is shared with this instance.
        this.allFieldDesc = (Map<Integer, List<FieldDesc>>) (Map) allFieldDesc;
        this.validationFieldDesc = validationFieldDesc;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this object itself.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorConfiguration)) {
            return false;
        }
        EditorConfiguration editorConfiguration = (EditorConfiguration) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.structure, editorConfiguration.structure)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.structureFields, editorConfiguration.structureFields)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentState, editorConfiguration.currentState)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.layout, editorConfiguration.layout)) {
            return false;
        }
        if (this.readOnly != editorConfiguration.readOnly) {
            return false;
        }
        if (this.lockedViewMode != editorConfiguration.lockedViewMode) {
            return false;
        }
        if (this.isSubSubmission != editorConfiguration.isSubSubmission) {
            return false;
        }
        if (this.isMoreCountableRelation != editorConfiguration.isMoreCountableRelation) {
            return false;
        }
        if (this.hasTooltips != editorConfiguration.hasTooltips) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editorQuery, editorConfiguration.editorQuery)) {
            return false;
        }
        if (this.shouldScanNfcToValidate != editorConfiguration.shouldScanNfcToValidate) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.submission, editorConfiguration.submission)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.allFieldDesc, editorConfiguration.allFieldDesc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.validationFieldDesc, editorConfiguration.validationFieldDesc)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in constructor order with the usual 31 multiplier. Null currentState
        // and validationFieldDesc contribute 0, and booleans contribute 1231 for true and 1237 for
        // false, as Boolean.hashCode does. Example: flipping only hasTooltips from true to false
        // raises its term by 6. That term is multiplied by 31 five times on the way out, so the
        // result shifts by 6 × 31^5 = 171774906.
        int hashCode = this.structure.hashCode() * 31;
        int p10 = (this.structureFields.hashCode() + hashCode) * 31;
        WorkflowState workflowState = this.currentState;
        int c10 = (p10 + (workflowState == null ? 0 : workflowState.hashCode())) * 31;
        int c11 = ((((((this.layout.hashCode() + c10) * 31 + (this.readOnly ? 1231 : 1237)) * 31
                + (this.lockedViewMode ? 1231 : 1237)) * 31 + (this.isSubSubmission ? 1231 : 1237)) * 31
                + (this.isMoreCountableRelation ? 1231 : 1237)) * 31 + (this.hasTooltips ? 1231 : 1237)) * 31;
        int c12 = ((this.editorQuery.hashCode() + c11) * 31 + (this.shouldScanNfcToValidate ? 1231 : 1237)) * 31;
        int hashCode3 = (this.allFieldDesc.hashCode() + ((this.submission.hashCode() + c12) * 31)) * 31;
        ValidationFieldDesc validationFieldDesc = this.validationFieldDesc;
        return hashCode3 + (validationFieldDesc == null ? 0 : validationFieldDesc.hashCode());
    }

    /**
     * Copies every field into a local, then prints them as name=value pairs in constructor order.
     * Lists, maps and entities use their own toString.
     */
    public final String toString() {
        Structure structure = this.structure;
        List<StructureField> list = this.structureFields;
        WorkflowState workflowState = this.currentState;
        Layout layout = this.layout;
        boolean z = this.readOnly;
        boolean z2 = this.lockedViewMode;
        boolean z3 = this.isSubSubmission;
        boolean z4 = this.isMoreCountableRelation;
        boolean z5 = this.hasTooltips;
        EditorDestination editorDestination = this.editorQuery;
        boolean z6 = this.shouldScanNfcToValidate;
        Submission submission = this.submission;
        Map<Integer, List<FieldDesc>> map = this.allFieldDesc;
        ValidationFieldDesc validationFieldDesc = this.validationFieldDesc;
        StringBuilder sb2 = new StringBuilder("EditorConfiguration(structure=");
        sb2.append(structure);
        sb2.append(", structureFields=");
        sb2.append(list);
        sb2.append(", currentState=");
        sb2.append(workflowState);
        sb2.append(", layout=");
        sb2.append(layout);
        sb2.append(", readOnly=");
        sb2.append(z);
        sb2.append(", lockedViewMode=");
        sb2.append(z2);
        sb2.append(", isSubSubmission=");
        sb2.append(z3);
        sb2.append(", isMoreCountableRelation=");
        sb2.append(z4);
        sb2.append(", hasTooltips=");
        sb2.append(z5);
        sb2.append(", editorQuery=");
        sb2.append(editorDestination);
        sb2.append(", shouldScanNfcToValidate=");
        sb2.append(z6);
        sb2.append(", submission=");
        sb2.append(submission);
        sb2.append(", allFieldDesc=");
        sb2.append(map);
        sb2.append(", validationFieldDesc=");
        sb2.append(validationFieldDesc);
        sb2.append(")");
        return sb2.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.structure, flags);
        List<StructureField> list = this.structureFields;
        // The count lets the reader know how many readParcelable calls to make; an empty list
        // writes just 0.
        dest.writeInt(list.size());
        Iterator<StructureField> it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable(it.next(), flags);
        }
        dest.writeParcelable(this.currentState, flags);
        dest.writeParcelable(this.layout, flags);
        dest.writeInt(this.readOnly ? 1 : 0);
        dest.writeInt(this.lockedViewMode ? 1 : 0);
        dest.writeInt(this.isSubSubmission ? 1 : 0);
        dest.writeInt(this.isMoreCountableRelation ? 1 : 0);
        dest.writeInt(this.hasTooltips ? 1 : 0);
        dest.writeParcelable(this.editorQuery, flags);
        dest.writeInt(this.shouldScanNfcToValidate ? 1 : 0);
        dest.writeParcelable(this.submission, flags);
        Map<Integer, List<FieldDesc>> map = this.allFieldDesc;
        dest.writeInt(map.size());
        for (Map.Entry<Integer, List<FieldDesc>> entry : map.entrySet()) {
            // Keys are Integer page indexes; unboxing through Number writes each as a plain int.
            dest.writeInt(((Number) entry.getKey()).intValue());
            List<FieldDesc> value = entry.getValue();
            dest.writeInt(value.size());
            Iterator<FieldDesc> it2 = value.iterator();
            while (it2.hasNext()) {
                dest.writeParcelable(it2.next(), flags);
            }
        }
        ValidationFieldDesc validationFieldDesc = this.validationFieldDesc;
        // When absent, only 0 is written. When present, 1 is written and then the descriptor's own
        // fields inline rather than through writeParcelable, so the reader calls
        // ValidationFieldDesc.CREATOR directly.
        if (validationFieldDesc == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        validationFieldDesc.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds an EditorConfiguration by reading the Parcel in the order writeToParcel wrote it.
     * Reading out of order would misinterpret every later value.
     */
    public static final class EditorConfigurationCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readParcelable uses this class's class loader to locate the concrete Parcelable
            // types. The casts assume the writer put exactly those types at these positions.
            Structure structure = (Structure) parcel.readParcelable(EditorConfiguration.class.getClassLoader());
            int readInt = parcel.readInt();
            List arrayList = new ArrayList(readInt);
            // The != test matches < for the non-negative counts writeToParcel produces; an empty
            // list reads a count of 0 and no elements.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readParcelable(EditorConfiguration.class.getClassLoader()));
            }
            WorkflowState workflowState = (WorkflowState) parcel.readParcelable(EditorConfiguration.class.getClassLoader());
            Layout layout = (Layout) parcel.readParcelable(EditorConfiguration.class.getClassLoader());
            // Any non-zero int reads back as true, matching the 1/0 values that were written.
            boolean readOnly = parcel.readInt() != 0;
            boolean lockedViewMode = parcel.readInt() != 0;
            boolean isSubSubmission = parcel.readInt() != 0;
            boolean isMoreCountableRelation = parcel.readInt() != 0;
            boolean hasTooltips = parcel.readInt() != 0;
            EditorDestination editorDestination = (EditorDestination) parcel.readParcelable(EditorConfiguration.class.getClassLoader());
            boolean shouldScanNfcToValidate = parcel.readInt() != 0;
            Submission submission = (Submission) parcel.readParcelable(EditorConfiguration.class.getClassLoader());
            int readInt2 = parcel.readInt();
            // LinkedHashMap keeps page entries in the order they were written, which was the
            // source map's iteration order.
            LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                // Autoboxed so it can serve as the map key.
                Integer pageIndex = parcel.readInt();
                int readInt3 = parcel.readInt();
                List arrayList2 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    arrayList2.add(parcel.readParcelable(EditorConfiguration.class.getClassLoader()));
                }
                linkedHashMap.put(pageIndex, arrayList2);
            }
            // The validation presence flag is read in the last argument, after the whole map,
            // which is exactly where the writer placed it.
            return new EditorConfiguration(
                    structure,
                    arrayList,
                    workflowState,
                    layout,
                    readOnly,
                    lockedViewMode,
                    isSubSubmission,
                    isMoreCountableRelation,
                    hasTooltips,
                    editorDestination,
                    shouldScanNfcToValidate,
                    submission,
                    linkedHashMap,
                    (parcel.readInt() == 0 ? null : ValidationFieldDesc.CREATOR.createFromParcel(parcel)));
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int i) {
            return new EditorConfiguration[i];
        }
    }
}
