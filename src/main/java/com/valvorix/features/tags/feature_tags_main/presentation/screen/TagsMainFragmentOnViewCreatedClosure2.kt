package com.valvorix.features.tags.feature_tags_main.presentation.screen

/**
 * Forwards each collected screen state to the fragment's render.
 */
internal class TagsMainFragmentOnViewCreatedClosure2(
    private val receiver: TagsMainFragment
) : suspend (TagsMainScreenState) -> Unit {

    override suspend fun invoke(state: TagsMainScreenState) {
        receiver.render(state)
    }
}
