/*
 * Carries three strings (a sport code, an application and a section) between Android components as
 * a Parcelable, or through Java serialization. In the code shown, instances are built only from a
 * Parcel. writeToParcel writes the fields in the same order the constructor reads them.
 */
package com.cylara.quatelin.authentication.webviewAuth;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Application implements Parcelable, Serializable {

    /**
     * sportCode has no getter; it only travels through the parcel.
     */
    String sportCode,application,section;

    /**
     * Reads in the order sportCode, application, section. Changing this order without changing
     * writeToParcel to match silently swaps values between fields.
     */
    protected Application(Parcel in) {
        sportCode = in.readString();
        application = in.readString();
        section = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sportCode);
        dest.writeString(application);
        dest.writeString(section);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Application> CREATOR = new Creator<Application>() {
        @Override
        public Application createFromParcel(Parcel in) {
            return new Application(in);
        }

        @Override
        public Application[] newArray(int size) {
            return new Application[size];
        }
    };

    public String getApplication() {
        return application;
    }

    public String getSection() {
        return section;
    }

}
