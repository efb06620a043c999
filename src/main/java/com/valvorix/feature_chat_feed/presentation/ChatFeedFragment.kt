/*
 * Shows the chat feed Compose screen in a fragment, rendering ChatFeedViewModel state and
 * forwarding user actions to it. onAttach fetches ChatFeedDependencies from the application,
 * registers with ChatFeedComponentHolder and injects the view model factory; onDestroy releases
 * that registration. Side effects are collected per view lifecycle and can scroll the list through
 * a LazyListState kept on the fragment.
 */
package com.valvorix.feature_chat_feed.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_models.domain.extensions.guaranteedCast
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.feature_chat_feed.di.ChatFeedComponentHolder
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies
import com.valvorix.feature_chat_feed.presentation.compose.ChatFeedScreen
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedSideEffect
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModel
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.collectSideEffect

class ChatFeedFragment : Fragment(), Dismissible {

    /**
     * dagger.Lazy defers building the factory until the view model is first requested, which must
     * come after onAttach has injected this field.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * Set during the first composition and kept so sideEffect can scroll the list from outside
     * composition; null before that.
     */
    private var listState: LazyListState? = null

    private val viewModelDelegate: Lazy<ChatFeedViewModel> = viewModels(
        factoryProducer = {
            factoryCreator.get()
        }
    )

    private fun obtainViewModel(): ChatFeedViewModel = viewModelDelegate.value

    private fun sideEffect(effect: ChatFeedSideEffect) {
        when (effect) {
            // scrollToItem suspends, so it runs in lifecycleScope; if the list state does not
            // exist yet, the effect does nothing.
            ChatFeedSideEffect.Initial.INSTANCE -> {
                lifecycleScope.launch {
                    listState?.scrollToItem(0)
                }
            }
        }
    }

    /**
     * Back is handed to the view model and always reported as handled.
     */
    override fun canDismiss(): Boolean {
        obtainViewModel().onBackClick()
        return true
    }

    override fun onAttach(context: Context) {
        // After the base call, the application context is treated as a MapProvider whose
        // dependencies map holds a provider keyed by ChatFeedDependencies. Its value initialises
        // the holder, and a missing activity, provider or entry throws.
        super.onAttach(context)
        ((activity ?: throw NullPointerException("Can not find live activity component dependencies for ${ChatFeedDependencies::class.java} $this"))
            .applicationContext as? MapProvider)
            ?.dependencies
            ?.let { it[ChatFeedDependencies::class.java] }
            ?.let { it.get() as ModuleInjector? }
            ?.let { ChatFeedComponentHolder.init(it as ChatFeedDependencies) }
            ?: throw IllegalStateException("Can not find component dependencies for ${ChatFeedDependencies::class.java} $activity")
        // Runs after init, so getComponent has a component to inject factoryCreator with.
        ChatFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Balances the count added in onAttach; the holder drops the component once no users
        // remain.
        ChatFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createComposeView {
            if (listState == null) listState = rememberLazyListState()
            val state by obtainViewModel().collectAsState()
            ChatFeedScreen(
                state = state,
                listState = listState.guaranteedCast(),
                onSearchClick = {
                    obtainViewModel().onSearchClick()
                },
                onNotificationsClick = {
                    obtainViewModel().onNotificationsClick()
                },
                onChatClick = { id ->
                    obtainViewModel().onChatClick(id)
                },
                onRetryClick = {
                    obtainViewModel().onRetryClick()
                },
                onRefresh = {
                    obtainViewModel().onRefresh()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops with the view, even while the fragment itself stays alive.
        obtainViewModel().collectSideEffect(viewLifecycleOwner) { sideEffect(it) }
    }

    override fun onResume() {
        // Runs on every resume, not only the first time the screen appears.
        obtainViewModel().onScreenShown()
        super.onResume()
    }

    companion object {
        fun newInstance() = ChatFeedFragment()
    }
}
