/*
 * Stand-in, not library code: Lingver (app locale manager) is published on JitPack only, which
 * cannot be reached from here. Called members only: init and setLocale apply the locale as the
 * default and to the given context's resources.
 */
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class Lingver private constructor() {

    /**
     * Nothing is stored or reapplied here, unlike Lingver, which keeps the chosen locale across
     * restarts and reapplies it to new activities.
     */
    fun setLocale(context: Context, locale: Locale) {
        apply(context, locale)
    }

    companion object {
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            return Lingver().also {
                instance = it
                apply(application, defaultLocale)
            }
        }

        @JvmStatic
        fun getInstance(): Lingver = instance ?: error("Lingver should be initialized first")

        private fun apply(context: Context, locale: Locale) {
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
