/*
 * Binds TagBinding to the activity's view with the stored id; requireViewById throws when no such
 * view exists, so this works only after the content view is set.
 */
package etalon.sports.ru.tags

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import databinding.TagBinding
import kotlin.jvm.internal.Lambda

class ViewBindingProvider(
    private val id: Int,
) : Lambda<ViewBinding>(1), Function1<ComponentActivity, ViewBinding> {
    override fun invoke(
        activity: ComponentActivity
    ): ViewBinding {
        return TagBinding.bind(ActivityCompat.requireViewById<View>(activity, id))
    }
}
