/*
 * Parcelable base type for field descriptors that travel in a Parcel.
 */
package app.editor.fields;

import android.os.Parcelable;

public abstract class FieldDesc implements Parcelable {
}
