/*
 * Dagger component for the table feature, built from TableDependencies and kept as one
 * process-wide instance.
 */
package com.valvorix.common.common_bl.table.di

import dagger.Component

@Component(dependencies = [TableDependencies::class])
abstract class TableComponent : TableApi {

    companion object {

        @Volatile
        private var instance: TableComponent? = null

        fun getOrCreate(dependencies: TableDependencies): TableComponent {
            // This is double-checked locking: the outer check skips the lock once the component
            // exists, and the inner check stops two threads that both saw null from building it
            // twice. Dependencies passed on later calls are ignored.
            if (instance == null) {
                synchronized(TableComponent::class.java) {
                    if (instance == null) {
                        instance = TableComponentFactory
                            .builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
