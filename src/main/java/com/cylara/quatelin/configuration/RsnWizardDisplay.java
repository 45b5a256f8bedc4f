/*
 * Holds an rsn and display string pair from Gson-mapped configuration and carries it across
 * Parcels through RsnWizardDisplayParcelablePlease.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

@AutoGson
@AutoParcel
public class RsnWizardDisplay implements Parcelable{
    @Expose String rsn;
    @Expose String display;

    public RsnWizardDisplay() {
    }

    /**
     * Reads nothing from the parcel. The CREATOR instead builds an instance with the no-argument
     * constructor and lets the helper fill it.
     */
    public RsnWizardDisplay(Parcel in) {
    }

    public static final Creator<RsnWizardDisplay> CREATOR = new Creator<RsnWizardDisplay>() {
        @Override
        public RsnWizardDisplay createFromParcel(Parcel in) {
            RsnWizardDisplay display = new RsnWizardDisplay();
            RsnWizardDisplayParcelablePlease.readFromParcel(display, in);
            return display;
        }

        @Override
        public RsnWizardDisplay[] newArray(int size) {
            return new RsnWizardDisplay[size];
        }
    };

    public String getRsn() {
        return rsn;
    }

    public String getDisplay() {
        return display;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes rsn then display, the order createFromParcel reads back.
        RsnWizardDisplayParcelablePlease.writeToParcel(this, dest, flags);
    }
}
