/*
 * Drives the profile screen's ViewPager2 and TabLayout for a posts tab and a comments tab, and
 * keeps the view binding and the current TabLayoutMediator between calls. Call setBinding first,
 * then setupPager to install the adapter, then attachTabs, because attaching a mediator to a pager
 * with no adapter throws. removeTab and selectTab act after that, and release drops the mediator,
 * adapter and binding. Both the pager fragments and the tab labels are built from tabTitles, so
 * removing a title changes both.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.adapter.PagerFragment
import com.valvorix.common.common_ui.presentation.adapter.PagerFragmentAdapter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.databinding.FragmentProfileMainBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment

class ProfileTabsController(
    private val resourceManager: ResourceManager,
) {
    /**
     * The list starts as posts then comments, and this order fixes the page order and fragment ids
     * in createFragments.
     */
    private var tabTitles: List<String> = listOf(
        resourceManager.getString(R.string.posts),
        resourceManager.getString(R.string.comments)
    )
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var binding: FragmentProfileMainBinding? = null

    fun release() {
        // The mediator is detached before the adapter is cleared so it stops following the pager.
        // Once binding is null, every other method does nothing.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding?.viewPager?.adapter = null
        binding = null
    }

    fun removeTab(position: Int) {
        val title = getTitleByPosition(position)
        // With no binding this whole block is skipped, so tabTitles stays unchanged as well.
        binding?.apply {
            (viewPager.adapter as? PagerFragmentAdapter)?.removeTab(title)
            // Drops every entry equal to the title, so removeTab(1) turns [posts, comments] into
            // [posts]. The label lambda below reads this shortened list by position.
            tabTitles = tabTitles.filter { it != title }
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }
            tabLayoutMediator?.attach()
        }
    }

    fun attachTabs() {
        binding?.apply {
            tabLayoutMediator =
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = tabTitles[position]
                }
            tabLayoutMediator?.attach()
        }
    }

    fun selectTab(index: Int) {
        binding?.viewPager?.currentItem = index
    }

    fun setBinding(binding: FragmentProfileMainBinding) {
        this.binding = binding
    }

    /**
     * Any position other than 0 maps to the comments title, so removeTab(5) removes comments just
     * like removeTab(1).
     */
    private fun getTitleByPosition(position: Int): String = when (position) {
        0 -> {
            resourceManager.getString(R.string.posts)
        }

        else -> {
            resourceManager.getString(R.string.comments)
        }
    }

    fun setupPager(
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        userId: String,
        onPageSelect: (position: Int) -> Unit,
    ) {
        binding?.apply {
            viewPager.adapter = PagerFragmentAdapter(childFragmentManager, lifecycle)
                .apply { addFragments(createFragments(userId)) }
            // Keeps every tab's page alive off screen, for example a limit of 2 while both tabs
            // exist.
            viewPager.offscreenPageLimit = tabTitles.size
            viewPager.registerOnPageChangeCallback(PageSelectCallback(onPageSelect))
        }
    }

    private fun createFragments(userId: String): List<PagerFragment> = tabTitles.mapIndexed { index, tag ->
        PagerFragment(
            id = index.toLong(),
            title = tag,
            fragment = when (tag) {
                // The fragment is chosen by title, not by index, and any title other than posts
                // yields the comments fragment.
                resourceManager.getString(R.string.posts) -> {
                    ProfilePostsFragment.newInstance(userId = userId)
                }

                else -> {
                    ProfileCommentsFragment.newInstance(userId = userId)
                }
            }
        )
    }

    private class PageSelectCallback(
        private val onPageSelect: (position: Int) -> Unit,
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onPageSelect(position)
        }
    }
}
