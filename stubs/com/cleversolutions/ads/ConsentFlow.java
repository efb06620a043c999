/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) consent flow settings, with the members
 * the consent manager in com.velvovik uses: whether the flow is presented automatically (by
 * default it is), the activity and tag to present it with, and the listener of its end.
 */
package com.cleversolutions.ads;

import android.app.Activity;

public class ConsentFlow {
    private final boolean autoPresent;
    private Activity activity;
    private String flowTag;
    private boolean consumed;

    public ConsentFlow() {
        this(true);
    }

    public ConsentFlow(boolean autoPresent) {
        this.autoPresent = autoPresent;
    }

    public boolean isAutoPresent() {
        return autoPresent;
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

    /** Marks the flow as taken over by the SDK; a flow is handed on once. */
    public void consume() {
        consumed = true;
    }

    public interface ConsentFlowListener {
        /** The flow ended with the given status (3 obtained, 4 not required, 5 unavailable, ...). */
        void onDismiss(int status);
    }
}
