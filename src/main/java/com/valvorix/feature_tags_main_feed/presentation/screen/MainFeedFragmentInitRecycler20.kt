/*
 * Forwards a Parcelable to MainFeedViewModel.onSaveTransferWidgetState through the (Parcelable) ->
 * Unit type, and the wrapper holds only the view model reference, not the saved state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen

import android.os.Parcelable
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel

internal class MainFeedFragmentInitRecycler20(private val receiver: MainFeedViewModel) : (Parcelable) -> Unit {
  public fun onSaveTransferWidgetState(p0: Parcelable) {
    receiver.onSaveTransferWidgetState(p0)
  }

  public override operator fun invoke(p0: Parcelable) = onSaveTransferWidgetState(p0)
}
