/*
 * Supplier that obtains a CommentsRepository from the Koin scope of the given ComponentCallbacks
 * on invoke. A qualifier, when not null, picks a named definition, and the parameters reach the
 * definition's constructor.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import comments.CommentsRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyServiceProvider6(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> CommentsRepository {

    /**
     * Nothing is cached here; each invoke performs a fresh scope lookup.
     */
    override fun invoke(): CommentsRepository = callbacks.getKoinScope().get(CommentsRepository::class, qualifier, parameters)
}
