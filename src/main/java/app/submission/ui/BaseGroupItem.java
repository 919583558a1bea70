/*
 * Abstract parent of the group items; it only passes the context upward.
 */
package app.submission.ui;

import android.content.Context;

public abstract class BaseGroupItem extends ExpandableGroupItem {
    public BaseGroupItem(Context context) {
        super(context);
    }
}
