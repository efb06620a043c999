/*
 * One no-argument callback; the implementing screen decides how to refresh.
 */
package com.valvorix.common.common_models.domain

/**
 * Implemented by a screen that holds feed pages, so a page can ask it to refresh them all.
 */
interface ContainerCallbacks {
    fun refreshPosts()
}
