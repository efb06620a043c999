/*
 * Declares no members, so it contributes no bindings or behavior of its own.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container;

public final class CommentsContainerModule {
}
