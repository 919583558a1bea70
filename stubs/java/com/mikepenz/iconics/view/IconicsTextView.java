// Stand-in for mikepenz Android-Iconics (com.mikepenz:iconics-views, not served by the registries here): the
// view as a plain AppCompatTextView; icon fonts are not drawn.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconicsTextView extends AppCompatTextView {
    public IconicsTextView(Context context) {
        super(context);
    }

    public IconicsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconicsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
