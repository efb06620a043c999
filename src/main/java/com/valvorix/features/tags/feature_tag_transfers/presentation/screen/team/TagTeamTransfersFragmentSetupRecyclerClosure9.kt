/*
 * Adapts the view model's onNewsTitleBecomesVisible into a (String) -> Unit callback, passing each
 * string it is invoked with straight to that method.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModel

internal class TagTeamTransfersFragmentSetupRecyclerClosure9(private val receiver: TagTeamTransfersViewModel) :
    Function1<String, Unit> {
    fun dispatchNewsTitleVisible(p1: String) {
        receiver.onNewsTitleBecomesVisible(p1)
    }

    override fun invoke(p1: String): Unit = dispatchNewsTitleVisible(p1)
}
