/*
 * Looks up Router in the supplied component's Koin scope, forwarding the nullable qualifier and
 * parameters, and does a fresh lookup on each call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import ie.Router
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityLazyInjectW(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Router {

    override fun invoke(): Router {
        return callbacks.getKoinScope().get(Router::class, qualifier, parameters)
    }
}
