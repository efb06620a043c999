/*
 * Fetches ComplaintRepository from the Koin scope of the given component, with the optional
 * qualifier and parameters passed through, and repeats this on every call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import og.ComplaintRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityLazyInjectX(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ComplaintRepository {

    override fun invoke(): ComplaintRepository {
        return callbacks.getKoinScope().get(ComplaintRepository::class, qualifier, parameters)
    }
}
