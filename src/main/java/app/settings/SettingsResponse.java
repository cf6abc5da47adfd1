package app.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app settings the catalogue server sends (settings/{code}): ad networks and units, how titles
 * unlock and play, what home and the details screens show, and the app's links and texts. Callers
 * read one setting under several getter names; each name returns the same field.
 *
 * <p>A key missing from the reply leaves its int at 0 and its object null. The settings store
 * ({@link core.AppContext}) fills in the API code, which the server does not send.
 */
public class SettingsResponse {

    /**
     * The code of the {code} segment of the catalogue routes, under each name the callers read it
     * by. The settings store sets all of them together ({@link #setApiCode}); Gson skips them.
     */
    public transient String apiKey;
    public transient String token;
    public transient String apiToken;
    public transient String accessToken;
    public transient String key;
    public transient String id;

    /** Ad network of the "watch an ad" unlocks ("Vungle", "UnityAds", "Admob"...). */
    @SerializedName("rewarded_ad_network")
    @Expose
    private String rewardedAdNetwork;

    /** Vungle placement of the rewarded unlock ad. */
    @SerializedName("vungle_placement_id")
    @Expose
    private String vunglePlacementId;

    /** Vungle placement of the interstitial ad. */
    @SerializedName("vungle_interstitial_id")
    @Expose
    private String vungleInterstitialId;

    /** Unity Ads game id. */
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;

    /** Unity Ads banner placement. */
    @SerializedName("unity_banner_id")
    @Expose
    private String unityBannerId;

    /** Unity Ads interstitial placement. */
    @SerializedName("unity_interstitial_id")
    @Expose
    private String unityInterstitialId;

    /** Unity Ads rewarded placement. */
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;

    /** ironSource rewarded placement. */
    @SerializedName("ironsource_reward_placement")
    @Expose
    private String ironsourceRewardPlacement;

    /** Appnext placement (rewarded video and interstitial). */
    @SerializedName("appnext_placement_id")
    @Expose
    private String appnextPlacementId;

    /** Audience Network interstitial placement. */
    @SerializedName("facebook_interstitial_id")
    @Expose
    private String facebookInterstitialId;

    /** AdMob interstitial unit. */
    @SerializedName("admob_interstitial_id")
    @Expose
    private String admobInterstitialId;

    /** AdMob rewarded unit. */
    @SerializedName("admob_rewarded_unit_id")
    @Expose
    private String admobRewardedUnitId;

    /** AppLovin MAX rewarded unit. */
    @SerializedName("applovin_reward_unit_id")
    @Expose
    private String applovinRewardUnitId;

    /** Appodeal app key. */
    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;

    /** 1: home and details screens show an AdMob native ad. */
    @SerializedName("admob_native_enabled")
    @Expose
    private int admobNativeEnabled;

    /** AdMob native unit. */
    @SerializedName("admob_native_unit_id")
    @Expose
    private String admobNativeUnitId;

    /** 1: home and details screens show an AppLovin MAX native ad. */
    @SerializedName("max_native_enabled")
    @Expose
    private int maxNativeEnabled;

    /** AppLovin MAX native unit. */
    @SerializedName("max_native_unit_id")
    @Expose
    private String maxNativeUnitId;

    /** 1: the main screen shows an Appodeal banner. */
    @SerializedName("appodeal_banner_enabled")
    @Expose
    private int appodealBannerEnabled;

    /** 1: the main screen shows an ironSource banner. */
    @SerializedName("ironsource_banner_enabled")
    @Expose
    private int ironsourceBannerEnabled;

    /** 1: the main screen shows an AppLovin MAX banner. */
    @SerializedName("max_banner_enabled")
    @Expose
    private int maxBannerEnabled;

    /** AppLovin MAX banner unit. */
    @SerializedName("max_banner_unit_id")
    @Expose
    private String maxBannerUnitId;

    /** Unity rewarded mode of the ad-for-coins screen. */
    @SerializedName("reward_mode")
    @Expose
    private int rewardMode;

    /** Coins a rewarded Unity ad grants. */
    @SerializedName("reward_coins")
    @Expose
    private int rewardCoins;

