/*
 * Accepts exactly the integers 0 and 1; every other value is rejected.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p6_2;

public final class ModeVerifier implements p6_2 {
  public static final ModeVerifier INSTANCE = new ModeVerifier();

  @Override
  public final boolean a(int n) {
    return (n == 0) || (n == 1);
  }
}
