/*
 * Stand-in, not library code: IronSource (LevelPlay) waterfall settings of one ad unit, here only
 * the price floor the mediation's bidding sets (none when empty). Nothing is loaded here, so the
 * floor is dropped.
 */
package com.ironsource.mediationsdk;

public class WaterfallConfiguration {
    private WaterfallConfiguration() {
    }

    public static WaterfallConfigurationBuilder builder() {
        return new WaterfallConfigurationBuilder();
    }

    public static WaterfallConfiguration empty() {
        return new WaterfallConfiguration();
    }

    public static class WaterfallConfigurationBuilder {
        public WaterfallConfigurationBuilder setFloor(double floor) {
            return this;
        }

        public WaterfallConfiguration build() {
            return new WaterfallConfiguration();
        }
    }
}
