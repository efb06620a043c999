/*
 * Stand-in, not library code: AppLovin SDK listener of a video ad's playback, as the rewarded adapter passes it (null).
 */
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
