/*
 * Entry-point interface listing the five admin use cases a component hands out.
 * DaggerAdminComponent's implementation answers each getter by building that use case over a fresh
 * admin repository.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;

public interface AdminComponent {

    ModerationUseCase getModerationUseCase();

    ReportUseCase getReportUseCase();

    StatusUseCase getStatusUseCase();

    VoteUseCase getVoteUseCase();

    ContentUseCase getContentUseCase();

}
