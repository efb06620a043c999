/*
 * Closed set of four auth screen actions; because the interface is sealed, a when over them needs
 * no else branch.
 */
package com.valvorix.core.core_auth.presentation.screen

/**
 * Each action is a stateless singleton, so reference equality is enough to tell them apart.
 */
sealed interface ProfileScreenActions {

    object SignInAction : ProfileScreenActions

    object SignUpAction : ProfileScreenActions

    object ResetPasswordAction : ProfileScreenActions

    object VerifyEmailAction : ProfileScreenActions
}
