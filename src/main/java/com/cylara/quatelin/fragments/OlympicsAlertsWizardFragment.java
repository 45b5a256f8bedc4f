/*
 * Hosts one brand's Olympics alert toggles. The client is injected in onCreate, before
 * onCreateView hands it to AlertsUiHelper.populateAlerts with the brand from the arguments and the
 * toggle row layout. Done calls finishWizard on the host, which must be a
 * NationalAlertsWizardActivity.
 */
package com.cylara.quatelin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.NationalAlertsWizardActivity;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.utils.AlertsUiHelper;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The wizard's Olympics step: the Olympics brand's alert toggles, built from its alerts feed by
 * AlertsUiHelper, and Done, which ends the wizard.
 */
public class OlympicsAlertsWizardFragment extends Fragment {
    private static final String ARG_BRAND = "arg_brand";

    /**
     * Null until the inject call in onCreate.
     */
    @Inject OkHttpClient mClient;

    public static OlympicsAlertsWizardFragment newInstance(BrandConfiguration brand) {
        OlympicsAlertsWizardFragment fragment = new OlympicsAlertsWizardFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BRAND, brand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads mClient.
        QuateLinApplication.component().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_olympics_alerts_wizard, container, false);
        // Read back from the arguments set by newInstance; requireArguments throws if the fragment
        // has no arguments.
        BrandConfiguration brand = requireArguments().getParcelable(ARG_BRAND);
        AlertsUiHelper.populateAlerts((LinearLayout) root.findViewById(R.id.olympics_alerts_list), brand, mClient,
                null, null, null, R.layout.view_drawer_settings_alert_toggle);
        root.findViewById(R.id.olympics_alerts_done).setOnClickListener(
                v -> ((NationalAlertsWizardActivity) requireActivity()).finishWizard());
        return root;
    }
}
