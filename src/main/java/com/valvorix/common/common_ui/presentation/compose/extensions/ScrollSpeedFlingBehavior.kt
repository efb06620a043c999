package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

// Fling behavior that caps the initial fling velocity to limit scroll speed.
internal class ScrollSpeedFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        var reducedVelocity = when {
            // Caps the magnitude at 15_000 in either direction: 20_000 becomes 15_000, and -20_000
            // becomes -15_000. Zero takes the else branch and stays 0.
            initialVelocity > 0 -> min(a = initialVelocity, b = 15_000f)
            else -> max(a = initialVelocity, b = -15_000f)
        }

        // Velocities of magnitude 1 or less skip the animation and are returned unchanged.
        if (reducedVelocity.absoluteValue > 1f) {
            var lastValue = 0f
            AnimationState(initialValue = 0f, initialVelocity = reducedVelocity)
                .animateDecay(flingDecay) {
                    val delta = value - lastValue
                    val consumed = scrollBy(delta)
                    lastValue = value
                    reducedVelocity = this.velocity
                    // More than half a pixel left unconsumed means the list hit an edge, so the
                    // decay stops there.
                    if (abs(delta - consumed) > 0.5f) {
                        this.cancelAnimation()
                    }
                }
        }

        return reducedVelocity
    }
}

// One ScrollSpeedFlingBehavior per composition, rebuilt only when the platform decay spec changes.
@androidx.compose.runtime.Composable
fun limitedScrollSpeedFlingBehavior(): FlingBehavior {
    val decaySpec = androidx.compose.animation.rememberSplineBasedDecay<Float>()
    return androidx.compose.runtime.remember(decaySpec) { ScrollSpeedFlingBehavior(decaySpec) }
}
