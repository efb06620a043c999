package com.valvorix.common.common_ui.presentation.compose.android_view

import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

/**
 * Multi-view cache - stores up to 20 views for a screen.
 * Each view is identified by a unique key.
 * Automatically evicts the oldest created view when the limit is exceeded.
 */
internal class KeyedViewCache {
    // Map view key -> View
    private val views = WeakHashMap<String, View>()
    // Creation time of each view - newer views have higher timestamps
    private val timestamps = WeakHashMap<String, Long>()

    /**
     * Gets a cached view or creates a new one using the provided factory.
     * If the view exists but is attached to a parent, detaches it.
     * When cache limit is exceeded, evicts the oldest created view.
     */
    fun getOrCreateView(id: String, create: () -> View): View {
        // Keys are held weakly, so an entry can disappear once no one else holds the key string.
        val cached = views[id]

        return if (cached == null) {
            // Create new view
            val newView = create()
            views[id] = newView
            // nanoTime is monotonic, so the ordering holds even if the wall clock changes.
            timestamps[id] = System.nanoTime()

            // Evict oldest view if we exceeded limit
            evictOldest()

            newView
        } else {
            // Detach from parent if already attached
            (cached.parent as? ViewGroup)?.removeView(cached)
            cached
        }
    }

    /**
     * Clears all views from cache.
     * Used on Screen disposal.
     */
    fun clear() {
        views.clear()
        timestamps.clear()
    }

    /**
     * Evicts the oldest created view if limit exceeded.
     */
    private fun evictOldest() {
        // At most one view is evicted per insert, keeping the cache at 20, and the new view has
        // the latest timestamp so it is never the one removed.
        if (views.size > 20) {
            // Find key with oldest timestamp
            val oldestKey =
                timestamps.entries
                    .minByOrNull { it.value }
                    ?.key

            if (oldestKey != null) {
                views.remove(oldestKey)
                timestamps.remove(oldestKey)
            }
        }
    }

    companion object
}
