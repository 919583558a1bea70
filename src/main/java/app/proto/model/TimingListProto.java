/*
 * Message holding a list of TimingProto entries. p dispatches on n - 1: n = 6 gives the default, n
 * = 5 a ResultBuilder wrapping it, n = 4 a fresh instance, n = 3 a Y6_2 description and n = 1 the
 * byte 1.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class TimingListProto extends m6_2 implements Q6_2 {
private static final TimingListProto DEFAULT_INSTANCE;
  private t6_2 timings_;

  public TimingListProto() {
    // Starts from the shared X6_2.p value, like the other list fields here.
    timings_ = X6_2.p;
  }

  @Override
public final Object p(
      final int n, final m6_2 n2) {
    final int n3 = n - 1;
    switch (n3) {
      case 5:
        return TimingListProto.DEFAULT_INSTANCE;
      case 4:
        return new ResultBuilder(TimingListProto.DEFAULT_INSTANCE);
      case 3:
        return new TimingListProto();
      case 2: {
        // TimingProto.class names the element type of the list for Y6_2.
        final Object[] array = {"", TimingProto.class};
        return new Y6_2(TimingListProto.DEFAULT_INSTANCE, "", array);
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
    m6_2.l(TimingListProto.class, DEFAULT_INSTANCE=new TimingListProto());
  }
}
