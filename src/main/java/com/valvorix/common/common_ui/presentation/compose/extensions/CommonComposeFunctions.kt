/*
 * Compose helpers for loading drawables as painters and for keeping scroll and size state across
 * recompositions. adaptiveIconPainterResource turns adaptive icons into bitmap painters on API 26
 * and above, and passes every other drawable to painterResource. rememberSavableLazyListState
 * keeps the index and offset in saveable state and seeds a LazyListState with them. Through
 * OnDispose, it copies the live position back when the list leaves the composition.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import android.os.Build
import android.graphics.drawable.AdaptiveIconDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

@Composable
fun adaptiveIconPainterResource(@DrawableRes id: Int): Painter {
    val res = LocalContext.current.resources
    val theme = LocalContext.current.theme
    // AdaptiveIconDrawable exists only from API 26 (O), so the type check sits behind the version
    // check. Older devices go straight to painterResource.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The drawable is resolved with the current theme, and toBitmap renders it at its
        // intrinsic size.
        when (val adaptiveIcon = ResourcesCompat.getDrawable(res, id, theme)) {
            is AdaptiveIconDrawable -> BitmapPainter(adaptiveIcon.toBitmap().asImageBitmap())
            else -> painterResource(id)
        }
    } else {
        painterResource(id)
    }
}

@Composable
fun rememberSavableLazyListState(
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0
): LazyListState {

    var savedScrollPosition by rememberSaveable {
        mutableIntStateOf(initialFirstVisibleItemIndex)
    }
    var savedScrollPositionOffset by rememberSaveable {
        mutableIntStateOf(initialFirstVisibleItemScrollOffset)
    }

    // The saved values only seed the state when it is first created. Later scrolling is not
    // written back until OnDispose runs.
    val listState = rememberLazyListState(
        savedScrollPosition,
        savedScrollPositionOffset
    )

    // Persist the current scroll position when the list leaves the composition
    OnDispose {
        savedScrollPosition = listState.firstVisibleItemIndex
        savedScrollPositionOffset = listState.firstVisibleItemScrollOffset
    }

    return listState
}

/**
 * Starts at 0x0 and is only remembered, not saved, so it resets whenever the composition is
 * recreated.
 */
@Composable
fun rememberSizeMutableState(): MutableState<IntSize> = remember { mutableStateOf(IntSize(0, 0)) }
