/*
 * Builds a NewsComponent once per process and hands that same instance to every caller. It uses
 * double-checked locking on the class object.
 */
package com.valvorix.common.common_bl.news.di

abstract class NewsComponentHolder : NewsComponent {

    companion object Builder {

        /**
         * Volatile makes a finished assignment visible to threads that read outside the
         * synchronized block.
         */
        @Volatile
        private var INSTANCE: NewsComponentHolder? = null

        /**
         * Only the dependencies from the first successful call are used; later arguments are
         * ignored.
         */
        fun getInstance(dependencies: NewsDependencies): NewsComponentHolder {
            if (INSTANCE == null) {
                // prevent multi thread creating
                synchronized(NewsComponentHolder::class.java) {
                    // два раза проверяем что не создали
                    if (INSTANCE == null) {
                        INSTANCE = NewsComponentFactory.builder().setDependencies(dependencies).build()
                    }
                }
            }
            // The throw is reached only if build() left INSTANCE null.
            return INSTANCE ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
