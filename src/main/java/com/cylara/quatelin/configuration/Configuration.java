/*
 * Holds the app's remote configuration as a Gson-mapped object: each JSON key fills the field of
 * the same name, or the name given in @SerializedName, and getters hand those values out
 * unchanged. Because Gson builds the object through the no-arg constructor, fields with an
 * initializer keep that value when the JSON omits the key, while the others stay null, false or 0.
 * A few methods derive values instead: the receiver id and Piano app id are replaced by built-in
 * constants, and the brand helpers filter, search or flatten the brands list. isLoaded reports
 * whether a parsed document has been applied, judged only by the version field.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    String topStoriesURL;
    @Expose
    String bostonRedSoxURL;
    @Expose
    String bostonBruinsURL;
    @Expose
    String textAlerts;
    @Expose
    String gameSchedule;
    @Expose
    String newsLetter;
    @Expose
    String helpURL;
    @Expose
    String tempPassHelpUrl;
    @Expose
    String signupUrl;
    @Expose
    String termsURL;
    @Expose
    String privacyURL;
    @Expose
    String legalURL;
    @Expose
    String doNotSellURL;
    @Expose
    String caNoticeURL;
    @Expose
    String aboutNielsenUrl;
    @Expose
    String adobePassRequestorId;
    @Expose
    String adobePassSignedRequestorId;
    @Expose
    String newEnglandPatriotsURL;
    @Expose
    String bostonCelticsURL;
    @Expose
    String sponsorSplashBaseURL;
    @Expose
    String sponsorSplashPixel;
    @Expose
    String presentedByImageBaseURL;
    @Expose
    String presentedByImageUrl;
    @Expose
    boolean showPresentedBy;
    /**
     * Read from the "config-version" key; isLoaded treats a non-null value here as proof the
     * configuration was parsed.
     */
    @Expose
    @SerializedName("config-version")
    String version;
    @Expose
    String imagesBaseURL;
    @Expose
    String minApplicationVersionAndroid;
    @Expose
    List<DisplayLogo> displayLogos;
    @Expose
    Map<String, DeeplinkChannel> deeplinkChannels;
    @Expose
    String presentedByPixel;
    @Expose
    String sponsorSplashSmallImageURL;
    @Expose
    boolean showSponsorSplash;
    @Expose
    boolean showSmallSponsorSplash;
    @Expose
    String sponsorSplashImageURL;
    @Expose
    String sponsorImageLiveStreamBaseURL;
    @Expose
    String sponsorImageLiveStreamPhone;
    @Expose
    String sponsorImageLiveStreamTablet;
    /**
     * Starts as an empty list so callers can iterate without a null check when the key is absent.
     */
    @Expose
    ArrayList<String> sponsorImageLiveStreamLeagues = new ArrayList<>();
    @Expose
    int sponsorSplashDuration = 0;
    // Template for the service configuration URL; placeholders are filled in by the caller
    @Expose
    String leapConfig = "http://api.config-service.example/pid/{APPLICATION}/{PID}/v4/{PLATFORM}";
    @Expose
    VideoPlayer videoPlayer = new VideoPlayer();
    @Expose
    List<AdSuppressionItem> adSuppressions = new ArrayList<>();
    @Expose
    String mvpdLogoJsonUrl;
    @Expose
    String dbMenu;
    @Expose
    String mvpdKeyValueJson;
    @Expose
    int nbcSplashDuration;
    @Expose
    String requestorIdJson;
    @Expose
    String rsnDmaUrl;
    @Expose
    boolean channelChangerEnabled;
    @Expose
    boolean enableLocationServices;
    @Expose
    String blackoutServiceUrl;
    @Expose
    String mlbBlackoutServiceUrl;
    @Expose
    String flavorVjsURL;
    @Expose
    String flavorVjsURLAcc;
    @Expose
    boolean ssaiDebug;
    @Expose
    String pingUrl;

    @Expose
    boolean urbanAirshipMessageCenter;


    @Expose
    @SerializedName("nhl-overlay")
    boolean nhlOverlay;
    @Expose
    @SerializedName("multicam-overlay")
    boolean multicamOverlay;
    @Expose
    NhlConfig nhlConfig = new NhlConfig();
    @Expose
    List<SoccerOverlayConfig> soccerOverlays = new ArrayList<>();
    @Expose
    List<VideoOverlayConfig> videoOverlays = new ArrayList<>();
    @Expose
    boolean enableTutorialVideo;
    @Expose
    boolean enableRsnWizard;
    @Expose
    boolean enableYoSpaceDebug;
    @Expose
    boolean enableAuditude;
    @Expose
    List<RsnWizardDisplay> rsnWizardDisplay = new ArrayList<>();
    @Expose
    boolean showBannerAd;
    Map<String, TournamentStage> tournamentStages;
    @Expose
    CastConfig cast = new CastConfig();
    @Expose
    List<SponsorLogo> sponsorLogos = new ArrayList<>();
    @Expose
    String affiliateLogoBaseUrl;
    @Expose
    boolean watermarkEnabled;
    @Expose
    String watermarkTokenUrl;
    /**
     * Defaults to true, so Open Measurement stays enabled unless the JSON sets it to false
     * explicitly.
     */
    @Expose
    boolean enableOpenMeasurement = true;
    /**
     * Like enableOpenMeasurement, this defaults to true and is switched off only by an explicit
     * false.
     */
    @Expose
    boolean enableAEP = true;
    @Expose
    String omSDKJS;
    @Expose
    ClientCapabilitiesConfiguration clientCapabilities;
    @Expose
    DeepLinkConfiguration deepLink = new DeepLinkConfiguration();
    @Expose
    String deepLinkPath;
    @Expose
    String anvatoDomain;
    @Expose
    String anvatoAnvack;
    @Expose
    String anvatoChannelDomain;
    @Expose
    String accessService;
    @Expose
    boolean enableCustomerSupportBlade;
    @Expose
    Map<String, String> asidErrorMessages;
    @Expose
    @SerializedName("nascar-overlay")
    boolean nascarOverlay;
    @Expose
    boolean enableMoat;
    @Expose
    @SerializedName("inAppPurchases")
    IAPConfiguration iapConfiguration;
    @Expose
    String goldLoginSuccessScreenURL;
    @Expose
    @SerializedName("gdpr")
    GDPRConfiguration gdprConfiguration;
    @Expose
    String goldSuccessScreenDefaultChannelURI;
    /**
     * Bound to the "enableNielsen_v2" key, so a plain "enableNielsen" key in the JSON has no
     * effect on this flag.
     */
    @Expose
    @SerializedName("enableNielsen_v2")
    boolean enableNielsen;
    @Expose
    String tournamentStageUrl;
    @Expose
    boolean enableVodShareButton;
    @Expose
    TokenGeneration tokenGeneration = new TokenGeneration();
    @Expose
    Concurrency concurrency = new Concurrency();
    @Expose
    CMConfiguration concurrencyService = new CMConfiguration();
    @SerializedName("com.cylara.player.analytics")
    Map<String, Object> analytics = new HashMap<>();
    @Expose
    MenuBottomBanner menuBottomBanner;
    @Expose
    List<String> entitlementChannels;
    @Expose
    boolean hideAlertsInPlayer;
    @Expose
    OneTrustConfiguration oneTrustConfiguration = new OneTrustConfiguration();
    @Expose
    List<BrandConfiguration> brands = new ArrayList<>();
    @Expose
    PianoConfig piano;
    @Expose
    @SerializedName("nascar-overlay-refresh")
    int nascarOverlayRefresh;
    @Expose
    @SerializedName("nascar-overlay-url")
    String nascarOverlayUrl;
    @Expose
    @SerializedName("futbol-mode-copy")
    Map<String, String> futbolModeCopy = new HashMap<>();

    /**
     * Gson relies on this constructor, which is what makes the field initializers above act as
     * defaults.
     */
    public Configuration() {}

    public Configuration(Parcel parcel) {}

    public String getTopStoriesURL() {
        return topStoriesURL;
    }

    public String getVersion() {
        return version;
    }

    @Expose
    Copy copy = new Copy();
    @Expose
    Drm drm = new Drm();
    @Expose
    AdobeConfig adobePass;
    @Expose
    AnalyticServices analyticServices = new AnalyticServices();

    public Copy getCopy() {
        return copy;
    }

    public Drm getDrm() {
        return drm;
    }

    public AdobeConfig getAdobePass() {
        return adobePass;
    }

    public String getImagesBaseURL() {
        return imagesBaseURL;
    }

    public String getBostonRedSoxURL() {
        return bostonRedSoxURL;
    }

    public String getBostonCelticsURL() {
        return bostonCelticsURL;
    }

    public String getBostonBruinsURL() {
        return bostonBruinsURL;
    }

    public String getNewEnglandPatriotsURL() {
        return newEnglandPatriotsURL;
    }

    public String getHelpURL() {
        return helpURL;
    }

    public String getTempPassHelpUrl() {
        return tempPassHelpUrl;
    }

    public String getSignupUrl() {
        return signupUrl;
    }

    public String getTextAlerts() {
        return textAlerts;
    }

    public String getGameSchedule() {
        return gameSchedule;
    }

    public String getNewsLetter() {
        return newsLetter;
    }

    public String getTermsURL() {
        return termsURL;
    }

    public String getPrivacyURL() {
        return privacyURL;
    }

    public String getCaNoticeURL() {
        return caNoticeURL;
    }

    public String getLegalURL() {
        return legalURL;
    }

    public String getDoNotSellURL() {
        return doNotSellURL;
    }

    public String getAboutNielsenUrl() {

        return aboutNielsenUrl;
    }

    public String getAdobePassRequestorId() {

        return adobePassRequestorId;
    }

    public String getAdobePassSignedRequestorId() {
        return adobePassSignedRequestorId;
    }

    public List<AdSuppressionItem> getAdSuppressions() {
        return adSuppressions;
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public String getLeapConfig() {
        return leapConfig;
    }

    public String getMvpdLogoJsonUrl() {
        return mvpdLogoJsonUrl;
    }

    public String getDbMenu() {
        return dbMenu;
    }

    public String getMvpdKeyValueJson() {
        return mvpdKeyValueJson;
    }

    public int getSponsorSplashDuration() {
        return sponsorSplashDuration;
    }

    public boolean isShowSponsorSplash() {
        return showSponsorSplash;
    }

    public boolean isShowSmallSponsorSplash() {
        return showSmallSponsorSplash;
    }

    public String getSponsorSplashBaseURL() {
        return sponsorSplashBaseURL;
    }

    public String getSponsorSplashPixel() {
        return sponsorSplashPixel;
    }

    public String getSponsorSplashImageURL() {
        return sponsorSplashImageURL;
    }

    public String getSponsorImageLiveStreamBaseURL() {
        return sponsorImageLiveStreamBaseURL;
    }

    public String getSponsorImageLiveStreamPhone() {
        return sponsorImageLiveStreamPhone;
    }

    public String getSponsorImageLiveStreamTablet() {
        return sponsorImageLiveStreamTablet;
    }

    public ArrayList<String> getSponsorImageLiveStreamLeagues() {
        return sponsorImageLiveStreamLeagues;
    }

    public int getNbcSplashDuration() {
        return nbcSplashDuration;
    }

    public String getPresentedByImageBaseURL() {
        return presentedByImageBaseURL;
    }

    public String getPresentedByImageUrl() {
        return presentedByImageUrl;
    }

    public boolean isShowPresentedBy() {
        return showPresentedBy;
    }

    public String getPresentedByPixel() {
        return presentedByPixel;
    }

    public String getSponsorSplashSmallImageURL() {
        return sponsorSplashSmallImageURL;
    }

    public String getRequestorIdJson() {
        return requestorIdJson;
    }

    public String getRsnDmaUrl() {
        return rsnDmaUrl;
    }

    public Map<String, TournamentStage> getTournamentStages() {
        return tournamentStages;
    }

    public void setTournamentStages(Map<String, TournamentStage> tournamentStages) {
        this.tournamentStages = tournamentStages;
    }


    public boolean isNhlOverlay() {
        return nhlOverlay;
    }

    public boolean isUrbanAirshipMessageCenter() {
        return urbanAirshipMessageCenter;
    }

    public NhlConfig getNhlConfig() {
        return nhlConfig;
    }

    public List<SoccerOverlayConfig> getSoccerOverlays() {
        return soccerOverlays;
    }

    public boolean isMulticamOverlay() {
        return multicamOverlay;
    }

    public boolean isEnableYoSpaceDebug() {
        return enableYoSpaceDebug;
    }

    public List<VideoOverlayConfig> getVideoOverlays() {
        return videoOverlays;
    }

    public String getMinApplicationVersionAndroid() {
        return minApplicationVersionAndroid;
    }

    public boolean isShowBannerAd() {
        return showBannerAd;
    }

    public String getAnvatoAnvack() {
        return anvatoAnvack;
    }

    public String getAnvatoDomain() {
        return anvatoDomain;
    }

    public String getAnvatoChannelDomain() {
        return anvatoChannelDomain;
    }

    public boolean isEnableTutorialVideo() {
        return enableTutorialVideo;
    }

    public boolean isEnableRsnWizard() {
        return enableRsnWizard;
    }

    public boolean isEnableAuditude() {
        return enableAuditude;
    }

    public boolean isEnableLocationServices() {
        return enableLocationServices;
    }

    public String getAccessService() {
        return accessService;
    }

    public Map<String, DeeplinkChannel> getDeeplinkChannels() {
        return deeplinkChannels;
    }

    public String getAffiliateLogoBaseUrl() {
        return affiliateLogoBaseUrl;
    }

    public boolean isEnableAEP() {
        return enableAEP;
    }

    public List<DisplayLogo> getDisplayLogos() {
        return displayLogos;
    }

    public Map<String, String> getAsidErrorMessages() {
        return asidErrorMessages;
    }

    public CastConfig getCast() {
        return cast;
    }

    /**
     * Returns null when the JSON has no auditude object, because that field has no initializer.
     */
    public Auditude getAuditude() {
        return auditude;
    }

    // Falls back to the built-in receiver when the cast config has none
    public String getReceiverAppId() {
        // TextUtils.isEmpty treats null and "" alike, so a receiver id of "" in the cast config
        // also falls back to the constant below.
        if (!TextUtils.isEmpty(cast.getReceiverAppId())) {
            return cast.getReceiverAppId();
        }
        return "YOUR_CAST_RECEIVER_APP_ID";
    }

    /**
     * Ad-server settings nested in the configuration; the two zone ids come from the
     * "zoneId_tablet" and "zoneId_handset" keys, and all three fields are null when absent.
     */
    public static class Auditude {

        @Expose
        String domain;
        @Expose
        @SerializedName("zoneId_tablet")
        String zoneIdTablet;
        @Expose
        @SerializedName("zoneId_handset")
        String zoneIdHandset;

        public String getDomain() {
            return domain;
        }

        public String getZoneIdHandset() {
            return zoneIdHandset;
        }

        public String getZoneIdTablet() {
            return zoneIdTablet;
        }
    }

    /**
     * Declared after its getter; order of declaration does not affect parsing.
     */
    @Expose
    Auditude auditude;

    public boolean isEnableTotalCast() {
        return enableTotalCast;
    }

    @Expose
    boolean enableTotalCast;

    public List<SponsorLogo> getSponsorLogos() {
        return sponsorLogos;
    }

    public String getDeepLinkPath() {
        return deepLinkPath;
    }

    public DeepLinkConfiguration getDeepLink() {
        return deepLink;
    }

    public boolean isEnableCustomerSupportBlade() {
        return enableCustomerSupportBlade;
    }

    public boolean isNascarOverlay() {
        return nascarOverlay;
    }

    public int getNascarOverlayRefresh() {
        return nascarOverlayRefresh;
    }

    public String getNascarOverlayUrl() {
        return nascarOverlayUrl;
    }

    public List<RsnWizardDisplay> getRsnWizardDisplay() {
        return rsnWizardDisplay;
    }

    public boolean isChannelChangerEnabled() {
        return channelChangerEnabled;
    }

    public String getBlackoutServiceUrl() {
        return blackoutServiceUrl;
    }

    public boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    public String getWatermarkTokenUrl() {
        return watermarkTokenUrl;
    }

    public boolean isEnableOpenMeasurement() {
        return enableOpenMeasurement;
    }

    public String getOmSDKJS() {
        return omSDKJS;
    }

    public ClientCapabilitiesConfiguration getClientCapabilities() {
        return clientCapabilities;
    }

    public String getMlbBlackoutServiceUrl() {
        return mlbBlackoutServiceUrl;
    }

    public boolean isEnableMoat() {
        return enableMoat;
    }

    public String getGoldSuccessScreenDefaultChannelURI() {
        return  goldSuccessScreenDefaultChannelURI;
    }

    public boolean isEnableNielsen() {
        return enableNielsen;
    }

    public String getTournamentStageUrl() {
        return tournamentStageUrl;
    }

    public boolean isEnableVodShareButton() {
        return enableVodShareButton;
    }

    public TokenGeneration getTokenGeneration() {
        return tokenGeneration;
    }

    public Concurrency getConcurrency() {
        return concurrency;
    }

    public Map<String, Object> getAnalytics() {
        return analytics;
    }

    public List<String> getEntitlementChannels() {
        return entitlementChannels;
    }

    public boolean isSsaiDebug() {
        return ssaiDebug;
    }

    public boolean isHideAlertsInPlayer() {
        return hideAlertsInPlayer;
    }

    public OneTrustConfiguration getOneTrustConfiguration() {
        return oneTrustConfiguration;
    }

    // The app id is always overridden with the built-in one
    public PianoConfig getPiano() {
        // Every call writes the constant app id into the shared PianoConfig instance, so any value
        // from the JSON is replaced before a caller sees it; when the JSON has no piano object
        // this returns null.
        if(null != piano) {
            piano.setAppID("YOUR_PIANO_APP_ID");
        }

        return piano;
    }

    /**
     * A default-constructed Configuration has a null version, so this is false until a document
     * containing "config-version" has been parsed.
     */
    public boolean isLoaded() {
        return version != null;
    }

    /**
     * Flattens the filters of getBrands(), which leaves out brands with a webview URL; for brands
     * A with 2 filters, W with a webview URL and C with 1 filter, the result holds 3 filters in
     * brand order.
     */
    public List<Filter> getSports() {
        List<Filter> filterSubCategories = new ArrayList<>();
        for (BrandConfiguration brand : getBrands()) {
            filterSubCategories.addAll(brand.getFiltersAndSubcategories());
        }
        return filterSubCategories;
    }

    /**
     * Does not check that the brand belongs to this configuration; a null argument throws.
     */
    public List<Filter> getSportsByBrand(BrandConfiguration brandConfiguration) {

        return brandConfiguration.getFiltersAndSubcategories();
    }

    /**
     * Returns the argument, not the stored element, once any stored brand has the same id, so it
     * works as a membership check; null input or no match gives null, and a stored brand with a
     * null id throws on equals.
     */
    public BrandConfiguration getBrand(BrandConfiguration brandConfiguration) {
        if(brandConfiguration == null) {
            return null;
        }
        for (BrandConfiguration brand : brands) {
            if (brand.getId().equals(brandConfiguration.getId())) {
                return brandConfiguration;
            }
        }
        return null;
    }

    // Brands with a webview URL are left out unless requested
    public List<BrandConfiguration> getBrands(boolean includeWebviewBrand) {
        // With true, the backing list itself is returned, so changes made by a caller change this
        // configuration; with false, a new list is built on every call holding only brands whose
        // webview URL is null.
        if (includeWebviewBrand) {
            return brands;
        } else {
            ArrayList<BrandConfiguration> brandsFiltered = new ArrayList<>();

            for (BrandConfiguration brand : brands) {
                if (brand.getWebviewUrl() == null) {
                    brandsFiltered.add(brand);
                }
            }

            return brandsFiltered;
        }
    }

    /**
     * Default view leaves out webview brands; getSports and getBrandsByPosition both build on this
     * filtered list.
     */
    public List<BrandConfiguration> getBrands() {
        return getBrands(false);
    }

    /**
     * The first brand with a matching id wins when ids repeat; a null brandid throws because
     * equals is called on it.
     */
    public BrandConfiguration getBrand(String brandid){
        for (BrandConfiguration brand : brands) {
            if (brandid.equals(brand.getId())){
                return brand;
            }
        }
        return null;
    }

    /**
     * Menus get every brand, including those that open a webview.
     */
    public List<BrandConfiguration> getBrandsForMenu() {
        return getBrands(true);
    }

    /**
     * Looks at the full list, so the top brand can be a webview brand even though getBrands()
     * would leave it out; returns null when brands is null or empty.
     */
    public BrandConfiguration getTopBrand() {
        if ((brands != null) && (brands.size() > 0)) {
            return brands.get(0);
        }
        return null;
    }

    public IAPConfiguration getIAPConfiguration() {
        return iapConfiguration;
    }

    public GDPRConfiguration getGDPRConfiguration() {
        return gdprConfiguration;
    }

    public AnalyticServices getAnalyticServices() {
        return analyticServices;
    }

    public String getGoldLoginSuccessScreenURL() {
        return goldLoginSuccessScreenURL;
    }

    /**
     * Matches case-insensitively and stops at the first hit; for an entry with rsn "ABC" and
     * display "ABC Sports", the input "abc" returns "ABC Sports", and a name with no entry comes
     * back unchanged.
     */
    public String getRsnDisplayName(String name) {
        for (RsnWizardDisplay rsnWizardDisplay : getRsnWizardDisplay()) {
            String rsn = rsnWizardDisplay.getRsn();
            if (rsn.equalsIgnoreCase(name)) {
                name = rsnWizardDisplay.getDisplay();
                break;
            }
        }
        return name;
    }

    /**
     * The position counts only non-webview brands: for brands [A, W with a webview URL, B],
     * position 1 gives B; an out-of-range position throws IndexOutOfBoundsException.
     */
    public BrandConfiguration getBrandsByPosition(int position) {
        return getBrands().get(position);
    }

    public MenuBottomBanner getMenuBottomBanner() {
        return menuBottomBanner;
    }

    public String getFlavorVjsURLAcc() {
        return flavorVjsURLAcc;
    }

    public String getFlavorVjsURL() {
        return flavorVjsURL;
    }

    public String getPingUrl() {
        return pingUrl;
    }

    public CMConfiguration getConcurrencyService() {
        return concurrencyService;
    }
}
