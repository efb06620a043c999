/*
 * Dagger component that exposes the admin use cases, bound in AdminModule and fed by an
 * AdminDependencies instance. The companion keeps one component for every caller, built on first
 * use with double-checked locking.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import dagger.Component

/**
 * AdminModule supplies the use case bindings, and AdminDependencies is a component dependency
 * whose instance the builder must receive before build, as create does.
 */
@Component(
    modules = [
        AdminModule::class,
    ],
    dependencies = [
        AdminDependencies::class,
    ]
)
abstract class AdminComponent {

    /**
     * Exposes each admin use case. The generated implementation builds a fresh instance on every
     * call and caches nothing.
     */
    abstract val moderationUseCase: ModerationUseCase

    abstract val reportUseCase: ReportUseCase

    abstract val statusUseCase: StatusUseCase

    abstract val voteUseCase: VoteUseCase

    abstract val contentUseCase: ContentUseCase

    companion object {
        @Volatile
        private var instance: AdminComponent? = null

        /**
         * Only the first call's dependencies are used; later calls return the existing component
         * and ignore their argument.
         */
        fun create(dependencies: AdminDependencies): AdminComponent {
            // The check outside the lock lets later calls return at once without locking.
            if (instance == null) {
                synchronized(AdminComponent::class.java) {
                    // A second check under the lock is needed because another thread may have
                    // built the component while this one waited.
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
