/*
 * Refreshes the activity's toolbar title once a pager scroll settles, that is when its state
 * reaches SCROLL_IDLE.
 */
package com.elvotia.air.editor.fields.data.image

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback(private val activity: ImagePreviewActivity) : ViewPager2.OnPageChangeCallback()
{

    override fun onPageScrollStateChanged(state: Int)
    {
        if (state == ImagePreviewActivity.SCROLL_IDLE)
        {
            activity.updateTitle()
        }
    }
}
