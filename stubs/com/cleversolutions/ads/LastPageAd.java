/*
 * Stand-in, not library code: CAS (Clever Ads Solutions) Last Page Ad, the publisher's own ad
 * content: headline, text, destination URL, image URL and icon URL.
 */
package com.cleversolutions.ads;

public final class LastPageAd {
    private final String headline;
    private final String adText;
    private final String destinationUrl;
    private final String imageUrl;
    private final String iconUrl;

    public LastPageAd(String headline, String adText, String destinationUrl, String imageUrl,
            String iconUrl) {
        this.headline = headline;
        this.adText = adText;
        this.destinationUrl = destinationUrl;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }
}
