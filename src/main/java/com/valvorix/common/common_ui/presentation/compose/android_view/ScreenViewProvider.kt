package com.valvorix.common.common_ui.presentation.compose.android_view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Gets a View for a specific screen and view key from the screen's view cache.
 * Creates it if needed; the screen's cache is cleared when lifecycleOwner is destroyed.
 */
fun getViewForScreen(
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    viewKey: String,
    create: () -> View
): View {
    // Register Lifecycle.Observer if not already registered
    val registry = WeakViewRegistry.instance
    // The observer is registered only when the screen has no cache yet, so each screen gets one
    // observer until it is destroyed.
    if (!registry.registry.containsKey(screenKey)) {
        // Use LifecycleEventObserver to listen for Lifecycle.Event.ON_DESTROY
        var observer: LifecycleEventObserver? = null
        // The observer refers to itself through this var so it can unregister on destroy.
        observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                observer?.let {
                    lifecycleOwner.lifecycle.removeObserver(it)
                    // Clear views for this Screen
                    registry.registry[screenKey]?.clear()
                    // Remove from registry
                    registry.registry.remove(screenKey)
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    // Get or create cache for this Screen
    val keyedViews = registry.registry[screenKey] ?: run {
        // A new cache is stored under the screen key, and that also keeps the observer from being
        // registered again later.
        KeyedViewCache().also { registry.registry[screenKey] = it }
    }

    // Get or create View for this viewKey
    val result = keyedViews.getOrCreateView(viewKey, create)
    return result
}

/** The screens' view cache, as the ad views call it. */
object ScreenViewProvider {
    fun getViewForScreen(
        lifecycleOwner: LifecycleOwner,
        screenKey: String,
        viewKey: String,
        create: () -> View
    ): View = com.valvorix.common.common_ui.presentation.compose.android_view.getViewForScreen(
        lifecycleOwner, screenKey, viewKey, create
    )
}
