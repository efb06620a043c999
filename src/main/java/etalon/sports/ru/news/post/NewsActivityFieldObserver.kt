/*
 * Observable String property delegate that calls NewsActivity.trackTopCommentsFrom after an
 * assignment changes the value to something non-empty.
 */
package etalon.sports.ru.news.post

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NewsActivityFieldObserver(
    initialValue: String,
    private val activity: NewsActivity
) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // For example, "" to "42" tracks, while "42" to "42" and "42" to "" do not.
        if (oldValue != newValue && newValue.length > 0) {
            activity.trackTopCommentsFrom(newValue)
        }
    }
}
