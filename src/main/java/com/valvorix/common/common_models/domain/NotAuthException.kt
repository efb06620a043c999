package com.valvorix.common.common_models.domain

/**
 * Thrown or returned when an action needs a signed-in user and there is none.
 */
class NotAuthException : Exception("User is not authorized")
