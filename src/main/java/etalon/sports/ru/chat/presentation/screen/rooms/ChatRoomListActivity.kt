package etalon.sports.ru.chat.presentation.screen.rooms

import android.os.Bundle

import ag.ChatRoomListFragment

import ie.BaseActivity

import jf.ChatScreenIds
import jf.ChatViewIds

import st.NotificationMenuItem

class ChatRoomListActivity : BaseActivity() {

    override fun getItems(): List<NotificationMenuItem> {
        return emptyList()
    }

    override fun getScreenName(): Int = ChatScreenIds.roomList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, so after recreation
        // the restored list is kept as the only one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(ChatViewIds.container, ChatRoomListFragment.newInstance(true))
                .commit()
        }
    }
}
