package com.valvorix.core.core_network.source;

import java.util.List;

/**
 * Pagination state: whether more items exist, plus the current items and the cached items.
 */
public interface ListStateSource {

    public abstract boolean hasMore();

    public abstract List getItems();

    public abstract List getCachedItems();
}
