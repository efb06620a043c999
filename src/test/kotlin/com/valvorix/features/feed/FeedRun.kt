package com.valvorix.features.feed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** The fragment's list: the first RecyclerView in its view. */
internal fun Fragment.feedList(): RecyclerView = generateSequence(listOf(requireView())) { level ->
    level.flatMap { view -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }
        .takeIf { it.isNotEmpty() }
}.flatten().filterIsInstance<RecyclerView>().first()

internal fun RecyclerView.items(): List<Any> =
    @Suppress("UNCHECKED_CAST")
    (adapter!!.javaClass.getMethod("getItems").invoke(adapter) as List<Any>)

