/*
 * Value types that say which editor to open and with what target: a new submission for a
 * structure, an existing submission, or either of these within a parent relation. Each of the four
 * subclasses gives equality, hashCode and toString over all of its own fields. Each also writes
 * its fields to a Parcel in a fixed order that its nested ParcelCreator reads back in the same
 * order, so writer and reader must change together. The base class only stores whether the
 * destination creates rather than edits.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.elvotia.air.core.entities.RelationConfig;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditorDestination implements Serializable, Parcelable {
    /**
     * Set by each subclass constructor: true for EditorCreation and RelationEditorCreation, false
     * for the two edition types. No equals method compares it, because the subclass already
     * decides it.
     */
    public final boolean creation;

    public EditorDestination(boolean creation) {
        this.creation = creation;
    }

    public static final class EditorCreation extends EditorDestination {
        /**
         * Android's Parcel looks up this static CREATOR field to rebuild instances, so every
         * Parcelable subclass declares its own.
         */
        public static final Parcelable.Creator<EditorCreation> CREATOR = new ParcelCreator();
        public final long structureId;
        /**
         * May be null: the constructor does not check it, the parcel carries null through, equals
         * is null-safe and hashCode maps null to 0.
         */
        public final String searchId;

        public EditorCreation(long structureId, String searchId) {
            super(true);
            this.structureId = structureId;
            this.searchId = searchId;
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditorCreation)) {
                return false;
            }
            EditorCreation editorCreation = (EditorCreation) obj;
            if (this.structureId != editorCreation.structureId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchId, editorCreation.searchId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            long id = this.structureId;
            String search = this.searchId;
            // The long is folded to 32 bits by XOR-ing its high and low halves, as Long.hashCode
            // does. Example: structureId 5 and searchId null give 5 * 31 + 0 = 155.
            return (((int) (id ^ (id >>> 32))) * 31) + (search == null ? 0 : search.hashCode());
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Creation(structureId=");
            stringBuilder.append(this.structureId);
            stringBuilder.append(", searchId=");
            return stringBuilder.append(this.searchId).append(")").toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The write order is long, then string; createFromParcel must read in exactly this
            // order.
            parcel.writeLong(this.structureId);
            parcel.writeString(this.searchId);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so readLong runs before readString,
                // matching the write order.
                return new EditorCreation(parcel.readLong(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i) {
                // Parcel uses newArray when it unpacks an array of this type.
                return new EditorCreation[i];
            }
        }
    }

    public static final class EditorEdition extends EditorDestination {
        public static final Parcelable.Creator<EditorEdition> CREATOR = new ParcelCreator();
        public final String submissionId;
        public final boolean readOnly;
        public final boolean shouldScanNfcToValidate;

        public EditorEdition(String submissionId, boolean readOnly, boolean shouldScanNfcToValidate) {
            super(false);
            // submissionId is required, so hashCode can call submissionId.hashCode() without a
            // null guard.
            Intrinsics.checkNotNullParameter(submissionId, "submissionId");
            this.submissionId = submissionId;
            this.readOnly = readOnly;
            this.shouldScanNfcToValidate = shouldScanNfcToValidate;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditorEdition)) {
                return false;
            }
            EditorEdition editorEdition = (EditorEdition) obj;
            // All three fields must match: first the id, then readOnly, then the NFC flag.
            if (Intrinsics.areEqual(this.submissionId, editorEdition.submissionId)) {
                if (this.readOnly != editorEdition.readOnly) {
                    return false;
                }
                if (this.shouldScanNfcToValidate == editorEdition.shouldScanNfcToValidate) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public final int hashCode() {
            int readOnlyHash;
            // Uses the usual 31-multiplier chain, with Boolean.hashCode's values 1231 for true and
            // 1237 for false. Example: id hash s, readOnly true and NFC false give (s * 31 + 1231)
            // * 31 + 1237.
            int hashCode = this.submissionId.hashCode() * 31;
            boolean isReadOnly = this.readOnly;
            // Starts at the value for true and switches only when the flag is false.
            int nfcHash = 1231;
            if (isReadOnly) {
                readOnlyHash = 1231;
            } else {
                readOnlyHash = 1237;
            }
            hashCode += readOnlyHash;
            hashCode *= 31;
            if (!this.shouldScanNfcToValidate) {
                nfcHash = 1237;
            }
            return hashCode + nfcHash;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("Edition(submissionId=");
            stringBuilder.append(this.submissionId);
            stringBuilder.append(", readOnly=");
            stringBuilder.append(this.readOnly);
            stringBuilder.append(", shouldScanNfcToValidate=");
            return stringBuilder.append(this.shouldScanNfcToValidate).append(")").toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.submissionId);
            // Booleans travel as ints 1 and 0; the reader treats any nonzero value as true.
            parcel.writeInt(this.readOnly ? 1 : 0);
            parcel.writeInt(this.shouldScanNfcToValidate ? 1 : 0);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The three reads run left to right, in the same order as writeToParcel.
                return new EditorEdition(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int i) {
                return new EditorEdition[i];
            }
        }
    }

    public static final class RelationEditorCreation extends EditorDestination {
        public static final Parcelable.Creator<RelationEditorCreation> CREATOR = new ParcelCreator();
        public final RelationConfig parentInfo;
        public final long structureId;

        public RelationEditorCreation(long structureId, RelationConfig relationConfig) {
            super(true);
            // parentInfo is required, which lets hashCode and equals use it without null handling.
            Intrinsics.checkNotNullParameter(relationConfig, "parentInfo");
            this.structureId = structureId;
            this.parentInfo = relationConfig;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RelationEditorCreation)) {
                return false;
            }
            RelationEditorCreation relationEditorCreation = (RelationEditorCreation) obj;
            if (this.structureId != relationEditorCreation.structureId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.parentInfo, relationEditorCreation.parentInfo)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            long id = this.structureId;
            // Same result as a 31-chain with structureId first. Example: structureId 2 and a
            // parentInfo hash of 10 give 2 * 31 + 10 = 72.
            return this.parentInfo.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RelationCreation(structureId=");
            stringBuilder.append(this.structureId);
            stringBuilder.append(", parentInfo=");
            stringBuilder.append(this.parentInfo);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeLong(this.structureId);
            // writeParcelable records the object's class along with its contents and passes the
            // flags through, so the reader needs a class loader that can find RelationConfig.
            parcel.writeParcelable(this.parentInfo, i);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // This class's loader resolves RelationConfig. A null read from the parcel passes
                // the cast but fails the constructor's non-null check.
                return new RelationEditorCreation(parcel.readLong(), (RelationConfig) parcel.readParcelable(RelationEditorCreation.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int i) {
                return new RelationEditorCreation[i];
            }
        }
    }

    public static final class RelationEditorEdition extends EditorDestination {
        public static final Parcelable.Creator<RelationEditorEdition> CREATOR = new ParcelCreator();
        public final String submissionId;
        public final boolean readOnly;

        public RelationEditorEdition(String submissionId, boolean readOnly) {
            super(false);
            // Required, for the same reason as in EditorEdition: hashCode dereferences it
            // directly.
            Intrinsics.checkNotNullParameter(submissionId, "submissionId");
            this.submissionId = submissionId;
            this.readOnly = readOnly;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RelationEditorEdition)) {
                return false;
            }
            RelationEditorEdition relationEditorEdition = (RelationEditorEdition) obj;
            if (Intrinsics.areEqual(this.submissionId, relationEditorEdition.submissionId)) {
                if (this.readOnly == relationEditorEdition.readOnly) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public final int hashCode() {
            int readOnlyHash;
            // Example: submissionId "a" (hash 97) with readOnly false gives 97 * 31 + 1237 = 4244.
            int hashCode = this.submissionId.hashCode() * 31;
            if (this.readOnly) {
                readOnlyHash = 1231;
            } else {
                readOnlyHash = 1237;
            }
            return hashCode + readOnlyHash;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("RelationEdition(submissionId=");
            stringBuilder.append(this.submissionId);
            stringBuilder.append(", readOnly=");
            stringBuilder.append(this.readOnly);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.submissionId);
            parcel.writeInt(this.readOnly ? 1 : 0);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RelationEditorEdition(parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int i) {
                return new RelationEditorEdition[i];
            }
        }
    }
}
