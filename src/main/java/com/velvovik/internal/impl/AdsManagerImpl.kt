package com.velvovik.internal.impl

/**
 * The mediation manager as its requests and helpers name it.
 */
internal typealias AdsManagerImpl = AdsManager
