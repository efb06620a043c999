/*
 * Empty abstract base class that has no members or behaviour of its own.
 */
package com.valvorix.features.feature_comments.di;

public abstract class CommentsComponentBase {
}
