/*
 * Message with a start and end time held as longs. It has no constructor, so both start at zero. p
 * dispatches on n - 1, and n = 5 returns a RecordBuilder over the default instance.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class TimingProto extends m6_2 implements Q6_2 {
  private static final TimingProto DEFAULT_INSTANCE;
  private int bitField0;
  private long startTime_;
  private long endTime_;

  @Override
public final Object p(int n, m6_2 n2) {
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return TimingProto.DEFAULT_INSTANCE;
      case 4:
        return new RecordBuilder(TimingProto.DEFAULT_INSTANCE);
      case 3:
        return new TimingProto();
      case 2: {
        // Three string entries go with the default instance to Y6_2.
        final Object[] array = {"", "", ""};
        return new Y6_2(TimingProto.DEFAULT_INSTANCE, "", array);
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
    m6_2.l(TimingProto.class, DEFAULT_INSTANCE=new TimingProto());
  }
}
