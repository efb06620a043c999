/*
 * Builds the transform for content animated on a Boolean state: new content springs in from the
 * left by its full width, while the old content slides out left and fades away. The transition
 * argument is never read, so both directions of the switch get this same animation.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith

internal object TwoButtonsSwitcherTwoButtonsSwitcherClosure1x1x3 :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(transition: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // A damping ratio of 0.5 is below 1, so the entering content overshoots before it settles;
        // the exit slide uses the default spec.
        return slideIn(
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 1500f
            ),
            initialOffset = NegativeWidthOffsetEnter
        ) togetherWith (slideOut(
            targetOffset = NegativeWidthOffsetExit
        ) + fadeOut())
    }
}
