/*
 * Keeps one process-wide UserComponent built from the first dependencies it is given.
 * Double-checked locking (a volatile field, then a second null check inside the class-level lock)
 * keeps concurrent first calls from building two components. Later calls ignore their dependencies
 * argument.
 */
package com.valvorix.common.common_bl.user.di

abstract class UserComponent : UserProvider {

    companion object {
        @Volatile
        private var instance: UserComponent? = null

        fun getOrCreate(
            dependencies: UserDependencies,
        ): UserComponent {
            if (instance == null) {
                synchronized(UserComponent::class.java) {
                    // A second thread that waited on the lock sees the first thread's instance
                    // here and skips building another.
                    if (instance == null) {
                        val component = DaggerUserComponent
                            .builder()
                            .setDependencies(dependencies)
                            .build()
                        instance = component
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
