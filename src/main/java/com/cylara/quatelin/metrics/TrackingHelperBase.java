package com.cylara.quatelin.metrics;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends pages (states) and actions to Adobe Analytics through the Experience Platform core, each
 * with the context data of the settings and of the page it belongs to.
 */
public abstract class TrackingHelperBase {

    protected final Settings settings;

    protected TrackingHelperBase(Settings settings) {
        this.settings = settings;
    }

    protected void trackState(String state, Map<String, String> data) {
        MobileCore.trackState(state, contextData(data));
    }

    protected void trackAction(String action, Map<String, String> data) {
        MobileCore.trackAction(action, contextData(data));
    }

    /**
     * The page's values under their context data keys. Null values are left out.
     */
    protected Map<String, String> pageData(PageInfo pageInfo) {
        Map<String, String> data = new HashMap<>();
        putIfSet(data, "nbcs.pagename", pageInfo.getPageName());
        putIfSet(data, "nbcs.section", pageInfo.getSection());
        putIfSet(data, "nbcs.contenthub", pageInfo.getContentHub());
        putIfSet(data, "nbcs.subsection", pageInfo.getSubSection());
        return data;
    }

    private Map<String, String> contextData(Map<String, String> data) {
        Map<String, String> contextData = settings.getContextData();
        if (data != null) {
            contextData.putAll(data);
        }
        return contextData;
    }

    protected static void putIfSet(Map<String, String> data, String key, String value) {
        if (value != null) {
            data.put(key, value);
        }
    }

    /**
     * The page a tracked event happens on. The content hub may be set after the page is built,
     * once the screen knows it.
     */
    public static class PageInfo {
        private final String pageName;
        private final String section;
        private String contentHub;
        private final String subSection;

        public PageInfo(String pageName, String section, String contentHub, String subSection) {
            this.pageName = pageName;
            this.section = section;
            this.contentHub = contentHub;
            this.subSection = subSection;
        }

        public String getPageName() {
            return pageName;
        }

        public String getSection() {
            return section;
        }

        public String getContentHub() {
            return contentHub;
        }

        public void setContentHub(String contentHub) {
            this.contentHub = contentHub;
        }

        public String getSubSection() {
            return subSection;
        }
    }
}
