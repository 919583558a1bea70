/*
 * Thin subclass of i6_2 that forwards an int and a message to its constructor.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class ProtoWrapper extends i6_2 {
  public ProtoWrapper(int i, m6_2 message) {
    super(i, message);
  }
}
