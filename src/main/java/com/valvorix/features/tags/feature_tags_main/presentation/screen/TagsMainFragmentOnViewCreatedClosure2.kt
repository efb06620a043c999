/*
 * A suspend state consumer that hands each TagsMainState it receives to the fragment's
 * dispatchState.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

internal class TagsMainFragmentOnViewCreatedClosure2(
    private val receiver: TagsMainFragment
) : suspend (TagsMainState) -> Unit {

    override suspend fun invoke(state: TagsMainState) {
        receiver.dispatchState(state)
    }
}
