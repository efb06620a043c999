/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) consent flow settings, with the members
 * the consent manager in com.velvovik uses: whether the flow is presented automatically (here
 * always), the activity and tag to present it with, and the listener of its end.
 */
package com.cleversolutions.ads;

import android.app.Activity;

public class ConsentFlow {
    private Activity activity;
    private String flowTag;

    public boolean isAutoPresent() {
        return true;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getFlowTag() {
        return flowTag;
    }

    public void setFlowTag(String flowTag) {
        this.flowTag = flowTag;
    }

    /** The listener of the flow's end; the app sets none. */
    public ConsentFlowListener getDismissListener() {
        return null;
    }

    /** Marks the flow as taken over by the SDK; the stand-in keeps no mark. */
    public void consume() {
    }

    public interface ConsentFlowListener {
        /** The flow ended with the given status (3 obtained, 4 not required, 5 unavailable, ...). */
        void onDismiss(int status);
    }
}
