package com.cylara.quatelin.ui.navbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.AuthorizationListener;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.ui.core.ViewUtils;
import com.cylara.quatelin.ui.views.FontTextView;
import com.cylara.quatelin.urbanairship.AirTrafficController;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;
import com.urbanairship.richpush.RichPushInbox;

import java.util.List;

import javax.inject.Inject;

/**
 * Brand bar with two stacked horizontal lists of the same brands: channelList shows disabled
 * logos, channelListColor shows enabled ones. The brand whose cell sits centered in channelList is
 * the selected one. Also listens for auth events to toggle the signed-in check.
 */
public class GlobalNavigationBar extends LinearLayout implements AuthorizationListener {

    private GlobalNavigationBarAdapter adapter;
    private GlobalNavigationBarAdapter adapterColor;
    private boolean isShown = true;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onBrandSelected(BrandConfiguration brandConfiguration);
        void onMenuClicked(View v);
    }

    @Inject Configuration configuration;
    @Inject GlobalNavigationBarPresenter presenter;
    @Inject AdobePassService adobePassService;
    @Inject PlaymakerService playmakerService;
    @BindView(R.id.menu_icon) ImageView menuIcon;
    @BindView(R.id.menu_icon_channel_changer) ImageView menuIconChannelChanger;
    @BindView(R.id.channel_list) RecyclerView channelList;
    @BindView(R.id.channel_list_color) RecyclerView channelListColor;
    @BindView(R.id.channel_list_image_view) ImageView channelListImageView;
    @BindView(R.id.center_gradient_left) View centerGradientLeft;
    @BindView(R.id.center_gradient_right) View centerGradientRight;
    @BindView(R.id.side_gradient_left) View sideGradientLeft;
    @BindView(R.id.side_gradient_right) View sideGradientRight;
    @BindView(R.id.nav_bar_top_separator) View topSeparator;
    @BindView(R.id.nav_bar_bottom_separator) View bottomSeparator;
    @BindView(R.id.menu_btn) View menu;
    @BindView(R.id.channel_list_container) View channelListContainer;
    @BindView(R.id.channel_container) View channelContainer;
    @BindDimen(R.dimen.global_nav_bar_cell_height) int navBarHeight;
    @BindView(R.id.menu_icon_message_count) FontTextView menuMessageCount;
    @BindView(R.id.signInIcon) ImageView signInIcon;

    Callback callback;
    @Inject AirTrafficController airTrafficController;
    private Unbinder unbinder;
    @Inject protected Picasso picasso;

    public GlobalNavigationBar(Context context) {
        this(context, null);
    }

    public GlobalNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injection runs in the constructor so services and the presenter are set before
        // onAttachedToWindow uses them.
        MainActivity.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor, skip binding and all listener setup; everything below needs bound
        // views and live services.
        if (isInEditMode()) {
            return;
        }
        // Views are bound on every attach; onDetachedFromWindow unbinds, which nulls the bound
        // fields again.
        unbinder = ButterKnife.bind(this);

        // Only a stored token that has not expired counts as signed in; an expired one hides the
        // check icon.
        if (!TextUtils.isEmpty(AppSharedPreferences.getTokenIfNotExpired(getContext())))
        {
            signInIcon.setVisibility(VISIBLE);
            signInIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.signed_in_check));
        }
        else
        {
            signInIcon.setVisibility(GONE);
            signInIcon.setImageDrawable(null);
        }

        // Binding also makes the presenter's activity this bar's callback.
        presenter.bindGlobalNavigationBar(this);
        adobePassService.addListener(this);
        playmakerService.addListener(this);

        // RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channelList.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        channelListColor.setLayoutManager(linearLayoutManager1);

        int cellWidth = (int)getResources().getDimension(R.dimen.global_nav_bar_cell_width);
        // The centered cell sits in the middle of the screen

        int CENTER = getPxByScreenWidth(0.5);

        adapter = new GlobalNavigationBarAdapter(getContext(), presenter, false);
        adapterColor = new GlobalNavigationBarAdapter(getContext(), presenter, true);
        channelList.setAdapter(adapter);
        channelListColor.setAdapter(adapterColor);

        // Side padding lets the first and last cells reach the middle. Example: CENTER 540 and
        // cell width 200 give padding 440 on each side.
        int padding = CENTER - cellWidth / 2;
        channelList.setPadding(padding, 0, padding, 0);
        // Only the disabled-logo list gets scroll listeners; the color list is passed in to follow
        // it.
        channelList.addOnScrollListener(new CenterLockListener(CENTER, adapter));
        channelList.addOnScrollListener(new ScrollAdjusterListener(channelListColor));
        channelList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                switch(motionEvent.getAction()){
                    // A tap released while the list is idle (state 0) scrolls the tapped cell to
                    // the middle, and centering it then selects it. Returning false leaves the
                    // touch to the list.
                    case MotionEvent.ACTION_UP:
                        if(channelList.getScrollState() == 0) {
                            View child = channelList.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                            try {
                                channelList.smoothScrollToPosition(recyclerView.getChildAdapterPosition(child));
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        fillData();

        globalNavBrandTreatment();
        // Selects the first brand on attach. The presenter ignores this when position 0 is already
        // current, so a re-attach does not repaint.
        adapter.onViewCentered(0);
        if (configuration.isChannelChangerEnabled())
        {
            channelContainer.setVisibility(GONE);
        }
        else
        {
            channelContainer.setVisibility(VISIBLE);
        }
        // The inbox listener is added only when the message center is configured.
        if(configuration.isUrbanAirshipMessageCenter()) {
            displayMenuMessageCount();
            airTrafficController.addInboxListener(inboxListener);
        }

    }

    private View.OnClickListener getSignInClickedListener(){
        return new OnClickListener(){
            @Override
            public void onClick(View v) {
                presenter.pianoSignInClicked();
            }
        };
    }

    private RichPushInbox.Listener inboxListener = new RichPushInbox.Listener() {
        @Override
        public void onInboxUpdated() {
            displayMenuMessageCount();
        }
    };

    private void displayMenuMessageCount() {
        int unreadCount = airTrafficController.getUnreadMessageCount();
        // The bound view may be null when an inbox update arrives while unbound. INVISIBLE keeps
        // the badge's space in the layout.
        if(menuMessageCount != null){
            menuMessageCount.setText(String.valueOf(unreadCount));
            menuMessageCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }

    private void globalNavBrandTreatment() {
        // With a single brand there is nothing to scroll, so the list and its center gradients are
        // hidden.
        if(adapter.getBrands().size() == 1) {
            centerGradientLeft.setVisibility(View.GONE);
            centerGradientRight.setVisibility(View.GONE);
            channelList.setVisibility(View.GONE);
        }
    }

    public void animateShowHide(boolean show) {
        // Animates only on a real change. isShown starts true, so the first call with true does
        // nothing.
        if (isShown != show) {
            topSeparator.setVisibility(show ? View.VISIBLE : View.GONE);
            NavBarAnimation anim = new NavBarAnimation(channelListContainer, navBarHeight, show);
            channelContainer.startAnimation(anim);
            isShown = show;
        }
    }

    private void fillData() {
        List<BrandConfiguration> brands = configuration.getBrands();
        adapter.setBrands(brands);
        adapterColor.setBrands(brands);
    }

    /**
     * Colors are hex strings without '#'. A null or malformed field makes Color.parseColor throw.
     * Lists are scrolled only when notifyPager is set, since selections made by scrolling are
     * already centered.
     */
    public void onSelectBrand(int position, BrandConfiguration brandConfiguration, boolean notifyPager){
        if (notifyPager) {
            channelList.scrollToPosition(position);
            channelListColor.scrollToPosition(position);
        }

        int primaryColor = Color.parseColor("#" + brandConfiguration.getBackgroundColor());
        int primaryColorLight;
        // A single brand uses its plain background color where others use the highlight color.
        if (adapter != null && adapter.getBrands().size() == 1){
            primaryColorLight = Color.parseColor("#" + brandConfiguration.getBackgroundColor());
        } else {
            primaryColorLight = Color.parseColor("#" + brandConfiguration.getBackgroundHighlightColor());
        }

        int secondaryColor = Color.parseColor("#" + brandConfiguration.getSideGradientColor());
        // Prefixing "00" gives the same color at zero alpha, e.g. "1A2B3C" becomes "#001A2B3C".
        // This needs a 6-digit RRGGBB value; 8 digits would not parse.
        int secondaryColorAlpha = Color.parseColor("#00" + brandConfiguration.getSideGradientColor());
        int bottomColor = Color.parseColor("#" + brandConfiguration.getTopSeparatorColor());

        int[] brandColors = {secondaryColor, secondaryColor, secondaryColorAlpha};

        if(brandConfiguration.isGlobalNavGradientDisabled())
        {
            ViewUtils.animateBackgroundColorChange(channelListContainer, secondaryColor);
            ViewUtils.animateBackgroundColorChange(sideGradientLeft, secondaryColor);
            ViewUtils.animateBackgroundColorChange(sideGradientRight, secondaryColor);
        }
        else
        {
            // The presenter updates its current brand only after this method returns. Here it
            // still holds the previous brand, so the gradient animates from the old colors.
            if (presenter.getCurrentBrand() != null) {
                int secondaryColorPrev = Color.parseColor("#" + presenter.getCurrentBrand().getSideGradientColor());
                int secondaryColorAlphaPrev = Color.parseColor("#00" + presenter.getCurrentBrand().getSideGradientColor());
                int[] brandColorsPrev = { secondaryColorPrev, secondaryColorPrev, secondaryColorAlphaPrev};
                ViewUtils.animateBackgroundGradientColorChange(sideGradientLeft, GradientDrawable.Orientation.LEFT_RIGHT, brandColorsPrev, brandColors);
                ViewUtils.animateBackgroundGradientColorChange(sideGradientRight, GradientDrawable.Orientation.RIGHT_LEFT, brandColorsPrev, brandColors);
            }
            else {
                ViewUtils.animateBackgroundGradientColorChange(sideGradientLeft, GradientDrawable.Orientation.LEFT_RIGHT, brandColors);
                ViewUtils.animateBackgroundGradientColorChange(sideGradientRight, GradientDrawable.Orientation.RIGHT_LEFT, brandColors);
            }
            ViewUtils.animateBackgroundColorChange(channelListContainer, primaryColor);
        }

        // A logo background image replaces the color. The list is made transparent so the image
        // behind it shows.
        if(TextUtils.isEmpty(brandConfiguration.getLogoBackgroundUrl())) {
            ViewUtils.animateBackgroundColorChange(channelListColor, primaryColorLight);
        } else {
            channelListColor.setBackgroundColor(Color.TRANSPARENT);
            loadLogoBackgroundUrl(brandConfiguration.getLogoBackgroundUrl());
        }
        ViewUtils.animateBackgroundColorChange(topSeparator, bottomColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Requires the context to be an Activity; any other context fails the cast.
            Window window = ((Activity) getContext()).getWindow();
            // draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            String statusBarColor = brandConfiguration.getBackgroundColorStatusBar();
            // An empty or null status bar color falls back to the brand's background color.
            ViewUtils.animateSystemBarColorChange(window,(Color.parseColor("#" + (statusBarColor != null && !statusBarColor.equals("") ? statusBarColor : brandConfiguration.getBackgroundColor()))));

        }

        if (callback != null) {
            callback.onBrandSelected(brandConfiguration);
        }

        // The hamburger tint is optional; without it the icons keep their current tint.
        if (brandConfiguration.getHamburgerIconColor() != null) {
            int iconColor = Color.parseColor("#" + brandConfiguration.getHamburgerIconColor());
            if (menuIcon != null) {
                menuIcon.setColorFilter(iconColor);
            }
            if (menuIconChannelChanger != null) {
                menuIconChannelChanger.setColorFilter(iconColor);
            }
        }

        if (brandConfiguration.getBackgroundColor() != null) {
            int bgColor = Color.parseColor("#" + brandConfiguration.getBackgroundColor());
            setBackgroundColor(bgColor);
        }
    }

    public void updateMenuIconColor(int color){
        if (menuIcon != null) {
            menuIcon.setColorFilter(color);
        }
        if (menuIconChannelChanger != null) {
            menuIconChannelChanger.setColorFilter(color);
        }
    }

    private void loadLogoBackgroundUrl(String url){
        Uri uri = Uri.parse(url);
        picasso.load(uri).into(channelListImageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        adobePassService.removeListener(this);
        playmakerService.removeListener(this);
        if (configuration.isUrbanAirshipMessageCenter()) {
            airTrafficController.addInboxListener(inboxListener);
        }
    }

    @OnClick(R.id.menu_btn)
    void onMenuClicked(View v) {
        if (callback != null) {
            callback.onMenuClicked(v);
        }
    }

    @OnClick(R.id.menu_btn_channel_changer)
    void onMenuChannelChangerClicked(View v) {
        if (callback != null) {
            callback.onMenuClicked(v);
        }
    }

    /**
     * Rounds a fraction of the screen width to pixels, e.g. 0.5 of 1080 gives 540.
     */
    private int getPxByScreenWidth(double percentage)
    {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screen_width = displayMetrics.widthPixels;
        return (int) java.lang.Math.round(percentage*screen_width);
    }

    private void showGoldSignedIn(final boolean goldSignedIn){
        // Posted to the main looper so the icon is changed on the UI thread, whatever thread the
        // auth callback ran on.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable showGoldRunnable = new Runnable() {
            @Override
            public void run() {
                GlobalNavigationBar.this.updatePianoSignInIcon(goldSignedIn);
            }
        };
        mainHandler.post(showGoldRunnable);
    }

    public void updatePianoSignInIcon(boolean goldSignedIn){
        // signInIcon is null before binding and after unbinding.
        if(signInIcon == null){
            return;
        }
        if (goldSignedIn)
        {
            signInIcon.setVisibility(VISIBLE);
            signInIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.signed_in_check));

        }
        else
        {
            signInIcon.setVisibility(GONE);
            signInIcon.setImageDrawable(null);
        }
    }

    @Override
    public void onAuthorizationSuccess(String token, String userId) {

    }

    @Override
    public void onLogin(String data, String type, String userId, boolean goldSignedIn) {
        // Only gold sign-ins show the check; other logins leave the icon as is.
        if (goldSignedIn) {
            showGoldSignedIn(true);
        }
    }

    @Override
    public void onLogout(boolean goldSignedIn) {
        // Only a gold sign-out hides the check.
        if (goldSignedIn) {
            showGoldSignedIn(false);
        }
    }

    @Override
    public void onAuthorizationFailure(String errorCode, String errorDetail, boolean flowCancelled, String userId) {

    }

    @Override
    public void onUpstreamUserIdReceived(String upstreamUserId) {
    }


    @Override
    public void onVerificationSuccess(String token) {
    }

    @Override
    public void onVerificationFailure() {
    }
}
