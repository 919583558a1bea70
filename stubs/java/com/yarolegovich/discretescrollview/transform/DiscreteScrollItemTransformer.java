// Stand-in for com.yarolegovich:discrete-scrollview (not served by any registry here): changes an item
// of a DiscreteScrollView by its position from the centre, in [-1, 1].
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
