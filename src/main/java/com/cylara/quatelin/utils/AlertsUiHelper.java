/*
 * Fetches a JSON list of push alert options from the brand's alerts URL, marks each against the
 * current push tags, and builds toggle controls for them inside a LinearLayout. Top-level options
 * without subsections become switches, and options with subsections become collapsible groups of
 * tappable rows whose header bars are tinted while any child is selected. Every toggle takes the
 * same path: its listener stores a Runnable in the static optionRunnable, then runs it at once if
 * system notifications are enabled, or else shows a dialog that either reverts the control or
 * opens the notification settings. The Runnable updates the shared tag set, the option's selected
 * flag, saved preferences and the push tags. loadUserAlertOptionList performs the same fetch and
 * processing but hands the list to a listener instead of building views.
 */
package com.cylara.quatelin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.content.AlertOption;
import com.cylara.quatelin.metrics.TrackingHelperBase;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.ui.utils.AlertOptionsHelper;
import com.cylara.quatelin.ui.views.FontSwitchCompat;
import com.cylara.quatelin.ui.views.FontTextView;
import com.nbcuni.quatelin.gold.R;
import com.urbanairship.UAirship;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AlertsUiHelper {
    public static final String TAG = "AlertsUiHelper";
    /**
     * Holds the most recent toggle action built by either setOptionRunnable, and each new toggle
     * overwrites it. When notifications are disabled it is left here unrun while the dialog shows.
     * Its run re-checks the notification setting, so running it later applies the change only if
     * notifications have been enabled by then.
     */
    public static Runnable optionRunnable;
    /**
     * Matched case-insensitively against option names, not display text, to find the group whose
     * children are listed when an rsn filter is given.
     */
    private static final String REGIONAL_ALERTS_DISPLAY_NAME = "Regional Alerts";

    /**
     * Uses the drawer's default switch layout for options without subsections.
     */
    public static void populateAlerts(LinearLayout alertsContainer, BrandConfiguration brand, OkHttpClient client, List<String> rsnNamesFilter, DrawerLayout drawerLayout, TrackingHelperBase.PageInfo pageInfo) {
        populateAlerts(alertsContainer, brand, client, rsnNamesFilter, drawerLayout, pageInfo, R.layout.view_drawer_settings_alert_toggle);
    }

    /**
     * The request is asynchronous, so this returns before any view is added. The root of layoutId
     * must be a FontSwitchCompat, because createAlertSwitch casts it. A null rsnNamesFilter lists
     * every top-level option; a non-null filter lists only Regional Alerts children whose rsn is
     * in it.
     */
    public static void populateAlerts(final LinearLayout alertsContainer, final BrandConfiguration brand, OkHttpClient client, final List<String> rsnNamesFilter, DrawerLayout drawerLayout, TrackingHelperBase.PageInfo pageInfo, int layoutId) {
        try {
            final String alertsUrl = brand.getAlertsUrl();

            // Read once here and shared by every control built from this response. Toggles mutate
            // this same Set and send it whole to setTags, so changes made on different switches
            // accumulate.
            final Set<String> tags = UAirship.shared().getPushManager().getTags();

            Request request = new Request.Builder().url(alertsUrl).get().build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //Nothing to do here
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Runs on OkHttp's background thread, so reading the body, parsing and tag
                    // processing happen off the main thread.
                    String json = response.body().string();
                    final List<AlertOption> alertOptions = new Gson().fromJson(json, AlertOption.Collection.class);
                    // Runs before any view is built, so the isSelected() values read below already
                    // reflect this processing.
                    AlertOptionsHelper.processAlertsWithTags(alertOptions, tags);
                    // View creation is posted to the container's UI thread, since views may only
                    // be touched there.
                    alertsContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            List<AlertOption> alerts = alertOptions;
                            // filter list the Regional Alerts children only
                            if (rsnNamesFilter != null) alerts = findRegionalAlerts(alertOptions);

                            FontTextView emptyRegionalAlerts = alertsContainer.findViewById(R.id.empty_regional_alerts);
                            // A null list means no option named Regional Alerts was found. The
                            // empty message, if this layout has one, is shown and nothing is
                            // added. Without a filter the parsed list is used as is.
                            if (alerts == null) {
                                if (emptyRegionalAlerts != null) emptyRegionalAlerts.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                if (emptyRegionalAlerts != null) emptyRegionalAlerts.setVisibility(View.GONE);
                            }
                            for (final AlertOption alertOption : alerts) {
                                if (rsnNamesFilter != null) {
                                    // Children whose rsn is not in the filter are skipped. For
                                    // example, a filter of ["abc"] keeps only children with rsn
                                    // "abc".
                                    if (!rsnNamesFilter.contains(alertOption.getRsn())) {
                                        continue;
                                    }
                                }
                                // A null subsections list yields a plain switch. Any non-null
                                // list, even an empty one, yields a collapsible group. Passing
                                // false keeps the switch text color unchanged when it is toggled.
                                if (alertOption.getSubsections() == null) {
                                    alertsContainer.addView(createAlertSwitch(alertsContainer, alertOption, tags, brand, drawerLayout, pageInfo, layoutId, false));
                                } else {
                                    // The same PageInfo object is updated with each group's
                                    // display name just before that group's rows are built with
                                    // it.
                                    if (pageInfo != null) pageInfo.setContentHub(alertOption.getDisplay());
                                    alertsContainer.addView(createAlertContainer(alertsContainer, alertOption, tags, brand, pageInfo));
                                }
                            }
                        }
                    });
                }
            });
        } catch (Exception ex) {
            Timber.e(ex, "populateAlerts");
        }
    }

    /**
     * Returns the subsections of the first option whose name matches, or null when none does. A
     * matching option with no subsections also yields null, which shows the empty message.
     */
    private static List<AlertOption> findRegionalAlerts(List<AlertOption> alerts) {
        for (AlertOption alert : alerts) {
            if (alert.getName().equalsIgnoreCase(REGIONAL_ALERTS_DISPLAY_NAME)) {
                return alert.getSubsections();
            }
        }
        return null;
    }

    /**
     * Create a container to nest the multi-tiered alert options
     */
    private static View createAlertContainer(final LinearLayout alertsContainer, final AlertOption alertOption, Set<String> tags, BrandConfiguration brand, TrackingHelperBase.PageInfo pageInfo) {
        // Builds a group header whose tap shows or hides the child rows and whose plus/minus bars
        // are tinted by child selection. The option's subsections must be non-null, because the
        // rows are built from them.
        Context context = alertsContainer.getContext();
        final LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_drawer_settings_alert_container, alertsContainer, false);
        final TextView titleTextView = root.findViewById(R.id.main_drawer_brand_alerts_container_title);
        titleTextView.setText(alertOption.getDisplay());

        final LinearLayout subSectionsContainer = root.findViewById(R.id.main_drawer_brand_alerts_subsections_container);
        final View titleImageView = root.findViewById(R.id.main_drawer_brand_alerts_container_title_plus_horizontal);
        final View titleImageBackground = root.findViewById(R.id.main_drawer_brand_alerts_container_title_plus_vertical);

        setTitleColor(alertOption.getSubsections(), titleTextView, titleImageView, titleImageBackground, brand);
        // The first plus/minus state follows the layout's own visibility for the child list, so a
        // layout that starts expanded shows a minus.
        setTitleImageExpandedState(titleImageBackground, subSectionsContainer.getVisibility() == View.VISIBLE);

        root.findViewById(R.id.main_drawer_brand_alerts_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the children between VISIBLE and GONE, then redraws the icon from the new
                // visibility, so the icon and the list stay in step.
                subSectionsContainer.setVisibility(subSectionsContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                setTitleImageExpandedState(titleImageBackground, subSectionsContainer.getVisibility() == View.VISIBLE);
            }
        });

        for (AlertOption subAlertOption : alertOption.getSubsections()) {
            // Each child's callback recolors the header from the selected flags of all
            // subsections. This relies on the child having updated its own flag before it calls
            // back.
            subSectionsContainer.addView(createSubAlertSwitch(subSectionsContainer, subAlertOption, tags, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    setTitleColor(alertOption.getSubsections(), titleTextView, titleImageView, titleImageBackground, brand);
                }
            }, brand, pageInfo));
        }

        return root;
    }

    /**
     * @param subOptions           List of the sub conditions
     * @param titleTextView        parent title textview
     * @param titleImageViewHorz   horizontal title image
     * @param titleImageViewVert   vertical title image
     * @param brand                brand configuration
     */
    private static void setTitleColor(List<AlertOption> subOptions, TextView titleTextView, View titleImageViewHorz, View titleImageViewVert, BrandConfiguration brand) {
        // Stops at the first selected child. An empty list leaves the bars black.
        boolean isAnySubOptionSelected = false;
        for (AlertOption alertOption : subOptions) {
            if (alertOption.isSelected()) {
                isAnySubOptionSelected = true;
                break;
            }
        }
        int color = calculateCheckedColor(isAnySubOptionSelected, brand);
        titleImageViewHorz.setBackgroundColor(color);
        titleImageViewVert.setBackgroundColor(color);
    }

    /**
     * @param isChecked state of the subAlerOption
     * @param brand     brand configuration
     * @return calculated color
     */
    private static int calculateCheckedColor(boolean isChecked, BrandConfiguration brand) {
        // Brand colors are stored without the leading '#', so "FF8800" becomes "#FF8800". The
        // alert selected color wins, and the highlight color is used when it is empty. A malformed
        // value makes Color.parseColor throw IllegalArgumentException.
        if (isChecked)
            return !TextUtils.isEmpty(brand.getAlertSelectedColor()) ? Color.parseColor("#" + brand.getAlertSelectedColor()) : Color.parseColor("#" + brand.getBackgroundHighlightColor());
        else
            return Color.BLACK;
    }

    /**
     * Set the title images visible, based on the collapse state of the sub sections
     *
     * @param titleImageBackground plus or minus icon background
     * @param isExpanded           If true, the minus icon will be shown.  Plus otherwise.
     */
    private static void setTitleImageExpandedState(View titleImageBackground, boolean isExpanded) {
        // The header icon is drawn from a horizontal and a vertical bar. Hiding the vertical bar
        // turns the plus into a minus.
        if (isExpanded) {
            titleImageBackground.setVisibility(View.GONE);
        } else {
            titleImageBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set the alert icon state based on checked boolean
     *
     * @param checkImageBackground alert selected background image
     * @param checkImageOn         alert selected foreground image
     * @param checkImageOff        the unchecked alert image
     * @param isChecked            If true, show the selected icon.  Unselected image otherwise.
     */
    private static void setSubAlertImageCheckedState(ImageView checkImageBackground, View checkImageOn, View checkImageOff, boolean isChecked, BrandConfiguration brand) {
        if (isChecked) {
            // The icon background's drawable must be a GradientDrawable, or this cast throws. Its
            // fill uses the same color choice as calculateCheckedColor.
            GradientDrawable ovalDrawable = (GradientDrawable) checkImageBackground.getDrawable();
            ovalDrawable.setColor(!TextUtils.isEmpty(brand.getAlertSelectedColor()) ? Color.parseColor("#" + brand.getAlertSelectedColor()) : Color.parseColor("#" + brand.getBackgroundHighlightColor()));

            checkImageBackground.setVisibility(View.VISIBLE);
            checkImageOn.setVisibility(View.VISIBLE);
            checkImageOff.setVisibility(View.GONE);
        } else {
            checkImageBackground.setVisibility(View.GONE);
            checkImageOn.setVisibility(View.GONE);
            checkImageOff.setVisibility(View.VISIBLE);
        }
    }

    private static View createSubAlertSwitch(final LinearLayout subAlertsContainer, final AlertOption alertOption, Set<String> tags, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final BrandConfiguration brand, TrackingHelperBase.PageInfo pageInfo) {
        Context context = subAlertsContainer.getContext();
        final LinearLayout toggleView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_drawer_settings_sub_alert_toggle, subAlertsContainer, false);

        final ImageView checkImageBackground = toggleView.findViewById(R.id.main_drawer_brand_sub_alert_icon_background);
        final View checkImageOn = toggleView.findViewById(R.id.main_drawer_brand_sub_alert_icon_on);
        final View checkImageOff = toggleView.findViewById(R.id.main_drawer_brand_sub_alert_icon_off);

        // The first icon state and the bold title both come from isSelected() as set while the
        // response was processed.
        setSubAlertImageCheckedState(checkImageBackground, checkImageOn, checkImageOff, alertOption.isSelected(), brand);

        final TextView alertTitle = toggleView.findViewById(R.id.main_drawer_brand_sub_alert_text);
        alertTitle.setTypeface(alertOption.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        alertTitle.setText(alertOption.getDisplay());

        // The row itself is passed in as the listener's alertsContainer, so the disable dialog
        // later looks up the icon views inside this row only.
        toggleView.setOnClickListener(createSubAlertSwitchListener(toggleView, alertOption, checkImageBackground, checkImageOn, checkImageOff, brand, onCheckedChangeListener, alertTitle, tags, pageInfo));
        return toggleView;
    }

    private static View createAlertSwitch(final LinearLayout alertsContainer, final AlertOption alertOption, Set<String> tags, BrandConfiguration brand, DrawerLayout drawerLayout, TrackingHelperBase.PageInfo pageInfo, int layoutId) {
        return createAlertSwitch(alertsContainer, alertOption, tags, brand, drawerLayout, pageInfo, layoutId, true);
    }

    /**
     * When changeTextColor is true, the text is recolored to match the checked state both now and
     * on each toggle. populateAlerts passes false.
     */
    private static View createAlertSwitch(final LinearLayout alertsContainer, final AlertOption alertOption, final Set<String> tags, final BrandConfiguration brand, final DrawerLayout drawerLayout, final TrackingHelperBase.PageInfo pageInfo, int layoutId, boolean changeTextColor) {
        Context context = alertsContainer.getContext();
        final FontSwitchCompat alertSwitch = (FontSwitchCompat) LayoutInflater.from(context).inflate(layoutId, alertsContainer, false);

        alertSwitch.setChecked(alertOption.isSelected());
        alertSwitch.setText(alertOption.getDisplay());
        if (changeTextColor) {
            alertSwitch.setTextColor(calculateCheckedColor(alertOption.isSelected(), brand));
        }

        // The listener comes from a factory, so an identical one can be reattached after a silent
        // uncheck.
        alertSwitch.setOnCheckedChangeListener(createAlertSwitchOnCheckedChangeListener(tags, alertOption, changeTextColor, alertSwitch, brand, pageInfo, alertsContainer));

        if (drawerLayout != null) {
            alertSwitch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // While the finger is down or moving on the switch, the drawer is locked open
                    // so a sideways drag cannot slide it shut. Any other action, such as up or
                    // cancel, unlocks it again.
                    if (event.getAction() != MotionEvent.ACTION_MOVE && event.getAction() != MotionEvent.ACTION_DOWN) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    } else {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                    }
                    // Returning false leaves the event to the switch, so it still toggles.
                    return false;
                }
            });
        }

        return alertSwitch;
    }

    /**
     * Does nothing when notifications are enabled for the app. Otherwise it opens a settings
     * screen chosen by platform version.
     */
    private static void checkAppNotificationPermission(Activity activity) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
        boolean areSystemNotificationsEnable = notificationManagerCompat.areNotificationsEnabled();
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            Intent intent = new Intent();
            // API 26 and up name the app through the public EXTRA_APP_PACKAGE extra.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            // Uses request code 0, so any result arrives in the activity's onActivityResult with
            // that code.
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * Builds the action for a top-level switch but does not run it. isChecked is captured from the
     * change event that triggered it.
     */
    private static void setOptionRunnable(final boolean isChecked, final Set<String> tags, final AlertOption alertOption, final boolean changeTextColor, final FontSwitchCompat alertSwitch, final BrandConfiguration brand, final TrackingHelperBase.PageInfo pageInfo, final LinearLayout alertsContainer) {
        optionRunnable = new Runnable() {
            @Override
            public void run() {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(alertsContainer.getContext());
                boolean areSystemNotificationsEnable = notificationManagerCompat.areNotificationsEnabled();
                // Re-checked at run time because the Runnable may be run later than when it was
                // built. When enabled, it adds or removes the tag, sets the flag, saves the
                // option, and pushes the full tag set.
                if (areSystemNotificationsEnable) {
                    if (isChecked) {
                        tags.add(alertOption.getTag());
                    } else {
                        tags.remove(alertOption.getTag());
                    }
                    alertOption.setSelected(isChecked);
                    AppSharedPreferences.addAlertOption(alertsContainer.getContext(), alertOption);
                    UAirship.shared().getPushManager().setTags(tags);
                    if (changeTextColor) {
                        alertSwitch.setTextColor(calculateCheckedColor(isChecked, brand));
                    }
                } else {
                    // The listener is detached before setChecked(false), so the programmatic
                    // uncheck does not fire onCheckedChanged and rebuild the Runnable or reopen
                    // the dialog. A fresh listener is then attached.
                    alertSwitch.setOnCheckedChangeListener(null);
                    alertSwitch.setChecked(false);
                    alertSwitch.setOnCheckedChangeListener(createAlertSwitchOnCheckedChangeListener(tags, alertOption, changeTextColor, alertSwitch, brand, pageInfo, alertsContainer));
                }
            }
        };
    }

    /**
     * Shows the disabled-notifications dialog for a top-level switch. The first listener silently
     * unchecks the switch. The second opens the notification settings and leaves the switch as it
     * is.
     */
    private static void setNotificationDialog(final AlertOption alertOption, final LinearLayout alertsContainer, final FontSwitchCompat alertSwitch, final BrandConfiguration brand, final Activity activity, final Set<String> tags, final boolean changeTextColor, final TrackingHelperBase.PageInfo pageInfo) {
        DialogUtil.showNotificationDisabledDialog(activity, brand, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                alertSwitch.setOnCheckedChangeListener(null);
                alertSwitch.setChecked(false);
                alertSwitch.setOnCheckedChangeListener(createAlertSwitchOnCheckedChangeListener(tags, alertOption, changeTextColor, alertSwitch, brand, pageInfo, alertsContainer));
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                checkAppNotificationPermission(activity);
            }
        });
    }

    @NonNull
    private static CompoundButton.OnCheckedChangeListener createAlertSwitchOnCheckedChangeListener(final Set<String> tags, final AlertOption alertOption, final boolean changeTextColor, final FontSwitchCompat alertSwitch, final BrandConfiguration brand, final TrackingHelperBase.PageInfo pageInfo, final LinearLayout alertsContainer) {
        // The Runnable is stored before the check, so the dialog path still leaves it in
        // optionRunnable. The Activity cast requires the container's context to be an Activity.
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setOptionRunnable(isChecked, tags, alertOption, changeTextColor, alertSwitch, brand, pageInfo, alertsContainer);
                boolean areSystemNotificationsEnable = NotificationManagerCompat.from(alertsContainer.getContext()).areNotificationsEnabled();
                if (areSystemNotificationsEnable) {
                    optionRunnable.run();
                } else {
                    setNotificationDialog(alertOption, alertsContainer, alertSwitch, brand, (Activity) alertsContainer.getContext(), tags, changeTextColor, pageInfo);
                }
            }
        };
    }

    /**
     * Works like the switch listener but for child rows. The selection is flipped inside the
     * Runnable rather than taken from an event, so each tap inverts it.
     */
    @NonNull
    private static View.OnClickListener createSubAlertSwitchListener(final LinearLayout alertsContainer, final AlertOption alertOption, final ImageView checkImageBackground, final View checkImageOn, final View checkImageOff, final BrandConfiguration brand, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final TextView alertTitle, final Set<String> tags, final TrackingHelperBase.PageInfo pageInfo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOptionRunnable(alertOption, checkImageBackground, checkImageOn, checkImageOff, onCheckedChangeListener, brand, alertTitle, tags, pageInfo, alertsContainer);
                boolean areSystemNotificationsEnable = NotificationManagerCompat.from(alertsContainer.getContext()).areNotificationsEnabled();
                if (areSystemNotificationsEnable) {
                    optionRunnable.run();
                } else {
                    setNotificationDialog(alertsContainer, brand, (Activity) alertsContainer.getContext(), alertOption, onCheckedChangeListener, alertTitle, tags, pageInfo);
                }
            }
        };
    }

    /**
     * Builds the child-row toggle. When notifications are disabled at run time it changes nothing.
     */
    private static void setOptionRunnable(final AlertOption alertOption, final ImageView checkImageBackground, final View checkImageOn, final View checkImageOff, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final BrandConfiguration brand, final TextView alertTitle, final Set<String> tags, final TrackingHelperBase.PageInfo pageInfo, final LinearLayout alertsContainer) {
        optionRunnable = new Runnable() {
            @Override
            public void run() {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(alertsContainer.getContext());
                boolean areSystemNotificationsEnable = notificationManagerCompat.areNotificationsEnabled();
                if (areSystemNotificationsEnable) {
                    // The flag is flipped first, so the icon, the header callback, the typeface
                    // and the tag change all read the new value.
                    alertOption.setSelected(!alertOption.isSelected());
                    setSubAlertImageCheckedState(checkImageBackground, checkImageOn, checkImageOff, alertOption.isSelected(), brand);
                    // null is passed because there is no CompoundButton here. The header callback
                    // built in createAlertContainer ignores its arguments.
                    onCheckedChangeListener.onCheckedChanged(null, alertOption.isSelected());
                    alertTitle.setTypeface(alertOption.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

                    if (alertOption.isSelected()) {
                        tags.add(alertOption.getTag());
                    } else {
                        tags.remove(alertOption.getTag());
                    }

                    AppSharedPreferences.addAlertOption(alertsContainer.getContext(), alertOption);
                    UAirship.shared().getPushManager().setTags(tags);
                }
            }
        };
    }

    /**
     * Shows the disabled-notifications dialog for a child row. The first listener finds the icons
     * inside the row, shows them unchecked, and installs a new click listener built from those
     * views. The option's flag is untouched because the Runnable never ran.
     */
    private static void setNotificationDialog(final LinearLayout alertsContainer, final BrandConfiguration brand, final Activity activity, final AlertOption alertOption, final CompoundButton.OnCheckedChangeListener onCheckedChangeListener, final TextView alertTitle, final Set<String> tags, final TrackingHelperBase.PageInfo pageInfo) {
        DialogUtil.showNotificationDisabledDialog(activity, brand, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final ImageView checkImageBackground = alertsContainer.findViewById(R.id.main_drawer_brand_sub_alert_icon_background);
                final View checkImageOn = alertsContainer.findViewById(R.id.main_drawer_brand_sub_alert_icon_on);
                final View checkImageOff = alertsContainer.findViewById(R.id.main_drawer_brand_sub_alert_icon_off);
                dialogInterface.dismiss();
                alertsContainer.setOnClickListener(null);
                setSubAlertImageCheckedState(checkImageBackground, checkImageOn, checkImageOff, false, brand);
                alertsContainer.setOnClickListener(createSubAlertSwitchListener(alertsContainer, alertOption, checkImageBackground, checkImageOn, checkImageOff, brand, onCheckedChangeListener, alertTitle, tags, pageInfo));
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                checkAppNotificationPermission(activity);
            }
        });
    }

    /**
     * Performs the same fetch and tag processing as populateAlerts without building views. The
     * listener is called on OkHttp's callback thread. It is not called at all when the request
     * fails or the setup throws.
     */
    public static void loadUserAlertOptionList(BrandConfiguration brand, OkHttpClient client, final AlertOptionsHelper.OnAlertsFetchedListener listener) {
        try {
            final String alertsUrl = brand.getAlertsUrl();
            final Set<String> tags = UAirship.shared().getPushManager().getTags();
            Request request = new Request.Builder().url(alertsUrl).get().build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Timber.e(e, "loadAlertOptionList");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String json = response.body().string();
                    final List<AlertOption> alertOptions = new Gson().fromJson(json, AlertOption.Collection.class);
                    AlertOptionsHelper.processAlertsWithTags(alertOptions, tags);
                    listener.onFetched(alertOptions);
                }
            });
        } catch (Exception ex) {
            Timber.e(ex, "loadAlertOptionList");
        }
    }
}
