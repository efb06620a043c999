/*
 * Adapts MainFeedFragment.render to a suspend (MainFeedState) -> Unit, so invoke can only be
 * called from a coroutine or suspend function and returns once render finishes.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState

internal class MainFeedFragmentOnViewCreated1(private val receiver: MainFeedFragment) : suspend (MainFeedState) -> Unit {
  public suspend fun renderScreenState(state: MainFeedState): Unit = receiver.render(state)

  public override suspend operator fun invoke(p0: MainFeedState) = renderScreenState(p0)
}
