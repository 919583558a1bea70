/*
 * Function object whose invoke does one of two actions, chosen by an int code fixed at
 * construction and acting on the given activity.
 */
package app.editor.textrecognition;

import kotlin.Unit;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class TextRecognitionAction implements Function0 {
  public final int action;
  public final TextRecognitionActivity activity;

  public TextRecognitionAction(TextRecognitionActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Code 0 closes the activity and returns Unit; any other code looks up the bottom bar button
    // and returns it.
    switch (this.action) {
      case 0:
        this.activity.finish();
        return Unit.INSTANCE;
      default:
        return (MaterialButton) this.activity.findViewById(R.id.activity_text_recognition_bottom_bar_button);
    }
  }
}
