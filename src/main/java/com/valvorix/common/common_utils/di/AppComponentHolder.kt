/*
 * Holds the app component as a lazily built singleton, using double-checked locking on a volatile
 * field. getInstance returns null until getOrCreate has run. Later getOrCreate calls ignore their
 * dependencies and return the first instance.
 */
package com.valvorix.common.common_utils.di

abstract class AppComponentHolder : AppComponent {
    companion object {
        @Volatile
        private var INSTANCE: AppComponentHolder? = null

        fun getInstance(): AppComponentHolder?  {
            return INSTANCE
        }

        fun getOrCreate(
            dependencies: AppDependencies
        ): AppComponentHolder {
            if (INSTANCE == null) {
                synchronized(AppComponentHolder::class.java) {
                    if (INSTANCE == null) {
                            INSTANCE = DaggerAppComponent.builder()
                                    .setDependencies(dependencies)
                                    .build()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
