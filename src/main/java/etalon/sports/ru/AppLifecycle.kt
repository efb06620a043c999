/*
 * Forwards the observed lifecycle's start and stop events to every registered listener, in the
 * order the listeners were added.
 */
package etalon.sports.ru

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import rc.AppLifecycleListener

class AppLifecycle : LifecycleObserver {
    private var listeners: MutableList<AppLifecycleListener>? = ArrayList()

    /**
     * Duplicates are not filtered, so a listener added twice gets each event twice.
     */
    fun addListener(listener: AppLifecycleListener) {
        listeners?.add(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        listeners?.forEach {
            it.onBackground()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        listeners?.forEach {
            it.onForeground()
        }
    }
}
