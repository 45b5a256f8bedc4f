/*
 * Loads the MVPD list from AdobePassService each time its view is created, shows the display names
 * in a plain ListView and hides the progress bar when the load ends either way. Tapping a row
 * passes the matching Mvpd to SelectProviderActivity.onMvpdSelected. The host must be that
 * activity, since both the click handler and the temp-pass flag cast requireActivity() to it.
 */
package com.cylara.quatelin.authentication.tve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.utils.AdobePassServiceUtils;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The list of TV providers to sign in with; a tap hands the provider to SelectProviderActivity.
 * Temp-pass providers are left out when the activity disables the temp pass.
 */
public class SelectProviderFragment extends Fragment {

    @Inject
    AdobePassService adobePassService;

    /**
     * Kept index-aligned with the adapter: both are cleared and filled in the same loop, so a
     * tapped row's position is also the index of its Mvpd.
     */
    private final List<MvpdListAPI.Mvpd> mvpds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs SelectProviderActivity to have set its static component first.
        SelectProviderActivity.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_provider, container, false);
        ListView list = view.findViewById(R.id.provider_list);
        ProgressBar progress = view.findViewById(R.id.provider_progress);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, item, position, id) ->
                ((SelectProviderActivity) requireActivity()).onMvpdSelected(mvpds.get(position)));

        // Read once when the view is made, so the list is not filtered again if the flag changes
        // later.
        boolean disableTempPass = ((SelectProviderActivity) requireActivity()).isTempPassDisabled();
        adobePassService.getDisposableManager().add(adobePassService.getMvpdList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(providers -> {
                    progress.setVisibility(View.GONE);
                    // Both lists are emptied before refilling so that a repeated result does not
                    // duplicate rows.
                    mvpds.clear();
                    adapter.clear();
                    for (MvpdListAPI.Mvpd mvpd : providers) {
                        if (disableTempPass && AdobePassServiceUtils.isMvpdTempPass(mvpd.getId())) {
                            continue;
                        }
                        mvpds.add(mvpd);
                        adapter.add(mvpd.getDisplayName());
                    }
                }, error -> {
                    // On error the list stays empty and only a log records the failure.
                    progress.setVisibility(View.GONE);
                    Timber.e(error, "MVPD list failed");
                }));
        return view;
    }
}
