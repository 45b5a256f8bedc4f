/*
 * Header row for the play list that switches between key plays and all plays and highlights the
 * current period. It receives its SummaryPresenter by injection at construction. On attach it
 * binds its child views, applies the presenter's highlight flag and period, and registers for
 * period updates. Tab taps ask the presenter to rebuild the list and then restyle the tabs
 * locally, and implementing StickyHeader lets the sticky-headers adapter pin the row while
 * scrolling.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

public class SummaryPlayHeaderView extends RelativeLayout implements StickyHeader, SummaryPresenter.Listener
{
    @BindView(R.id.keyPlaysButton)
    TextView keyPlaysButton;
    @BindView(R.id.allPlaysButton)
    TextView allPlaysButton;
    @BindView(R.id.keyPlaysShadow) View keyPlaysShadow;
    @BindView(R.id.allPlaysShadow) View allPlaysShadow;
    @BindView(R.id.periodIndicator1)
    TextView periodIndicator1;
    @BindView(R.id.periodIndicator2)
    TextView periodIndicator2;

    private Unbinder unbinder;

    /**
     * Supplied by PremierLeagueEngine's component in the constructor; it stays null in the layout
     * editor preview.
     */
    @Inject
    SummaryPresenter summaryPresenter;

    public SummaryPlayHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Skips injection when the view is rendered in the layout editor preview.
        if (isInEditMode())
        {
            return;
        }

        PremierLeagueEngine.component().inject(this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        if (isInEditMode())
        {
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Preview rendering stops here, so views stay unbound and the presenter is never touched.
        if (isInEditMode())
        {
            return;
        }
        // Views are bound on attach, not at inflation, so the @BindView fields are null until the
        // first attach.
        unbinder = ButterKnife.bind(this);

        // Restores tab styling from the presenter, so a re-attached header shows the same
        // selection the list is using.
        if (summaryPresenter.getIsHighlights())
        {
            setHighlights();
        } else
        {
            setAllPlays();
        }
        setPeriodDisplay(summaryPresenter.getPeriod());


        // Registered on each attach; period changes then come back through onPeriodUpdated.
        summaryPresenter.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (unbinder  != null)
        {
            // Unbinding clears the @BindView fields, which is why setPeriodDisplay checks for
            // null.
            unbinder.unbind();
        }
    }


    @Override
    public void onPeriodUpdated(int period)
    {
        setPeriodDisplay(period);
    }

    @OnClick(R.id.keyPlaysButton)
    public void keyPlaysClick()
    {
        // true selects highlights, the same value that getIsHighlights() reports in
        // onAttachedToWindow.
        summaryPresenter.updateItems(true);
        setHighlights();
    }

    @OnClick(R.id.allPlaysButton)
    public void  allPlaysClick()
    {
        // false selects the full list of plays.
        summaryPresenter.updateItems(false);
        setAllPlays();
    }

    private void setHighlights()
    {
        // The chosen tab gets the solid background and selected text colour; the other gets a
        // gradient and the unselected colour.
        keyPlaysButton.setBackground(getResources().getDrawable(R.drawable.nhl_button_bg));
        keyPlaysButton.setTextColor(getResources().getColor(R.color.nhl_tab_text_selected));
        allPlaysButton.setBackground(getResources().getDrawable(R.drawable.gradient_nhl_player_left));
        allPlaysButton.setTextColor(getResources().getColor(R.color.nhl_tab_text_unselected));
        // INVISIBLE keeps the hidden shadow's space, so the tabs do not shift when switching.
        keyPlaysShadow.setVisibility(VISIBLE);
        allPlaysShadow.setVisibility(INVISIBLE);
    }

    private void setAllPlays()
    {
        keyPlaysButton.setBackground(getResources().getDrawable(R.drawable.gradient_nhl_player_right));
        keyPlaysButton.setTextColor(getResources().getColor(R.color.nhl_tab_text_unselected));
        allPlaysButton.setBackground(getResources().getDrawable(R.drawable.nhl_button_bg));
        allPlaysButton.setTextColor(getResources().getColor(R.color.nhl_tab_text_selected));
        keyPlaysShadow.setVisibility(INVISIBLE);
        allPlaysShadow.setVisibility(VISIBLE);
    }


    private void setPeriodDisplay(int period)
    {
        // Period updates can arrive while the views are unbound (before attach or after detach);
        // nothing is drawn then.
        if (periodIndicator1 == null) return;

        // Both indicators are reset first, so at most one is highlighted; a period other than 1 or
        // 2, such as 0 or 3, leaves both inactive.
        clearActivePeriods();

        switch (period)
        {
            case 1:
                periodIndicator1.setTextColor(getResources().getColor(R.color.nhl_summary_period_active));
                periodIndicator1.setBackgroundResource(R.drawable.nhl_period_underline);
                break;
            case 2:
                periodIndicator2.setTextColor(getResources().getColor(R.color.nhl_summary_period_active));
                periodIndicator2.setBackgroundResource(R.drawable.nhl_period_underline);
                break;
        }
    }

    private void clearActivePeriods()
    {
        periodIndicator1.setTextColor(getResources().getColor(R.color.nhl_summary_period_inactive));
        // Resource 0 removes the underline background.
        periodIndicator1.setBackgroundResource(0);
        periodIndicator2.setTextColor(getResources().getColor(R.color.nhl_summary_period_inactive));
        periodIndicator2.setBackgroundResource(0);
    }
}
