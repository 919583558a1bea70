/*
 * Options message with header, settings, details and extra sub-messages plus a value_ slot shared
 * by several boolean choices. Static setters store a sub-message and raise its presence bit in
 * bitField0. Getters read value_ only when valueCase_ matches their case. Unlike its siblings, p
 * reports an initialization byte kept in memoizedIsInitialized, which the default branch
 * overwrites.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class OptionsProto extends m6_2
    implements Q6_2 {
  private static final OptionsProto DEFAULT_INSTANCE;
  private int bitField0;
  /**
   * Holds whichever choice valueCase_ names; getVisible reads it at case 5 and getEnabled at case
   * 6.
   */
  private Object value_;
  private HeaderProto header_;
  private boolean flag_;
  private SettingsProto settings_;
  private DetailsProto details_;
  private ExtraProto extra_;
  private int retryCount_;
  private int valueCase_;
  private byte memoizedIsInitialized;

  public OptionsProto() {
    valueCase_ = 0;
    // 2 is the state before any write; case 0 of p returns it as is until the default branch runs.
    memoizedIsInitialized = 2;
  }

  @Override
public final Object p(
      final int n, final m6_2 n2) {
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return OptionsProto.DEFAULT_INSTANCE;
      case 4:
        return new OptionsBuilder(OptionsProto.DEFAULT_INSTANCE);
      case 3:
        return new OptionsProto();
      case 2: {
        final Object[] array = {"", "", "", "", "", "", "", "", ""};
        return new Y6_2(OptionsProto.DEFAULT_INSTANCE, "", array);
      }
      case 0: {
        // Returns the stored byte, so the result is 2, 1 or 0 depending on what the default branch
        // last wrote.
        return memoizedIsInitialized;
      }
      default: {
        // For example, n = 2 lands here: a null n2 stores 0, any other n2 stores 1, and null is
        // returned.
        this.memoizedIsInitialized = (byte) ((n2 == null) ? 0 : 1);
        return null;
      }
    }
  }

  static {
    m6_2.l(OptionsProto.class, DEFAULT_INSTANCE=new OptionsProto());
  }

  public static OptionsBuilder newBuilder() {
    // If q returns anything other than an OptionsBuilder, the cast throws ClassCastException.
    return (OptionsBuilder) DEFAULT_INSTANCE.q();
  }

  public static void setDetails(final OptionsProto instance, final DetailsProto details) {
    instance.details_ = details;
    // Bit 0x8 marks details as present; the instance is changed in place.
    instance.bitField0 |= 0x8;
  }

  public static void setHeader(final OptionsProto instance, final HeaderProto header) {
    instance.header_ = header;
    // Bit 0x1 marks header as present.
    instance.bitField0 |= 0x1;
  }

  public final boolean hasFlag() {
    // No method shown sets bit 0x20, so this is false unless some other code sets it.
    return (this.bitField0 & 0x20) != 0;
  }

  public final int getRetryCount() {
    return retryCount_;
  }

  public final boolean getEnabled() {
    // When another case is active, the result is false whatever value_ holds.
    if (valueCase_ == 6) {
      return (Boolean) value_;
    }
    return false;
  }

  public final boolean getVisible() {
    if (valueCase_ == 5) {
      return (Boolean) value_;
    }
    return false;
  }
}
