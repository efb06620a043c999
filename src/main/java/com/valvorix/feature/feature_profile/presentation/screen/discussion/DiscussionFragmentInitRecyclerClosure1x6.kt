/*
 * Lets a nullable string reach reportDialogShown through a Function1 callback; null is not
 * filtered out and goes on to the view model.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel

internal class DiscussionFragmentInitRecyclerClosure1x6(
    private val receiver: DiscussionViewModel,
) : Function1<String?, Unit> {

    override fun invoke(s: String?) {
        receiver.reportDialogShown(s)
    }
}
