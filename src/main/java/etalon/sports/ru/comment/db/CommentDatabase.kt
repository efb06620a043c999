/*
 * Provides one lazily built Room database named "comment_database" that exposes CommentDao;
 * callers must go through getInstance, which stores the context and UserRoleTypeConverter that the
 * builder reads.
 */
package etalon.sports.ru.comment.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import eg.CommentDao

import oo.UserRoleTypeConverter

abstract class CommentDatabase : RoomDatabase() {

    abstract fun getCommentDao(): CommentDao

    companion object {
        private lateinit var applicationContext: Context
        private lateinit var userRoleTypeConverter: UserRoleTypeConverter

        private val databaseLazy = lazy {
            Room.databaseBuilder(
                applicationContext,
                CommentDatabase::class.java,
                "comment_database"
            ).addTypeConverter(userRoleTypeConverter)
                .f()
                .e()
        }

        private val database: CommentDatabase
            get() = databaseLazy.value

        /**
         * Both fields are reassigned on each call, but the lazy builder runs only once, so only
         * the first call's context and converter are ever used.
         */
        fun getInstance(context: Context, roleTypeConverter: UserRoleTypeConverter): CommentDatabase {
            applicationContext = context
            userRoleTypeConverter = roleTypeConverter

            return database
        }
    }
}
