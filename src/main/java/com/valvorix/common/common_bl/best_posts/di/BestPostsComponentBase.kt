/*
 * Holds one process-wide Dagger-built BestPostsComponent, exposed as a BestPostsUseCaseProvider
 * and created lazily on the first getOrCreate call.
 */
package com.valvorix.common.common_bl.best_posts.di

abstract class BestPostsComponentBase : BestPostsUseCaseProvider {

    companion object {
        @Volatile
        private var instance: BestPostsComponentBase? = null

        fun getOrCreate(dependencies: BestPostsDependencies): BestPostsComponentBase {
            if (instance == null) {
                synchronized(BestPostsComponentBase::class.java) {
                    // The check is repeated under the lock so two racing threads build only one
                    // component, and dependencies passed after creation are ignored.
                    if (instance == null) {
                        instance = DaggerBestPostsComponent.builder().dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
