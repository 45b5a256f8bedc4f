/*
 * A media route button that tracks the shared Cast state and swaps its icon, or hides itself, to
 * match. Everything depends on Play Services being available at construction. Only then is
 * castContext obtained; with castContext null, the attach and detach overrides do nothing. While
 * attached, the button listens on the shared CastContext, and refreshCastButton maps each state it
 * receives to an icon and a visibility.
 */
package com.cylara.quatelin.cast;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.R;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.cylara.quatelin.system.NBCSystem;

public class CastButton extends MediaRouteButton implements CastStateListener
{
    private CastContext castContext;
    /**
     * The original context, used to load drawables; the application context is used only for the
     * Cast calls.
     */
    private Context context;

    public CastButton(Context context) {
        this(context, null);
    }

    public CastButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CastButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        if(NBCSystem.PLAY_SERVICES_AVAILABLE) {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            // Shows the idle icon until a real state is applied on attach.
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_mr_button_connected_00_dark);
            setRemoteIndicatorDrawable(drawable);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if(castContext != null)
        {
            super.onAttachedToWindow();
            // The listener reports only changes, so the current state is read and applied right
            // after registering, at the end of this method.
            castContext.addCastStateListener(this);
            CastButtonFactory.setUpMediaRouteButton(context.getApplicationContext(), this);
            refreshCastButton(castContext.getCastState());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Like attach, only with castContext: the base button unregisters here what its attach
        // registered, and throws when that attach was skipped.
        if(castContext != null)
        {
            super.onDetachedFromWindow();
            // The shared CastContext outlives this view, so leaving the listener registered would
            // keep the button referenced after it leaves the window.
            castContext.removeCastStateListener(this);
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        refreshCastButton(state);
    }

    private void refreshCastButton(int castState) {
        switch (castState) {
            case CastState.CONNECTED:
                Drawable drawable = ContextCompat.getDrawable(context,
                        R.drawable.ic_mr_button_connected_22_dark);
                setRemoteIndicatorDrawable(drawable);
                showCastButton();
                break;
            case CastState.CONNECTING:
                drawable = ContextCompat.getDrawable(context,
                        R.drawable.mr_button_connected_dark);
                // The cast assumes the connecting drawable is an animation list. Looping is turned
                // on, and the animation is started only after it has been set as the indicator.
                AnimationDrawable animationDrawable =
                        (AnimationDrawable) drawable;
                animationDrawable.setOneShot(false);
                setRemoteIndicatorDrawable(animationDrawable);
                animationDrawable.start();
                showCastButton();
                break;
            case CastState.NOT_CONNECTED:
                drawable = ContextCompat.getDrawable(context,
                        R.drawable.ic_mr_button_connected_00_dark);
                setRemoteIndicatorDrawable(drawable);
                showCastButton();
                break;
            // GONE, not INVISIBLE, so the button also gives up its layout space. A state value not
            // listed here leaves the icon and visibility unchanged.
            case CastState.NO_DEVICES_AVAILABLE:
                hideCastButton();
                break;
        }

    }

    private void showCastButton() {
        setVisibility(View.VISIBLE);
    }

    private void hideCastButton() {
        setVisibility(View.GONE);
    }
}
