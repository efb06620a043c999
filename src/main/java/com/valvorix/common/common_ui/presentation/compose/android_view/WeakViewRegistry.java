/*
 * Shares one static WeakHashMap of string keys to KeyedViewCache values through the single
 * instance; because the keys are held weakly, entries whose key is no longer referenced can
 * disappear.
 */
package com.valvorix.common.common_ui.presentation.compose.android_view;

import java.util.WeakHashMap;

final class WeakViewRegistry {

    private static final WeakHashMap<String, KeyedViewCache> registry = new WeakHashMap<>();
    public static final WeakViewRegistry instance = new WeakViewRegistry();

    private WeakViewRegistry() {
    }

    public final WeakHashMap<String, KeyedViewCache> getRegistry() {
        return registry;
    }
}
