/*
 * Defines five kinds of parameters for a submission listing, each a final subclass of one abstract
 * Parcelable, so any of them can travel through a Parcel. Each subclass has a Parcelable.Creator
 * that must read values back in exactly the order its writeToParcel wrote them.
 * WithSubmissionsView is the exception: it goes through kotlinx serialization and puts a single
 * JSON string into the parcel. Its creator decodes that string with the generated serializer. The
 * serializer feeds a bitmask constructor that refuses input missing either field. The other
 * subclasses write their fields directly, putting an int flag before a value that may be null, and
 * compare and hash field by field.
 */
package app.navigation;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NamedCompanion;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.elvotia.air.core.entities.AppTarget;
import com.elvotia.air.core.entities.DisplayOption;
import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.core.entities.SubmissionsView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import json.JsonCompanion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.StringBuilderUtils;

/**
 * Declares no members of its own, so describeContents, writeToParcel and the CREATOR field live in
 * each subclass.
 */
public abstract class SubmissionListingParams implements Parcelable {

    /**
     * Holds an AppTarget and a SubmissionsView, both required and non-null. Unlike its siblings it
     * is parcelled through its kotlinx serializer rather than field by field.
     */
    @Serializable
    public static final class WithSubmissionsView extends SubmissionListingParams {

        /**
         * Typed as the concrete creator class rather than Parcelable.Creator, so that
         * writeToParcel and createFromParcel can reach serializer() through CREATOR.serializer().
         */
        public static final WithSubmissionsViewCreator CREATOR = new WithSubmissionsViewCreator();

        public final AppTarget appTarget;

        public final SubmissionsView view;

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        /**
         * Used only by deserialize, which passes the mask of elements it actually read; the plain
         * constructor below is the one for ordinary callers.
         */
        public WithSubmissionsView(int seenFields, AppTarget appTarget, SubmissionsView submissionsView) {
            // Bits 0 and 1 mark appTarget and view as read; both are required
            if (3 != (seenFields & 3)) {
                // Example: JSON holding only "view" gives seenFields 2, and 2 & 3 is 2, not 3, so
                // this call reports appTarget as missing against the descriptor. The throw null
                // that follows ends the branch so Java treats the final fields as never left
                // unassigned on this path.
                PluginExceptionsKt.throwMissingFieldException(seenFields, 3, WithSubmissionsViewSerializer.descriptor);
                throw null;
            }
            this.appTarget = appTarget;
            this.view = submissionsView;
        }

