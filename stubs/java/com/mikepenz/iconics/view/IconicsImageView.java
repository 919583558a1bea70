// Stand-in for mikepenz Android-Iconics (com.mikepenz:iconics-views, not served by the registries here): the
// view as a plain AppCompatImageView; icon fonts are not drawn.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconicsImageView extends AppCompatImageView {
    public IconicsImageView(Context context) {
        super(context);
    }

    public IconicsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconicsImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
