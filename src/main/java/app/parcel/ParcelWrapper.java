/*
 * Reads and writes keyed fields on an Android Parcel, each framed as a length int, a key int, then
 * the field's data. writeKey patches the length of the previous field and opens the next one with
 * a placeholder length. seekToKey walks these frames between position and end to find a key before
 * reading. createChild makes a nested wrapper over the same Parcel that shares the method and
 * class caches and adds two spaces of indent.
 */
package app.parcel;

import app.runner.IconUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelWrapper extends ParcelWrapperBase {
    /**
     * Maps each written key to the Parcel offset of its frame, where patchLength later writes the
     * length.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentKey = -1;
    /**
     * Key of the frame that seekToKey read last; -1 before any frame is read.
     */
    public int peekedKey = -1;
    public final String indent;
    public final Parcel parcel;
    public final int start;
    public final int end;
    public int position;

    public ParcelWrapper(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new b0.a_2<String, Method>(),
                new b0.a_2<String, Method>(), new b0.a_2<String, Class>());
    }

    public ParcelWrapper(Parcel parcel, int start, int end, String indent, b0.a_2<String, Method> readCache,
            b0.a_2<String, Method> writeCache, b0.a_2<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    @Override
    public ParcelWrapper createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // Before any seek the child spans to this wrapper's end; after one it stops where the next
        // frame starts, e.g. position 116 bounds a child opened inside the frame at 100.
        if (i == this.start) {
            i = this.end;
        }
        return new ParcelWrapper(parcel, dataPosition, i, IconUtils.concat(new StringBuilder(), this.indent, "  "),
                readCache, writeCache, this.classCache);
    }

    @Override
    public boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int readInt = parcel.readInt();
        // A negative length marks a null array, matching the -1 that writeByteArray writes.
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel.readByteArray(bArr);
        return bArr;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        ClassLoader classLoader = ParcelWrapper.class.getClassLoader();
        return this.parcel.readParcelable(classLoader);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public boolean seekToKey(int i) {
        while (this.position < this.end) {
            int i2 = this.peekedKey;
            if (i2 == i) {
                return true;
            }
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int i12 = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i12);
            int readInt = parcel.readInt();
            // The frame length counts its own two ints, so adding it reaches the next frame: a
            // frame at 100 holding 8 data bytes has length 16, and the next one starts at 116. The
            // Parcel stays just after the key, at this field's data.
            this.peekedKey = parcel.readInt();
            this.position += readInt;
        }
        return this.peekedKey == i;
    }

    @Override
    public void writeBoolean(boolean z) {
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bArr) {
        Parcel parcel = this.parcel;
        if (bArr != null) {
            parcel.writeInt(bArr.length);
            parcel.writeByteArray(bArr);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public void writeKey(int i) {
        patchLength();
        this.currentKey = i;
        // Records where the frame starts so that patchLength can return there.
        this.offsets.put(i, this.parcel.dataPosition());
        // Placeholder length, replaced by patchLength when the next key is written.
        writeInt(0);
        writeInt(i);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String str) {
        this.parcel.writeString(str);
    }

    // Writes the length of the current field into the placeholder written by writeKey.
    public final void patchLength() {
        int i = this.currentKey;
        // With no key written yet there is no open frame, so the first writeKey patches nothing.
        if (i >= 0) {
            int i2 = this.offsets.get(i);
            Parcel parcel = this.parcel;
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            // The length runs from the frame start to the current end, e.g. 116 - 100 = 16;
            // writing then resumes where it was.
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
    }
}
