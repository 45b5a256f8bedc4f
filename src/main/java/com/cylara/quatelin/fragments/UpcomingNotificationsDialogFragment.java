/*
 * Dialog that lists alert options for an Asset as one switch per option and turns each switch into
 * a push tag on the UAirship push manager. onCreate injects dependencies and reads the asset, then
 * onCreateDialog inflates the layout and calls loadData. loadData fetches options from the current
 * brand's alerts URL together with the current tag set, and addAlertsToUi builds a row for each
 * one. Toggling a switch stores the change in optionRunnable and runs it when system notifications
 * are enabled; otherwise a dialog offers to open notification settings, and runOptionInQueue can
 * replay the stored change later.
 */
package com.cylara.quatelin.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.AlertOption;
import com.cylara.quatelin.ui.core.BaseDialogFragment;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.ui.utils.AlertOptionsHelper;
import com.cylara.quatelin.ui.utils.GrayscaleAlphaTransformation;
import com.cylara.quatelin.ui.views.FontSwitchCompat;
import com.cylara.quatelin.utils.DialogUtil;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;
import com.urbanairship.UAirship;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class UpcomingNotificationsDialogFragment extends BaseDialogFragment {

    public static final String TAG = "upcoming_notifications_dialog_fragment_tag";

    /**
     * Bundle key under which newInstance stores the Asset and onCreate reads it back.
     */
    private static final String ARG_ASSET = "arg_asset";

    private LinearLayout mNotificationTogglesList;

    private Asset mAsset;

    private View mView;

    private int toggleNameColorOn;

    private int toggleNameColorOff;

    /**
     * Push tags read in loadData and shared by every row; a toggle adds or removes one option's
     * tag here and then writes the whole set back with setTags.
     */
    private Set<String> mTags;

    /**
     * Holds the change from the latest switch toggle. Each toggle replaces it, and it stays set
     * after running, so runOptionInQueue repeats the most recent change.
     */
    private Runnable optionRunnable;

    @Inject GlobalNavigationBarPresenter navigationBarPresenter;

    @Inject OkHttpClient client;

    @Inject Configuration configuration;

    /**
     * The asset travels in the arguments Bundle rather than a constructor, so it is still there
     * when the system recreates the fragment.
     */
    public static UpcomingNotificationsDialogFragment newInstance(Asset asset) {
        UpcomingNotificationsDialogFragment fragment = new UpcomingNotificationsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ASSET, asset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    /**
     * Runs on every resume, so the title follows the current brand, and a host that is not a
     * MainActivity gets no brand name. It also assigns mNotificationTogglesList, which
     * addAlertsToUi needs to be non-null when it adds rows.
     */
    private void updateView() {
        String brandName = getActivity() instanceof MainActivity ? ((MainActivity) getActivity()).getCurrentBrand().getDisplayName() : "";
        ((TextView) mView.findViewById(R.id.upcoming_notifications_dialog_title)).setText(getString(R.string.upcoming_notifications_dialog_follow, brandName));
        mNotificationTogglesList = mView.findViewById(R.id.upcoming_notifications_list);

        mView.findViewById(R.id.upcoming_notification_dialog_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the activity component the @Inject fields cannot be filled, so the host activity
        // is finished instead. The early return leaves mAsset and the colors unset.
        if (MainActivity.component() == null) {
            FragmentActivity f = getActivity();
            if (f != null && !f.isFinishing()) {
                f.finish();
            }
            return;
        }

        MainActivity.component().inject(this);

        // getArguments() is used without a null check, which holds when the fragment was built by
        // newInstance.
        mAsset = getArguments().getParcelable(ARG_ASSET);
        toggleNameColorOn = ContextCompat.getColor(getContext(), R.color.blue_800);
        toggleNameColorOff = ContextCompat.getColor(getContext(), R.color.grey_800);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Building the dialog inflates mView before loadData starts the fetch; both updateView and
        // addAlertsToUi depend on mView.
        final AlertDialog dialog = buildAlertDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        loadData();
        return dialog;
    }

    private AlertDialog buildAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout is inflated with a null parent because the AlertDialog supplies its own
        // container through setView.
        mView = getActivity().getLayoutInflater().inflate(R.layout.fragment_upcoming_notifications, null);
        builder.setView(mView);
        builder.setCancelable(true);
        return builder.create();
    }

    private void loadData() {
        // Any exception while reading the brand or the push tags, or while starting the fetch, is
        // caught and printed, and the list stays empty.
        try {
            BrandConfiguration bcfg = navigationBarPresenter.getCurrentBrand();
            mTags = UAirship.shared().getPushManager().getTags();
            AlertOptionsHelper.fetchAlerts(client, bcfg.getAlertsUrl(), mAsset, mTags,
                    new AlertOptionsHelper.OnAlertsFetchedListener() {
                        @Override
                        public void onFetched(final List<AlertOption> alertOptions) {
                            AlertOption.removeDuplicatesByTag(alertOptions);

                            // The callback may arrive off the main thread, hence runOnUiThread; if
                            // the activity is gone or finishing, the result is dropped.
                            final Activity a = getActivity();
                            if (a == null || a.isFinishing()) return;
                            a.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    addAlertsToUi(alertOptions);
                                }
                            });
                        }
                    });
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void preloadImages(List<AlertOption> options, Picasso p) {
        for (AlertOption option : options) {
            if (TextUtils.isEmpty(option.getLogoUrl())) {
                break;
            }
            Uri uri = Uri.parse(option.getLogoUrl());
            p.load(uri).error(R.drawable.placeholder_image).fetch();
            p.load(uri).transform(new GrayscaleAlphaTransformation()).error(R.drawable.placeholder_image).fetch();
        }
    }

    /**
     * Stores in optionRunnable a Runnable that enables or disables the option's tag
     * based on isChecked, if notifications are enabled.
     */
    private void setOptionRunnable(final AlertOption option, final boolean isChecked, final LinearLayout toggle, final FontSwitchCompat switchCompat) {
        // Notifications are checked again inside run because the runnable may run later through
        // runOptionInQueue, when the permission may have changed.
        final Picasso mPicasso = QuateLinApplication.component().picasso();
        optionRunnable = new Runnable() {
            @Override
            public void run() {
                if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                    selectImageForToggle(option,
                            isChecked,
                            (ImageView) toggle.findViewById(R.id.toggle_logo),
                            mPicasso,
                            (TextView) toggle.findViewById(R.id.toggle_name));
                    // For an option whose tag is t, turning the switch on adds t to mTags and
                    // turning it off removes t, and setTags then sends the full set, not just t.
                    if (isChecked) {
                        mTags.add(option.getTag());
                    } else {
                        mTags.remove(option.getTag());
                    }

                    UAirship.shared().getPushManager().setTags(mTags);
                    // After the switch is set to the applied state, its listener is replaced by an
                    // equivalent one from createOnCheckedChangeListener that is bound to the same
                    // option, row and switch.
                    switchCompat.setChecked(isChecked);
                    switchCompat.setOnCheckedChangeListener(null);
                    switchCompat.setOnCheckedChangeListener(createOnCheckedChangeListener(option, toggle, switchCompat));
                }
            }
        };
    }

    private void addAlertsToUi(final List<AlertOption> alertOptions) {
        // Posting to mView builds the rows on the main thread's queue after the work already in
        // progress there.
        mView.post(new Runnable() {
            @Override
            public void run() {
                final Picasso mPicasso = QuateLinApplication.component().picasso();
                for (final AlertOption option : alertOptions) {
                    final LinearLayout toggle;
                    try {
                        // A NullPointerException, such as one caused by a null context after the
                        // fragment is detached, skips this option instead of ending the loop.
                        toggle = (LinearLayout) View.inflate(getContext(), R.layout.view_upcoming_notification_toggle, null);
                    } catch (NullPointerException e) {
                        Timber.d("upcoming toggle notification error.");
                        continue;
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    toggle.setLayoutParams(params);

                    // The initial look comes from option.isSelected(): the logo in color when the
                    // option is selected and in grayscale otherwise.
                    selectImageForToggle(option, option.isSelected(), (ImageView) toggle.findViewById(R.id.toggle_logo), mPicasso, (TextView) toggle.findViewById(R.id.toggle_name));

                    final FontSwitchCompat switchCompat = (FontSwitchCompat) toggle.findViewById(R.id.upcoming_notification_toggle_switch);
                    // The switch is checked before its listener is attached, so building the row
                    // does not trigger a tag change.
                    switchCompat.setChecked(option.isSelected());
                    // This behaves the same as createOnCheckedChangeListener. Both paths store the
                    // change first, so runOptionInQueue can still apply it once notifications are
                    // turned on.
                    switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                            setOptionRunnable(option, isChecked, toggle, switchCompat);
                            if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                                optionRunnable.run();
                            } else {
                                setNotificationDialog(option, toggle, switchCompat);
                            }
                        }
                    });
                    mNotificationTogglesList.addView(toggle);
                }
            }
        });
    }

    /**
     * The setNotificationDialog() method is used for UI when showing push notifications
     * are turned off in Settings for the app.
     */
    private void setNotificationDialog(final AlertOption option, LinearLayout toggle, final FontSwitchCompat switchCompat) {
        BrandConfiguration brandConfiguration = navigationBarPresenter.getCurrentBrand();
        DialogUtil.showNotificationDisabledDialog(getActivity(), brandConfiguration, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining reverts the switch to off with the listener detached, so the
                        // revert does not re-enter the listener and reopen this dialog; the
                        // listener is then restored.
                        dialog.dismiss();
                        switchCompat.setOnCheckedChangeListener(null);
                        switchCompat.setChecked(false);
                        switchCompat.setOnCheckedChangeListener(createOnCheckedChangeListener(option, toggle, switchCompat));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Accepting opens notification settings. The switch stays where the user
                        // put it, and optionRunnable still holds the change.
                        checkAppNotificationPermission();
                    }
                }
        );
    }

    private CompoundButton.OnCheckedChangeListener createOnCheckedChangeListener(final AlertOption option, final LinearLayout toggle, final FontSwitchCompat switchCompat) {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                setOptionRunnable(option, isChecked, toggle, switchCompat);
                if (NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                    optionRunnable.run();
                } else {
                    setNotificationDialog(option, toggle, switchCompat);
                }
            }
        };
    }

    private void checkAppNotificationPermission() {
        NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();

        // Does nothing if notifications are already enabled.
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            Intent intent = new Intent();
            // Above API 25 the EXTRA_APP_PACKAGE extra names the app. From API 21 to 25 the same
            // action takes app_package and app_uid extras, and older releases fall back to the app
            // details screen addressed by a package: URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * The logo is hidden when the option has no logo URL, and the name is always set. The on and
     * off helpers load the logo in color or through GrayscaleAlphaTransformation, both with the
     * placeholder image on error.
     */
    private void selectImageForToggle(AlertOption option, boolean isToggleOn, ImageView iv, Picasso picasso, TextView toggleNameView) {
        iv.setVisibility(TextUtils.isEmpty(option.getLogoUrl()) ? View.GONE : View.VISIBLE);
        toggleNameView.setText(option.getDisplay());
        if (isToggleOn) {
            toggleShowOnLogo(option, iv, picasso, toggleNameView);
        } else {
            toggleShowOffLogo(option, iv, picasso, toggleNameView);
        }
    }

    private void toggleShowOnLogo(AlertOption option, ImageView iv, Picasso picasso, TextView toggleNameView) {
        if (!TextUtils.isEmpty(option.getLogoUrl())) {
            picasso.load(Uri.parse(option.getLogoUrl())).error(R.drawable.placeholder_image).into(iv);
        }
    }

    private void toggleShowOffLogo(AlertOption option, ImageView iv, Picasso picasso, TextView toggleNameView) {
        if (!TextUtils.isEmpty(option.getLogoUrl())) {
            picasso.load(Uri.parse(option.getLogoUrl())).transform(new GrayscaleAlphaTransformation()).error(R.drawable.placeholder_image).into(iv);
        }
    }

    /**
     * Does nothing until some switch has been toggled. The replayed change takes effect only if
     * notifications are enabled at that moment.
     */
    public void runOptionInQueue() {
        if (optionRunnable != null) {
            optionRunnable.run();
        }
    }

}
