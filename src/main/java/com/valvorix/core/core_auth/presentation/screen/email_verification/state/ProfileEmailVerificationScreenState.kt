/*
 * Immutable screen state. launchTime defaults to the clock reading taken when an instance is
 * built, and copy keeps the existing value.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.state

public data class ProfileEmailVerificationScreenState(
  public val loading: Boolean = false,
  public val error: Throwable? = null,
  public val timerMillis: Int = 120000,
  public val launchTime: Long = System.currentTimeMillis(),
  public val timeLeft: String = ""
)
