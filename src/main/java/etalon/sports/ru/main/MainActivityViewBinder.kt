/*
 * Finds the activity's view with the stored id and binds it as a MainActivityBinding.
 * requireViewById throws if no such view exists, so the layout must already be set when this is
 * invoked.
 */
package etalon.sports.ru.main

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import databinding.MainActivityBinding

class MainActivityViewBinder(
    private val id: Int
) : (androidx.activity.ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        return MainActivityBinding.bind(
            ActivityCompat.requireViewById(activity, id)
        )
    }
}
