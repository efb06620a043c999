/*
 * Stand-in, not library code: IronSource (LevelPlay) details of a loaded ad, with the members the
 * mediation's IronSource adapter reads (the network that filled it, its instance, its revenue per
 * impression and how exact that is). No ad is ever loaded here, so none is ever handed on.
 */
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * No field is ever set in this stub, so each getter gives null, unlike the SDK, which fills them
 * for a loaded ad.
 */
public class AdInfo {
    private String adNetwork;
    private String instanceId;
    private Double revenue;
    private String precision;
    private String encryptedCPM;

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return precision;
    }

    public String getEncryptedCPM() {
        return encryptedCPM;
    }
}
