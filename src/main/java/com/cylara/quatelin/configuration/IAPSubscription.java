/*
 * Describes one subscription offer for a channel, with its products, requestor ID and ad copy URL,
 * filled by Gson. It parcels itself through its Parcel constructor and writeToParcel, storing the
 * products as a typed list. Identity rests on the channel alone.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class IAPSubscription implements Parcelable {

    @Expose
    boolean enabled = false;

    @Expose
    String adCopyVueJSURL;

    @Expose
    String requestorID;

    @Expose
    List<IAPProductSubscription> products;

    @Expose
    String channel;



    public IAPSubscription() {
    }

    /**
     * The read order (channel, URL, products, requestor, enabled) must match writeToParcel below.
     */
    protected IAPSubscription(Parcel in) {
        channel = in.readString();
        adCopyVueJSURL = in.readString();
        // Rebuilds the list with IAPProductSubscription.CREATOR, matching the writeTypedList call
        // on the write side.
        products = in.createTypedArrayList(IAPProductSubscription.CREATOR);
        requestorID = in.readString();
        enabled = in.readByte() != 0;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getChannel() {
        return channel;
    }

    public String getRequestorID() {
        return requestorID;
    }

    public String getAdCopyVueJSURL() {
        return adCopyVueJSURL;
    }

    public List<IAPProductSubscription> getProducts() {
        return products;
    }

    /**
     * Subscriptions are equal when their channels match, whatever their products or flags. channel
     * must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IAPSubscription that = (IAPSubscription) o;

        return channel.equals(that.channel);
    }

    @Override
    public int hashCode() {
        return channel.hashCode();
    }

    @Override
    public String toString() {
        return "IAPSubscription{" +
                ", enabled='" + enabled + '\'' +
                ", adCopyVueJSURL='" + adCopyVueJSURL + '\'' +
                ", products='" + products + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }

    /**
     * Uses the Parcel constructor, so parcels made here follow the typed-list layout of
     * writeToParcel.
     */
    public static final Parcelable.Creator<IAPSubscription> CREATOR = new Creator<IAPSubscription>() {
        @Override
        public IAPSubscription createFromParcel(Parcel in) {
            return new IAPSubscription(in);
        }

        @Override
        public IAPSubscription[] newArray(int size) {
            return new IAPSubscription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the products with writeTypedList and no presence byte. That is a different layout
     * from IAPSubscriptionParcelablePlease, so a parcel must be read by the matching counterpart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(adCopyVueJSURL);
        dest.writeTypedList(products);
        dest.writeString(requestorID);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
