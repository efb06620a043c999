/*
 * Stand-in, not library code: Unity Ads SDK kinds of banner load error.
 */
package com.unity3d.services.banners;

/**
 * Only NO_FILL exists here; the Unity Ads enum also has NATIVE_ERROR and WEBVIEW_ERROR.
 */
public enum BannerErrorCode {
    NO_FILL
}
