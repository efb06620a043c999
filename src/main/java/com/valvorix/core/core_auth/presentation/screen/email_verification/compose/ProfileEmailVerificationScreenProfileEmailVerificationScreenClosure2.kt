/*
 * Singleton zero-argument callback whose invocation has no effect and returns Unit.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.compose

public object ProfileEmailVerificationScreenProfileEmailVerificationScreenClosure2 : Function0<Unit> {
  // No-op callback.
  public override operator fun invoke() {
  }
}
