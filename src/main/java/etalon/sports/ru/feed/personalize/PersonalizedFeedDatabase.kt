/*
 * Builds one Room database named "personalized_feed_database" lazily and exposes its FeedDao.
 * getInstance stores the context before reading the lazy value, because the builder reads that
 * context.
 */
package etalon.sports.ru.feed.personalize

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import tags.FeedDao

abstract class PersonalizedFeedDatabase: RoomDatabase() {
    abstract fun getFeedDao(): FeedDao

    companion object {
        /**
         * The builder runs once, on the first getInstance call, so only the context from that call
         * is used. Later calls replace the stored context, but the instance already built stays
         * the same.
         */
        private val instanceLazy = kotlin.lazy {
            Room.databaseBuilder(
                applicationContext,
                PersonalizedFeedDatabase::class.java,
                "personalized_feed_database"
            )
                .f()
                .build()
        }

        // Must be set before the database is first built.
        private lateinit var applicationContext: Context

        private fun getDatabase(): PersonalizedFeedDatabase {
            return instanceLazy.value
        }

        fun getInstance(context: Context): PersonalizedFeedDatabase {
            applicationContext = context
            return getDatabase()
        }
    }
}
