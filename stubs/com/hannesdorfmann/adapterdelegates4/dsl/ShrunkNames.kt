// Bridge, not library code: the names a shrinker gave the adapterdelegates4 DSL (kotlin-dsl /
// kotlin-dsl-viewbinding 4.3.2) as the app's delegates use them: d and c are the delegate
// constructors inlined from adapterDelegateViewBinding / adapterDelegate (arguments in constructor
// order), a is the view-binding view holder with c() = binding, g() = item, e() = context and
// b { } = bind { }. Each hands on to the served public API.
package com.hannesdorfmann.adapterdelegates4.dsl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

typealias a<I, V> = AdapterDelegateViewBindingViewHolder<I, V>

inline fun <reified I : T, T, V : ViewBinding> d(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(viewBinding, on, layoutInflater, initializerBlock)

inline fun <reified I : T, T> c(
    layout: Int,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: AdapterDelegateViewHolder<I>.() -> Unit,
    noinline layoutInflater: (ViewGroup, Int) -> View,
): AdapterDelegate<List<T>> = adapterDelegate(layout, on, layoutInflater, initializerBlock)

fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.c(): V = binding

fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.g(): I = item

fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.e(): Context = context

fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.b(block: (List<Any>) -> Unit) = bind(block)

fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.f(id: Int) = getDrawable(id)

/** onViewAttachedToWindow { } */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.o(block: () -> Unit) = onViewAttachedToWindow(block)

/** onViewDetachedFromWindow { } */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.p(block: () -> Unit) = onViewDetachedFromWindow(block)

/** onViewRecycled { } */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.q(block: () -> Unit) = onViewRecycled(block)
