/*
 * Hosts the chat screen as a Compose view inside a fragment: view-model state feeds ChatScreen,
 * and side effects become scrolls, item highlights or snackbars. The list state, highlight state
 * and composition coroutine scope live in nullable fields, so effect handlers running outside
 * composition can drive the list. On each state change, getScrollState either keeps the current
 * list state, anchors a new one on first data, or rebuilds one that keeps a visible item in place.
 * Dependencies are injected in onAttach before the view model is first read, and the component
 * holder is reset in onDestroy.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.nonNull
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_ui.presentation.compose.extensions.fastSmoothScrollToFirstPosition
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.LoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.extension.rememberDecreasing
import com.valvorix.feature_chat.di.ChatDependencies
import com.valvorix.feature_chat.di.FeatureChatComponentHolder
import com.valvorix.feature_chat.presentation.screen.chat.compose.ChatScreen
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItemHighlightState
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatItems
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatRenderState
import com.valvorix.feature_chat.presentation.screen.chat.view_model.ChatViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * As a Dismissible, canDismiss hands back handling to the view model and always reports that
 * dismissal may proceed.
 */
internal class ChatFragment : Fragment(), Dismissible {
    /**
     * The factory is wrapped in dagger Lazy, so it is only built when the viewModels delegate
     * first asks for it.
     */
    @Inject
    internal lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    internal lateinit var composeSnackbarUIController: ComposeSnackbarUIController

    /**
     * The delegate reads factoryCreator on first access, so the view model must not be touched
     * before onAttach has injected this fragment.
     */
    private val viewModel: ChatViewModel by viewModels {
        factoryCreator.get()
    }

    /**
     * Assigned from inside the composition. Until the first composition it is null, and the ?.
     * writes in highlightItem are silently dropped.
     */
    private var highlightState: MutableState<ChatItemHighlightState>? = null

    /**
     * Starts as a fresh (0, 0) state in onCreateView and is then replaced by the result of
     * getScrollState on every recomposition. Effect handlers always read the latest instance.
     */
    private var lazyListState: LazyListState? = null

    /**
     * Holds the composition's scope so non-composable handlers can launch scrolls. Calls made
     * before the first composition launch nothing.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * ScrollToPosition passes an offset of minus a third of the view height. For a 1200 px tall
     * view that is -400, the same offset getFirstDataScrollState uses.
     */
    private fun handleEffect(event: ChatEvent) {
        when (event) {
            is ChatEvent.ScrollToLatestMessage -> scrollToStartOptional(true)
            is ChatEvent.ShowDeleteMessageError -> showSnackbar(R.string.chat_delete_message_error)
            is ChatEvent.ShowMessageDuplicateError -> showSnackbar(R.string.chat_message_duplicate_error)
            is ChatEvent.ShowReportError -> showSnackbar(R.string.chat_report_error)
            is ChatEvent.ShowReportSent -> showSnackbar(R.string.chat_report_sent)
            is ChatEvent.ShowSendMessageError -> showSnackbar(R.string.chat_send_message_error)
            is ChatEvent.ShowUnknownError -> showSnackbar(R.string.chat_general_error)
            is ChatEvent.NewMessageReceived -> scrollToStartOptional(event.forceScroll)
            is ChatEvent.ScrollToPosition -> scrollToPosition(
                event.index,
                -requireView().height / 3,
                event.highlight
            )
        }
    }

    /**
     * Turns the highlight on for one position, waits 250 ms, then restores the default state.
     * Because it suspends, the caller's coroutine decides when it starts.
     */
    private suspend fun highlightItem(position: Int) {
        highlightState?.value = ChatItemHighlightState(position, true)
        delay(250L)
        highlightState?.value = ChatItemHighlightState()
    }

    /**
     * The jump is not animated, and the highlight only starts after scrollToItem returns, because
     * both run in the same coroutine.
     */
    private fun scrollToPosition(index: Int, offset: Int, highlight: Boolean) {
        coroutineScope?.launch {
            lazyListState?.scrollToItem(index, offset)
            if (highlight) {
                highlightItem(index)
            }
        }
    }

    /**
     * Scrolls to the first position only when forced or when the first visible index is 0, 1 or 2.
     * Index 5 with force false does nothing, and a null list state counts as index 0.
     */
    private fun scrollToStartOptional(force: Boolean) {
        if (force || (lazyListState?.firstVisibleItemIndex ?: 0) <= 2) {
            coroutineScope?.launch {
                lazyListState?.fastSmoothScrollToFirstPosition()
            }
        }
    }

    /**
     * The snackbar is tied to viewLifecycleOwner, so this must only run while the fragment has a
     * view.
     */
    private fun showSnackbar(resId: Int) {
        composeSnackbarUIController.showMessage(getString(resId), viewLifecycleOwner)
    }

