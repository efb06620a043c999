/*
 * Observable string property that shows each changed, non-empty value as the activity's title.
 */
package etalon.sports.ru.blogs

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextStateProperty(initialValue: String, private val activity: BlogPostActivity) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // A repeated or empty value leaves the title alone; for example, going from "A" to ""
        // keeps "A" shown.
        if (oldValue != newValue && newValue.isNotEmpty()) {
            activity.showTitle(newValue)
        }
    }
}
