/*
 * Claims only PostTitleModel items; the item list and the position are both ignored.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel

private val TitleMatchesItem: (Any?, List<Any>, Int) -> Boolean = { item, _, _ ->
    item is PostTitleModel
}
