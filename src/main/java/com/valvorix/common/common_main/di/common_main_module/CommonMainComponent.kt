/*
 * Dagger component that performs member injection into two main fragments, the main activity and
 * the push messaging service, taking its upstream bindings from a CommonMainComponent2. The
 * companion object keeps one shared instance. init must run before getComponent, which otherwise
 * throws IllegalStateException, and later init calls keep the first instance and ignore their
 * argument.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService
import dagger.Component

@Component(dependencies = [CommonMainComponent2::class])
abstract class CommonMainComponent {

    abstract fun injectClubMainFragment(fragment: BaseClubMainFragment)

    abstract fun injectFlagmanMainFragment(fragment: BaseFlagmanMainFragment)

    abstract fun injectMainActivity(activity: MainActivity)

    abstract fun injectFcmService(service: FCMService)

    companion object {
        // Volatile makes the write done inside the lock visible to the unlocked reads in
        // getComponent and in the outer check of init.
        @Volatile
        private var instance: CommonMainComponent? = null

        fun getComponent(): CommonMainComponent {
            return instance
                ?: error("${Companion::class.java} was not initialized!")
        }

        fun init(dependencies: CommonMainComponent2) {
            // Double-checked locking so the component is built only once
            if (instance == null) {
                synchronized(CommonMainComponent::class.java) {
                    if (instance == null) {
                        val component = DaggerCommonMainComponent
                            .builder()
                            .commonMainComponent2(dependencies)
                            .build()
                        instance = component
                    }
                }
            }
        }
    }
}
