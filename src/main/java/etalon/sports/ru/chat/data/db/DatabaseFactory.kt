/*
 * Builds the chat database named chat_database from the companion state of ChatDatabase and
 * registers both type converter instances.
 */
package etalon.sports.ru.chat.data.db

import androidx.room.Room

internal object DatabaseFactory : () -> ChatDatabase {

    override fun invoke(): ChatDatabase {
        return Room.databaseBuilder(ChatDatabase.applicationContext, ChatDatabase::class.java, "chat_database")
            .addTypeConverter(ChatDatabase.chatListConverter)
            .addTypeConverter(ChatDatabase.userRoleTypeConverter)
            .fallbackToDestructiveMigration()
            .build()
    }
}
