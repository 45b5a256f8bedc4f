package com.cylara.quatelin.authentication.tve;

import com.google.gson.annotations.Expose;

/**
 * One TV provider's logo of the logo lookup (the configuration's mvpdLogoJsonUrl), by MVPD id.
 */
public class Logo {
    @Expose
    String url;

    public String getUrl() {
        return url;
    }
}
