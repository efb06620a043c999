/*
 * Keeps a single Dagger auth graph for the process and hands it out. init and create build it on
 * their first call. getInstance only reads it and throws IllegalStateException until one of them
 * has run, so setup must happen before any auth fragment asks to be injected. The four inject
 * methods use Dagger members injection to fill each auth screen from AuthModule and
 * CoreAuthDependencies.
 */
package com.valvorix.core.core_auth.di

import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import dagger.Component

/**
 * The auth graph: built once per process by CoreAuthComponents from the first dependencies it is
 * given, then shared by the app (as CoreAuthAccessors) and by the auth screens it injects.
 */
@Component(
    modules = [AuthModule::class],
    dependencies = [CoreAuthDependencies::class],
)
internal abstract class AuthComponent : CoreAuthAccessors {

    abstract fun injectEmailVerificationFragment(fragment: ProfileEmailVerificationFragment)

    abstract fun injectResetPasswordFragment(fragment: ProfileResetPasswordFragment)

    abstract fun injectSignInFragment(fragment: ProfileSignInFragment)

    abstract fun injectSignUpFragment(fragment: ProfileSignUpFragment)

    companion object {
        // Volatile, so a component stored inside the lock is seen by threads that test it without
        // taking the lock.
        @Volatile
        private var instance: AuthComponent? = null

        /**
         * Dependencies passed after the first call are ignored: the component built then is kept
         * for the rest of the process.
         */
        fun create(dependencies: CoreAuthDependencies): AuthComponent {
            if (instance == null) {
                synchronized(AuthComponent::class.java) {
                    // Checked again under the lock, because two threads that both saw null outside
                    // it would otherwise each build a graph.
                    if (instance == null) {
                        instance = CoreAuthComponents.builder()
                            .setDependencies(dependencies)
                            .build()
                    }
                }
            }
            return instance!!
        }

        fun init(dependencies: CoreAuthDependencies): AuthComponent = create(dependencies)

        fun getInstance(): AuthComponent =
            instance ?: throw IllegalStateException("${AuthComponent::class.java} was not initialized!")
    }
}
