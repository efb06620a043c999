/*
 * Fetches ShareManager by type from the given component's Koin scope, forwarding the optional
 * qualifier and parameters, and does a new lookup on each call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import vg.ShareManager

class NewsActivityLazyInjectC(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShareManager {

    override fun invoke(): ShareManager {
        return callbacks.getKoinScope().get(ShareManager::class, qualifier, parameters)
    }
}
