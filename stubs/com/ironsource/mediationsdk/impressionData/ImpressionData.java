/*
 * Stand-in, not library code: IronSource (LevelPlay) record of one shown ad, with the members the
 * mediation's IronSource adapter reads (its instance, revenue and how exact that is). No ad is
 * ever shown here, so no impression is ever reported.
 */
package com.ironsource.mediationsdk.impressionData;

/**
 * No field is ever set in this stub, so each getter gives null.
 */
public class ImpressionData {
    private String instanceId;
    private Double revenue;
    private String precision;

    public String getInstanceId() {
        return instanceId;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return precision;
    }
}
