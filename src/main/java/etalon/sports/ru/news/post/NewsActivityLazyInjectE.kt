/*
 * Gets UserSession from the component's Koin scope, passing the optional qualifier and parameter
 * definition, and repeats the lookup whenever it is invoked.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import sc.UserSession

class NewsActivityLazyInjectE(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserSession {

    override fun invoke(): UserSession {
        return callbacks.getKoinScope().get(UserSession::class, qualifier, parameters)
    }
}
