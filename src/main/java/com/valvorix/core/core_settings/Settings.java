package com.valvorix.core.core_settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Settings extends
        GeneratedMessageLite<Settings, Settings.SettingsBuilder> implements
        MessageLiteOrBuilder {
    public static final int APP_COLOR_THEME_CHANGED_FIELD_NUMBER = 12;
    public static final int DARK_MODE_FIELD_NUMBER = 11;
    public static final int DEVICEID_FIELD_NUMBER = 2;
    private static final Settings DEFAULT_INSTANCE;
    public static final int INSTALL_TIME_FIELD_NUMBER = 3;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    public static final int LANGUAGE_POPUP_SHOWED_FIELD_NUMBER = 4;
    public static final int MATCH_CENTER_SWIPE_HINT_SHOWN_FIELD_NUMBER = 13;
    public static final int NETWORK_MONITOR_ENABLED_FIELD_NUMBER = 16;
    public static final int NETWORK_SETTINGS_FIELD_NUMBER = 7;
    public static final int NOTIFICATION_PERMISSION_REQUESTED_FIELD_NUMBER = 15;
    public static final int ONBOARDING_SHOWN_FIELD_NUMBER = 14;
    private static volatile Parser<Settings> PARSER = null;
    public static final int PUSH_SETTINGS_FIELD_NUMBER = 6;
    public static final int SELECTED_SPORT_IN_MAIN_FEED_FIELD_NUMBER = 8;
    public static final int SELECTED_SPORT_IN_NEWS_FEED_FIELD_NUMBER = 9;
    public static final int SELECTED_SPORT_IN_POSTS_FEED_FIELD_NUMBER = 10;
    public static final int USER_PROFILE_FIELD_NUMBER = 5;
    private boolean appColorThemeChanged_;
    private int bitField0_;
    private boolean darkMode_;
    private String deviceId_ = "";
    private long installTime_;
    private boolean languagePopupShowed_;
    private Language language_;
    private boolean matchCenterSwipeHintShown_;
    private boolean networkMonitorEnabled_;
    private NetworkSettings networkSettings_;
    private boolean notificationPermissionRequested_;
    private boolean onboardingShown_;
    private PushSettings pushSettings_;
    private SelectedSport selectedSportInMainFeed_;
    private SelectedSport selectedSportInNewsFeed_;
    private SelectedSport selectedSportInPostsFeed_;
    private UserProfile userProfile_;

    private Settings() {
    }

    static void assignAppColorThemeChanged(Settings settings, boolean v) {
        settings.setAppColorThemeChanged(v);
    }

    static void assignDarkMode(Settings settings, boolean v) {
        settings.setDarkMode(v);
    }

    static void assignDeviceId(Settings settings, String v) {
        settings.setDeviceId(v);
    }

    private void clearAppColorThemeChanged() {
        this.appColorThemeChanged_ = false;
    }

    private void clearDarkMode() {
        this.darkMode_ = false;
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void clearInstallTime() {
        this.installTime_ = 0;
    }

    private void clearLanguage() {
        this.language_ = null;
        this.bitField0_ &= -2;
    }

    private void clearLanguagePopupShowed() {
        this.languagePopupShowed_ = false;
    }

    private void clearMatchCenterSwipeHintShown() {
        this.matchCenterSwipeHintShown_ = false;
    }

    private void clearNetworkMonitorEnabled() {
        this.networkMonitorEnabled_ = false;
    }

    private void clearNetworkSettings() {
        this.networkSettings_ = null;
        this.bitField0_ &= -9;
    }

    private void clearNotificationPermissionRequested() {
        this.notificationPermissionRequested_ = false;
    }

    private void clearOnboardingShown() {
        this.onboardingShown_ = false;
    }

    private void clearPushSettings() {
        this.pushSettings_ = null;
        this.bitField0_ &= -5;
    }

    private void clearSelectedSportInMainFeed() {
        this.selectedSportInMainFeed_ = null;
        this.bitField0_ &= -17;
    }

    private void clearSelectedSportInNewsFeed() {
        this.selectedSportInNewsFeed_ = null;
        this.bitField0_ &= -33;
    }

    private void clearSelectedSportInPostsFeed() {
        this.selectedSportInPostsFeed_ = null;
        this.bitField0_ &= -65;
    }

    private void clearUserProfile() {
        this.userProfile_ = null;
        this.bitField0_ &= -3;
    }

    static void assignLanguage(Settings settings, Language value) {
        settings.setLanguage(value);
    }

    static void assignLanguagePopupShowed(Settings settings, boolean v) {
        settings.setLanguagePopupShowed(v);
    }

    static void assignMatchCenterSwipeHintShown(Settings settings, boolean v) {
        settings.setMatchCenterSwipeHintShown(v);
    }

    static void assignNetworkMonitorEnabled(Settings settings, boolean v) {
        settings.setNetworkMonitorEnabled(v);
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void assignNetworkSettings(Settings settings, NetworkSettings value) {
        settings.setNetworkSettings(value);
    }

    static void assignNotificationPermissionRequested(Settings settings, boolean v) {
        settings.setNotificationPermissionRequested(v);
    }

    static void assignOnboardingShown(Settings settings, boolean v) {
        settings.setOnboardingShown(v);
    }

    static void assignPushSettings(Settings settings, PushSettings value) {
        settings.setPushSettings(value);
    }

    static void assignSelectedSportInMainFeed(Settings settings, SelectedSport value) {
        settings.setSelectedSportInMainFeed(value);
    }

    static void assignSelectedSportInNewsFeed(Settings settings, SelectedSport value) {
        settings.setSelectedSportInNewsFeed(value);
    }

    private void mergeLanguage(Language value) {
        value.getClass();
        Language language = this.language_;
        if (language != null && language != Language.getDefaultInstance()) {
            this.language_ = Language.newBuilder(this.language_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.language_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void mergeNetworkSettings(NetworkSettings value) {
        value.getClass();
        NetworkSettings networkSettings = this.networkSettings_;
        if (networkSettings != null && networkSettings != NetworkSettings.getDefaultInstance()) {
            this.networkSettings_ = NetworkSettings.newBuilder(this.networkSettings_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.networkSettings_ = value;
        }
        this.bitField0_ |= 8;
    }

    private void mergePushSettings(PushSettings value) {
        value.getClass();
        PushSettings pushSettings = this.pushSettings_;
        if (pushSettings != null && pushSettings != PushSettings.getDefaultInstance()) {
            this.pushSettings_ = PushSettings.newBuilder(this.pushSettings_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.pushSettings_ = value;
        }
        this.bitField0_ |= 4;
    }

    private void mergeSelectedSportInMainFeed(SelectedSport value) {
        value.getClass();
        SelectedSport selectedSport = this.selectedSportInMainFeed_;
        if (selectedSport != null && selectedSport != SelectedSport.getDefaultInstance()) {
            this.selectedSportInMainFeed_ = SelectedSport.newBuilder(this.selectedSportInMainFeed_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.selectedSportInMainFeed_ = value;
        }
        this.bitField0_ |= 16;
    }

    private void mergeSelectedSportInNewsFeed(SelectedSport value) {
        value.getClass();
        SelectedSport selectedSport = this.selectedSportInNewsFeed_;
        if (selectedSport == null || selectedSport == SelectedSport.getDefaultInstance()) {
            this.selectedSportInNewsFeed_ = value;
        } else {
            this.selectedSportInNewsFeed_ = SelectedSport.newBuilder(this.selectedSportInNewsFeed_)
                    .mergeFrom(value).buildPartial();
        }
        this.bitField0_ = 32 | this.bitField0_;
    }

    private void mergeSelectedSportInPostsFeed(SelectedSport value) {
        value.getClass();
        SelectedSport selectedSport = this.selectedSportInPostsFeed_;
        if (selectedSport == null || selectedSport == SelectedSport.getDefaultInstance()) {
            this.selectedSportInPostsFeed_ = value;
        } else {
            this.selectedSportInPostsFeed_ = SelectedSport.newBuilder(this.selectedSportInPostsFeed_)
                    .mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeUserProfile(UserProfile value) {
        value.getClass();
        UserProfile userProfile = this.userProfile_;
        if (userProfile != null && userProfile != UserProfile.getDefaultInstance()) {
            this.userProfile_ = UserProfile.newBuilder(this.userProfile_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.userProfile_ = value;
        }
        this.bitField0_ |= 2;
    }

    static void assignSelectedSportInPostsFeed(Settings settings, SelectedSport value) {
        settings.setSelectedSportInPostsFeed(value);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void assignUserProfile(Settings settings, UserProfile value) {
        settings.setUserProfile(value);
    }

    static Settings getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Settings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Settings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Settings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppColorThemeChanged(boolean z) {
        this.appColorThemeChanged_ = z;
    }

    private void setDarkMode(boolean z) {
        this.darkMode_ = z;
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.deviceId_ = value;
    }

    private void setDeviceIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deviceId_ = value.toStringUtf8();
    }

    private void setInstallTime(long j) {
        this.installTime_ = j;
    }

    private void setLanguage(Language value) {
        value.getClass();
        this.language_ = value;
        this.bitField0_ |= 1;
    }

    private void setLanguagePopupShowed(boolean z) {
        this.languagePopupShowed_ = z;
    }

    private void setMatchCenterSwipeHintShown(boolean z) {
        this.matchCenterSwipeHintShown_ = z;
    }

    private void setNetworkMonitorEnabled(boolean z) {
        this.networkMonitorEnabled_ = z;
    }

    private void setNetworkSettings(NetworkSettings value) {
        value.getClass();
        this.networkSettings_ = value;
        this.bitField0_ |= 8;
    }

    private void setNotificationPermissionRequested(boolean z) {
        this.notificationPermissionRequested_ = z;
    }

    private void setOnboardingShown(boolean z) {
        this.onboardingShown_ = z;
    }

    private void setPushSettings(PushSettings value) {
        value.getClass();
        this.pushSettings_ = value;
        this.bitField0_ |= 4;
    }

    private void setSelectedSportInMainFeed(SelectedSport value) {
        value.getClass();
        this.selectedSportInMainFeed_ = value;
        this.bitField0_ |= 16;
    }

    private void setSelectedSportInNewsFeed(SelectedSport value) {
        value.getClass();
        this.selectedSportInNewsFeed_ = value;
        this.bitField0_ |= 32;
    }

    private void setSelectedSportInPostsFeed(SelectedSport value) {
        value.getClass();
        this.selectedSportInPostsFeed_ = value;
        this.bitField0_ = 64 | this.bitField0_;
    }

    private void setUserProfile(UserProfile value) {
        value.getClass();
        this.userProfile_ = value;
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Settings();
            case NEW_BUILDER:
                return new SettingsBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0010\0\u0001\u0001\u0010\u0010\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u0002\u0004\u0007\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0003\b\u1009\u0004\t\u1009\u0005\n\u1009\u0006\u000b\u0007\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007", new Object[]{"bitField0_", "language_", "deviceId_", "installTime_", "languagePopupShowed_", "userProfile_", "pushSettings_", "networkSettings_", "selectedSportInMainFeed_", "selectedSportInNewsFeed_", "selectedSportInPostsFeed_", "darkMode_", "appColorThemeChanged_", "matchCenterSwipeHintShown_", "onboardingShown_", "notificationPermissionRequested_", "networkMonitorEnabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Settings> parser = PARSER;
                if (parser == null) {
                    synchronized (Settings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getAppColorThemeChanged() {
        return this.appColorThemeChanged_;
    }

    public boolean getDarkMode() {
        return this.darkMode_;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public long getInstallTime() {
        return this.installTime_;
    }

    public Language getLanguage() {
        Language language = this.language_;
        return language == null ? Language.getDefaultInstance() : language;
    }

    public boolean getLanguagePopupShowed() {
        return this.languagePopupShowed_;
    }

    public boolean getMatchCenterSwipeHintShown() {
        return this.matchCenterSwipeHintShown_;
    }

    public boolean getNetworkMonitorEnabled() {
        return this.networkMonitorEnabled_;
    }

    public NetworkSettings getNetworkSettings() {
        NetworkSettings networkSettings = this.networkSettings_;
        return networkSettings == null ? NetworkSettings.getDefaultInstance() : networkSettings;
    }

    public boolean getNotificationPermissionRequested() {
        return this.notificationPermissionRequested_;
    }

    public boolean getOnboardingShown() {
        return this.onboardingShown_;
    }

    public PushSettings getPushSettings() {
        PushSettings pushSettings = this.pushSettings_;
        return pushSettings == null ? PushSettings.getDefaultInstance() : pushSettings;
    }

    public SelectedSport getSelectedSportInMainFeed() {
        SelectedSport selectedSport = this.selectedSportInMainFeed_;
        return selectedSport == null ? SelectedSport.getDefaultInstance() : selectedSport;
    }

    public SelectedSport getSelectedSportInNewsFeed() {
        SelectedSport selectedSport = this.selectedSportInNewsFeed_;
        return selectedSport == null ? SelectedSport.getDefaultInstance() : selectedSport;
    }

    public SelectedSport getSelectedSportInPostsFeed() {
        SelectedSport selectedSport = this.selectedSportInPostsFeed_;
        return selectedSport == null ? SelectedSport.getDefaultInstance() : selectedSport;
    }

    public UserProfile getUserProfile() {
        UserProfile userProfile = this.userProfile_;
        return userProfile == null ? UserProfile.getDefaultInstance() : userProfile;
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasNetworkSettings() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasPushSettings() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSelectedSportInMainFeed() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasSelectedSportInNewsFeed() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasSelectedSportInPostsFeed() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasUserProfile() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        Settings settings = new Settings();
        DEFAULT_INSTANCE = settings;
        GeneratedMessageLite.registerDefaultInstance(Settings.class, settings);
    }

    public static SettingsBuilder newBuilder(Settings settings) {
        return DEFAULT_INSTANCE.createBuilder(settings);
    }

    public static Settings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Settings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static final class NetworkSettings extends GeneratedMessageLite<NetworkSettings, NetworkSettings.NetworkSettingsBuilder> implements MessageLiteOrBuilder {
        public static final int AD_APP_OPEN_UNIT_ID_FIELD_NUMBER = 9;
        public static final int AD_CATFISH_UNIT_ID_FIELD_NUMBER = 11;
        public static final int AD_DISABLED_FIELD_NUMBER = 6;
        public static final int AD_DISABLED_LOCAL_FIELD_NUMBER = 12;
        public static final int AD_INTERSTITIAL_SCREEN_NUMBERS_FIELD_NUMBER = 3;
        public static final int AD_NATIVE_NEWS_FEED_FREQUENCY_FIELD_NUMBER = 4;
        public static final int AD_NATIVE_POSTS_FEED_FREQUENCY_FIELD_NUMBER = 5;
        public static final int AD_NATIVE_UNIT_ID_FIELD_NUMBER = 8;
        public static final int AD_TEASER_UNIT_ID_FIELD_NUMBER = 10;
        public static final int DDOS_VALIDATION_HEADER_FIELD_NUMBER = 2;
        private static final NetworkSettings DEFAULT_INSTANCE;
        public static final int ENDPOINT_URL_FIELD_NUMBER = 1;
        public static final int HAS_BIND_SUBSCRIPTION_FIELD_NUMBER = 14;
        public static final int OVERWRITTEN_ENDPOINT_URL_FIELD_NUMBER = 7;
        private static volatile Parser<NetworkSettings> PARSER = null;
        public static final int SUBSCRIPTION_ACTIVE_FIELD_NUMBER = 13;
        private BooleanDefaultTrue adDisabledLocal_;
        private BooleanDefaultTrue adDisabled_;
        private String adAppOpenUnitId_ = "";
        private String adCatfishUnitId_ = "";
        private String adInterstitialScreenNumbers_ = "";
        private String adNativeUnitId_ = "";
        private String adTeaserUnitId_ = "";
        private int adNativeNewsFeedFrequency_;
        private int adNativePostsFeedFrequency_;
        private int bitField0_;
        private String dDOSValidationHeader_ = "";
        private String endpointUrl_ = "";
        private boolean hasBindSubscription_;
        private String overwrittenEndpointUrl_ = "";
        private boolean subscriptionActive_;

        private NetworkSettings() {
        }

        static void assignAdAppOpenUnitId(NetworkSettings networkSettings, String v) {
            networkSettings.setAdAppOpenUnitId(v);
        }

        static void assignAdCatfishUnitId(NetworkSettings networkSettings, String v) {
            networkSettings.setAdCatfishUnitId(v);
        }

        static void assignAdDisabled(NetworkSettings networkSettings, BooleanDefaultTrue value) {
            networkSettings.setAdDisabled(value);
        }

        private void clearAdAppOpenUnitId() {
            this.adAppOpenUnitId_ = getDefaultInstance().getAdAppOpenUnitId();
        }

        private void clearAdCatfishUnitId() {
            this.adCatfishUnitId_ = getDefaultInstance().getAdCatfishUnitId();
        }

        private void clearAdDisabled() {
            this.adDisabled_ = null;
            this.bitField0_ &= -2;
        }

        private void clearAdDisabledLocal() {
            this.adDisabledLocal_ = null;
            this.bitField0_ &= -3;
        }

        private void clearAdInterstitialScreenNumbers() {
            this.adInterstitialScreenNumbers_ = getDefaultInstance().getAdInterstitialScreenNumbers();
        }

        private void clearAdNativeNewsFeedFrequency() {
            this.adNativeNewsFeedFrequency_ = 0;
        }

        private void clearAdNativePostsFeedFrequency() {
            this.adNativePostsFeedFrequency_ = 0;
        }

        private void clearAdNativeUnitId() {
            this.adNativeUnitId_ = getDefaultInstance().getAdNativeUnitId();
        }

        private void clearAdTeaserUnitId() {
            this.adTeaserUnitId_ = getDefaultInstance().getAdTeaserUnitId();
        }

        private void clearDDOSValidationHeader() {
            this.dDOSValidationHeader_ = getDefaultInstance().getDDOSValidationHeader();
        }

        private void clearEndpointUrl() {
            this.endpointUrl_ = getDefaultInstance().getEndpointUrl();
        }

        private void clearHasBindSubscription() {
            this.hasBindSubscription_ = false;
        }

        private void clearOverwrittenEndpointUrl() {
            this.overwrittenEndpointUrl_ = getDefaultInstance().getOverwrittenEndpointUrl();
        }

        private void clearSubscriptionActive() {
            this.subscriptionActive_ = false;
        }

        static void assignAdDisabledLocal(NetworkSettings networkSettings, BooleanDefaultTrue value) {
            networkSettings.setAdDisabledLocal(value);
        }

        static void assignAdInterstitialScreenNumbers(NetworkSettings networkSettings, String v) {
            networkSettings.setAdInterstitialScreenNumbers(v);
        }

        static void assignAdNativeNewsFeedFrequency(NetworkSettings networkSettings, int v) {
            networkSettings.setAdNativeNewsFeedFrequency(v);
        }

        static void assignAdNativePostsFeedFrequency(NetworkSettings networkSettings, int v) {
            networkSettings.setAdNativePostsFeedFrequency(v);
        }

        public static NetworkSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void assignAdNativeUnitId(NetworkSettings networkSettings, String v) {
            networkSettings.setAdNativeUnitId(v);
        }

        static void assignAdTeaserUnitId(NetworkSettings networkSettings, String v) {
            networkSettings.setAdTeaserUnitId(v);
        }

        static void assignDDOSValidationHeader(NetworkSettings networkSettings, String v) {
            networkSettings.setDDOSValidationHeader(v);
        }

        static void assignEndpointUrl(NetworkSettings networkSettings, String v) {
            networkSettings.setEndpointUrl(v);
        }

        static void assignOverwrittenEndpointUrl(NetworkSettings networkSettings, String v) {
            networkSettings.setOverwrittenEndpointUrl(v);
        }

        static void assignSubscriptionActive(NetworkSettings networkSettings, boolean v) {
            networkSettings.setSubscriptionActive(v);
        }

        private void mergeAdDisabled(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.adDisabled_;
            if (booleanDefaultTrue != null && booleanDefaultTrue != BooleanDefaultTrue.getDefaultInstance()) {
                this.adDisabled_ = BooleanDefaultTrue.newBuilder(this.adDisabled_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.adDisabled_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void mergeAdDisabledLocal(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.adDisabledLocal_;
            if (booleanDefaultTrue == null || booleanDefaultTrue == BooleanDefaultTrue.getDefaultInstance()) {
                this.adDisabledLocal_ = value;
            } else {
                this.adDisabledLocal_ = BooleanDefaultTrue.newBuilder(this.adDisabledLocal_)
                        .mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        static NetworkSettings getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static NetworkSettingsBuilder newBuilder() {
            return (NetworkSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NetworkSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NetworkSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<NetworkSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAdAppOpenUnitId(String value) {
            value.getClass();
            this.adAppOpenUnitId_ = value;
        }

        private void setAdAppOpenUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adAppOpenUnitId_ = value.toStringUtf8();
        }

        private void setAdCatfishUnitId(String value) {
            value.getClass();
            this.adCatfishUnitId_ = value;
        }

        private void setAdCatfishUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adCatfishUnitId_ = value.toStringUtf8();
        }

        private void setAdDisabled(BooleanDefaultTrue value) {
            value.getClass();
            this.adDisabled_ = value;
            this.bitField0_ |= 1;
        }

        private void setAdDisabledLocal(BooleanDefaultTrue value) {
            value.getClass();
            this.adDisabledLocal_ = value;
            this.bitField0_ |= 2;
        }

        private void setAdInterstitialScreenNumbers(String value) {
            value.getClass();
            this.adInterstitialScreenNumbers_ = value;
        }

        private void setAdInterstitialScreenNumbersBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adInterstitialScreenNumbers_ = value.toStringUtf8();
        }

        private void setAdNativeNewsFeedFrequency(int i) {
            this.adNativeNewsFeedFrequency_ = i;
        }

        private void setAdNativePostsFeedFrequency(int i) {
            this.adNativePostsFeedFrequency_ = i;
        }

        private void setAdNativeUnitId(String value) {
            value.getClass();
            this.adNativeUnitId_ = value;
        }

        private void setAdNativeUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adNativeUnitId_ = value.toStringUtf8();
        }

        private void setAdTeaserUnitId(String value) {
            value.getClass();
            this.adTeaserUnitId_ = value;
        }

        private void setAdTeaserUnitIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.adTeaserUnitId_ = value.toStringUtf8();
        }

        private void setDDOSValidationHeader(String value) {
            value.getClass();
            this.dDOSValidationHeader_ = value;
        }

        private void setDDOSValidationHeaderBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.dDOSValidationHeader_ = value.toStringUtf8();
        }

        private void setEndpointUrl(String value) {
            value.getClass();
            this.endpointUrl_ = value;
        }

        private void setEndpointUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.endpointUrl_ = value.toStringUtf8();
        }

        private void setHasBindSubscription(boolean z) {
            this.hasBindSubscription_ = z;
        }

        private void setOverwrittenEndpointUrl(String value) {
            value.getClass();
            this.overwrittenEndpointUrl_ = value;
        }

        private void setOverwrittenEndpointUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.overwrittenEndpointUrl_ = value.toStringUtf8();
        }

        private void setSubscriptionActive(boolean z) {
            this.subscriptionActive_ = z;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new NetworkSettings();
                case NEW_BUILDER:
                    return new NetworkSettingsBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u1009\0\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u1009\u0001\r\u0007\u000e\u0007", new Object[]{"bitField0_", "endpointUrl_", "dDOSValidationHeader_", "adInterstitialScreenNumbers_", "adNativeNewsFeedFrequency_", "adNativePostsFeedFrequency_", "adDisabled_", "overwrittenEndpointUrl_", "adNativeUnitId_", "adAppOpenUnitId_", "adTeaserUnitId_", "adCatfishUnitId_", "adDisabledLocal_", "subscriptionActive_", "hasBindSubscription_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NetworkSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (NetworkSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getAdAppOpenUnitId() {
            return this.adAppOpenUnitId_;
        }

        public ByteString getAdAppOpenUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adAppOpenUnitId_);
        }

        public String getAdCatfishUnitId() {
            return this.adCatfishUnitId_;
        }

        public ByteString getAdCatfishUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adCatfishUnitId_);
        }

        public BooleanDefaultTrue getAdDisabled() {
            BooleanDefaultTrue booleanDefaultTrue = this.adDisabled_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getAdDisabledLocal() {
            BooleanDefaultTrue booleanDefaultTrue = this.adDisabledLocal_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public String getAdInterstitialScreenNumbers() {
            return this.adInterstitialScreenNumbers_;
        }

        public ByteString getAdInterstitialScreenNumbersBytes() {
            return ByteString.copyFromUtf8(this.adInterstitialScreenNumbers_);
        }

        public int getAdNativeNewsFeedFrequency() {
            return this.adNativeNewsFeedFrequency_;
        }

        public int getAdNativePostsFeedFrequency() {
            return this.adNativePostsFeedFrequency_;
        }

        public String getAdNativeUnitId() {
            return this.adNativeUnitId_;
        }

        public ByteString getAdNativeUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adNativeUnitId_);
        }

        public String getAdTeaserUnitId() {
            return this.adTeaserUnitId_;
        }

        public ByteString getAdTeaserUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adTeaserUnitId_);
        }

        public String getDDOSValidationHeader() {
            return this.dDOSValidationHeader_;
        }

        public ByteString getDDOSValidationHeaderBytes() {
            return ByteString.copyFromUtf8(this.dDOSValidationHeader_);
        }

        public String getEndpointUrl() {
            return this.endpointUrl_;
        }

        public ByteString getEndpointUrlBytes() {
            return ByteString.copyFromUtf8(this.endpointUrl_);
        }

        public boolean getHasBindSubscription() {
            return this.hasBindSubscription_;
        }

        public String getOverwrittenEndpointUrl() {
            return this.overwrittenEndpointUrl_;
        }

        public ByteString getOverwrittenEndpointUrlBytes() {
            return ByteString.copyFromUtf8(this.overwrittenEndpointUrl_);
        }

        public boolean getSubscriptionActive() {
            return this.subscriptionActive_;
        }

        public boolean hasAdDisabled() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasAdDisabledLocal() {
            return (this.bitField0_ & 2) != 0;
        }

        static {
            NetworkSettings networkSettings = new NetworkSettings();
            DEFAULT_INSTANCE = networkSettings;
            GeneratedMessageLite.registerDefaultInstance(NetworkSettings.class, networkSettings);
        }

        public static NetworkSettingsBuilder newBuilder(NetworkSettings networkSettings) {
            return DEFAULT_INSTANCE.createBuilder(networkSettings);
        }

        public static NetworkSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NetworkSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final class NetworkSettingsBuilder extends Builder<NetworkSettings, NetworkSettingsBuilder> implements MessageLiteOrBuilder {
            public NetworkSettingsBuilder setAdAppOpenUnitId(String value) {
                copyOnWrite();
                NetworkSettings.assignAdAppOpenUnitId(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdCatfishUnitId(String value) {
                copyOnWrite();
                NetworkSettings.assignAdCatfishUnitId(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdDisabled(BooleanDefaultTrue value) {
                copyOnWrite();
                NetworkSettings.assignAdDisabled(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdDisabledLocal(BooleanDefaultTrue value) {
                copyOnWrite();
                NetworkSettings.assignAdDisabledLocal(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdInterstitialScreenNumbers(String value) {
                copyOnWrite();
                NetworkSettings.assignAdInterstitialScreenNumbers(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdNativeNewsFeedFrequency(int value) {
                copyOnWrite();
                NetworkSettings.assignAdNativeNewsFeedFrequency(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdNativePostsFeedFrequency(int value) {
                copyOnWrite();
                NetworkSettings.assignAdNativePostsFeedFrequency(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdNativeUnitId(String value) {
                copyOnWrite();
                NetworkSettings.assignAdNativeUnitId(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setAdTeaserUnitId(String value) {
                copyOnWrite();
                NetworkSettings.assignAdTeaserUnitId(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setDDOSValidationHeader(String value) {
                copyOnWrite();
                NetworkSettings.assignDDOSValidationHeader(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setEndpointUrl(String value) {
                copyOnWrite();
                NetworkSettings.assignEndpointUrl(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setOverwrittenEndpointUrl(String value) {
                copyOnWrite();
                NetworkSettings.assignOverwrittenEndpointUrl(this.instance, value);
                return this;
            }

            public NetworkSettingsBuilder setSubscriptionActive(boolean value) {
                copyOnWrite();
                NetworkSettings.assignSubscriptionActive(this.instance, value);
                return this;
            }

            private NetworkSettingsBuilder() {
                super(NetworkSettings.getDefaultInstanceForBuilder());
            }
        }

        public static NetworkSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static NetworkSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static NetworkSettings parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static NetworkSettings parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static NetworkSettings parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NetworkSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static NetworkSettings parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static NetworkSettings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class PushSettings extends GeneratedMessageLite<PushSettings, PushSettings.PushSettingsBuilder> implements MessageLiteOrBuilder {
        public static final int LANGUAGE_SENT_FIELD_NUMBER = 6;
        public static final int MATCH_EVENTS_ON_FIELD_NUMBER = 4;
        public static final int NEWS_NOTIFICATIONS_ON_FIELD_NUMBER = 3;
        private static final PushSettings DEFAULT_INSTANCE;
        private static volatile Parser<PushSettings> PARSER = null;
        public static final int PUSH_SENT_FIELD_NUMBER = 2;
        public static final int PUSH_TOKEN_FIELD_NUMBER = 1;
        public static final int SHOW_MATCH_SUBSCRIPTION_DESCRIPTION_FIELD_NUMBER = 7;
        public static final int SHOW_SOCIAL_SUBSCRIPTION_DESCRIPTION_FIELD_NUMBER = 8;
        public static final int SOCIAL_NOTIFICATIONS_ON_FIELD_NUMBER = 5;
        private int bitField0_;
        private boolean languageSent_;
        private BooleanDefaultTrue matchEventsOn_;
        private BooleanDefaultTrue newsNotificationsOn_;
        private boolean pushSent_;
        private String pushToken_ = "";
        private BooleanDefaultTrue showMatchSubscriptionDescription_;
        private BooleanDefaultTrue showSocialSubscriptionDescription_;
        private BooleanDefaultTrue socialNotificationsOn_;

        private PushSettings() {
        }

        static void assignLanguageSent(PushSettings pushSettings, boolean v) {
            pushSettings.setLanguageSent(v);
        }

        static void assignMatchEventsOn(PushSettings pushSettings, BooleanDefaultTrue value) {
            pushSettings.setMatchEventsOn(value);
        }

        static void assignNewsNotificationsOn(PushSettings pushSettings, BooleanDefaultTrue value) {
            pushSettings.setNewsNotificationsOn(value);
        }

        private void clearLanguageSent() {
            this.languageSent_ = false;
        }

        private void clearMatchEventsOn() {
            this.matchEventsOn_ = null;
            this.bitField0_ &= -3;
        }

        private void clearNewsNotificationsOn() {
            this.newsNotificationsOn_ = null;
            this.bitField0_ &= -2;
        }

        private void clearPushSent() {
            this.pushSent_ = false;
        }

        private void clearPushToken() {
            this.pushToken_ = getDefaultInstance().getPushToken();
        }

        private void clearShowMatchSubscriptionDescription() {
            this.showMatchSubscriptionDescription_ = null;
            this.bitField0_ &= -9;
        }

        private void clearShowSocialSubscriptionDescription() {
            this.showSocialSubscriptionDescription_ = null;
            this.bitField0_ &= -17;
        }

        private void clearSocialNotificationsOn() {
            this.socialNotificationsOn_ = null;
            this.bitField0_ &= -5;
        }

        static void assignPushSent(PushSettings pushSettings, boolean v) {
            pushSettings.setPushSent(v);
        }

        static void assignPushToken(PushSettings pushSettings, String v) {
            pushSettings.setPushToken(v);
        }

        static void assignShowMatchSubscriptionDescription(PushSettings pushSettings, BooleanDefaultTrue value) {
            pushSettings.setShowMatchSubscriptionDescription(value);
        }

        static void assignSocialNotificationsOn(PushSettings pushSettings, BooleanDefaultTrue value) {
            pushSettings.setSocialNotificationsOn(value);
        }

        public static PushSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static PushSettings getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void mergeMatchEventsOn(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.matchEventsOn_;
            if (booleanDefaultTrue != null && booleanDefaultTrue != BooleanDefaultTrue.getDefaultInstance()) {
                this.matchEventsOn_ = BooleanDefaultTrue.newBuilder(this.matchEventsOn_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.matchEventsOn_ = value;
            }
            this.bitField0_ |= 2;
        }

        private void mergeNewsNotificationsOn(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.newsNotificationsOn_;
            if (booleanDefaultTrue != null && booleanDefaultTrue != BooleanDefaultTrue.getDefaultInstance()) {
                this.newsNotificationsOn_ = BooleanDefaultTrue.newBuilder(this.newsNotificationsOn_)
                        .mergeFrom(value).buildPartial();
            } else {
                this.newsNotificationsOn_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void mergeShowMatchSubscriptionDescription(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.showMatchSubscriptionDescription_;
            if (booleanDefaultTrue == null || booleanDefaultTrue == BooleanDefaultTrue.getDefaultInstance()) {
                this.showMatchSubscriptionDescription_ = value;
            } else {
                this.showMatchSubscriptionDescription_ = BooleanDefaultTrue.newBuilder(this.showMatchSubscriptionDescription_)
                        .mergeFrom(value).buildPartial();
            }
            this.bitField0_ = 8 | this.bitField0_;
        }

        private void mergeShowSocialSubscriptionDescription(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.showSocialSubscriptionDescription_;
            if (booleanDefaultTrue == null || booleanDefaultTrue == BooleanDefaultTrue.getDefaultInstance()) {
                this.showSocialSubscriptionDescription_ = value;
            } else {
                this.showSocialSubscriptionDescription_ = BooleanDefaultTrue.newBuilder(this.showSocialSubscriptionDescription_)
                        .mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 16;
        }

        private void mergeSocialNotificationsOn(BooleanDefaultTrue value) {
            value.getClass();
            BooleanDefaultTrue booleanDefaultTrue = this.socialNotificationsOn_;
            if (booleanDefaultTrue == null || booleanDefaultTrue == BooleanDefaultTrue.getDefaultInstance()) {
                this.socialNotificationsOn_ = value;
            } else {
                this.socialNotificationsOn_ = BooleanDefaultTrue.newBuilder(this.socialNotificationsOn_)
                        .mergeFrom(value).buildPartial();
            }
            this.bitField0_ = 4 | this.bitField0_;
        }

        public static PushSettingsBuilder newBuilder() {
            return (PushSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PushSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PushSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<PushSettings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLanguageSent(boolean z) {
            this.languageSent_ = z;
        }

        private void setMatchEventsOn(BooleanDefaultTrue value) {
            value.getClass();
            this.matchEventsOn_ = value;
            this.bitField0_ |= 2;
        }

        private void setNewsNotificationsOn(BooleanDefaultTrue value) {
            value.getClass();
            this.newsNotificationsOn_ = value;
            this.bitField0_ |= 1;
        }

        private void setPushSent(boolean z) {
            this.pushSent_ = z;
        }

        private void setPushToken(String value) {
            value.getClass();
            this.pushToken_ = value;
        }

        private void setPushTokenBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.pushToken_ = value.toStringUtf8();
        }

        private void setShowMatchSubscriptionDescription(BooleanDefaultTrue value) {
            value.getClass();
            this.showMatchSubscriptionDescription_ = value;
            this.bitField0_ |= 8;
        }

        private void setShowSocialSubscriptionDescription(BooleanDefaultTrue value) {
            value.getClass();
            this.showSocialSubscriptionDescription_ = value;
            this.bitField0_ |= 16;
        }

        private void setSocialNotificationsOn(BooleanDefaultTrue value) {
            value.getClass();
            this.socialNotificationsOn_ = value;
            this.bitField0_ |= 4;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PushSettings();
                case NEW_BUILDER:
                    return new PushSettingsBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0208\u0002\u0007\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u0007\u0007\u1009\u0003\b\u1009\u0004", new Object[]{"bitField0_", "pushToken_", "pushSent_", "newsNotificationsOn_", "matchEventsOn_", "socialNotificationsOn_", "languageSent_", "showMatchSubscriptionDescription_", "showSocialSubscriptionDescription_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PushSettings> parser = PARSER;
                    if (parser == null) {
                        synchronized (PushSettings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public boolean getLanguageSent() {
            return this.languageSent_;
        }

        public BooleanDefaultTrue getMatchEventsOn() {
            BooleanDefaultTrue booleanDefaultTrue = this.matchEventsOn_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getNewsNotificationsOn() {
            BooleanDefaultTrue booleanDefaultTrue = this.newsNotificationsOn_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public boolean getPushSent() {
            return this.pushSent_;
        }

        public String getPushToken() {
            return this.pushToken_;
        }

        public ByteString getPushTokenBytes() {
            return ByteString.copyFromUtf8(this.pushToken_);
        }

        public BooleanDefaultTrue getShowMatchSubscriptionDescription() {
            BooleanDefaultTrue booleanDefaultTrue = this.showMatchSubscriptionDescription_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getShowSocialSubscriptionDescription() {
            BooleanDefaultTrue booleanDefaultTrue = this.showSocialSubscriptionDescription_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public BooleanDefaultTrue getSocialNotificationsOn() {
            BooleanDefaultTrue booleanDefaultTrue = this.socialNotificationsOn_;
            return booleanDefaultTrue == null ? BooleanDefaultTrue.getDefaultInstance() : booleanDefaultTrue;
        }

        public boolean hasMatchEventsOn() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasNewsNotificationsOn() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasShowMatchSubscriptionDescription() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean hasShowSocialSubscriptionDescription() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasSocialNotificationsOn() {
            return (this.bitField0_ & 4) != 0;
        }

        static {
            PushSettings pushSettings = new PushSettings();
            DEFAULT_INSTANCE = pushSettings;
            GeneratedMessageLite.registerDefaultInstance(PushSettings.class, pushSettings);
        }

        public static PushSettingsBuilder newBuilder(PushSettings pushSettings) {
            return DEFAULT_INSTANCE.createBuilder(pushSettings);
        }

        public static PushSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PushSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final class PushSettingsBuilder extends Builder<PushSettings, PushSettingsBuilder> implements MessageLiteOrBuilder {
            public PushSettingsBuilder setLanguageSent(boolean value) {
                copyOnWrite();
                PushSettings.assignLanguageSent(this.instance, value);
                return this;
            }

            public PushSettingsBuilder setMatchEventsOn(BooleanDefaultTrue value) {
                copyOnWrite();
                PushSettings.assignMatchEventsOn(this.instance, value);
                return this;
            }

            public PushSettingsBuilder setNewsNotificationsOn(BooleanDefaultTrue value) {
                copyOnWrite();
                PushSettings.assignNewsNotificationsOn(this.instance, value);
                return this;
            }

            public PushSettingsBuilder setPushSent(boolean value) {
                copyOnWrite();
                PushSettings.assignPushSent(this.instance, value);
                return this;
            }

            public PushSettingsBuilder setPushToken(String value) {
                copyOnWrite();
                PushSettings.assignPushToken(this.instance, value);
                return this;
            }

            public PushSettingsBuilder setShowMatchSubscriptionDescription(BooleanDefaultTrue value) {
                copyOnWrite();
                PushSettings.assignShowMatchSubscriptionDescription(this.instance, value);
                return this;
            }

            public PushSettingsBuilder setSocialNotificationsOn(BooleanDefaultTrue value) {
                copyOnWrite();
                PushSettings.assignSocialNotificationsOn(this.instance, value);
                return this;
            }

            private PushSettingsBuilder() {
                super(PushSettings.getDefaultInstanceForBuilder());
            }
        }

        public static PushSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PushSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PushSettings parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static PushSettings parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static PushSettings parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PushSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PushSettings parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PushSettings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class SelectedSport extends GeneratedMessageLite<SelectedSport, SelectedSport.SelectedSportBuilder> implements MessageLiteOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LOCALE_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 2;
        private static final SelectedSport DEFAULT_INSTANCE;
        private static volatile Parser<SelectedSport> PARSER = null;
        public static final int WITH_TEASER_FIELD_NUMBER = 4;
        private String id_ = "";
        private String locale_ = "";
        private String name_ = "";
        private boolean withTeaser_;

        private SelectedSport() {
        }

        static void assignId(SelectedSport selectedSport, String v) {
            selectedSport.setId(v);
        }

        static void assignLocale(SelectedSport selectedSport, String v) {
            selectedSport.setLocale(v);
        }

        static void assignName(SelectedSport selectedSport, String v) {
            selectedSport.setName(v);
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearLocale() {
            this.locale_ = getDefaultInstance().getLocale();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearWithTeaser() {
            this.withTeaser_ = false;
        }

        static void assignWithTeaser(SelectedSport selectedSport, boolean v) {
            selectedSport.setWithTeaser(v);
        }

        static SelectedSport getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static SelectedSport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SelectedSportBuilder newBuilder() {
            return (SelectedSportBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SelectedSport parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SelectedSport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<SelectedSport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setLocale(String value) {
            value.getClass();
            this.locale_ = value;
        }

        private void setLocaleBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.locale_ = value.toStringUtf8();
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setWithTeaser(boolean z) {
            this.withTeaser_ = z;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SelectedSport();
                case NEW_BUILDER:
                    return new SelectedSportBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007", new Object[]{"id_", "name_", "locale_", "withTeaser_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SelectedSport> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelectedSport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getLocale() {
            return this.locale_;
        }

        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(this.locale_);
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public boolean getWithTeaser() {
            return this.withTeaser_;
        }

        static {
            SelectedSport selectedSport = new SelectedSport();
            DEFAULT_INSTANCE = selectedSport;
            GeneratedMessageLite.registerDefaultInstance(SelectedSport.class, selectedSport);
        }

        public static SelectedSportBuilder newBuilder(SelectedSport selectedSport) {
            return DEFAULT_INSTANCE.createBuilder(selectedSport);
        }

        public static SelectedSport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SelectedSport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final class SelectedSportBuilder extends Builder<SelectedSport, SelectedSportBuilder> implements MessageLiteOrBuilder {
            public SelectedSportBuilder setId(String value) {
                copyOnWrite();
                SelectedSport.assignId(this.instance, value);
                return this;
            }

            public SelectedSportBuilder setLocale(String value) {
                copyOnWrite();
                SelectedSport.assignLocale(this.instance, value);
                return this;
            }

            public SelectedSportBuilder setName(String value) {
                copyOnWrite();
                SelectedSport.assignName(this.instance, value);
                return this;
            }

            public SelectedSportBuilder setWithTeaser(boolean value) {
                copyOnWrite();
                SelectedSport.assignWithTeaser(this.instance, value);
                return this;
            }

            private SelectedSportBuilder() {
                super(SelectedSport.getDefaultInstanceForBuilder());
            }
        }

        public static SelectedSport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SelectedSport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SelectedSport parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SelectedSport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SelectedSport parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SelectedSport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SelectedSport parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SelectedSport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.UserProfileBuilder> implements MessageLiteOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 3;
        private static final UserProfile DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LATEST_UPDATE_ATTEMPT_APP_VERSION_CODE_FIELD_NUMBER = 10;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<UserProfile> PARSER = null;
        public static final int RATE_US_BANNER_CLOSED_SESSION_NUMBER_FIELD_NUMBER = 9;
        public static final int RATE_US_REQUESTED_FIELD_NUMBER = 8;
        public static final int SESSION_NUMBER_FIELD_NUMBER = 6;
        public static final int USER_AFTER_APP_SUPPORTED_SESSION_COUNTER_FIELD_NUMBER = 7;
        public static final int USER_TOKEN_FIELD_NUMBER = 5;
        public static final int WITH_TEASER_FIELD_NUMBER = 4;
        private String avatar_ = "";
        private String id_ = "";
        private int latestUpdateAttemptAppVersionCode_;
        private String name_ = "";
        private int rateUsBannerClosedSessionNumber_;
        private boolean rateUsRequested_;
        private int sessionNumber_;
        private boolean userAfterAppSupportedSessionCounter_;
        private String userToken_ = "";
        private String withTeaser_ = "";

        private UserProfile() {
        }

        static void assignAvatar(UserProfile userProfile, String v) {
            userProfile.setAvatar(v);
        }

        static void assignId(UserProfile userProfile, String v) {
            userProfile.setId(v);
        }

        static void assignLatestUpdateAttemptAppVersionCode(UserProfile userProfile, int v) {
            userProfile.setLatestUpdateAttemptAppVersionCode(v);
        }

        private void clearAvatar() {
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearLatestUpdateAttemptAppVersionCode() {
            this.latestUpdateAttemptAppVersionCode_ = 0;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearRateUsBannerClosedSessionNumber() {
            this.rateUsBannerClosedSessionNumber_ = 0;
        }

        private void clearRateUsRequested() {
            this.rateUsRequested_ = false;
        }

        private void clearSessionNumber() {
            this.sessionNumber_ = 0;
        }

        private void clearUserAfterAppSupportedSessionCounter() {
            this.userAfterAppSupportedSessionCounter_ = false;
        }

        private void clearUserToken() {
            this.userToken_ = getDefaultInstance().getUserToken();
        }

        private void clearWithTeaser() {
            this.withTeaser_ = getDefaultInstance().getWithTeaser();
        }

        static void assignName(UserProfile userProfile, String v) {
            userProfile.setName(v);
        }

        static void assignRateUsBannerClosedSessionNumber(UserProfile userProfile, int v) {
            userProfile.setRateUsBannerClosedSessionNumber(v);
        }

        static void assignRateUsRequested(UserProfile userProfile, boolean v) {
            userProfile.setRateUsRequested(v);
        }

        static void assignSessionNumber(UserProfile userProfile, int v) {
            userProfile.setSessionNumber(v);
        }

        public static UserProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void assignUserAfterAppSupportedSessionCounter(UserProfile userProfile, boolean v) {
            userProfile.setUserAfterAppSupportedSessionCounter(v);
        }

        static void assignUserToken(UserProfile userProfile, String v) {
            userProfile.setUserToken(v);
        }

        static UserProfile getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static UserProfileBuilder newBuilder() {
            return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UserProfile parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserProfile parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UserProfile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAvatar(String value) {
            value.getClass();
            this.avatar_ = value;
        }

        private void setAvatarBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.avatar_ = value.toStringUtf8();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void setLatestUpdateAttemptAppVersionCode(int i) {
            this.latestUpdateAttemptAppVersionCode_ = i;
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void setRateUsBannerClosedSessionNumber(int i) {
            this.rateUsBannerClosedSessionNumber_ = i;
        }

        private void setRateUsRequested(boolean z) {
            this.rateUsRequested_ = z;
        }

        private void setSessionNumber(int i) {
            this.sessionNumber_ = i;
        }

        private void setUserAfterAppSupportedSessionCounter(boolean z) {
            this.userAfterAppSupportedSessionCounter_ = z;
        }

        private void setUserToken(String value) {
            value.getClass();
            this.userToken_ = value;
        }

        private void setUserTokenBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.userToken_ = value.toStringUtf8();
        }

        private void setWithTeaser(String value) {
            value.getClass();
            this.withTeaser_ = value;
        }

        private void setWithTeaserBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.withTeaser_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserProfile();
                case NEW_BUILDER:
                    return new UserProfileBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0007\b\u0007\t\u0004\n\u0004", new Object[]{"id_", "name_", "avatar_", "withTeaser_", "userToken_", "sessionNumber_", "userAfterAppSupportedSessionCounter_", "rateUsRequested_", "rateUsBannerClosedSessionNumber_", "latestUpdateAttemptAppVersionCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserProfile> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserProfile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getAvatar() {
            return this.avatar_;
        }

        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(this.avatar_);
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public int getLatestUpdateAttemptAppVersionCode() {
            return this.latestUpdateAttemptAppVersionCode_;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public int getRateUsBannerClosedSessionNumber() {
            return this.rateUsBannerClosedSessionNumber_;
        }

        public boolean getRateUsRequested() {
            return this.rateUsRequested_;
        }

        public int getSessionNumber() {
            return this.sessionNumber_;
        }

        public boolean getUserAfterAppSupportedSessionCounter() {
            return this.userAfterAppSupportedSessionCounter_;
        }

        public String getUserToken() {
            return this.userToken_;
        }

        public ByteString getUserTokenBytes() {
            return ByteString.copyFromUtf8(this.userToken_);
        }

        public String getWithTeaser() {
            return this.withTeaser_;
        }

        public ByteString getWithTeaserBytes() {
            return ByteString.copyFromUtf8(this.withTeaser_);
        }

        static {
            UserProfile userProfile = new UserProfile();
            DEFAULT_INSTANCE = userProfile;
            GeneratedMessageLite.registerDefaultInstance(UserProfile.class, userProfile);
        }

        public static UserProfileBuilder newBuilder(UserProfile userProfile) {
            return DEFAULT_INSTANCE.createBuilder(userProfile);
        }

        public static UserProfile parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserProfile parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final class UserProfileBuilder extends Builder<UserProfile, UserProfileBuilder> implements MessageLiteOrBuilder {
            public UserProfileBuilder setAvatar(String value) {
                copyOnWrite();
                UserProfile.assignAvatar(this.instance, value);
                return this;
            }

            public UserProfileBuilder setId(String value) {
                copyOnWrite();
                UserProfile.assignId(this.instance, value);
                return this;
            }

            public UserProfileBuilder setLatestUpdateAttemptAppVersionCode(int value) {
                copyOnWrite();
                UserProfile.assignLatestUpdateAttemptAppVersionCode(this.instance, value);
                return this;
            }

            public UserProfileBuilder setName(String value) {
                copyOnWrite();
                UserProfile.assignName(this.instance, value);
                return this;
            }

            public UserProfileBuilder setRateUsBannerClosedSessionNumber(int value) {
                copyOnWrite();
                UserProfile.assignRateUsBannerClosedSessionNumber(this.instance, value);
                return this;
            }

            public UserProfileBuilder setRateUsRequested(boolean value) {
                copyOnWrite();
                UserProfile.assignRateUsRequested(this.instance, value);
                return this;
            }

            public UserProfileBuilder setSessionNumber(int value) {
                copyOnWrite();
                UserProfile.assignSessionNumber(this.instance, value);
                return this;
            }

            public UserProfileBuilder setUserAfterAppSupportedSessionCounter(boolean value) {
                copyOnWrite();
                UserProfile.assignUserAfterAppSupportedSessionCounter(this.instance, value);
                return this;
            }

            public UserProfileBuilder setUserToken(String value) {
                copyOnWrite();
                UserProfile.assignUserToken(this.instance, value);
                return this;
            }

            private UserProfileBuilder() {
                super(UserProfile.getDefaultInstanceForBuilder());
            }
        }

        public static UserProfile parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UserProfile parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UserProfile parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UserProfile parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UserProfile parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UserProfile parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UserProfile parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UserProfile parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class Language extends GeneratedMessageLite<Language, Language.LanguageBuilder> implements MessageLiteOrBuilder {
        private static final Language DEFAULT_INSTANCE;
        private static volatile Parser<Language> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 2;
        private String value_ = "";

        private Language() {
        }

        static void assignValue(Language language, String v) {
            language.setValue(v);
        }

        static Language getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        public static Language getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LanguageBuilder newBuilder() {
            return (LanguageBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Language parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Language parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Language> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setValue(String value) {
            value.getClass();
            this.value_ = value;
        }

        private void setValueBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.value_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Language();
                case NEW_BUILDER:
                    return new LanguageBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0208", new Object[]{"value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Language> parser = PARSER;
                    if (parser == null) {
                        synchronized (Language.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getValue() {
            return this.value_;
        }

        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        static {
            Language language = new Language();
            DEFAULT_INSTANCE = language;
            GeneratedMessageLite.registerDefaultInstance(Language.class, language);
        }

        public static LanguageBuilder newBuilder(Language language) {
            return DEFAULT_INSTANCE.createBuilder(language);
        }

        public static Language parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Language parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final class LanguageBuilder extends Builder<Language, LanguageBuilder> implements MessageLiteOrBuilder {
            public LanguageBuilder setValue(String value) {
                copyOnWrite();
                Language.assignValue(this.instance, value);
                return this;
            }

            private LanguageBuilder() {
                super(Language.getDefaultInstanceForBuilder());
            }
        }

        public static Language parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Language parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Language parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Language parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Language parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Language parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Language parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Language parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static Settings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Settings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Settings parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Settings parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Settings parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Settings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Settings parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Settings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class BooleanDefaultTrue extends GeneratedMessageLite<BooleanDefaultTrue, BooleanDefaultTrue.BooleanDefaultTrueBuilder> implements MessageLiteOrBuilder {
        private static final BooleanDefaultTrue DEFAULT_INSTANCE;
        public static final int IS_DEFAULT_VALUE_FIELD_NUMBER = 2;
        private static volatile Parser<BooleanDefaultTrue> PARSER = null;
        public static final int VALUE_FIELD_NUMBER = 1;
        private int isDefaultValue_;
        private boolean value_;

        private BooleanDefaultTrue() {
        }

        static void assignIsDefaultValue(BooleanDefaultTrue booleanDefaultTrue, int i) {
            booleanDefaultTrue.setIsDefaultValue(i);
        }

        static void assignValue(BooleanDefaultTrue booleanDefaultTrue, boolean z) {
            booleanDefaultTrue.setValue(z);
        }

        static BooleanDefaultTrue getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        private void clearIsDefaultValue() {
            this.isDefaultValue_ = 0;
        }

        private void clearValue() {
            this.value_ = false;
        }

        public static BooleanDefaultTrue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BooleanDefaultTrueBuilder newBuilder() {
            return (BooleanDefaultTrueBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static BooleanDefaultTrue parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BooleanDefaultTrue parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<BooleanDefaultTrue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIsDefaultValue(int i) {
            this.isDefaultValue_ = i;
        }

        private void setValue(boolean z) {
            this.value_ = z;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BooleanDefaultTrue();
                case NEW_BUILDER:
                    return new BooleanDefaultTrueBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0004", new Object[]{"value_", "isDefaultValue_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BooleanDefaultTrue> parser = PARSER;
                    if (parser == null) {
                        synchronized (BooleanDefaultTrue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getIsDefaultValue() {
            return this.isDefaultValue_;
        }

        public boolean getValue() {
            return this.value_;
        }

        static {
            BooleanDefaultTrue booleanDefaultTrue = new BooleanDefaultTrue();
            DEFAULT_INSTANCE = booleanDefaultTrue;
            GeneratedMessageLite.registerDefaultInstance(BooleanDefaultTrue.class, booleanDefaultTrue);
        }

        public static BooleanDefaultTrueBuilder newBuilder(BooleanDefaultTrue booleanDefaultTrue) {
            return DEFAULT_INSTANCE.createBuilder(booleanDefaultTrue);
        }

        public static BooleanDefaultTrue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BooleanDefaultTrue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static final class BooleanDefaultTrueBuilder extends Builder<BooleanDefaultTrue, BooleanDefaultTrueBuilder> implements MessageLiteOrBuilder {
            public BooleanDefaultTrueBuilder setIsDefaultValue(int value) {
                copyOnWrite();
                BooleanDefaultTrue.assignIsDefaultValue(this.instance, value);
                return this;
            }

            public BooleanDefaultTrueBuilder setValue(boolean value) {
                copyOnWrite();
                BooleanDefaultTrue.assignValue(this.instance, value);
                return this;
            }

            private BooleanDefaultTrueBuilder() {
                super(BooleanDefaultTrue.getDefaultInstanceForBuilder());
            }
        }

        public static BooleanDefaultTrue parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BooleanDefaultTrue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BooleanDefaultTrue parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static BooleanDefaultTrue parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static BooleanDefaultTrue parseFrom(InputStream inputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BooleanDefaultTrue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BooleanDefaultTrue parseFrom(CodedInputStream codedInputStream) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BooleanDefaultTrue parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class SettingsBuilder extends Builder<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
        public SettingsBuilder setAppColorThemeChanged(boolean value) {
            copyOnWrite();
            Settings.assignAppColorThemeChanged(this.instance, value);
            return this;
        }

        public SettingsBuilder setDarkMode(boolean value) {
            copyOnWrite();
            Settings.assignDarkMode(this.instance, value);
            return this;
        }

        public SettingsBuilder setDeviceId(String value) {
            copyOnWrite();
            Settings.assignDeviceId(this.instance, value);
            return this;
        }

        public SettingsBuilder setLanguage(Language value) {
            copyOnWrite();
            Settings.assignLanguage(this.instance, value);
            return this;
        }

        public SettingsBuilder setLanguagePopupShowed(boolean value) {
            copyOnWrite();
            Settings.assignLanguagePopupShowed(this.instance, value);
            return this;
        }

        public SettingsBuilder setMatchCenterSwipeHintShown(boolean value) {
            copyOnWrite();
            Settings.assignMatchCenterSwipeHintShown(this.instance, value);
            return this;
        }

        public SettingsBuilder setNetworkMonitorEnabled(boolean value) {
            copyOnWrite();
            Settings.assignNetworkMonitorEnabled(this.instance, value);
            return this;
        }

        public SettingsBuilder setNetworkSettings(NetworkSettings value) {
            copyOnWrite();
            Settings.assignNetworkSettings(this.instance, value);
            return this;
        }

        public SettingsBuilder setNotificationPermissionRequested(boolean value) {
            copyOnWrite();
            Settings.assignNotificationPermissionRequested(this.instance, value);
            return this;
        }

        public SettingsBuilder setOnboardingShown(boolean value) {
            copyOnWrite();
            Settings.assignOnboardingShown(this.instance, value);
            return this;
        }

        public SettingsBuilder setPushSettings(PushSettings value) {
            copyOnWrite();
            Settings.assignPushSettings(this.instance, value);
            return this;
        }

        public SettingsBuilder setSelectedSportInMainFeed(SelectedSport value) {
            copyOnWrite();
            Settings.assignSelectedSportInMainFeed(this.instance, value);
            return this;
        }

        public SettingsBuilder setSelectedSportInNewsFeed(SelectedSport value) {
            copyOnWrite();
            Settings.assignSelectedSportInNewsFeed(this.instance, value);
            return this;
        }

        public SettingsBuilder setSelectedSportInPostsFeed(SelectedSport value) {
            copyOnWrite();
            Settings.assignSelectedSportInPostsFeed(this.instance, value);
            return this;
        }

        public SettingsBuilder setUserProfileFromBuilder(UserProfile.UserProfileBuilder builderForValue) {
            copyOnWrite();
            Settings.assignUserProfile(this.instance, builderForValue.build());
            return this;
        }

        public SettingsBuilder setUserProfile(UserProfile value) {
            copyOnWrite();
            Settings.assignUserProfile(this.instance, value);
            return this;
        }

        private SettingsBuilder() {
            super(Settings.getDefaultInstanceForBuilder());
        }
    }
}
