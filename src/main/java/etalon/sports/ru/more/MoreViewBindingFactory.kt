/*
 * Finds the view with the given id in the activity and binds it as an ActivityMoreBinding, exposed
 * only as ViewBinding; requireViewById throws if no such view exists.
 */
package etalon.sports.ru.more

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import etalon.sports.ru.more.databinding.ActivityMoreBinding

class MoreViewBindingFactory(
    @IdRes private val viewId: Int,
) : Function1<ComponentActivity, ViewBinding> {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        val view = ActivityCompat.requireViewById<View>(activity, viewId)
        return ActivityMoreBinding.bind(view)
    }
}
