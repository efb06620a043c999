/*
 * Empty abstract class with no members, so it adds nothing to the graph on its own.
 */
package com.valvorix.features.content.feature_content_post.di;

public abstract class PostDiStub {
}
