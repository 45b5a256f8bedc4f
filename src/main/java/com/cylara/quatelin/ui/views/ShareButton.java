package com.cylara.quatelin.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.nbcuni.quatelin.gold.R;

/**
 * Button that opens the system share sheet for the URL it was set up with.
 */
public class ShareButton extends ImageButton {
    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tap shares url as plain text from activity. Before this is called the button does nothing.
     */
    public void setupButton(final String url, final Activity activity) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, url);
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
            }
        });
    }
}
