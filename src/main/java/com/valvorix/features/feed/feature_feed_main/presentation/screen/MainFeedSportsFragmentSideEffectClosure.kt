package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.SportModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to sportSelected with arity 1; the receiver must be a MainFeedSportsFragment or
 * invoke throws ClassCastException.
 */
internal class MainFeedSportsFragmentSideEffectClosure(receiver: Any) : FunctionReferenceImpl(
    1, receiver, MainFeedSportsFragment::class.java, "sportSelected",
    "sportSelected(Lcom/valvorix/common/common_models/domain/SportModel;)V", 0
), Function1<SportModel, Unit> {
    override fun invoke(p1: SportModel) {
        (receiver as MainFeedSportsFragment).sportSelected(p1)
    }
}
