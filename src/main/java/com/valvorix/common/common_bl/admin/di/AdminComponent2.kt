package com.valvorix.common.common_bl.admin.di

import dagger.Component

@Component(
    modules = [
        AdminModule::class,
    ],
    dependencies = [
        AdminDependencies::class,
    ]
)
abstract class AdminComponent : UserActionPageComponent {

    companion object {
        @Volatile
        private var instance: AdminComponent? = null

        /**
         * Only the first call's dependencies are used; later calls return the existing component
         * and ignore their argument.
         */
        fun create(dependencies: AdminDependencies): AdminComponent {
            if (instance == null) {
                synchronized(AdminComponent::class.java) {
                    if (instance == null) {
                        // Volatile makes the instance built under the lock visible to other
                        // threads reading it outside the lock.
                        instance = DaggerAdminComponent
                            .builder()
                            .adminDependencies(dependencies)
                            .build()
                    }
                }
            }
            // instance is always set by this point; requireNotNull only narrows the nullable type.
            return requireNotNull(instance)
        }
    }
}
