/*
 * Analytics contract for the tag table: it records a tag's category, a tag selected by ID, and a
 * chosen table category.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.table.TableCategory;
import com.valvorix.common.common_models.domain.tags.TagCategory;

public interface TagTableAnalytics {
    void trackTagCategory(String tagId, TagCategory tagCategory);

    void trackTagSelected(String tagId);

    void trackTableCategory(TableCategory tableCategory);
}
