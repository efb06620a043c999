/*
 * Hosts comment screens in one container and uses the launching intent's extras to choose between
 * the comment list and a thread view. Through ThreadOpenListener it can later open threads on
 * request. Extras are read lazily into fields, and onCreate picks the first fragments only on a
 * fresh creation. openThread then stacks a thread above the current content with a back stack
 * entry.
 */
package etalon.sports.ru.comment.list

import android.os.Bundle

import cg.CommentScreenIds
import cg.CommentViewIds

import etalon.sports.ru.ObjectType
import etalon.sports.ru.extension.nonNullOr

import hg.CommentsFragment
import hg.ThreadFragment
import hg.ThreadOpenListener

import ie.BaseActivity

import st.NotificationMenuItem

class CommentListActivity :
    BaseActivity(),
    ThreadOpenListener {
    /**
     * Intent extras are read on first access; the two required ones, newsId and objectType, go
     * through nonNullOr with an error message when they are absent.
     */
    private val newsId: String by lazy { intent.getStringExtra(NEWS_ID) ?: nonNullOr(message = "newsId must not be null", alternative = "") }
    private val objectType: ObjectType by lazy {
        intent.getParcelableExtra(OBJECT_TYPE) ?: nonNullOr(
            message = "objectType must not be null",
            alternative = ObjectType.UNKNOWN
        )
    }
    private val messageId: String? by lazy { intent.getStringExtra(MESSAGE_ID) }
    private val isPush: Boolean by lazy { intent.getBooleanExtra(PUSH, false) }
    private val pushType: String? by lazy { intent.getStringExtra(PUSH_TYPE) }
    private val threadCommentId: String? by lazy { intent.getStringExtra(THREAD_COMMENT_ID) }
    private val isShowReply: Boolean by lazy { intent.getBooleanExtra(IS_SHOW_REPLY, false) }
    private val isShowKeyboard: Boolean by lazy { intent.getBooleanExtra(IS_SHOW_KEYBOARD, false) }
    private val threadTitle: String? by lazy { intent.getStringExtra(THREAD_TITLE) }

    override fun getItems(): List<NotificationMenuItem> {
        return emptyList()
    }

    /**
     * True for a reply target with no explicit thread; in that case messageId itself serves as the
     * thread id.
     */
    private fun shouldShowThread(): Boolean {
        return threadCommentId == null && isShowReply && messageId != null
    }

    private fun hasThreadCommentId(): Boolean {
        return threadCommentId != null
    }

    override fun getScreenName(): Int = CommentScreenIds.commentList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores its own fragments, so adding them again
        // would duplicate them.
        if (savedInstanceState != null) return
        if (hasThreadCommentId() || shouldShowThread()) {
            // Example: threadCommentId "t1" with messageId "m1" opens thread t1 focused on comment
            // m1, while threadCommentId null, messageId "m1" and isShowReply true open thread m1
            // with no comment id.
            val threadId = if (threadCommentId != null) threadCommentId else messageId

            val commentId = if (messageId != null && threadCommentId != null) messageId else null
            // A push launch first adds the full comment list with no message id, so the thread is
            // then added over it in the same container.
            if (isPush) {
                showCommentsFragment(objectType, newsId, messageId = null, false, null, threadTitle)
            }

            showThreadFragment(addToBackStack = false, objectType, newsId, threadId, commentId, isShowReply, isShowKeyboard, isPush, pushType, threadTitle)
        } else {
            showCommentsFragment(objectType, newsId, messageId, isPush, pushType, threadTitle)
        }
    }

    /**
     * Threads opened from inside the screen are never treated as push and are added to the back
     * stack.
     */
    override fun openThread(threadCommentId: String, messageId: String?, isShowReply: Boolean, isShowKeyboard: Boolean, threadTitle: String?) {
        showThreadFragment(addToBackStack = true, objectType, newsId, threadCommentId, messageId, isShowReply, isShowKeyboard, isPush = false, pushType = null, threadTitle)
    }

    private fun showCommentsFragment(objectType: ObjectType, newsId: String, messageId: String?, isPush: Boolean, pushType: String?, threadTitle: String?) {
        supportFragmentManager.beginTransaction()
            .add(CommentViewIds.container, CommentsFragment.newInstance(objectType, newsId, messageId, isPush, pushType, threadTitle))
            .commit()
    }

    private fun showThreadFragment(addToBackStack: Boolean, objectType: ObjectType, newsId: String, threadId: String?, messageId: String?, isShowReply: Boolean, isShowKeyboard: Boolean, isPush: Boolean, pushType: String?, threadTitle: String?) {
        // A null thread id adds nothing.
        if (threadId != null) {
            val fragmentTransaction =
                supportFragmentManager.beginTransaction().add(CommentViewIds.container, ThreadFragment.newInstance(objectType, newsId, threadId, messageId, isShowReply, isShowKeyboard, isPush, pushType, threadTitle))
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null)
            }
            fragmentTransaction.commit()
        }
    }

    companion object {
        private const val NEWS_ID = "news_id"
        private const val OBJECT_TYPE = "object_type"
        private const val MESSAGE_ID = "message_id"
        private const val PUSH = "push"
        private const val PUSH_TYPE = "push_type"
        private const val THREAD_COMMENT_ID = "thread_comment_id"
        private const val IS_SHOW_REPLY = "is_show_reply"
        private const val IS_SHOW_KEYBOARD = "is_show_keyboard"
        private const val THREAD_TITLE = "thread_title"
    }
}
