/*
 * Holds one process-wide Room chat database. DatabaseFactory builds it lazily from the context and
 * converters that initialize first stores in the companion fields.
 */
package etalon.sports.ru.chat.data.db

import android.content.Context
import androidx.room.RoomDatabase
import chatdb.ChatDao
import chatdb.ChatListConverter
import roles.UserRoleTypeConverter

abstract class ChatDatabase : RoomDatabase() {

    abstract fun getChatDao(): ChatDao

    companion object {

        /**
         * The factory reads the three lateinit fields below, so accessing the database before
         * initialize throws UninitializedPropertyAccessException.
         */
        private val databaseLazy: Lazy<ChatDatabase> = lazy(DatabaseFactory)

        internal lateinit var applicationContext: Context

        internal lateinit var chatListConverter: ChatListConverter

        internal lateinit var userRoleTypeConverter: UserRoleTypeConverter

        private fun getDatabase(): ChatDatabase = databaseLazy.value

        /**
         * Later calls overwrite the fields but still return the instance built on the first call,
         * which keeps its original context and converters.
         */
        fun initialize(
            context: Context,
            chatListConverter: ChatListConverter,
            userRoleTypeConverter: UserRoleTypeConverter): ChatDatabase {
            this@Companion.applicationContext = context
            this@Companion.chatListConverter = chatListConverter
            this@Companion.userRoleTypeConverter = userRoleTypeConverter
            return getDatabase()
        }
    }
}
