/*
 * Returns false for every item, list and position, so nothing matches.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

private val SubscribeMatchesItem: (Any?, List<Any>, Int) -> Boolean = { _, _, _ ->
    false
}
