/*
 * Static helpers over one private preferences file: one returns the file, and the others write an
 * int under a fixed key.
 */
package com.velvovik.internal.services

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the SDK keeps what it must remember between starts of the app.
 */
internal class PlacementStore {
    companion object {
        fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("CAS.AI", Context.MODE_PRIVATE)

        /** Keeps the manager's enabled ad type flags. */
        fun saveFlags(prefs: SharedPreferences, flags: Int) {
            // apply writes asynchronously, so the value can be read at once from the same
            // preferences but may not be on disk yet.
            prefs.edit().putInt("adTypeFlags", flags).apply()
        }

        /** Keeps the ad type flags of the banner requests that took the last configuration. */
        fun updateCount(prefs: SharedPreferences, flags: Int) {
            prefs.edit().putInt("appliedFlags", flags).apply()
        }
    }
}
