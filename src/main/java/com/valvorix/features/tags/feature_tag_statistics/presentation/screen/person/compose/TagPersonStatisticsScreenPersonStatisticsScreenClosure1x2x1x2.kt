/*
 * Maps an index to the KClass of the entry at that position in renderItems.data, so entries of the
 * same runtime class give equal results.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.compose

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonRenderItems

internal class TagPersonStatisticsScreenPersonStatisticsScreenClosure1x2x1x2(private val renderItems: PersonRenderItems) : (Int) -> Any {
    override fun invoke(index: Int): Any = renderItems.data[index]::class
}
