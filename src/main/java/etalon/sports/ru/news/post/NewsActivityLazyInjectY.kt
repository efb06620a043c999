/*
 * Resolves AppPreferences from the component's Koin scope using the optional qualifier and
 * parameters, and does a new lookup each time it is invoked.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import wk.AppPreferences

class NewsActivityLazyInjectY(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppPreferences {

    override fun invoke(): AppPreferences {
        return callbacks.getKoinScope().get(AppPreferences::class, qualifier, parameters)
    }
}
