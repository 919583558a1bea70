/*
 * Wraps a UUID string as a value that can be compared, hashed, written to an Android Parcel and
 * serialized as an inline string. Equality, hash code, ordering and toString all come from the
 * wrapped string. checkFormat runs on the deserializer and parcel paths, so input read there must
 * be 36 characters long; the public constructor stores the string as given. Serializers are
 * reached through Companion.serializer(), and CREATOR is the factory Android looks up to rebuild
 * instances from a parcel.
 */
package app.concurrent;

import android.os.Parcel;
import android.os.Parcelable;

import Xc.KSerializer;
import Zc.SerialDescriptor;
import ad.Decoder;
import ad.Encoder;
import typemap.GeneratedSerializer;
import typemap.InlineClassDescriptor;
import typemap.PluginHelperInterfacesKt;
import typemap.StringSerializer;
import ob.Intrinsics;

@Xc.Serializable
public final class Uuid implements Comparable, Parcelable {

    public static final class UuidCompanion {

        public final KSerializer<Uuid> serializer() {
            return UuidSerializer.INSTANCE;
        }

    }

    public static final class UuidSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block with one required element named "string".
         */
        public static final InlineClassDescriptor descriptor;
        public static final UuidSerializer INSTANCE = new UuidSerializer();

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Uuid value = (Uuid) obj;

            // When encodeInline returns null, nothing is written for this value.
            Encoder encoded = encoder.encodeInline(descriptor);
            if (encoded != null) {
                encoded.encodeString(value.value);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // A decoded string of any length other than 36, for example 32 hex digits without
            // hyphens, makes checkFormat throw IllegalArgumentException instead of producing a
            // Uuid.
            String string = decoder.decodeInline(descriptor).decodeString();
            Uuid.checkFormat(string);
            return new Uuid(string);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is already set here because its initializer comes before this block in
            // source order.
            InlineClassDescriptor m = new InlineClassDescriptor("com.elvotia.air.core.common.UUID", INSTANCE);
            m.addElement("string", false);
            descriptor = m;
        }
    }

    public static final class UuidCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel source) {
            Intrinsics.f(source, "parcel");
            // A null string from the parcel makes checkFormat fail with a NullPointerException on
            // length().
            String string = source.readString();
            Uuid.checkFormat(string);
            return new Uuid(string);
        }

        @Override
        public Object[] newArray(int size) {
            return new Uuid[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.f(dest, "dest");
        // Only the string is written, and createFromParcel reads it back.
        dest.writeString(this.value);
    }

    public final String value;

    // A UUID string is always 36 characters long.
    public static void checkFormat(String str) {
        // Only the length is tested, so any 36 characters pass.
        if (str.length() != 36) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean isInstance = obj instanceof Uuid;
        if (!isInstance) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return Intrinsics.areEqual(this.value, uuid.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }

    public Uuid(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object oth) {
        // The cast is unchecked, so comparing with a non-Uuid throws ClassCastException; ordering
        // is lexicographic on the string.
        String other = ((Uuid) oth).value;
        Intrinsics.f(other, "other");
        return this.value.compareTo(other);
    }

    public static final UuidCompanion Companion = new UuidCompanion();

    public static final Parcelable.Creator<Uuid> CREATOR = new UuidCreator();

}
