/*
 * Accepts exactly the integers 0 through 4 inclusive; every other value is rejected.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p6_2;

public final class StateVerifier implements p6_2 {
  public static final StateVerifier INSTANCE = new StateVerifier();

  @Override
public final boolean a(int n) {
    return (n == 0)
    || (n == 1)
    || (n == 2)
    || (n == 3)
    || (n == 4);
}
}