    companion object {
        /**
         * With no arguments, both ids are stored as empty strings and both flags as true. The
         * bundle keys must be matched exactly, including their mixed case.
         */
        fun newInstance(
            chatId: String = "",
            matchId: String = "",
            showTopBar: Boolean = true,
            showBannerAds: Boolean = true,
        ): ChatFragment = ChatFragment().apply {
            arguments = bundleOf(
                "arg_chat_id" to chatId,
                "arg_match_id" to matchId,
                "ARG_SHOW_TOP_BAR" to showTopBar,
                "ARG_SHOW_BANNER_ADS" to showBannerAds,
            )
        }
    }

    /**
     * The effect restarts whenever a new LazyListState instance is composed. The flow drops null
     * indices and is debounced by 500 ms, so the view model only hears about an index that has
     * stayed unchanged for half a second.
     */
    @Composable
    private fun ScrollListener() {
        LaunchedEffect(lazyListState) {
            snapshotFlow { lazyListState?.firstVisibleItemIndex }
                .filterNotNull()
                .rememberDecreasing()
                .debounce(500L)
                .collect { index ->
                    viewModel.onFirstVisibleItemChanged(index)
                }
        }
    }

    /**
     * Returns the current state unchanged while a scroll is in progress, so an active gesture is
     * never replaced. Otherwise it compares the new items with a remembered copy of the last items
     * seen.
     */
    @Composable
    private fun getScrollState(renderState: ChatRenderState): LazyListState? {
        val items: ChatItems = renderState.items
        if (lazyListState?.isScrollInProgress == true) return lazyListState
        val itemsState: MutableState<ChatItems> =
            remember { mutableStateOf(items) }
        // Unchanged items keep the current scroll position
        if (items.items.size == itemsState.value.items.size && items == itemsState.value) return lazyListState
        // If the first composition already carries items, the remembered copy equals them and the
        // initial state is kept. First-data anchoring therefore runs only when the list goes from
        // empty to filled.
        val isFirstData: Boolean = itemsState.value.items.isEmpty()
        // The copy is updated before branching, so the next recomposition compares against these
        // items.
        itemsState.value = items
        return if (isFirstData) {
            getFirstDataScrollState(renderState.loadAnchorId, items)
        } else {
            getSavedViewPortScrollState(items)
        }
    }

    /**
     * Keeps the viewport steady when items change. It finds the first new item, loaders excluded,
     * whose itemId matched a visible item's key, then builds a state at that item's new index with
     * its old offset negated. For example, a visible item at offset -120 that moves to index 7
     * yields LazyListState(7, 120). This only finds a match when the list's item keys equal
     * itemId.
     */
    @Composable
    private fun getSavedViewPortScrollState(items: ChatItems): LazyListState? {
        val visibleItems: Map<Any, LazyListItemInfo> =
            lazyListState?.layoutInfo?.visibleItemsInfo?.associateBy { it.key }.orEmpty()
        val itemIndex = items.items.indexOfFirst { item ->
            visibleItems.containsKey(item.itemId) && item !is LoaderUIModel
        }
        // None of the previously visible items survived, so the existing state is kept.
        if (itemIndex == -1) return lazyListState
        val item = items.items[itemIndex]
        return visibleItems[item.itemId]?.let { visibleItem ->
            LazyListState(
                firstVisibleItemIndex = itemIndex,
                firstVisibleItemScrollOffset = -visibleItem.offset
            )
        } ?: lazyListState
    }

    /**
     * Anchors the first page of data. It prefers the text message whose entityId equals the load
     * anchor and highlights it; failing that it uses the first divider, and failing both it uses
     * index 0. An anchor at index 12 gives LazyListState(12, -height/3).
     */
    private fun getFirstDataScrollState(
        messageAnchorId: String?,
        newItems: ChatItems,
    ): LazyListState {
        var itemIndex = newItems.items.indexOfFirst { item ->
            item is TextChatMessageUIModel &&
                    item.entityId == messageAnchorId
        }
        if (itemIndex != -1) {
            // Copying into a val lets the coroutine capture a fixed index rather than the
            // reassignable var.
            val position = itemIndex
            coroutineScope?.launch { highlightItem(position) }
        } else {
            itemIndex = newItems.items.indexOfFirst { it is ChatDividerUIModel }
        }
        return if (itemIndex != -1) {
            LazyListState(
                firstVisibleItemIndex = itemIndex,
                firstVisibleItemScrollOffset = -requireView().height / 3
            )
        } else {
            LazyListState(firstVisibleItemIndex = 0)
        }
    }

