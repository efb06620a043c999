/*
 * Provides one Room database holding news and comments, built on first access from a context and
 * converter instances kept in the companion. initialize stores these inputs and then reads the
 * lazy instance, so it must run before anything else touches the database. Later calls replace the
 * stored fields but still return the instance that was built first.
 */
package etalon.sports.ru.content.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import eg.CommentParentConverter
import oo.UserRoleTypeConverter
import yg.CommentDao
import yg.NewsDao
import zg.BodyConverters
import zg.TagConverter

abstract class ContentDatabase : RoomDatabase() {

    abstract fun getNewsDao(): NewsDao
    abstract fun getCommentDao(): CommentDao

    companion object {

        private lateinit var applicationContext: Context
        private lateinit var bodyConverters: BodyConverters
        private lateinit var tagConverter: TagConverter
        private lateinit var userRoleTypeConverter: UserRoleTypeConverter
        private lateinit var commentParentConverter: CommentParentConverter

        /**
         * The database is built at most once. Reading it before initialize has set every lateinit
         * field throws UninitializedPropertyAccessException. The converters are handed to Room as
         * ready-made instances instead of being created by Room.
         */
        private val databaseLazy: Lazy<ContentDatabase> = lazy {
            Room.databaseBuilder(
                applicationContext,
                ContentDatabase::class.java,
                "news_database"
            )
                .addTypeConverter(bodyConverters)
                .addTypeConverter(tagConverter)
                .addTypeConverter(commentParentConverter)
                .addTypeConverter(userRoleTypeConverter)
                .f()
                .build()
        }

        private val database: ContentDatabase
            get() = databaseLazy.value

        fun initialize(
            context: Context,
            bodyConverters: BodyConverters,
            tagConverter: TagConverter,
            userRoleTypeConverter: UserRoleTypeConverter,
            commentParentConverter: CommentParentConverter
        ): ContentDatabase {
            ContentDatabase.applicationContext = context
            ContentDatabase.bodyConverters = bodyConverters
            ContentDatabase.tagConverter = tagConverter
            ContentDatabase.userRoleTypeConverter = userRoleTypeConverter
            ContentDatabase.commentParentConverter = commentParentConverter
            // The assignments above must come before this read, because the read starts the lazy
            // build that uses them.
            return database
        }
    }
}
