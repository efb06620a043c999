/*
 * A suspend consumer that forwards each TagsMainSideEffect to the fragment's
 * handleNavigationEvent, so effects reach the fragment.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

internal class TagsMainFragmentOnViewCreatedClosure3(
    private val receiver: TagsMainFragment
) : suspend (TagsMainSideEffect) -> Unit {

    override suspend fun invoke(effect: TagsMainSideEffect) {
        receiver.handleNavigationEvent(effect)
    }
}
