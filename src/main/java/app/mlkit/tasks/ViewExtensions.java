package app.mlkit.tasks;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * View helpers of the list item rows (written: the rows call it and it exists under no name in the tree).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** A list item that holds a URL shows its name as a link: underlined (the row sets its colour). */
    public static void setLinkStyle(TextView view, boolean link) {
        if (link) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
