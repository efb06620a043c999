package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import com.valvorix.common.common_utils.extension.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Animates to the item, then snaps to it to land exactly on the target
suspend fun LazyListState.fastAnimateScrollToPosition(index: Int, scrollOffset: Int = 0) {
    // If another scroll interrupts the animation, this throws and the snap does not run.
    this.animateScrollToItem(index, scrollOffset)
    this.scrollToItem(index, scrollOffset)
}

// Starts a short upward scroll animation, then jumps to the top and stops the animation
suspend fun LazyListState.fastSmoothScrollToFirstPosition() {
    // Scrolls up one viewport height, e.g. 1,200 px over 500 ms; after 300 ms scrollToItem takes
    // over.
    val animScroll: Job = launch {
        this@fastSmoothScrollToFirstPosition.animateScrollBy(
            -this@fastSmoothScrollToFirstPosition.layoutInfo.viewportSize.height.toFloat(),
            tween(500)
        )
    }
    delay(300L)
    this.scrollToItem(0)
    animScroll.cancel()
}
