/*
 * Hosts the chat screen. On creation it notifies the injected presenter and places a ChatFragment
 * configured from intent extras or a deep-link URI. The presenter drives the privacy banner
 * through showPrivacyBanner and hidePrivacyBanner, and it is told when the banner is closed and
 * when the activity is destroyed.
 */
package etalon.sports.ru.chat.presentation.screen.chat

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import chatbinding.ActivityChatBinding
import chatscreen.ChatFragment
import chatscreen.ChatPresenter
import menu.NotificationMenuItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import privacy.PrivacyBannerView
import resources.R

class ChatActivity : BaseActivity(),
    PrivacyBannerView {
    override val layoutId: Int
        get() = R.layout.activity_chat
    /**
     * Binds starting from the view with id chatRoot, which must exist in the inflated layout.
     */
    private val viewBinding: ActivityChatBinding by viewBinding(ActivityChatBinding::bind, R.id.chatRoot)

    /**
     * The activity itself is passed to the presenter's definition as an injection parameter.
     */
    private val viewModel: ChatPresenter by inject { parametersOf(this) }

    companion object

    override val menuItems: List<NotificationMenuItem>
        get() = emptyList()

    override fun showPrivacyBanner() {
        with(viewBinding.incPrivacy) {
            ltPrivacy.isVisible = true
            txtPrivacy1.movementMethod = LinkMovementMethod.getInstance()
            txtPrivacy2.movementMethod = LinkMovementMethod.getInstance()
            // Closing hides the banner locally and then reports the closing to the presenter.
            btnPrivacyClose.setOnClickListener {
                ltPrivacy.isVisible = false
                viewModel.onPrivacyBannerClosed()
            }
        }
    }

    override fun hidePrivacyBanner() {
        viewBinding.incPrivacy.ltPrivacy.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
        openChatFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    private fun openChatFragment() {
        // The chat id comes from the extras or, for deep links, from the URI fragment
        val chatId = intent.getStringExtra("arg_chat_id") ?: intent.data?.fragment.orEmpty()
        // For a URI ending in #42 with no extra, chatId is "42"; when neither source is present,
        // it is empty and back navigation is requested.
        if (chatId.isEmpty()) onBackPressed()
        val chatTitle = intent.getStringExtra("arg_chat_title")
        val messageId = intent.getStringExtra("arg_chat_message_id")
        val isReply = intent.getBooleanExtra("arg_is_reply", false)
        val isPush = intent.getBooleanExtra("arg_push", false)
        val pushType = intent.getStringExtra("arg_push_type")

        val chatF = ChatFragment.getInstance(
            chatId,
            chatTitle,
            messageId,
            isReply,
            isPush,
            pushType)

        // replace removes any fragment already in the container, and the lifecycle cap of RESUMED
        // lets the fragment reach its full active state.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, chatF)
            .setMaxLifecycle(chatF, Lifecycle.State.RESUMED)
            .commit()
    }
}
