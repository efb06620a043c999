/*
 * Matches any item that is a PostFeed and ignores the list and position; a null item never
 * matches.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.posts.PostFeed

class CommonPostsDelegatesPostWithVoteInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is PostFeed
}
