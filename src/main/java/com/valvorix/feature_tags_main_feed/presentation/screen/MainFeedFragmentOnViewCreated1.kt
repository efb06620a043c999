package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState

/**
 * Declared suspend, so render(state) runs in the caller's coroutine and may suspend it.
 */
internal class MainFeedFragmentOnViewCreated1(private val receiver: MainFeedFragment) : suspend (MainFeedScreenState) -> Unit {
  public suspend fun renderScreenState(state: MainFeedScreenState): Unit = receiver.render(state)

  public override suspend operator fun invoke(p0: MainFeedScreenState) = renderScreenState(p0)
}
