/*
 * Runs as a suspend block in a coroutine scope and drives the alpha animatable around a call to
 * the type selection callback.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType

import kotlinx.coroutines.CoroutineScope

// Fades the content out, switches the broadcast type and fades it back in.
internal class MatchBroadcastScreenScreenDataOnBroadcastSwitcherTypeSelectClosure1x1x1x1(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val onBroadcastSwitcherTypeSelected: Function1<BroadcastSwitcherType, Unit>,
    private val type: BroadcastSwitcherType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the animation ends, so the callback runs only after alpha
        // reaches 0.1; each fade waits 150 ms before it starts.
        alpha.animateTo(0.1f, tween(delayMillis = 150))
        onBroadcastSwitcherTypeSelected.invoke(type)
        // Brings opacity back to 1.0 once the new type has been passed to the callback.
        alpha.animateTo(1.0f, tween(delayMillis = 150))
    }
}
