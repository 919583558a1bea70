/*
 * Configuration message whose behaviour all runs through p, which picks its result from n - 1. It
 * can return the shared default instance, a ConfigBuilder seeded with it, a fresh instance, a Y6_2
 * built from the default and an object array, or the byte 1. The static block creates and
 * registers the default.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class ConfigurationProto extends m6_2
    implements Q6_2 {
  private static final ConfigurationProto DEFAULT_INSTANCE;
  private int bitField0;
  private float weight_;
  private int retryCount_;
  private float threshold_;
  private int maxItems_;
  private float ratio_;
  private int mode_;
  private boolean enabled_;
  private float confidence_;
  private boolean verbose_;

  public ConfigurationProto() {
    // These starting values apply to every instance, the default included. Only weight_ and
    // bitField0 start at zero.
    retryCount_ = -1;
    threshold_ = 0.3f;
    maxItems_ = 5;
    ratio_ = 0.5f;
    mode_ = 1;
    enabled_ = true;
    confidence_ = 0.85f;
    verbose_ = true;
  }

  @Override
public final Object p(
      int n, m6_2 n2) {
    // n is shifted down by one, so n = 6 reaches case 5 and n = 1 reaches case 0. An n with no
    // case, such as 2, returns null.
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return ConfigurationProto.DEFAULT_INSTANCE;
      case 4:
        return new ConfigBuilder(ConfigurationProto.DEFAULT_INSTANCE);
      case 3:
        return new ConfigurationProto();
      case 2: {
        // Eleven entries, the seventh being LevelVerifier.INSTANCE, which accepts only 0, 1 or 2.
        final Object[] array = {"", "", "", "", "", "", LevelVerifier.INSTANCE, "", "", "", ""};
        return new Y6_2(ConfigurationProto.DEFAULT_INSTANCE, "", array);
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
    // The assignment sits inside the argument, so the field and the registered object are the same
    // instance.
    m6_2.l(ConfigurationProto.class, DEFAULT_INSTANCE=new ConfigurationProto());
  }
}
