package com.valvorix.core.core_network.source;

import com.valvorix.common.common_models.domain.ContentType;

/**
 * Suspending submission of a content report.
 */
public interface ContentReportSource {

    /**
     * Submits a content report.
     *
     * @param contentId
     *         The ID of the content being reported.
     * @param contentType
     *         The type of content being reported.
     * @param complaintType
     *         The reason for the complaint.
     * @param parentContentType
     *         The content type of the parent, if applicable.
     * @param parentContentId
     *         The ID of the parent content, if applicable.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object reportContent(java.lang.String contentId, ContentType contentType,
            java.lang.String complaintType, ContentType parentContentType, java.lang.String parentContentId,
            @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation $completion);
}
