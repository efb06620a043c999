/*
 * Stand-in, not library code: IronSource (LevelPlay) waterfall settings of one ad unit, here only
 * the price floor the mediation's bidding sets (none when empty). Nothing is loaded here, so the
 * floor is only kept.
 */
package com.ironsource.mediationsdk;

public class WaterfallConfiguration {
    private final Double floor;

    private WaterfallConfiguration(Double floor) {
        this.floor = floor;
    }

    public static WaterfallConfigurationBuilder builder() {
        return new WaterfallConfigurationBuilder();
    }

    public static WaterfallConfiguration empty() {
        return new WaterfallConfiguration(null);
    }

    public static class WaterfallConfigurationBuilder {
        private Double floor;

        public WaterfallConfigurationBuilder setFloor(double floor) {
            this.floor = floor;
            return this;
        }

        public WaterfallConfiguration build() {
            return new WaterfallConfiguration(floor);
        }
    }
}
