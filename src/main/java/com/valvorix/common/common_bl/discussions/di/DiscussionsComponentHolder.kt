/*
 * Keeps one process-wide DiscussionsComponent, created lazily with double-checked locking.
 */
package com.valvorix.common.common_bl.discussions.di

object DiscussionsComponentHolder {

    /**
     * Volatile, so a thread that sees a non-null value also sees the finished component; the
     * second null check under the lock stops two threads from both building one.
     */
    @Volatile
    private var instance: DiscussionsComponent? = null

    /**
     * Only the dependencies of the first call are used; later calls get the same component.
     */
    fun getOrCreate(dependencies: DiscussionsDependencies): DiscussionsComponent {
        if (instance == null) {
            synchronized(DiscussionsComponentHolder::class.java) {
                if (instance == null) {
                    instance = DaggerDiscussionsComponent.builder()
                        .setDependencies(dependencies)
                        .build()
                }
            }
        }
        return requireNotNull(instance)
    }
}
