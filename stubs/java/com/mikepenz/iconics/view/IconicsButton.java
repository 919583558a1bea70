// Stand-in for mikepenz Android-Iconics (com.mikepenz:iconics-views, not served by the registries here): the
// view as a plain AppCompatButton; icon fonts are not drawn.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class IconicsButton extends AppCompatButton {
    public IconicsButton(Context context) {
        super(context);
    }

    public IconicsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconicsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
