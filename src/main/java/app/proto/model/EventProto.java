/*
 * Single event message with a name and a payload whose meaning depends on payloadCase_. p
 * dispatches on n - 1 like its sibling messages, and case 4 wraps the default in an EventBuilder.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class EventProto extends m6_2 implements Q6_2 {
private static final EventProto DEFAULT_INSTANCE;
  private int bitField0;
  /**
   * payloadCase_ says which kind of value payload_ holds; 0 means none is set.
   */
  private int payloadCase_;
  private Object payload_;
  private String name_;

  public EventProto() {
    payloadCase_ = 0;
    name_ = "";
  }

  @Override
public final Object p(int n, m6_2 n2) {
    final int b0 = n - 1;
    switch (b0) {
      case 5:
        return EventProto.DEFAULT_INSTANCE;
      case 4:
        return new EventBuilder(EventProto.DEFAULT_INSTANCE);
      case 3:
        return new EventProto();
      case 2: {
        // TimingListProto.class is the only class reference passed, naming the nested message
        // type.
        final Object[] array = {"", "", "", "", TimingListProto.class};
        return new Y6_2(EventProto.DEFAULT_INSTANCE, "", array);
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
    m6_2.l(EventProto.class, DEFAULT_INSTANCE=new EventProto());
  }
}
