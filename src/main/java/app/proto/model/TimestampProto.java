/*
 * Message holding a long timestamp and a list of entries. p dispatches on n - 1: n = 6 returns the
 * default, n = 5 a TimeSpanBuilder over it, n = 4 a fresh instance, n = 3 a Y6_2 description and n
 * = 1 the byte 1.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class TimestampProto extends m6_2 implements Q6_2 {
  private static final TimestampProto DEFAULT_INSTANCE;
  private int bitField0;
  private long timestamp_;
  private t6_2 entries_;

  public TimestampProto() {
    // entries_ begins as the shared X6_2.p value, not a list owned by this instance.
    entries_ = X6_2.p;
  }

  @Override
public final Object p(
      final int n, final m6_2 n2) {
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return TimestampProto.DEFAULT_INSTANCE;
      case 4:
        return new TimeSpanBuilder(TimestampProto.DEFAULT_INSTANCE);
      case 3:
        return new TimestampProto();
      case 2: {
        // Three string entries, no class reference, go to Y6_2.
        final Object[] array = {"", "", ""};
        return new Y6_2(TimestampProto.DEFAULT_INSTANCE, "", array);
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
    m6_2.l(TimestampProto.class, DEFAULT_INSTANCE=new TimestampProto());
  }
}
