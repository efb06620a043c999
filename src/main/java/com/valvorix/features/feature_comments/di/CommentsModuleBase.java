/*
 * Empty abstract base class that declares no members or behaviour.
 */
package com.valvorix.features.feature_comments.di;

public abstract class CommentsModuleBase {
}
