/*
 * Stand-in, not library code: Unity Ads SDK options of an ad load, with the object id the mediation
 * gives each load.
 */
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
