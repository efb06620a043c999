/*
 * Resolves AuthManager from the Koin scope of the given component, passing the optional qualifier
 * and parameters, and does a fresh lookup on every call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import cp.AuthManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityLazyInjectA(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AuthManager {

    override fun invoke(): AuthManager {
        return callbacks.getKoinScope().get(AuthManager::class, qualifier, parameters)
    }
}
