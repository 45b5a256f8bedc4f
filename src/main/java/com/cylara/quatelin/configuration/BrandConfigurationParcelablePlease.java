/*
 * Copies BrandConfiguration fields to and from an Android Parcel, one value after another in a
 * fixed sequence. A Parcel carries no field names, so readFromParcel must read exactly the types
 * and order that writeToParcel wrote. Adding, removing or reordering a field on only one side
 * shifts every later value. Booleans travel as a single byte of 1 or 0, and nested objects go
 * through writeParcelable and readParcelable with their own class loaders. The filters, subNavVr
 * and subNav lists each follow a presence byte, so a null list comes back as null rather than as
 * an empty list.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import java.util.ArrayList;

public class BrandConfigurationParcelablePlease {
	/**
	 * Reads the fields directly, which works because this class is in the same package as
	 * BrandConfiguration and those fields are package-private.
	 */
	public static void writeToParcel(BrandConfiguration object, Parcel dest, int flags) {
		dest.writeString(object.displayName);
		dest.writeString(object.id);
		dest.writeString(object.logoUrl);
		dest.writeString(object.disabledLogoUrl);
		dest.writeString(object.alertsUrl);
		dest.writeString(object.sponsorLogo);
		dest.writeString(object.sponsorTracking);
		dest.writeString(object.backgroundColor);
		dest.writeString(object.backgroundColorMVPDBar);
		dest.writeString(object.backgroundColorStatusBar);
		dest.writeString(object.backgroundHighlightColor);
		dest.writeString(object.backgroundHighlightImage);
		dest.writeString(object.chromecastApplicationName);
		dest.writeString(object.topSeparatorColor);
		dest.writeString(object.sideGradientColor);
		dest.writeString(object.timelineBackgroundColor);
		dest.writeString(object.dateBarBackground);
		dest.writeString(object.dateBarText);
		dest.writeString(object.dateBarTitleUnderline);
		dest.writeString(object.loadingImageUrlPhone);
		dest.writeString(object.loadingImageUrlTablet);
		// writeParcelable records the object's class name before its contents, or a null marker,
		// so a missing nested object comes back as null.
		dest.writeParcelable(object.adsConfiguration, flags);
		dest.writeParcelable(object.adsConfigurationTelemundo, flags);
		dest.writeParcelable(object.chromecastCsid, flags);
		dest.writeParcelable(object.chromecastCsidTelemundo, flags);
		dest.writeString(object.longTempPassDuration);
		dest.writeString(object.shortTempPassDuration);
		dest.writeString(object.menuLogo);
		dest.writeString(object.menuCopy);
		dest.writeString(object.filterButtonBackground);
		dest.writeString(object.filterViewBackground);
		dest.writeString(object.filterViewBottomLine);
		dest.writeString(object.filterOnBackgroundColor);
		dest.writeString(object.filterTextSelected);
		dest.writeString(object.filterStrokeColor);
		dest.writeString(object.filterTextSelectedColor);
		dest.writeString(object.filterTextColor);
		dest.writeString(object.menuTextColor);
		dest.writeString(object.menuHeaderColor);
        dest.writeString(object.hamburgerIconColor);
		dest.writeString(object.webviewUrl);
		// A boolean becomes one byte, 1 for true and 0 for false, because the reader compares the
		// byte with 1.
		dest.writeByte((byte) (object.showSportsColumn ? 1 : 0));
		dest.writeByte((byte) (object.showTeamsColumn ? 1 : 0));
        // The presence byte comes first and the list follows only when it is non-null, so the
        // reader knows whether to expect list data.
        dest.writeByte((byte) (object.filters != null ? 1 : 0));
        if(object.filters != null) {
            // writeList writes each element along with its type, so every Filter must be a value
            // Parcel can write, such as a Parcelable.
            dest.writeList(object.filters);
        }
		dest.writeString(object.logoBackgroundUrl);
		dest.writeString(object.bannerAdCall);
		dest.writeString(object.channelChangerLogo);
		dest.writeString(object.channelChangerLogoDisabled);
		dest.writeString(object.analyticsPrefix);
		dest.writeByte((byte) (object.globalNavGradientDisabled ? 1 : 0));
		dest.writeByte((byte) (object.hideChannelLogo ? 1 : 0));
		dest.writeString(object.alertSelectedColor);

		dest.writeString(object.bubbleViewBackgroundColor);
		dest.writeString(object.secondaryTextColor);
		// Nested objects are written even when they hold the initial defaults from
		// BrandConfiguration, and the reader restores them in this same position.
		dest.writeParcelable(object.chapterMarkers, flags);
		dest.writeByte((byte) (object.searchEnabled ? 1 : 0));
		dest.writeParcelable(object.channelRequirements, flags);
		dest.writeParcelable(object.worldCupMultiCam, flags);
		dest.writeByte((byte) (object.subNavBarHidden ? 1 : 0));
		dest.writeString(object.channelChangerBackgroundColor);
		dest.writeString(object.pidRedirectHighlightColor);
		dest.writeString(object.pidRedirectHighlightTextColor);
		// subNavVr is written before subNav, the reverse of their order in BrandConfiguration, and
		// readFromParcel follows the same order.
		dest.writeByte((byte) (object.subNavVr != null ? 0x01 : 0x00));
		if (object.subNavVr != null) {
			dest.writeList(object.subNavVr);
		}
		dest.writeByte((byte) (object.subNav == null ? 0x00 : 0x01));
		if (object.subNav != null) {
			dest.writeList(object.subNav);
		}
	}

	/**
	 * Expects a Parcel positioned at data written by writeToParcel. It overwrites every field the
	 * writer covers, including the non-null defaults that BrandConfiguration sets at construction,
	 * so a value written as null stays null.
	 */
	public static void readFromParcel(BrandConfiguration object, Parcel source) {
		object.displayName = source.readString();
		object.id = source.readString();
		object.logoUrl = source.readString();
		object.disabledLogoUrl = source.readString();
		object.alertsUrl = source.readString();
		object.sponsorLogo = source.readString();
		object.sponsorTracking = source.readString();
		object.backgroundColor = source.readString();
		object.backgroundColorMVPDBar = source.readString();
		object.backgroundColorStatusBar = source.readString();
		object.backgroundHighlightColor = source.readString();
		object.backgroundHighlightImage = source.readString();
		object.chromecastApplicationName = source.readString();
		object.topSeparatorColor = source.readString();
		object.sideGradientColor = source.readString();
		object.timelineBackgroundColor = source.readString();
		object.dateBarBackground = source.readString();
		object.dateBarText = source.readString();
		object.dateBarTitleUnderline = source.readString();
		object.loadingImageUrlPhone = source.readString();
		object.loadingImageUrlTablet = source.readString();
		// The class loader lets readParcelable locate the nested type's CREATOR.
		object.adsConfiguration = source.readParcelable(AdsConfiguration.class.getClassLoader());
		object.adsConfigurationTelemundo = source.readParcelable(AdsConfiguration.class.getClassLoader());
		object.chromecastCsid = source.readParcelable(ChromecastCsid.class.getClassLoader());
		object.chromecastCsidTelemundo = source.readParcelable(ChromecastCsid.class.getClassLoader());
		object.longTempPassDuration = source.readString();
		object.shortTempPassDuration = source.readString();
		object.menuLogo = source.readString();
		object.menuCopy = source.readString();
		object.filterButtonBackground = source.readString();
		object.filterViewBackground = source.readString();
		object.filterViewBottomLine = source.readString();
		object.filterOnBackgroundColor = source.readString();
		object.filterTextSelected = source.readString();
		object.filterStrokeColor = source.readString();
		object.filterTextSelectedColor = source.readString();
		object.filterTextColor = source.readString();
		object.menuTextColor = source.readString();
		object.menuHeaderColor = source.readString();
        object.hamburgerIconColor = source.readString();
		object.webviewUrl = source.readString();
		// Comparing with 1 turns the byte back into a boolean; any other byte value reads as
		// false.
		object.showSportsColumn = source.readByte() == 1;
		object.showTeamsColumn = source.readByte() == 1;
        // This presence byte must be read right after the showTeamsColumn byte, matching the
        // writer's order.
        if (source.readByte() == 1) {
            object.filters = new java.util.ArrayList<Filter>();
            // readList fills the newly created list, using Filter's class loader to rebuild each
            // element.
            source.readList(object.filters, Filter.class.getClassLoader());
        } else {
            object.filters = null;
        }
        object.logoBackgroundUrl = source.readString();
        object.bannerAdCall = source.readString();
        object.channelChangerLogo = source.readString();
        object.channelChangerLogoDisabled = source.readString();
		object.analyticsPrefix = source.readString();
		object.globalNavGradientDisabled = source.readByte() == 1;
		object.hideChannelLogo = source.readByte() == 1;
		object.alertSelectedColor = source.readString();

		object.bubbleViewBackgroundColor = source.readString();
		object.secondaryTextColor = source.readString();
		object.chapterMarkers = source.readParcelable(ChapterMarkers.class.getClassLoader());
		object.searchEnabled = source.readByte() == 1;
		object.channelRequirements = source.readParcelable(ChannelRequirements.class.getClassLoader());
		// Nested objects come back in the same order they were written, so chapterMarkers,
		// channelRequirements and worldCupMultiCam must keep this sequence.
		object.worldCupMultiCam = source.readParcelable(WorldCupMultiCam.class.getClassLoader());

		object.subNavBarHidden = source.readByte() == 1;
		object.channelChangerBackgroundColor = source.readString();
		object.pidRedirectHighlightColor = source.readString();
		object.pidRedirectHighlightTextColor = source.readString();

		// The VR list is read before the main list, matching writeToParcel; swapping these two
		// blocks would put each list's data into the other field.
		if (source.readByte() == 1) {
			object.subNavVr = new ArrayList<SubNavConfiguration>();
			source.readList(object.subNavVr, SubNavConfiguration.class.getClassLoader());
		} else {
			object.subNavVr = null;
		}

		// The last presence byte in the parcel, for the main sub-navigation list.
		if (source.readByte() == 1) {
			object.subNav = new ArrayList<SubNavConfiguration>();
			source.readList(object.subNav, SubNavConfiguration.class.getClassLoader());
		} else {
			object.subNav = null;
		}
	}
}
