/*
 * Message with a label string and a visibility flag. p dispatches on n - 1, where n = 5 gives an
 * ElementBuilder over the default instance and n = 1 gives the byte 1.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class LabelProto extends m6_2 implements Q6_2 {
  private static final LabelProto DEFAULT_INSTANCE;
  private int bitField0;
  private String label_;
  private boolean visible_;

  public LabelProto() {
    // The label starts empty rather than null; visible_ starts false.
    label_ = "";
  }

  @Override
public final Object p(int n, m6_2 n2) {
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return LabelProto.DEFAULT_INSTANCE;
      case 4:
        return new ElementBuilder(LabelProto.DEFAULT_INSTANCE);
      case 3:
        return new LabelProto();
      case 2: {
        // Three entries, all strings, are passed with the default instance to Y6_2.
        final Object[] array = {"", "", ""};
        return new Y6_2(LabelProto.DEFAULT_INSTANCE, "", array);
      }
      case 0: {
        return (byte) 1;
      }
      default: {
        return null;
      }
    }
  }

  static {
    m6_2.l(LabelProto.class, DEFAULT_INSTANCE=new LabelProto());
  }
}
