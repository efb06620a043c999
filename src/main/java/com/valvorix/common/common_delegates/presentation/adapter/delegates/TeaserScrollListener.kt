/*
 * Turns a first/last visible index callback into a Boolean that is true only when first exceeds
 * last.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

internal class TeaserScrollListener(
    private val scrollTeaserMatchesListener: (isHideUI: Boolean) -> Unit,
) : (Int, Int) -> Unit {

    override fun invoke(firstVisibleIndex: Int, lastVisibleIndex: Int) {
        scrollTeaserMatchesListener(firstVisibleIndex > lastVisibleIndex)
    }
}
