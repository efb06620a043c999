/*
 * Gets ReportService by type from the Koin scope of the supplied component, forwarding the
 * nullable qualifier and parameters, and does a fresh lookup on every call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import cg.ReportService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityLazyInjectZ(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ReportService {

    override fun invoke(): ReportService {
        return callbacks.getKoinScope().get(ReportService::class, qualifier, parameters)
    }
}
