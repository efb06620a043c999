/*
 * The object's shared state is the application context and the key saved by readCache, and store
 * depends on both. A store before any readCache returns without writing. Both reads turn any I/O
 * or parse failure into null, so a corrupt cache looks the same as an empty one.
 */
package com.velvovik.internal

import android.content.Context
import com.velvovik.internal.services.PlacementStore
import com.google.gson.Gson

/**
 * Where the manager's remote configuration is kept between starts: the cached one in the SDK's
 * preferences under the manager's key, and a default one that the app may ship as an asset
 * named after the key (KEY.json). The key read last is the one store writes under.
 */
internal object ConfigStore {

    private var context: Context? = null
    private var key: String? = null

    /** The cached configuration under key, or null when none was stored or it cannot be read. */
    fun readCache(context: Context, key: String): RemoteData? {
        // The application context is kept rather than the caller's, so an activity passed in is
        // not held here.
        this.context = context.applicationContext
        this.key = key
        val json = PlacementStore.getPreferences(context).getString(key, null) ?: return null
        return try {
            Gson().fromJson(json, RemoteData::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    /** The app's default configuration for key, or null when it ships none. */
    fun readDefault(context: Context, key: String): RemoteData? {
        return try {
            // The asset name is the key plus ".json", for example "config_abc.json". use closes
            // the reader even when parsing throws.
            context.assets.open("$key.json").bufferedReader().use {
                Gson().fromJson(it, RemoteData::class.java)
            }
        } catch (e: Throwable) {
            null
        }
    }

    /** Keeps the configuration under the key read last. */
    fun store(config: RemoteData) {
        val context = context ?: return
        val key = key ?: return
        // apply writes the JSON of the whole configuration without waiting for the disk.
        PlacementStore.getPreferences(context).edit().putString(key, Gson().toJson(config)).apply()
    }
}
