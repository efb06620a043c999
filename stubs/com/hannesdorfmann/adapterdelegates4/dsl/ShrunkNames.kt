// Bridge, not library code: the names a shrinker gave the adapterdelegates4 DSL classes and the
// view holder's members (kotlin-dsl / kotlin-dsl-viewbinding 4.3.2), as the app's delegates use
// them, handed on to the served classes.
package com.hannesdorfmann.adapterdelegates4.dsl

import android.content.Context
import androidx.viewbinding.ViewBinding

typealias a<I, V> = AdapterDelegateViewBindingViewHolder<I, V>
typealias c<I, T> = DslListAdapterDelegate<I, T>
typealias d<I, T, V> = DslViewBindingListAdapterDelegate<I, T, V>

/** binding */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.c(): V = binding

/** item */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.g(): I = item

/** context */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.e(): Context = context

/** bind { } */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.b(block: (List<Any>) -> Unit) = bind(block)
