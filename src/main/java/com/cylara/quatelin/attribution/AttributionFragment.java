package com.cylara.quatelin.attribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.nbcuni.quatelin.gold.R;

/**
 * Attributions screen: a scrolling list of the open-source libraries the app uses, each with its
 * licence (R.array.attributions). Shown as a dialog or added as a page; subclasses set its style.
 */
public class AttributionFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.attributions)));
        return list;
    }
}
