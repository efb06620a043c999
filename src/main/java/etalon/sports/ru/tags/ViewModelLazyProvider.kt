/*
 * Creates the factory that builds TagViewModel for the given store owner, with Koin resolving its
 * dependencies and the qualifier and parameters forwarded unchanged.
 */
package etalon.sports.ru.tags

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import viewmodel.TagViewModel

class ViewModelLazyProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory resolves from the activity's Koin scope, which is read fresh on each invoke,
        // even when owner is a different object.
        val activityKoinScope = activity.getKoinScope()
        return getViewModelFactory(
            owner,
            TagViewModel::class,
            qualifier,
            parameters,
            null,
            activityKoinScope,
        )
    }
}
