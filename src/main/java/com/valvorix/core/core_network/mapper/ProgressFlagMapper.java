/*
 * Derives boolean paging flags from two kinds of pagination fragments. One flag reports whether a
 * cursor page says a next page exists, the other whether a numbered page comes before the last
 * one. A null fragment gives false in both cases.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.core.core_network.fragment.PaginationByCursorFragment;
import com.valvorix.core.core_network.fragment.PaginationInfo;

public final class ProgressFlagMapper {
    public final boolean toFlag(@org.jetbrains.annotations.Nullable()
    PaginationByCursorFragment $this$toFlag) {
        // A null fragment reads as having no further page.
        return $this$toFlag != null ? $this$toFlag.getHasNextPage() : false;
    }

    /**
     * True when the current page is below the total page count; missing values count as 0.
     */
    public final boolean isBelowLimit(@org.jetbrains.annotations.Nullable()
    PaginationInfo $this$isBelowLimit) {
        boolean below = false;
        if ($this$isBelowLimit != null) {
            Integer currentPage = $this$isBelowLimit.getCurrentPage();
            int current = currentPage != null ? currentPage.intValue() : 0;
            Integer totalPages = $this$isBelowLimit.getLastPage();
            // The comparison is strict, so page 2 of 3 gives true and page 3 of 3 gives false; a
            // missing last page counts as 0, so a current page of 0 or more then gives false.
            if (current < (totalPages != null ? totalPages.intValue() : 0)) {
                below = true;
            }
        }
        return below;
    }
}
