/*
 * Looks up AnalyticsTracker in the component's Koin scope with the optional qualifier and
 * parameters, and repeats that lookup every time it is invoked.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import de.AnalyticsTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityLazyInjectB(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnalyticsTracker {

    override fun invoke(): AnalyticsTracker {
        return callbacks.getKoinScope().get(AnalyticsTracker::class, qualifier, parameters)
    }
}
