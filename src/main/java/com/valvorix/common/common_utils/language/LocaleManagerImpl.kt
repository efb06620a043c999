/*
 * Applies a chosen app locale and remembers it for getLocale and reset. On API level N and above,
 * it sets the AppCompat application locales and rewrites the context's resource configuration so
 * the chosen locale comes first. Below N, it delegates to Lingver, so init must run before
 * setLocale on those platforms.
 */
package com.valvorix.common.common_utils.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.yariksoffice.lingver.Lingver
import java.util.LinkedHashSet
import java.util.Locale

class LocaleManagerImpl(
    private val context: Context,
) : LanguageManager2 {
    /**
     * This is null until setLocale runs. While it is null, getLocale returns the JVM default and
     * reset does nothing.
     */
    private var currentLocale: Locale? = null

    override fun setLocale(locale: Locale) {
        currentLocale = locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
            updateResourcesLocale(context, locale)
        } else {
            Lingver.getInstance().setLocale(context, locale)
        }
    }

    override fun init(application: Application, locale: Locale) {
        // Older platforms rely on Lingver for locale handling
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Lingver.init(application, locale)
        }
    }

    override fun getLocale(): Locale {
        return currentLocale ?: Locale.getDefault()
    }

    override fun reset() {
        // Re-applies the stored locale through the same version branch as setLocale. It returns
        // early if no locale was ever set.
        val locale = currentLocale ?: return
        setLocale(locale = locale)
    }

    private fun updateResourcesLocale(context: Context, locale: Locale) {
        // The JVM default is updated even when the configuration already matches, so
        // Locale.getDefault() agrees with the chosen locale.
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        // Skips copying and updating the configuration when its primary locale is already the
        // chosen one.
        if (configuration.locales[0] == locale) {
            return
        }

        val newConfig = Configuration(configuration)
        applyLocalesToConfiguration(newConfig, locale)
        context.resources.updateConfiguration(newConfig, context.resources.displayMetrics)
    }

    private fun applyLocalesToConfiguration(configuration: Configuration, locale: Locale) {
        // The chosen locale goes first, followed by the system defaults
        val currentLocales = LocaleList.getDefault()
        // A LinkedHashSet keeps insertion order and drops duplicates. With "fr" chosen and
        // defaults [en, fr], the result is [fr, en].
        val newLocaleList = LinkedHashSet<Locale>(currentLocales.size() + 1)
        newLocaleList.add(locale)
        for (i in 0 until currentLocales.size()) {
            newLocaleList.add(currentLocales[i])
        }

        LanguageUtils.noOp()
        configuration.setLocales(
            LocaleList(*newLocaleList.toTypedArray()))
    }
}
