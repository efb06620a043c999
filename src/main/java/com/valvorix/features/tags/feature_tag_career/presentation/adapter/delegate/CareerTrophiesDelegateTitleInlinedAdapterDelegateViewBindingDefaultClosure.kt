/*
 * Decides whether the title delegate handles an adapter item, claiming only TrophiesTitleUIModel
 * instances.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

class CareerTrophiesDelegateTitleInlinedAdapterDelegateViewBindingDefaultClosure :
    (Any?, List<Any?>, Int) -> Boolean {
    /**
     * The list and position are ignored, and a null item gives false.
     */
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
        item is TrophiesTitleUIModel
}