        /**
         * Rejects null for either argument, so every instance built here has both fields set.
         */
        public WithSubmissionsView(AppTarget appTarget, SubmissionsView view) {
            Intrinsics.checkNotNullParameter(appTarget, "appTarget");
            Intrinsics.checkNotNullParameter(view, "view");
            this.appTarget = appTarget;
            this.view = view;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WithSubmissionsView)) {
                return false;
            }
            WithSubmissionsView withSubmissionsView = (WithSubmissionsView) other;
            return Intrinsics.areEqual(this.appTarget, withSubmissionsView.appTarget) && Intrinsics.areEqual(this.view, withSubmissionsView.view);
        }

        public final int hashCode() {
            // Standard 31-based combination: appTarget's hash times 31 plus view's hash. For
            // example, hashes 2 and 5 give 67, and equal objects always agree because equals
            // compares the same two fields.
            return this.view.hashCode() + (this.appTarget.hashCode() * 31);
        }

        public final String toString() {
            return "WithSubmissionsView(appTarget=" + this.appTarget + ", view=" + this.view + ")";
        }

        // Parcelled as its JSON form
        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Dereferences the shared Json instance before use, so a null instance fails here
            // rather than inside the encode call.
            JsonCompanion.json.getClass();
            // Writes exactly one string and ignores the flags argument; createFromParcel must read
            // exactly one string back.
            parcel.writeString(JsonCompanion.json.encodeToString(CREATOR.serializer(), this));
        }

        /**
         * Maps the two properties to element indexes 0 (appTarget) and 1 (view). serialize,
         * deserialize and childSerializers all rely on that numbering.
         */
        public static final class WithSubmissionsViewSerializer implements GeneratedSerializer {

            public static final WithSubmissionsViewSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Array order must follow the descriptor's element indexes: the AppTarget
                // serializer at 0 and the SubmissionsView serializer at 1.
                return new KSerializer[]{AppTarget.Companion.serializer(), SubmissionsView.Companion.serializer()};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                // Builds the singleton and its descriptor once, at class load. The descriptor
                // declares 2 elements, and the false passed to addElement marks each one as not
                // optional. That matches the constructor demanding mask 3.
                WithSubmissionsViewSerializer withSubmissionsViewSerializer = new WithSubmissionsViewSerializer();
                INSTANCE = withSubmissionsViewSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.elvotia.air.base.navigation.SubmissionListingParams.WithSubmissionsView", withSubmissionsViewSerializer, 2);
                pluginGeneratedSerialDescriptor.addElement("appTarget", false);
                pluginGeneratedSerialDescriptor.addElement("view", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                // Reads element indexes in whatever order the input gives until DECODE_DONE. Each
                // known index decodes its value and sets one bit of seenFields: 1 for appTarget, 2
                // for view. Any other index throws UnknownFieldException. The check that both were
                // present is left to the constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                AppTarget appTarget = null;
                SubmissionsView submissionsView = null;
                boolean decoding = true;
                int seenFields = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier value is passed as previousValue. If "appTarget" repeats in
                        // the input, the later result replaces it, and the bit is simply set
                        // again.
                        appTarget = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AppTarget.Companion.serializer(), appTarget);
                        seenFields |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        submissionsView = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SubmissionsView.Companion.serializer(), submissionsView);
                        seenFields |= 2;
                    }
                }
                // Closes the structure before the object is built, so a missing-field exception
                // from the constructor comes only after the whole input was consumed.
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
                return new WithSubmissionsView(seenFields, appTarget, submissionsView);
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                // Writes appTarget then view, at indexes 0 and 1. Both are written every time,
                // which is what lets deserialize expect both back.
                WithSubmissionsView value = (WithSubmissionsView) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, AppTarget.Companion.serializer(), value.appTarget);
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SubmissionsView.Companion.serializer(), value.view);
                beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            }
        }

        /**
         * Acts as both the Parcelable creator and the holder of serializer(), which returns the
         * one shared serializer instance.
         */
        @NamedCompanion
        public static final class WithSubmissionsViewCreator implements Parcelable.Creator<WithSubmissionsView> {

            @Override
            public final WithSubmissionsView[] newArray(int i) {
                return new WithSubmissionsView[i];
            }

            public final KSerializer<WithSubmissionsView> serializer() {
                return WithSubmissionsViewSerializer.INSTANCE;
            }

            @Override
            public final WithSubmissionsView createFromParcel(Parcel parcel) {
                WithSubmissionsView withSubmissionsView;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single JSON string written by writeToParcel. A null string, or a
                // decode that yields null, ends in the IllegalArgumentException below. Malformed
                // JSON or a missing field fails earlier, inside decodeFromString.
                String readString = parcel.readString();
                if (readString != null) {
                    JsonCompanion.json.getClass();
                    withSubmissionsView = (WithSubmissionsView) JsonCompanion.json.decodeFromString(CREATOR.serializer(), readString);
                } else {
                    withSubmissionsView = null;
                }
                if (withSubmissionsView != null) {
                    return withSubmissionsView;
                }
                throw new IllegalArgumentException("Invalid parcelable data");
            }
        }
    }

    /**
     * Parcelled field by field: the AppTarget as a nested Parcelable, then the label string.
     */
    public static final class WithAppTarget extends SubmissionListingParams {

        public static final Parcelable.Creator<WithAppTarget> CREATOR = new WithAppTargetCreator();

        public final AppTarget appTarget;

        public final String label;

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public static final class WithAppTargetCreator implements Parcelable.Creator<WithAppTarget> {
            @Override // android.os.Parcelable.Creator
            public final WithAppTarget[] newArray(int i) {
                return new WithAppTarget[i];
            }

            @Override // android.os.Parcelable.Creator
            public final WithAppTarget createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the AppTarget and then the label, the same order writeToParcel uses.
                // WithAppTarget's class loader resolves the AppTarget class. A null read for
                // either value is rejected by the constructor's null checks.
                return new WithAppTarget((AppTarget) parcel.readParcelable(WithAppTarget.class.getClassLoader()), parcel.readString());
            }
        }

        public WithAppTarget(AppTarget appTarget, String label) {
            Intrinsics.checkNotNullParameter(appTarget, "appTarget");
            Intrinsics.checkNotNullParameter(label, "label");
            this.appTarget = appTarget;
            this.label = label;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WithAppTarget)) {
                return false;
            }
            WithAppTarget withAppTarget = (WithAppTarget) other;
            return Intrinsics.areEqual(this.appTarget, withAppTarget.appTarget) && Intrinsics.areEqual(this.label, withAppTarget.label);
        }

        public final int hashCode() {
            return this.label.hashCode() + (this.appTarget.hashCode() * 31);
        }

        public final String toString() {
            return "WithAppTarget(appTarget=" + this.appTarget + ", label=" + this.label + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Order here must stay in step with WithAppTargetCreator.createFromParcel: the
            // Parcelable first, then the string.
            parcel.writeParcelable(this.appTarget, i);
            parcel.writeString(this.label);
        }
    }

    /**
     * Pairs a required RelationConfig with an optional map of condition values. A null map and an
     * empty map stay distinct through a parcel.
     */
    public static final class WithRelation extends SubmissionListingParams {

        public static final Parcelable.Creator<WithRelation> CREATOR = new WithRelationCreator();
        /**
         * Keys are strings and values booleans. It may be null, and it is stored as given, without
         * a copy.
         */
        public final Map<String, Boolean> conditionValues;

        public final RelationConfig relationConfig;

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public static final class WithRelationCreator implements Parcelable.Creator<WithRelation> {
            @Override // android.os.Parcelable.Creator
            public final WithRelation[] newArray(int i) {
                return new WithRelation[i];
            }

            @Override // android.os.Parcelable.Creator
            public final WithRelation createFromParcel(Parcel parcel) {
                LinkedHashMap linkedHashMap;
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                RelationConfig relationConfig = (RelationConfig) parcel.readParcelable(WithRelation.class.getClassLoader());
                // The first int is a presence flag: 0 means the map was null. Otherwise a count
                // follows, then that many key and value pairs. For example, {"a": true, "b":
                // false} arrives as 1, 2, "a", 1, "b", 0. A LinkedHashMap keeps the pairs in
                // parcel order.
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int readInt = parcel.readInt();
                    linkedHashMap = new LinkedHashMap(readInt);
                    for (int i = 0; i != readInt; i++) {
                        // Any nonzero int reads as true. A key repeated in the parcel overwrites
                        // its earlier entry.
                        linkedHashMap.put(parcel.readString(), Boolean.valueOf(parcel.readInt() != 0));
                    }
                }
                return new WithRelation(relationConfig, linkedHashMap);
            }
        }

        public WithRelation(RelationConfig relationConfig, Map<String, Boolean> conditionValues) {
            Intrinsics.checkNotNullParameter(relationConfig, "relationConfig");
            this.relationConfig = relationConfig;
            this.conditionValues = conditionValues;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WithRelation)) {
                return false;
            }
            WithRelation withRelation = (WithRelation) other;
            return Intrinsics.areEqual(this.relationConfig, withRelation.relationConfig) && Intrinsics.areEqual(this.conditionValues, withRelation.conditionValues);
        }

        public final int hashCode() {
            int hashCode = this.relationConfig.hashCode() * 31;
            Map<String, Boolean> map = this.conditionValues;
            // A null map hashes as 0, so two instances with the same config and null maps hash and
            // compare equal.
            return hashCode + (map == null ? 0 : map.hashCode());
        }

        public final String toString() {
            return "WithRelation(relationConfig=" + this.relationConfig + ", conditionValues=" + this.conditionValues + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeParcelable(this.relationConfig, i);
            Map<String, Boolean> map = this.conditionValues;
            // Writes 0 and stops for a null map. For a non-null map it writes 1, the size, then
            // each key and its value as 1 or 0, in the map's own iteration order.
            if (map == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(map.size());
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeInt(entry.getValue().booleanValue() ? 1 : 0);
            }
        }
    }

    /**
     * Carries an optional DisplayOption and a flag. Either value can be absent or false without
     * the constructor rejecting it.
     */
    public static final class WithNotification extends SubmissionListingParams {

        public static final Parcelable.Creator<WithNotification> CREATOR = new WithNotificationCreator();
        public final DisplayOption displayOption;
        public final boolean isTaskFilter;

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public static final class WithNotificationCreator implements Parcelable.Creator<WithNotification> {
            @Override // android.os.Parcelable.Creator
            public final WithNotification[] newArray(int i) {
                return new WithNotification[i];
            }

            @Override // android.os.Parcelable.Creator
            public final WithNotification createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the presence flag and the enum name
                // are read before the boolean int, matching the write order. A flag of 0 skips the
                // name entirely. An unknown name makes DisplayOption.valueOf throw
                // IllegalArgumentException.
                return new WithNotification(parcel.readInt() == 0 ? null : DisplayOption.valueOf(parcel.readString()), parcel.readInt() != 0);
            }
        }

        public WithNotification(DisplayOption displayOption, boolean isTaskFilter) {
            this.displayOption = displayOption;
            this.isTaskFilter = isTaskFilter;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WithNotification)) {
                return false;
            }
            WithNotification withNotification = (WithNotification) other;
            // Enum constants are compared by identity. Two null options count as equal.
            return this.displayOption == withNotification.displayOption && this.isTaskFilter == withNotification.isTaskFilter;
        }

        public final int hashCode() {
            DisplayOption displayOption = this.displayOption;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
            // a null option with isTaskFilter true hashes to 0 * 31 + 1231 = 1231.
            return ((displayOption == null ? 0 : displayOption.hashCode()) * 31) + (this.isTaskFilter ? 1231 : 1237);
        }

        public final String toString() {
            return "WithNotification(displayOption=" + this.displayOption + ", isTaskFilter=" + this.isTaskFilter + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            DisplayOption displayOption = this.displayOption;
            // The enum is stored by name() behind a presence flag: 0 alone for null, or 1 followed
            // by the name.
            if (displayOption == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(displayOption.name());
            }
            parcel.writeInt(this.isTaskFilter ? 1 : 0);
        }
    }

    /**
     * Holds a required searchId and two optional identifiers, viewId and workFlowStateId. All
     * three go into the parcel as plain strings.
     */
    public static final class WithSearch extends SubmissionListingParams {

        public static final Parcelable.Creator<WithSearch> CREATOR = new WithSearchCreator();

        public final String searchId;
        public final String viewId;
        public final String workFlowStateId;

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public static final class WithSearchCreator implements Parcelable.Creator<WithSearch> {
            @Override // android.os.Parcelable.Creator
            public final WithSearch[] newArray(int i) {
                return new WithSearch[i];
            }

            @Override // android.os.Parcelable.Creator
            public final WithSearch createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The three strings are read in the order written: searchId, viewId,
                // workFlowStateId. Parcel.readString gives back null for a null that was written,
                // so the optional fields survive as null. A null searchId is rejected by the
                // constructor.
                return new WithSearch(parcel.readString(), parcel.readString(), parcel.readString());
            }
        }

        public WithSearch(String searchId, String viewId, String workFlowStateId) {
            Intrinsics.checkNotNullParameter(searchId, "searchId");
            this.searchId = searchId;
            this.viewId = viewId;
            this.workFlowStateId = workFlowStateId;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WithSearch)) {
                return false;
            }
            WithSearch withSearch = (WithSearch) other;
            return Intrinsics.areEqual(this.searchId, withSearch.searchId) && Intrinsics.areEqual(this.viewId, withSearch.viewId) && Intrinsics.areEqual(this.workFlowStateId, withSearch.workFlowStateId);
        }

        public final int hashCode() {
            int hashCode = this.searchId.hashCode() * 31;
            String str = this.viewId;
            // Folds the three fields in order, multiplying by 31 at each step, with a null
            // optional field contributing 0. For example, hashes 1, null and 2 give (1 * 31 + 0) *
            // 31 + 2 = 963.
            return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.workFlowStateId != null ? this.workFlowStateId.hashCode() : 0);
        }

        public final String toString() {
            return StringBuilderUtils.appendAndBuild(new StringBuilder("WithSearch(searchId=").append(this.searchId).append(", viewId=").append(this.viewId)
                    .append(", workFlowStateId="), this.workFlowStateId, ")");
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Writes the three strings in the same order WithSearchCreator reads them.
            // Parcel.writeString accepts null for the two optional fields.
            parcel.writeString(this.searchId);
            parcel.writeString(this.viewId);
            parcel.writeString(this.workFlowStateId);
        }
    }
}
