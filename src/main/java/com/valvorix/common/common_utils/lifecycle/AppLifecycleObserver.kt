/*
 * A lifecycle observer that, once its owner is created, emits an "app_resumed" NamedEvent through
 * the event mediator each time the owner reaches RESUMED. The other callbacks only forward to the
 * default implementations.
 */
package com.valvorix.common.common_utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.launch

class AppLifecycleObserver(private val eventMediator: EventMediator) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch {
            // repeatOnLifecycle runs the block on each entry into RESUMED and cancels it when the
            // owner drops below RESUMED, so one event is emitted per resume. The enclosing launch
            // ends when the owner is destroyed.
            owner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                eventMediator.emit(event = NamedEvent("app_resumed"))
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
