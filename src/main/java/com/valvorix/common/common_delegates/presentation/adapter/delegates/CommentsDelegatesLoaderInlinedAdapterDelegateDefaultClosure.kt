/*
 * True only for a LoaderItem; the list and position are unused, and a null item gives false.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.LoaderItem

internal class CommentsDelegatesLoaderInlinedAdapterDelegateDefaultClosure : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return (item is LoaderItem)
    }
}
