package com.quatelin.leapsdk.authentication.adobepass.config;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration's "adobePass" object: whether the provider picker takes its values from the
 * configuration, and the ids of the providers whose sign-in opens in an external browser.
 */
public class AdobeConfig {

    @Expose
    boolean usePickerValues;
    @Expose
    List<String> externalBrowserDomains = new ArrayList<>();
    /**
     * Base address of the Adobe Pass clientless API, and the Token Generation Service address that
     * tokenizes the streams once Adobe Pass authorized them.
     */
    @Expose
    String url;
    @Expose
    String nbcTokenUrl;

    public boolean isUsePickerValues() {
        return usePickerValues;
    }

    public List<String> getExternalBrowserDomains() {
        return externalBrowserDomains;
    }

    public String getUrl() {
        return url;
    }

    public String getNbcTokenUrl() {
        return nbcTokenUrl;
    }
}