    /** 1: a non-premium title plays after an ad when the user has no subscription. */
    @SerializedName("watch_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;

    /** 1: the unlock ad is a web page shown in a web view. */
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;

    /** Address of the web-view unlock ad (the server's "webview" page when empty). */
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;

    /** 1: a picked stream opens the player chooser (built-in, VLC, MX Player, Web Video Caster). */
    @SerializedName("vlc")
    @Expose
    private int vlc;

    /** 1: the server list is shown even when an episode has one stream. */
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;

    /** Seconds before the next episode starts. */
    @SerializedName("next_episode_delay")
    @Expose
    private int nextEpisodeDelay;

    /** 1: titles play their streaming links; otherwise their videos. */
    @SerializedName("streaming_source")
    @Expose
    private int streamingSource;

    /** 1: details screens load the anime through the repository's LiveData. */
    @SerializedName("stream_mode")
    @Expose
    private int streamMode;

    /** Key handed to the hosted-link resolver. */
    @SerializedName("resolver_key")
    @Expose
    private String resolverKey;

    /** User agent sent to external players and stream hosts. */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    /** Request header of the stream picked last. */
    @SerializedName("header")
    @Expose
    private String header;

    /** 1: downloads are offered. */
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;

    /** 1: titles offer their own download links instead of the stream links. */
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;

    /** 1: downloads go to the app's own download manager with its options dialog. */
    @SerializedName("internal_downloader")
    @Expose
    private int internalDownloader;

    /** Who may download: "Free", "PremuimOnly" or other modes of the details screen. */
    @SerializedName("download_mode")
    @Expose
    private String downloadMode;

    /** 1: favourites are kept on the account when the user is signed in. */
    @SerializedName("favorite_online")
    @Expose
    private int favoriteOnline;

    /** 1: resume points are kept on the device only. */
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;

    /** 1: sending a suggestion needs a signed-in user. */
    @SerializedName("suggest_auth")
    @Expose
    private int suggestionsLoginRequired;

    /** 1: accounts must verify their email. */
    @SerializedName("email_verification")
    @Expose
    private int emailVerification;

    /** 1: the email verification prompt is not shown. */
    @SerializedName("skip_email_verification")
    @Expose
    private int skipEmailVerification;

    /** 1: playback is refused while a VPN is up. */
    @SerializedName("anti_vpn")
    @Expose
    private int antiVpn;

    /** 1: comments are shown. */
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;

    /** 1: series details fetch their extras. */
    @SerializedName("enable_extras")
    @Expose
    private int enableExtras;

    /** 1: details screens show related titles. */
    @SerializedName("show_related")
    @Expose
    private int showRelated;

    /** 1: accounts have profiles. */
    @SerializedName("profiles_enabled")
    @Expose
    private int profilesEnabled;

    /** 1: the login screen asks for the app's access code first. */
    @SerializedName("access_code_enabled")
    @Expose
    private int accessCodeEnabled;

    /** 1: home shows live TV channels. */
    @SerializedName("channels_enabled")
    @Expose
    private int channelsEnabled;

    /** 1: home shows the featured row. */
    @SerializedName("featured_enabled")
    @Expose
    private int featuredEnabled;

    /** 1: home shows the directors row. */
    @SerializedName("directors_enabled")
    @Expose
    private Integer directorsEnabled;

    /** 1: home shows the videos row. */
    @SerializedName("videos_enabled")
    @Expose
    private int videosEnabled;

    /** 1: home shows the header row. */
    @SerializedName("headers_enabled")
    @Expose
    private int headersEnabled;

    /** 1: home shows the configuration entry. */
    @SerializedName("config_enabled")
    @Expose
    private int configEnabled;

    /** 1: the drawer shows the menu image. */
    @SerializedName("menu_image_enabled")
    @Expose
    private int menuImageEnabled;

    /** Image of the drawer. */
    @SerializedName("menu_image_url")
    @Expose
    private String menuImageUrl;

    /** 1: home shows the notice text. */
    @SerializedName("notice_enabled")
    @Expose
    private int noticeEnabled;

    /** Notice shown on home. */
    @SerializedName("notice_text")
    @Expose
    private String noticeText;

    /** 1: the browse tabs include animes. */
    @SerializedName("anime_enabled")
    @Expose
    private Integer animeEnabled;

    /** 1: the browse tabs include networks. */
    @SerializedName("networks_enabled")
    @Expose
    private int networksEnabled;

    /** 1: the browse screen has two tabs (browse, networks). */
    @SerializedName("browse_mode")
    @Expose
    private int browseMode;

    /** 1: search shows the genre grid instead of suggestions. */
    @SerializedName("genres_mode")
    @Expose
    private int genresMode;

    /** 1: movie lists start in their loading state. */
    @SerializedName("view_mode")
    @Expose
    private int viewMode;

    /** Mode flag the dependency graph provides as a boolean (1: true). */
    @SerializedName("mode")
    @Expose
    private int mode;

    /** Rating shown on cards: "IMDB" (or null) for IMDb, otherwise the app's own. */
    @SerializedName("rating_source")
    @Expose
    private String ratingSource;

    /** Where cast lists come from ("IMDB": the movie database). */
    @SerializedName("cast_source")
    @Expose
    private String castSource;

    /** Trailers shown: "All" or "Youtube". */
    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;

    /** Language of the movie-database lookups. */
    @SerializedName("language")
    @Expose
    private String language;

    /** Still image of an episode that has none. */
    @SerializedName("default_media_placeholder_path")
    @Expose
    private String defaultMediaPlaceholderPath;

    /** Key of the movie-database routes (api_key). */
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;

    /** Name of the app, used in shares and the update file name. */
    @SerializedName("app_name")
    @Expose
    private String appName;

    /** Page of the app, used in shares. */
    @SerializedName("app_url")
    @Expose
    private String appUrl;

    /** Latest version of the app. */
    @SerializedName("latest_version")
    @Expose
    private String latestVersion;

    /** 1: the update is downloaded by the app; otherwise the update page opens. */
    @SerializedName("update_type")
    @Expose
    private int updateType;

    /** Address of the update. */
    @SerializedName("update_url")
    @Expose
    private String updateUrl;

    /** Privacy policy text. */
    @SerializedName("privacy_policy")
    @Expose
    private String gdprText;

    /** Page the home link opens. */
    @SerializedName("external_url")
    @Expose
    private String externalUrl;

    /** Page opened from the home section link. */
    @SerializedName("home_link_url")
    @Expose
    private String homeLinkUrl;

    /** Page opened from the streaming section link. */
    @SerializedName("streaming_link_url")
    @Expose
    private String streamingLinkUrl;

    /** Site opened from the streaming section. */
    @SerializedName("streaming_site_url")
    @Expose
    private String streamingSiteUrl;

    /** Page opened from the recommended section. */
    @SerializedName("recommended_link_url")
    @Expose
    private String recommendedLinkUrl;

    /** Page opened from the top ten section. */
    @SerializedName("top_teen_link_url")
    @Expose
    private String topTeenLinkUrl;

    /** Sets the API code under all its names. */
    public void setApiCode(String code) {
        this.apiKey = code;
        this.token = code;
        this.apiToken = code;
        this.accessToken = code;
        this.key = code;
        this.id = code;
    }

    /** The API code (the same as {@link #apiKey}). */
    public String getAccessToken() {
        return apiKey;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public String getAdNetwork() {
        return rewardedAdNetwork;
    }

    public String getNetwork() {
        return rewardedAdNetwork;
    }

    public String getRewardedNetwork() {
        return rewardedAdNetwork;
    }

    public String getPlayerAdNetwork() {
        return rewardedAdNetwork;
    }

    public String getDefaultRewardedNetworkAds() {
        return rewardedAdNetwork;
    }

    public void setAdNetwork(String rewardedAdNetwork) {
        this.rewardedAdNetwork = rewardedAdNetwork;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleId() {
        return vunglePlacementId;
    }

    public String getVungleAdId() {
        return vunglePlacementId;
    }

    public String getVunglePlacement() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacement() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacementName() {
        return vunglePlacementId;
    }

    public String getVungleRewardedId() {
        return vunglePlacementId;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getVungleInterstitialPlacement() {
        return vungleInterstitialId;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public void setUnityBannerId(String unityBannerId) {
        this.unityBannerId = unityBannerId;
    }

    public String getUnityInterstitialPlacement() {
        return unityInterstitialId;
    }

    public String getUnityAdUnitId() {
        return unityInterstitialId;
    }

    public void setUnityInterstitialId(String unityInterstitialId) {
        this.unityInterstitialId = unityInterstitialId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardPlacement() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedId() {
        return unityRewardPlacementId;
    }

    public String getUnityPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityPlacement() {
        return unityRewardPlacementId;
    }

    public String getUnityAdId() {
        return unityRewardPlacementId;
    }

    public String getUnityId() {
        return unityRewardPlacementId;
    }

    public String getUnityLoadPlacementId() {
        return unityRewardPlacementId;
    }

    public String getPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityShowPlacementId() {
        return unityRewardPlacementId;
    }

    public String getAdUnitId() {
        return unityRewardPlacementId;
    }

    public void setUnityRewardId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public String getIronsourceRewardPlacement() {
        return ironsourceRewardPlacement;
    }

    public String getIronSourceRewardPlacement() {
        return ironsourceRewardPlacement;
    }

    public String getIronsourceRewardPlacementId() {
        return ironsourceRewardPlacement;
    }

    public String getIronsourceRewardPlacementName() {
        return ironsourceRewardPlacement;
    }

    public String getIronSourcePlacement() {
        return ironsourceRewardPlacement;
    }

    public String getIronSourcePlacementName() {
        return ironsourceRewardPlacement;
    }

    public String getIronSourceId() {
        return ironsourceRewardPlacement;
    }

    public String getIronsourceAdId() {
        return ironsourceRewardPlacement;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppNextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppNextRewardPlacementId() {
        return appnextPlacementId;
    }

    public String getAppnextRewardPlacement() {
        return appnextPlacementId;
    }

    public String getAppnextPlacement() {
        return appnextPlacementId;
    }

    public String getAppnextId() {
        return appnextPlacementId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookAdId() {
        return facebookInterstitialId;
    }

    public String getFacebookAdUnitId() {
        return facebookInterstitialId;
    }

    public String getFacebookId() {
        return facebookInterstitialId;
    }

    public String getFacebookPlacement() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardPlacement() {
        return facebookInterstitialId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobAdId() {
        return admobInterstitialId;
    }

    public String getAdmobInterstitialUnit() {
        return admobInterstitialId;
    }

    public String getAdUnitIdRewarded() {
        return admobRewardedUnitId;
    }

    public String getRewardedUnitId() {
        return admobRewardedUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getApplovinUnitId() {
        return applovinRewardUnitId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAdUnitIdAppodealRewarded() {
        return appodealAppKey;
    }

    public int getAdmobNativeEnabled() {
        return admobNativeEnabled;
    }

    public int getAdmobNative() {
        return admobNativeEnabled;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public String getAdmobNativeUnit() {
        return admobNativeUnitId;
    }

    public int getMaxNativeEnabled() {
        return maxNativeEnabled;
    }

    public int getApplovinNative() {
        return maxNativeEnabled;
    }

    public String getMaxNativeUnitId() {
        return maxNativeUnitId;
    }

    public String getApplovinNativeUnit() {
        return maxNativeUnitId;
    }

    public int getAppodealBannerEnabled() {
        return appodealBannerEnabled;
    }

    public int getIronsourceBannerEnabled() {
        return ironsourceBannerEnabled;
    }

    public int getMaxBannerEnabled() {
        return maxBannerEnabled;
    }

    public String getMaxBannerUnitId() {
        return maxBannerUnitId;
    }

    public int getRewardMode() {
        return rewardMode;
    }

    public int getRewardCoins() {
        return rewardCoins;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getWachAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public int getAdUnlockEnabled() {
        return watchAdsToUnlock;
    }

    public int getAdsUnlockEnabled() {
        return watchAdsToUnlock;
    }

    public int getEnableWatchAds() {
        return watchAdsToUnlock;
    }

    public int getVideosAdUnlock() {
        return watchAdsToUnlock;
    }

    public int getStreamVideosAdUnlock() {
        return watchAdsToUnlock;
    }

    public int getFreeStreams() {
        return watchAdsToUnlock;
    }

    public int getUnlockMode() {
        return watchAdsToUnlock;
    }

    public int getAdMode() {
        return watchAdsToUnlock;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getWebviewEnabled() {
        return enableWebview;
    }

    public int getUnlockWithWebview() {
        return enableWebview;
    }

    public int getWebViewAds() {
        return enableWebview;
    }

    public int getEpisodeWebview() {
        return enableWebview;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getAdWebviewUrl() {
        return webviewLink;
    }

    public String getWebViewAdsUrl() {
        return webviewLink;
    }

    public String getWebAdUrl() {
        return webviewLink;
    }

    public String getAdUrl() {
        return webviewLink;
    }

    public int getVlc() {
        return vlc;
    }

    public int getPlayerChooser() {
        return vlc;
    }

    public int getPlayerChoice() {
        return vlc;
    }

    public int getPlayerChoiceMode() {
        return vlc;
    }

    public int getPlayerType() {
        return vlc;
    }

    public int getPlayerOption() {
        return vlc;
    }

    public int getPlayerSelection() {
        return vlc;
    }

    public int getPlayerMode() {
        return vlc;
    }

    public int getStreamDialogMode() {
        return vlc;
    }

    public int getExternalPlayer() {
        return vlc;
    }

    public int getExternalPlayerEnabled() {
        return vlc;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public int getNextEpisodeDelay() {
        return nextEpisodeDelay;
    }

    public int playDelay() {
        return nextEpisodeDelay;
    }

    public int getStreamingSource() {
        return streamingSource;
    }

    public int getVideoSourceMode() {
        return streamingSource;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getResolverConfig() {
        return resolverKey;
    }

    public String getResolverToken() {
        return resolverKey;
    }

    public String getExtractorToken() {
        return resolverKey;
    }

    public String getHostKey() {
        return resolverKey;
    }

    public String getHostsConfig() {
        return resolverKey;
    }

    public String getStreamApiKey() {
        return resolverKey;
    }

    public String getCastAppId() {
        return resolverKey;
    }

    public String getServerUrl() {
        return resolverKey;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getSeparateDownloadLinks() {
        return separateDownload;
    }

    public int getInternalDownloader() {
        return internalDownloader;
    }

    public int getDownloadOptions() {
        return internalDownloader;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getSyncFavorites() {
        return favoriteOnline;
    }

    public int getServerSyncEnabled() {
        return favoriteOnline;
    }

    public int getAccountFavorites() {
        return favoriteOnline;
    }

    public int getLoginRequired() {
        return favoriteOnline;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getSuggestionsLoginRequired() {
        return suggestionsLoginRequired;
    }

    public int getEmailVerification() {
        return emailVerification;
    }

    public int getSkipEmailVerification() {
        return skipEmailVerification;
    }

    public int getAntiVpn() {
        return antiVpn;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableExtras() {
        return enableExtras;
    }

    public int getShowRelated() {
        return showRelated;
    }

    public int getProfilesEnabled() {
        return profilesEnabled;
    }

    public int getEnableProfiles() {
        return profilesEnabled;
    }

    public int getAccessCodeEnabled() {
        return accessCodeEnabled;
    }

    public int getChannelsEnabled() {
        return channelsEnabled;
    }

    /** 1: live TV is offered (the same flag as getChannelsEnabled). */
    public int getStreamingEnabled() {
        return channelsEnabled;
    }

    public int getFeaturedEnabled() {
        return featuredEnabled;
    }

    public Integer getDirectorsEnabled() {
        return directorsEnabled;
    }

    public int getVideosEnabled() {
        return videosEnabled;
    }

    public int getHeadersEnabled() {
        return headersEnabled;
    }

    public int getConfigEnabled() {
        return configEnabled;
    }

    public int getMenuImageEnabled() {
        return menuImageEnabled;
    }

    public String getMenuImageUrl() {
        return menuImageUrl;
    }

    public int getNoticeEnabled() {
        return noticeEnabled;
    }

    public String getNoticeText() {
        return noticeText;
    }

    public Integer getAnimeEnabled() {
        return animeEnabled;
    }

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    public int getBrowseMode() {
        return browseMode;
    }

    public int getGenresMode() {
        return genresMode;
    }

    public int getViewMode() {
        return viewMode;
    }

    public int getMode() {
        return mode;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    public String getCastSource() {
        return castSource;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public String getLanguage() {
        return language;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getApiKey() {
        return tmdbApiKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getAppVersion() {
        return latestVersion;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getGdprText() {
        return gdprText;
    }

    public String getPrivacyPolicy() {
        return gdprText;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getHomeLinkUrl() {
        return homeLinkUrl;
    }

    public String getStreamingLinkUrl() {
        return streamingLinkUrl;
    }

    public String getStreamingSiteUrl() {
        return streamingSiteUrl;
    }

    public String getRecommendedLinkUrl() {
        return recommendedLinkUrl;
    }

    public String getTopTeenLinkUrl() {
        return topTeenLinkUrl;
    }
}
