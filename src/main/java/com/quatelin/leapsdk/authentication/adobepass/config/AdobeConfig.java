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

    public boolean isUsePickerValues() {
        return usePickerValues;
    }

    public List<String> getExternalBrowserDomains() {
        return externalBrowserDomains;
    }
}
