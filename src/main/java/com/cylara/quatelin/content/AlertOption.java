package com.cylara.quatelin.content;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One push alert a user can follow, as the brand's alerts feed lists it: a display text, the tag
 * that subscribes to it, and optionally a logo, an RSN and nested alerts. selected is not in the
 * feed; the app sets it from the device's current tags.
 */
public class AlertOption {

    /**
     * The feed's top level: a JSON array of alerts.
     */
    public static class Collection extends ArrayList<AlertOption> {
    }

    private String name;
    private String display;
    private String tag;
    private String logoUrl;
    private String rsn;
    private List<AlertOption> subsections;
    private transient boolean selected;

    /**
     * Keeps the first alert of each tag and removes the later ones, in place.
     */
    public static void removeDuplicatesByTag(List<AlertOption> alertOptions) {
        Set<String> tags = new HashSet<>();
        for (Iterator<AlertOption> iterator = alertOptions.iterator(); iterator.hasNext(); ) {
            if (!tags.add(iterator.next().getTag())) {
                iterator.remove();
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getRsn() {
        return rsn;
    }

    public List<AlertOption> getSubsections() {
        return subsections;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
