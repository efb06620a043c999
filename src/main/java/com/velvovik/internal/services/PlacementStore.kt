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
    }
}
