/*
 * Tells loader rows apart by type alone: true exactly when the item is a LoaderItem, whatever the
 * surrounding items or its position.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.LoaderItem

class LoaderItemPredicate : Function3<Any, List<Any>, Int, Boolean> {

    fun isLoaderItem(item: Any, items: List<Any>, position: Int): Boolean
        = item is LoaderItem

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean
        = isLoaderItem(item, items, position)
}
