/*
 * Shows a dialog asking the user to turn on location, with button actions that depend on the
 * hosting activity. "Settings" opens the system location settings and sets
 * NBCSystem.GEO_LOCATION_RETRY. "OK" either opens the national alerts wizard from MainActivity or,
 * in NationalAlertsWizardActivity, starts geo tracking. show is overridden so the dialog can still
 * be added after the activity's state has been saved.
 */
package com.cylara.quatelin.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.activities.NationalAlertsWizardActivity;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.system.NBCSystem;
import com.nbcuni.quatelin.gold.R;

public class LocationDisabledDialogFragment extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.please_turn_on_gps)
                .setNegativeButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // An intent is started only from an activity that is present and not
                        // finishing; otherwise the dialog just dismisses.
                        if (getActivity() != null && !getActivity().isFinishing()) {


                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).showNationalAlertsWizard();
                            }
                            // Started for result from the activity under request code 201, so the
                            // reply goes to the activity's result handler rather than to this
                            // fragment.
                            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivityForResult(settingsIntent, 201);

                            NBCSystem.GEO_LOCATION_RETRY = true;
                            dismiss();
                        }
                        else {
                            dismiss();
                        }
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // On MainActivity, a first-launch flag equal to "true" (in any case) makes
                        // OK do nothing. Without that flag, MainActivity opens the wizard.
                        String firstLaunchAppPref = AppSharedPreferences.
                                getSettingNoBackup(getActivity(), "PREFS_WIZARD_FIRST_LAUNCH");
                        if (firstLaunchAppPref != null && firstLaunchAppPref.equalsIgnoreCase("true")) {
                            if (getActivity() instanceof MainActivity) {
                                // nothing to do from MainActivity once the first-launch flag is set
                                return;
                            }
                        }
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).showNationalAlertsWizard();
                        } else if (getActivity() instanceof NationalAlertsWizardActivity) {
                            ((NationalAlertsWizardActivity) getActivity()).triggeredFromLocationDisabledDialog = true;
                            ((NationalAlertsWizardActivity) getActivity()).startGeoTrackingService();
                        }
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // ignored
        }
    }
}
