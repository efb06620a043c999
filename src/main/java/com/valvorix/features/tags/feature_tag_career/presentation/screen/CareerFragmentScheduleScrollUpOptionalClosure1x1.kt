package com.valvorix.features.tags.feature_tag_career.presentation.screen

import com.valvorix.common.common_ui.databinding.FragmentSwipeRefreshWithRecyclerBinding
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly, then nudges the list by 150dp so the user notices there is more content.
internal class CareerFragmentScheduleScrollUpOptionalClosure1x1(
    private val binding: FragmentSwipeRefreshWithRecyclerBinding,
    private val fragment: CareerFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        // requireContext throws if the fragment has been detached during the 200 ms delay, so this
        // must run only while the fragment is attached.
        val context = fragment.requireContext()
        // Converts 150dp to pixels for the current screen density before scrolling.
        binding.recyclerView.smoothScrollBy(0, context.dpToPx(150))
    }
}
