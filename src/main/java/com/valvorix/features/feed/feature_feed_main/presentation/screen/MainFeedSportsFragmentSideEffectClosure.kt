package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.common.common_models.domain.Sport
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to sportSelected with arity 1; the receiver must be a MainFeedSportsFragment or
 * invoke throws ClassCastException.
 */
internal class MainFeedSportsFragmentSideEffectClosure(receiver: Any) : FunctionReferenceImpl(
    1, receiver, MainFeedSportsFragment::class.java, "sportSelected",
    "sportSelected(Lcom/valvorix/common/common_models/domain/Sport;)V", 0
), Function1<Sport, Unit> {
    override fun invoke(p1: Sport) {
        (receiver as MainFeedSportsFragment).sportSelected(p1)
    }
}
