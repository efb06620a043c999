/*
 * Binding factory that finds the view with the stored id in the activity and binds it as
 * BlogPostBinding.
 */
package etalon.sports.ru.blogs

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import databinding.BlogPostBinding

class ViewBindingProvider(private val id: Int) : (ComponentActivity) -> ViewBinding {
    /**
     * requireViewById throws IllegalArgumentException when no view has that id, so the content
     * view must already be set.
     */
    override fun invoke(activity: ComponentActivity): ViewBinding = BlogPostBinding.bind(ActivityCompat.requireViewById<View>(activity, id))
}
