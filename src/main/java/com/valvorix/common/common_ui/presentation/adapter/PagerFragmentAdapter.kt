/*
 * Backs a ViewPager2 with a mutable list of PagerFragment entries and hands out each entry's
 * prebuilt fragment instead of constructing a new one. Stable ids from getItemId, checked through
 * containsItem, let FragmentStateAdapter keep each fragment's saved state tied to the right page
 * after pages are removed.
 */
package com.valvorix.common.common_ui.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    childFragmentManager,
    lifecycle
) {

    private val fragments = mutableListOf<PagerFragment>()

    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position].fragment
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].id
    }

    /**
     * Only the first entry with a matching title is removed, and an unknown title does nothing.
     */
    fun removeTab(tabTitle: String) {
        fragments.find { tabTitle == it.title }?.let {
            val index = fragments.indexOf(it)
            fragments.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun addFragments(pagerFragments: List<PagerFragment>) {
        fragments.addAll(pagerFragments)
    }
}
