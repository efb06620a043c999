/*
 * Translates a network complaint status into the domain complaint status, keeping a null input as
 * null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.ComplaintStatus;
import com.valvorix.core.core_network.type.ComplaintContentStatus;

public final class ComplaintStatusMapper {
    @org.jetbrains.annotations.Nullable()
    public final ComplaintStatus toComplaintStatus(@org.jetbrains.annotations.Nullable()
    ComplaintContentStatus $this$toComplaintStatus) {
        ComplaintStatus status;
        if ($this$toComplaintStatus != null) {
            switch ($this$toComplaintStatus) {
                case APPROVED:
                    status = ComplaintStatus.APPROVED;
                    break;
                case OPEN:
                    status = ComplaintStatus.OPEN;
                    break;
                // Any constant other than APPROVED and OPEN lands here and becomes DECLINED rather
                // than null or an error.
                default:
                    status = ComplaintStatus.DECLINED;
                    break;
            }
        } else {
            status = null;
        }
        return status;
    }
}
