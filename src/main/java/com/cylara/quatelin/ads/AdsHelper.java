/*
 * Builds ad-enabled stream request URLs and ad targeting values for playback, and reads data off
 * ads returned by the player. getAdobeBootstrapUrl and getYoSpaceBootstrapUrl assemble URLs from
 * the asset, device values held in NBCSystem, the local affiliate station and the csid, sfid and
 * afid values passed in by the caller. getCsidBaseForAsset, getSfidForAsset, getAfidForAsset and
 * getProfile can resolve those values. They go through getAdsConfigForBrand or
 * getChromecastCsidConfig, which pick a brand's default or alternate configuration. isBrightline,
 * getId and getVastXml inspect Ad objects and their VAST XML. Every method is static, and the
 * class keeps no mutable state.
 */
package com.cylara.quatelin.ads;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.adobe.mediacore.timeline.advertising.Ad;
import com.adobe.mediacore.timeline.advertising.AdBannerAsset;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.configuration.AdValues;
import com.cylara.quatelin.configuration.AdsConfiguration;
import com.cylara.quatelin.configuration.Affiliates;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.ChromecastCsid;
import com.cylara.quatelin.content.models.AffiliateContainer;
import com.cylara.quatelin.data.local.DebugPreferences;
import com.cylara.quatelin.system.NBCSystem;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.nbcuni.quatelin.gold.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class AdsHelper {

    public static final String ADOBE_CLIENT_ADS = "default";
    public static final String ADOBE_SERVER_ADS = "adobe";
    public static final String YOSPACE_SERVER_ADS = "yospace";
    /**
     * Default network id sent as nw by getAdobeBootstrapUrl; getNetworkID can replace it in debug
     * mode.
     */
    public static final String FREEWHEEL_NETWORK_ID = "169843";
    /**
     * Fallback profile, used by getAdobeBootstrapUrl when streamType is empty and by getProfile
     * when no profile name is found.
     */
    public static final String FREEWHEEL_DEFAULT_PROFILE = "nbcu_olympics_mobile_live";

    /**
     * Builds the ad manifest request. The path carries the asset id and the authenticated stream
     * URL as Base64. The query holds fixed tracking settings, and k holds a semicolon-separated
     * key=value list of targeting data. pvrn, vprn and __sid__ are drawn from SecureRandom, so
     * each call yields a different URL.
     */
    public static String getAdobeBootstrapUrl(Context context, AssetViewModel asset, String auditudeAeId, String csId,
                                              String sfId, String afId,
                                              String streamType, boolean testStream) {

        // set a default if not given (for example Olympic 5D doesnt set it on the brand config level but rather uses
        // the default)
        streamType = TextUtils.isEmpty(streamType) ? FREEWHEEL_DEFAULT_PROFILE : streamType;

        String sGUID = asset.getId();

        String fwAe = auditudeAeId;

        byte[] sURLBytes = asset.getAuthenticatedStreamUrl().getBytes();
        // URL_SAFE swaps + and / for - and _, and NO_WRAP suppresses line breaks; either character
        // or a break would split or corrupt the path segment.
        int flags = Base64.NO_WRAP | Base64.URL_SAFE;
        String sURLBase64 = Base64.encodeToString(sURLBytes, flags);

        // The u value only differs between on-demand assets and live or replay assets.
        String yoUValue = "b7ab0d83c067298ffa48f182a2958032";
        if (asset.isLive() || asset.isReplay())
            yoUValue = "81abd5ebcea265629d8c89e9fbd19d7e";

        // Platform device identifier, sent below as vcid2.
        String android_id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        String FW_MS = "metr=1031";

        String vdur = String.valueOf(asset.getAsset().getDuration());

        String VDUR = "vdur=" + vdur;

        // Live is checked before replay, so an asset reporting both is tagged live; anything else
        // stays vod.
        String ADOPP = "AD_OPPORTUNITY_ID=vod";
        if (asset.isLive())
            ADOPP = "AD_OPPORTUNITY_ID=live";
        else if (asset.isReplay())
            ADOPP = "AD_OPPORTUNITY_ID=fer";

        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        sb.append("https://manifest.auditude.com/auditude/variant/" + sGUID);
        sb.append("/" + sURLBase64 + ".m3u8");
        sb.append("?u=" + yoUValue);
        sb.append("&z=114100");
        sb.append("&live=" + asset.isLive());
        sb.append("&pttrackingmode=sstm");
        sb.append("&pttrackingversion=v1");
        sb.append("&ptcueformat=nbc");
        sb.append("&ptassetid=" + sGUID);

        sb.append("&g=1000018");
        // getPrimaryCDN yields the string "true" when the asset has no primary CDN value.
        sb.append("&pttoken=" + getPrimaryCDN(asset));
        sb.append("&k=");
        sb.append("nw=" + getNetworkID() + ";");
        sb.append("prof=" + streamType + ";");
        sb.append("vcid2=" + android_id + ";");
        sb.append("caid=" + sGUID + ";");
        sb.append(VDUR);
        // nextInt(Integer.MAX_VALUE) returns 0 to Integer.MAX_VALUE - 1, so these values are never
        // negative.
        sb.append(";pvrn=" + random.nextInt(Integer.MAX_VALUE));
        sb.append(";vprn=" + random.nextInt(Integer.MAX_VALUE));
        sb.append(";_fw_ae=" + fwAe);
        sb.append(";_fw_h_user_agent=" + getUserAgent());
        sb.append(";" + FW_MS);
        sb.append(";csid=" + csId);
        sb.append(";sfid=" + sfId);
        sb.append(";afid=" + afId);
        sb.append(";" + ADOPP);

        // ptaffid joins csId and the lowercased station, e.g. csId "abc" and station "WXYZ" give
        // "abc_wxyz". getAffiliate returns an empty string when no local station is set, and then
        // ptaffid is left out.
        String affiliate = getAffiliate().toLowerCase();
        if (affiliate != null && affiliate.length() > 0) {
            sb.append(";ptaffid=" + csId + "_" + affiliate);
        }

        // ptdebug and __sid__ are top-level query parameters again, which ends the k list.
        sb.append("&ptdebug=" + testStream);
        sb.append("&__sid__=" + random.nextInt(Integer.MAX_VALUE));

        String url = sb.toString();

        return url;
    }

    /**
     * Builds the stitched-stream URL from the selected source's SSAI URL. The plain authenticated
     * stream URL is returned instead when the asset has no ad settings, no source is selected or
     * the SSAI URL is empty, so playback still proceeds without inserted ads.
     */
    public static String getYoSpaceBootstrapUrl(AssetViewModel asset, String mvpd, String csId,
                                                String sfId, boolean testStream, boolean omittIds) {

        if (asset.getAsset().getAuditude() == null || asset.getSelectedSource() == null)
        {
            return asset.getAuthenticatedStreamUrl();
        }

        String advertisingId = NBCSystem.ADVERTISING_ID == null ? "" : NBCSystem.ADVERTISING_ID;
        String affiliate = getAffiliate();

        String check = asset.getSelectedSource().getSourceURLSSAI();
        if (TextUtils.isEmpty(check)) {
            return asset.getAuthenticatedStreamUrl();
        }

          // PROF opens the query with ?, so the SSAI URL must not already carry a query string.
          // The profile gets an _android suffix, e.g. profile "p1" gives prof=p1_android.
          String PROF = "?prof="+ asset.getAsset().getAuditude().getProfileID() + "_android";
          String YOSPACE_CONTENT_ASSET_ID_PARAM = "&caid=";
          String AFID_PARAM = "&afid=";
          String CSID_PARAM = "&csid=";
          String SFID_PARAM = "&sfid=";
          String MVPD_PARAM = "&mvpd=";
          String DMA_PARAM = "&dma=";
          String ADVERTISING_ID_PARAM = "&gaid=";
          String ADVERTISING_ID = advertisingId;
          String ANDROID_ID_PARAM = "&adid=";
          String ANDROID_ID = NBCSystem.DEVICE_ID;
          String CUSTOM_DATA_PARAM = "&cd=";
          String NETWORK_DATAG_PARAM = "&ndg=";
          String NETWORK_DATA = NBCSystem.IS_TAB ? "TAB" : "PHN";

          String NETWORK_ID = "&nw=" + asset.getAsset().getAuditude().getNwID();

          StringBuilder streamUrl = new StringBuilder();
          streamUrl.append(asset.getSelectedSource().getSourceURLSSAI());
          streamUrl.append(PROF);
          streamUrl.append(YOSPACE_CONTENT_ASSET_ID_PARAM + asset.getId());

          streamUrl.append(AFID_PARAM + asset.getAsset().getAuditude().getAfid());

          streamUrl.append(CSID_PARAM + csId);
          streamUrl.append(SFID_PARAM + sfId);
          streamUrl.append(MVPD_PARAM + mvpd);
          // dma carries the local affiliate station, or an empty value when none is set.
          streamUrl.append(DMA_PARAM + affiliate);
          streamUrl.append(NETWORK_ID);

        // With omittIds set, the advertising id, device id and device class are left out entirely;
        // when included, the device id is sent twice, as adid and as cd.
        if(!omittIds)
        {
            streamUrl.append(ADVERTISING_ID_PARAM + URLEncoder.encode(ADVERTISING_ID));
            streamUrl.append(ANDROID_ID_PARAM + URLEncoder.encode(ANDROID_ID));
            streamUrl.append(CUSTOM_DATA_PARAM + URLEncoder.encode(ANDROID_ID));
            streamUrl.append(NETWORK_DATAG_PARAM + NETWORK_DATA);
        }

        // A deep-link reference id, when present, is passed through as chrcontext.
        String DEEP_LINK_CSID_PARAM = "&chrcontext=";
        String refId = NBCSystem.DEEP_LINK_REF_ID;
        if (!TextUtils.isEmpty(refId)) {
            streamUrl.append(DEEP_LINK_CSID_PARAM + refId);
        }


           // The token query parameter of the authenticated URL is copied onto the stitched
           // request; nothing is added when that URL has no token.
           String token = getToken(asset.getAuthenticatedStreamUrl());
           if(!TextUtils.isEmpty(token))
               streamUrl.append("&token="+token);

        // yo.ad=true is added only for test streams.
        if(testStream)
            streamUrl.append("&yo.ad=true");

        return streamUrl.toString();
    }

    /**
     * Builds the site section id as csid base, underscore and platform suffix, e.g. base "c1" and
     * platform "p" give "c1_p". The asset's channel selects the alternate configuration. On a
     * follow-up call a non-empty deep-link reference id is appended, and appendESBasedOnRefId may
     * then add _es: refId "xKVEA" gives "c1_p_xKVEA_es".
     */
    public static String getSiteSectionId(Context context, BrandConfiguration brand, AssetViewModel asset, String chromecastCsid, boolean followUpCall) {

        String platform = context.getResources().getString(R.string.platform);
        // Tablets get tab appended. If the platform string already held tab, it now holds it
        // twice, so the first occurrence is removed. Example: "xtab" becomes "xtabtab",
        // findOccurences returns 2, and replaceFirst gives back "xtab".
        platform += NBCSystem.IS_TAB ? "tab" : "";

        String brand2 = platform;
        int start = findOccurences(brand2, "tab");
        if(start > 1)
        {
            brand2 = brand2.replaceFirst("tab", "") ;
        }

        String siteSectionId = getCsidBaseForAsset(brand, asset.isVod(), asset.getAsset().getChannel());
        siteSectionId += "_" + brand2;

        if(followUpCall)
        {
                if(!TextUtils.isEmpty(NBCSystem.DEEP_LINK_REF_ID))
                    siteSectionId += "_" + NBCSystem.DEEP_LINK_REF_ID;
            siteSectionId = appendESBasedOnRefId(siteSectionId, NBCSystem.DEEP_LINK_REF_ID);
        }

        return siteSectionId;
    }

    /**
     * Returns the alternate configuration only when both the brand id and chromecastCsid match the
     * checked literals and that alternate exists. Otherwise it returns the brand's default
     * configuration, or null when brand is null.
     */
    private static AdsConfiguration getAdsConfigForBrand(BrandConfiguration brand, String chromecastCsid)
    {
        AdsConfiguration adsConfig = null;

        if (brand != null) {
            if (brand.getId().equals("nbc-sports") && !TextUtils.isEmpty(chromecastCsid) && chromecastCsid.equals("telemundo"))
                adsConfig = brand.getAdsConfigurationTelemundo() == null ? brand.getAdsConfiguration() : brand.getAdsConfigurationTelemundo();
            else
                adsConfig = brand.getAdsConfiguration();
        }

        return adsConfig;
    }

    /**
     * Same selection as getAdsConfigForBrand, applied to the Chromecast csid configuration.
     */
    public static ChromecastCsid getChromecastCsidConfig(BrandConfiguration brand, String chromecastCsid)
    {
        ChromecastCsid adsConfig = null;

        if (brand != null) {
            if (brand.getId().equals("nbc-sports") && !TextUtils.isEmpty(chromecastCsid) && chromecastCsid.equals("telemundo"))
                adsConfig = brand.getChromecastCsidTelemundo() == null ? brand.getChromecastCsid() : brand.getChromecastCsidTelemundo();
            else
                adsConfig = brand.getChromecastCsid();
        }

        return adsConfig;
    }

    /**
     * Picks the vod or live csid from the chosen configuration; a missing configuration, csid
     * block or value yields an empty string, never null.
     */
    public static String getCsidBaseForAsset(BrandConfiguration brand, boolean isVod, String chromecastCsid) {

        String value = "";
        AdValues adValue = null;

        AdsConfiguration adsConfig = getAdsConfigForBrand(brand, chromecastCsid);

        if (adsConfig != null && adsConfig.getCsid() != null) {

            adValue = adsConfig.getCsid();

            value = isVod ? adValue.getVod() : adValue.getLive();
            if (value == null)
                value = "";
        }

        return value;
    }

    /**
     * Same lookup as getCsidBaseForAsset, reading the afid block.
     */
    public static String getAfidForAsset(BrandConfiguration brand, boolean isVod, String chromecastCsid) {

        String value = "";

        AdsConfiguration adsConfig = getAdsConfigForBrand(brand, chromecastCsid);

        AdValues adValue = null;
        if (adsConfig != null && adsConfig.getAfid() != null) {

            adValue = adsConfig.getAfid();

            value = isVod ? adValue.getVod() : adValue.getLive();
            if (value == null)
                value = "";
        }

        return value;
    }

    /**
     * Same lookup as getCsidBaseForAsset, reading the sfid block.
     */
    public static String getSfidForAsset(BrandConfiguration brand, boolean isVod, String chromecastCsid) {

        String value = "";

        AdsConfiguration adsConfig = getAdsConfigForBrand(brand, chromecastCsid);

        AdValues adValue = null;
        if (adsConfig != null && adsConfig.getSfid() != null) {

            adValue = adsConfig.getSfid();

            value = isVod ? adValue.getVod() : adValue.getLive();
            if (value == null)
                value = "";
        }

        return value;
    }

    /**
     * Same vod or live pick as getSfidForAsset, taken from the Chromecast csid configuration.
     */
    public static String getChromecastSfid(BrandConfiguration brand, boolean isVod, String chromecastCsid) {

        String value = "";

        ChromecastCsid adsConfig = getChromecastCsidConfig(brand, chromecastCsid);

        AdValues adValue = null;
        if (adsConfig != null && adsConfig.getSfid() != null) {

            adValue = adsConfig.getSfid();

            value = isVod ? adValue.getVod() : adValue.getLive();
            if (value == null)
                value = "";
        }

        return value;
    }

    /**
     * Same vod or live pick as getAfidForAsset, taken from the Chromecast csid configuration.
     */
    public static String getChromecastAfid(BrandConfiguration brand, boolean isVod, String chromecastCsid) {

        String value = "";

        ChromecastCsid adsConfig = getChromecastCsidConfig(brand, chromecastCsid);

        AdValues adValue = null;
        if (adsConfig != null && adsConfig.getAfid() != null) {

            adValue = adsConfig.getAfid();

            value = isVod ? adValue.getVod() : adValue.getLive();
            if (value == null)
                value = "";
        }

        return value;
    }

    /**
     * Resolves the ad profile name. Without an orgId, the configuration's single profile is used.
     * With an orgId, the profiles map is looked up; a null map throws NullPointerException, which
     * falls back to the single profile. A null from any path, including an orgId absent from the
     * map, becomes FREEWHEEL_DEFAULT_PROFILE.
     */
    public static String getProfile(BrandConfiguration brand, String chromecastCsid, String orgId) {
        String profileName = null;
        if (brand != null) {
            if (brand.getId().equals("nbc-sports") && !TextUtils.isEmpty(chromecastCsid) && chromecastCsid.equals("telemundo") && brand.getAdsConfigurationTelemundo() != null)
                if (TextUtils.isEmpty(orgId)) {
                    profileName = brand.getAdsConfigurationTelemundo().getProfile();
                } else {
                    try {
                        profileName = brand.getAdsConfigurationTelemundo().getProfiles().get(orgId);
                    } catch (NullPointerException e) {
                        Timber.e(e);
                        profileName = brand.getAdsConfigurationTelemundo().getProfile();
                    }
                }
            else {
                if (brand.getAdsConfiguration() != null) {
                    if (TextUtils.isEmpty(orgId)) {
                        profileName = brand.getAdsConfiguration().getProfile();
                    } else {
                        try {
                            profileName = brand.getAdsConfiguration().getProfiles().get(orgId);
                        } catch (NullPointerException e) {
                            Timber.e(e);
                            profileName = brand.getAdsConfiguration().getProfile();
                        }
                    }
                }
            }
        }

        profileName = profileName == null ? FREEWHEEL_DEFAULT_PROFILE : profileName;

        return profileName;
    }

    /**
     * URL-encodes the system user agent, so spaces and semicolons cannot break the k list in
     * getAdobeBootstrapUrl; returns an empty string when no user agent is set.
     */
    public static String getUserAgent() {
        String userAgent = "";

        if (NBCSystem.USER_AGENT != null) {
            userAgent = URLEncoder.encode(NBCSystem.USER_AGENT);
        }

        return userAgent;
    }

    /**
     * Counts non-overlapping matches. findStr is compiled as a regular expression, so special
     * characters in it change what matches.
     */
    private static int findOccurences (String str, String findStr)
    {
        Pattern p = Pattern.compile(findStr);
        Matcher m = p.matcher(str);
        int count = 0;
        while (m.find())
        {
            count++;
        }

        return count;
    }

    /**
     * Drops the first character of refId, uppercases the rest and appends _es when the result is
     * one of the listed values; e.g. "xkvea" becomes "KVEA", which matches. A one-character refId
     * becomes an empty string and matches nothing.
     */
    private static String appendESBasedOnRefId(String siteSectionId, String refId)
    {
        if (TextUtils.isEmpty(refId)) return siteSectionId;

        String noE = refId.substring(1).toUpperCase();

        switch(noE) {

            case "WSNS":
            case "WSCV":
            case "WNJU":
            case "WNEU-DT":
            case "KSTS":
            case "KVEA":
            case "WWSI":
            case "KHRR":
            case "KVDA":
            case "KXTX":
            case "KTAZ-DT":
            case "KBLR":
            case "KTLM":
            case "KTMD":
            case "DEPORTES":
                siteSectionId +="_es";
                break;
        }

        return siteSectionId;
    }


    /**
     * Returns _es only for sim_es and an empty string for every other value; a null chromecastCsid
     * makes the switch throw NullPointerException.
     */
    private static String appendStreamType(String chromecastCsid) {
        String parm = "";
        switch(chromecastCsid) {

             case "sim_es":
                 parm = "_es";
                 break;

            case "sim_multi":
                break;

            case "mds":
                parm = "";
                break;

            case "mds_multi":
                break;

            case "sim":
                parm = "";
                 break;
             default:
                 parm = "";
        }

        return parm;
    }

    /**
     * Returns _es whenever streamAudioCategory contains es, whatever chromecastCsid is, because
     * every branch sets the same suffix; otherwise it returns an empty string.
     */
    private static String appendSpanishMulti(String chromecastCsid, String streamAudioCategory)
    {
        String parm = "";

        if(streamAudioCategory.contains("es"))
        {
           if(!TextUtils.isEmpty(chromecastCsid))
           {
               switch(chromecastCsid) {

                   case "mds_multi":
                   case "sim_multi":
                       parm = "_es";
                       break;
                   default:
                       parm = "_es";
               }
           }
            else
           {
               parm = "_es";
           }
        }

        return parm;
    }

    /**
     * Returns the token query parameter, or null for an empty URL or one without that parameter.
     */
    private static String getToken(String url) {
        if (TextUtils.isEmpty(url)) return null;

        Uri uri = Uri.parse(url);

        String token = uri.getQueryParameter("token");

        return token;
    }

    /**
     * Station of the locally selected affiliate, or an empty string when there is none.
     */
    private static String getAffiliate() {
        String affiliate = "";
        AffiliateContainer.Affiliate localAffiliate = Affiliates.getLocalAffiliate();
        if (localAffiliate != null && localAffiliate.getStation() != null) {
            affiliate = localAffiliate.getStation();
        }

        return affiliate;
    }

    private static boolean debugModeEnabled() {
        return DebugPreferences.useDebugMode(QuateLinApplication.AppContext);
    }

    /**
     * In debug mode the stored network id replaces the default; an empty stored value falls back
     * to the default again.
     */
    public static String getNetworkID() {
        String nwID = FREEWHEEL_NETWORK_ID;
        if (debugModeEnabled()) {
            nwID = DebugPreferences.getNetworkID(QuateLinApplication.AppContext);
        }

        if (TextUtils.isEmpty(nwID)) {
            nwID = FREEWHEEL_NETWORK_ID;
        }

        return nwID;
    }

    /**
     * Starts from the string "true"; a non-empty primary CDN value on the asset replaces it.
     */
    private static String getPrimaryCDN(AssetViewModel asset) {
        String primaryCDN = "true";

        if (asset != null && asset.getAsset() != null && !TextUtils.isEmpty(asset.getAsset().getPrimaryCDN())) {
            primaryCDN = asset.getAsset().getPrimaryCDN();
        }

        return primaryCDN;
    }

    /**
     * Parses the VAST text and checks whether the element whose ID equals guid has adSlotId
     * bl_overlay, ignoring case. A null vast (caught as NullPointerException), malformed XML or a
     * missing element all return false.
     */
    public static boolean isBrightline(String vast, String guid) {
        Document doc;
        try {
            InputStream is = new ByteArrayInputStream(vast.getBytes(
                    Charset.forName("UTF-8")
            ));

            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            dbFactory.setIgnoringElementContentWhitespace(true);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            doc = dBuilder.parse(is);

            doc.getAttributes();
        } catch (NullPointerException|SAXException|IOException|ParserConfigurationException ex) {
            Timber.e(ex, "isBrightline()");
            return false;
        }

        Element adNode = doc.getElementById(guid);
        if (adNode == null) {
            return false;
        }

        String adSlotId = adNode.getAttribute("adSlotId");

        return StringUtils.equalsIgnoreCase(adSlotId, "bl_overlay");
    }

    /**
     * Returns the id of the first companion asset, cast to AdBannerAsset. The result is an empty
     * string when the ad or its companion list is null or empty, or when the first entry is null.
     */
    public static String getId(Ad ad) {
        String id = "";

        if (ad != null && ad.getCompanionAssets() != null && !ad.getCompanionAssets().isEmpty()
                && ad.getCompanionAssets().get(0) != null) {
            id = ((AdBannerAsset) ad.getCompanionAssets().get(0)).getId();
        } else {
            Timber.e("getId() ad is null");
        }

        return id;
    }

    /**
     * Walks from the primary asset to the child ad's VAST XML; a null anywhere along that chain is
     * caught and yields an empty string.
     */
    public static String getVastXml(Ad ad) {
        String vastXml = "";

        try {
            vastXml = ad.getPrimaryAsset().getNetworkAdInfo().getChildAdInfo().getVastXml();
        } catch (NullPointerException ex) {
            Timber.e("getVastXml() ad is null");
        }

        return vastXml;
    }

}
