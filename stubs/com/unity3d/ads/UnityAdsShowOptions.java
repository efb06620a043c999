/*
 * Stand-in, not library code: Unity Ads SDK options of an ad show, with the object id the mediation
 * gives each show.
 */
package com.unity3d.ads;

public class UnityAdsShowOptions {
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
