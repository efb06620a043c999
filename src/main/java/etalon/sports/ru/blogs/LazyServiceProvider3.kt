/*
 * Deferred lookup of AppPreferences from the Koin scope of the given ComponentCallbacks. The
 * optional qualifier selects among named definitions, and the parameters are forwarded to the
 * definition.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import preferences.AppPreferences

class LazyServiceProvider3(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> AppPreferences {

    /**
     * Every invoke repeats the lookup; a singleton definition yields the same object each time,
     * while a factory definition yields a new one.
     */
    override fun invoke(): AppPreferences = callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
}
