/*
 * Gives the blog screen's state and one-off effect types the shorter names used by blog code.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.state

/*
 * The names the blog view model and its closures use for the screen's state and one-off events.
 */

typealias BlogState = BlogScreenState

typealias BlogStateAction = BlogScreenSideEffect

