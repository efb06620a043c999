/*
 * Holds one process-wide page component, built lazily from the given dependencies and then
 * returned to every later caller.
 */
package com.valvorix.common.common_bl.page.di

abstract class PageComponent2 : PageComponent {
    companion object {
        @Volatile
        private var instance: PageComponent2? = null

        fun getInstance() = instance

        private fun setInstance(instance: PageComponent2?) {
            this.instance = instance
        }

        fun create(dependencies: PageDependencies): PageComponent2 {
            // The second null check inside the lock stops two racing threads from both building a
            // component; dependencies passed after the first build are ignored.
            if (getInstance() == null) synchronized(PageComponent2::class.java) {
                if (getInstance() == null) setInstance(
                    PageComponentFactory
                        .builder()
                        .setDependencies(dependencies)
                        .build()
                )
            }

            return requireNotNull(getInstance())
        }
    }
}
