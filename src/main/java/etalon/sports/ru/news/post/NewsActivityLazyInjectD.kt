/*
 * Resolves AdsManager through the Koin scope of the supplied component using the nullable
 * qualifier and parameters, and does a new lookup on each call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import om.AdsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityLazyInjectD(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AdsManager {

    override fun invoke(): AdsManager {
        return callbacks.getKoinScope().get(AdsManager::class, qualifier, parameters)
    }
}
