/*
 * Accepts exactly the integers 0, 1 and 2; every other value is rejected.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p6_2;

public final class LevelVerifier implements p6_2 {
  public static final LevelVerifier INSTANCE = new LevelVerifier();

  @Override
public final boolean a(int n) {
    return (n == 0) || (n == 1) || (n == 2);
}
}
