package com.cylara.quatelin.ui.debug;

import android.os.Bundle;
import android.widget.TextView;

import com.cylara.quatelin.ui.core.BaseActivity;
import com.nbcuni.quatelin.gold.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the JSON of an item that the web bridge page sent in its debug mode, indented. Text that
 * is not a JSON object is shown as it came.
 */
public class DebugItemActivity extends BaseActivity {
    public static final String EXTRA_DEBUG_ITEM = "DEBUG_ITEM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_item);

        String item = getIntent().getStringExtra(EXTRA_DEBUG_ITEM);
        String text = item;
        try {
            text = new JSONObject(item).toString(2);
        } catch (JSONException | NullPointerException e) {
            // shown as it came
        }
        ((TextView) findViewById(R.id.debug_item_text)).setText(text);
    }
}