    /**
     * Each new view resets the list state to the top and asks the view model to refresh.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        lazyListState = LazyListState(0, 0)
        viewModel.onRefresh()
        return createComposeView {
            // The highlight state and coroutine scope are captured before getScrollState runs,
            // because getFirstDataScrollState may launch a highlight on that scope during the same
            // composition.
            remember { mutableStateOf(ChatItemHighlightState()) }.also {
                highlightState = it
            }
            val state by viewModel.collectAsState()
            val snackbarState = composeSnackbarUIController.getState()
            rememberCoroutineScope().also {
                coroutineScope = it
            }
            // Returning a new instance here also restarts ScrollListener's effect, since the
            // effect is keyed on the list state.
            lazyListState = getScrollState(state.renderState)
            // Every callback is remembered, so ChatScreen receives the same lambda instances on
            // each recomposition.
            val onReloadRetry: () -> Unit = remember { { viewModel.onReloadClick() } }
            val onBackClick: () -> Unit = remember { { viewModel.onBackClick() } }
            val onSendClick: () -> Unit = remember { { viewModel.onSendClick() } }
            val onInputTextChanged: (String) -> Unit = remember { { text: String -> viewModel.onInputChanged(text) } }
            val onDeleteClick: (String) -> Unit = remember { { messageId: String -> viewModel.onDeleteClick(messageId) } }
            val onReplyClick: (String) -> Unit = remember { { messageId: String -> viewModel.onReplyClick(messageId) } }
            val onAuthorClick: (String) -> Unit = remember { { userId: String -> viewModel.onAuthorClick(userId) } }
            val onInputClick: () -> Unit = remember { { viewModel.onInputClick() } }
            val onUnreadMessageSeparatorShow: () -> Unit = remember { { viewModel.onUnreadMessageSeparatorShow() } }
            val onChatEmptyShow: () -> Unit = remember { { viewModel.onChatEmptyShow() } }
            val onMessageMenuClick: (String) -> Unit = remember { { messageId: String -> viewModel.onMessageMenuClick(messageId) } }
            val onReportClick: (String, String) -> Unit = remember {
                { messageId: String, reason: String -> viewModel.onReportClick(messageId, reason) }
            }
            val onScrolledToStart: () -> Unit = remember { { viewModel.onScrollToStart() } }
            val onScrolledToEnd: () -> Unit = remember { { viewModel.onScrollToEnd() } }
            val onQuoteCloseClick: () -> Unit = remember { { viewModel.onQuoteCloseClick() } }
            val onTempBanClick: (String) -> Unit = remember { { userId: String -> viewModel.onTempBanClick(userId) } }
            val onPremiumClick: () -> Unit = remember { { viewModel.onPremiumClick() } }
            val onPermanentBanClick: (String) -> Unit = remember { { userId: String -> viewModel.onPermanentBanClick(userId) } }
            val onScrollToLatestMessageClick: () -> Unit = remember { { viewModel.onScrollToLatestMessageClick() } }
            val onPageLoadRetryClick: (ChatPageErrorUIModel.Position) -> Unit = remember { { position: ChatPageErrorUIModel.Position -> viewModel.onPageLoadRetryClick(position) } }
            val onLinkClick: (String) -> Unit = remember { { url: String -> viewModel.onLinkClick(url) } }
            val onQuotedMessageClick: (String) -> Unit = remember { { messageId: String -> viewModel.onQuotedMessageClick(messageId) } }
            ChatScreen(
                state.renderState,
                lazyListState.nonNull(),
                snackbarState.nonNull(),
                onReloadRetry,
                onBackClick,
                onSendClick,
                onScrollToLatestMessageClick,
                onInputTextChanged,
                onDeleteClick,
                onReplyClick,
                onReportClick,
                onQuoteCloseClick,
                onAuthorClick,
                onScrolledToStart,
                onScrolledToEnd,
                onPageLoadRetryClick,
                onQuotedMessageClick,
                onTempBanClick,
                onPermanentBanClick,
                onInputClick,
                onMessageMenuClick,
                onUnreadMessageSeparatorShow,
                onLinkClick,
                onChatEmptyShow,
                onPremiumClick,
                highlightState.nonNull(),
            )
            ScrollListener()
        }
    }

    /**
     * Always returns true; the actual navigation is left to the view model's back handling.
     */
    override fun canDismiss(): Boolean {
        viewModel.onBackClick()
        return true
    }

    /**
     * Resolves ChatDependencies from the application context, initialises the component holder and
     * injects this fragment. It throws NullPointerException when there is no activity, and
     * IllegalStateException when the context is not a MapProvider or has no entry for
     * ChatDependencies.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentHolder = FeatureChatComponentHolder
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for " +
                        ChatDependencies::class.java + " " + this
            )
        val dependencies = ((activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ChatDependencies::class.java))
            ?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " +
                        ChatDependencies::class.java + " " + activity
            )
        componentHolder.init(dependencies as ChatDependencies)
        componentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // The shared holder is cleared here, so the next onAttach must initialise it again.
        FeatureChatComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, not only the first.
        viewModel.onChatResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Side effects are observed with the view lifecycle, which gives handleEffect a view for
        // requireView and a viewLifecycleOwner for snackbars.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleEffect)
    }

}
