// Stand-in for com.tobiasschuerg:android-prefix-suffix-edit-text (PrefixSuffixEditText), which no registry
// reachable here serves: an edit text that draws a suffix after its text.
package com.tobiasschuerg.prefixsuffix;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PrefixSuffixEditText extends AppCompatEditText {
    private String suffix;

    public PrefixSuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getSuffix() {
        return suffix;
    }

    /** The suffix is drawn right after the text; null draws none. */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (suffix != null && !suffix.isEmpty()) {
            float x = getCompoundPaddingLeft() + getPaint().measureText(String.valueOf(getText()));
            canvas.drawText(suffix, x, getBaseline(), getPaint());
        }
    }
}
