/*
 * Fetches a screen's dependency object from the application's provider map, and fails fast with an
 * exception that names both the type and the fragment.
 */
package com.valvorix.common.common_utils.dagger

import androidx.fragment.app.Fragment

/**
 * Looks up the dependencies of type T in the application's MapProvider, as the screens do before
 * building their component. Throws IllegalStateException when the application is no MapProvider
 * or holds no provider for T.
 */
inline fun <reified T : Any> Fragment.findDependencies(): T {
    val provider = (requireContext().applicationContext as? MapProvider)
        ?.dependencies
        ?.get(T::class.java)
    // The lookup key is the exact class of T, so a binding registered under a subtype or supertype
    // is not found.
    return provider?.get() as T?
        ?: throw IllegalStateException("Can not find component dependencies for ${T::class.java} $this")
}
