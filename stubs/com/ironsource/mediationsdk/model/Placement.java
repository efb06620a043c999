/*
 * Stand-in, not library code: IronSource (LevelPlay) placement handed to the rewarded and click
 * callbacks; the adapter reads none of its members. No ad is shown here, so none is ever handed on.
 */
package com.ironsource.mediationsdk.model;

/**
 * Empty in this stub, while the SDK's Placement carries the placement name and reward.
 */
public class Placement {
}
