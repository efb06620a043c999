/*
 * Fetches AppScope from the component's Koin scope on invoke and forwards the nullable qualifier
 * and parameters unchanged; Koin throws if no matching definition exists.
 */
package etalon.sports.ru.tags

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import scopes.AppScope

class LazyHolderInjectThird(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<AppScope>(0), Function0<AppScope> {
    override fun invoke(): AppScope {
        return callbacks.getKoinScope()
            .get(AppScope::class, qualifier, parameters)
    }
}
