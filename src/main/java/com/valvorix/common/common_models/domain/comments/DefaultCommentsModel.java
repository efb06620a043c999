/*
 * Defines a final feed item subtype that adds nothing beyond calling the FeedItem no-argument
 * constructor.
 */
package com.valvorix.common.common_models.domain.comments;

import com.valvorix.common.common_models.domain.FeedItem;

public final class DefaultCommentsModel extends FeedItem {
    public DefaultCommentsModel() {
        super();
    }
}
