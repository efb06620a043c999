package com.velvovik.internal.services

/**
 * The session under the name the manager builder and settings use for it.
 */
internal typealias ServiceLocator = Session
