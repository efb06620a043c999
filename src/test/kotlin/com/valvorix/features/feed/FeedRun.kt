/*
 * Helpers for feed tests that work on a fragment's list. feedList walks the fragment's view tree
 * level by level, breadth first, and returns the first RecyclerView it meets, so a list nearer the
 * root wins. The other helpers read the adapter's items, scroll in steps, and tap the error row's
 * retry, each letting the app run afterwards.
 */
package com.valvorix.features.feed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.talnotix.arsenal.AppRun

/** The fragment's list: the first RecyclerView in its view. */
internal fun Fragment.feedList(): RecyclerView = generateSequence(listOf(requireView())) { level ->
    level.flatMap { view -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }
        .takeIf { it.isNotEmpty() }
}.flatten().filterIsInstance<RecyclerView>().first()

/**
 * Calls the adapter's getItems by reflection, so it works for any adapter class with that method;
 * a missing adapter or method throws.
 */
internal fun RecyclerView.items(): List<Any> =
    @Suppress("UNCHECKED_CAST")
    (adapter!!.javaClass.getMethod("getItems").invoke(adapter) as List<Any>)

/** Scrolls the list down as a user's swipes do (each scroll reaches the scroll listeners), letting the app run between. */
internal fun RecyclerView.scrollToEnd(run: AppRun) = repeat(3) {
    // A large step per scroll, taken three times with idle between, so each scroll is handled
    // before the next one.
    scrollBy(0, 100_000)
    run.idle()
}

/** Taps the retry button of the list's error row. */
internal fun RecyclerView.tapRetry(run: AppRun) {
    (0 until childCount).map(::getChildAt)
        .firstNotNullOf { row -> (row as? ViewGroup)?.getChildAt(0) as? FloatingActionButton }
        .performClick()
    // The retry is the first child of the first row that is a FloatingActionButton; firstNotNullOf
    // throws if no row has one.
    run.idle()
}
