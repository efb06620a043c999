/*
 * Wraps the fragment's onSideEffect as a suspend function that takes one side effect. Each call
 * runs the fragment method directly, with no suspension.
 */
package com.valvorix.common.common_main.presentation

import com.valvorix.common.common_main.presentation.view_model.BaseMainFragmentSideEffect
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to the fragment's onSideEffect, used as a suspend collector
internal class BaseClubMainFragmentOnViewCreatedClosure4(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        BaseClubMainFragment::class.java,
        "onSideEffect",
        "onSideEffect(Lcom/valvorix/common/common_main/presentation/view_model/BaseMainFragmentSideEffect;)V",
        4,
    ),
    suspend (BaseMainFragmentSideEffect) -> Unit {

    override suspend fun invoke(
        p1: BaseMainFragmentSideEffect,
    ) {
        return dispatchSideEffect(p1)
    }

    /**
     * The cast throws ClassCastException if the receiver given to the constructor is not a
     * BaseClubMainFragment.
     */
    private fun dispatchSideEffect(sideEffect: BaseMainFragmentSideEffect) {
        (receiver as BaseClubMainFragment).onSideEffect(sideEffect)
    }
}
