/*
 * Result message with a status, a header and details. It has no constructor of its own, so every
 * field starts at zero, false or null. p dispatches on n - 1, and n = 5 returns a ResultBuilder
 * over the default instance.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class ResultProto extends m6_2
    implements Q6_2 {
  private static final ResultProto DEFAULT_INSTANCE;
  private int bitField0;
  private int status_;
  private j2_2 header_;
  private ResultDetailsProto details_;

  @Override
  public final Object p(
      int n, m6_2 n2) {
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return ResultProto.DEFAULT_INSTANCE;
      case 4:
        return new ResultBuilder(ResultProto.DEFAULT_INSTANCE);
      case 3:
        return new ResultProto();
      case 2: {
        // ModeVerifier.INSTANCE sits third, limiting that entry to 0 or 1.
        final Object[] array = {"", "", ModeVerifier.INSTANCE, "", ""};
        return new Y6_2(ResultProto.DEFAULT_INSTANCE, "", array);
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
    // Creates the default and registers it with m6_2.l in the same step.
    m6_2.l(ResultProto.class, DEFAULT_INSTANCE=new ResultProto());
  }
}
