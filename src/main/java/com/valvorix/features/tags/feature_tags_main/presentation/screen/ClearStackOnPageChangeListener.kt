/*
 * A one-shot page-change callback: the first page selection empties the fragment's tabStack and
 * then asks the fragment to schedule removal of this callback.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.viewpager2.widget.ViewPager2

class ClearStackOnPageChangeListener internal constructor(
    private val mainTagsFragment: TagsMainFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        mainTagsFragment.tabStack.clear()
        mainTagsFragment.scheduleUnregisterOnPageChangeCallback(this)
    }
}
