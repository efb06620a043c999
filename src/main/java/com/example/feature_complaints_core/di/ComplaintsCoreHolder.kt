/*
 * Keeps one process-wide complaints component, built from the dependencies given on the first
 * call; later calls ignore their argument and return that same instance.
 */
package com.example.feature_complaints_core.di

abstract class ComplaintsCoreHolder : ComplaintsInteractorProvider {

    companion object {

        @Volatile
        private var instance: ComplaintsCoreHolder? = null

        fun getOrCreate(complaintsCoreDependencies: ComplaintsDependencies): ComplaintsInteractorProvider {
            if (instance == null) {
                synchronized(ComplaintsCoreHolder::class.java) {
                    // The second check inside the lock stops two threads that both saw null from
                    // building two components.
                    if (instance == null) {
                        instance = DaggerComplaintsComponent
                            .builder()
                            .setDependencies(complaintsCoreDependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
