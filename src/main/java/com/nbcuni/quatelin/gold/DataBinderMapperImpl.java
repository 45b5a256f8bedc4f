package com.nbcuni.quatelin.gold;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-bound layouts (so far the soccer and hockey overlays') to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PLPANELPORTRAIT = 1;

  private static final int LAYOUT_PLPLAYERSTATSITEM = 2;

  private static final int LAYOUT_PLPLAYERSVIEW = 3;

  private static final int LAYOUT_PLSUMMARY = 4;

  private static final int LAYOUT_PLSUMMARYPLAYVIEW = 5;

  private static final int LAYOUT_PLSUMMARYSTATS = 6;

  private static final int LAYOUT_PLTABLE = 7;

  private static final int LAYOUT_PLTABLEITEMVIEW = 8;

  private static final int LAYOUT_NHLBLADESTANDINGS = 9;

  private static final int LAYOUT_NHLSTANDINGSITEMVIEW = 10;

  private static final int LAYOUT_NHLSTANDINGSPORTRAITITEMVIEW = 11;

  private static final int LAYOUT_NHLSTANDINGSPORTRAITVIEW = 12;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_panel_portrait, LAYOUT_PLPANELPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_player_stats_item, LAYOUT_PLPLAYERSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_players_view, LAYOUT_PLPLAYERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_summary, LAYOUT_PLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_summary_play_view, LAYOUT_PLSUMMARYPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_summary_stats, LAYOUT_PLSUMMARYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_table, LAYOUT_PLTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.pl_table_item_view, LAYOUT_PLTABLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings, LAYOUT_NHLBLADESTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_standings_item_view, LAYOUT_NHLSTANDINGSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_standings_portrait_item_view, LAYOUT_NHLSTANDINGSPORTRAITITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_standings_portrait_view, LAYOUT_NHLSTANDINGSPORTRAITVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLPANELPORTRAIT: {
          if ("layout/pl_panel_portrait_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.premierleague.panels.PanelPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_panel_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_PLPLAYERSTATSITEM: {
          if ("layout/pl_player_stats_item_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_player_stats_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLPLAYERSVIEW: {
          if ("layout/pl_players_view_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.premierleague.PlayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_players_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLSUMMARY: {
          if ("layout/pl_summary_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_PLSUMMARYPLAYVIEW: {
          if ("layout/pl_summary_play_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_summary_play_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLSUMMARYSTATS: {
          if ("layout/pl_summary_stats_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_summary_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_PLTABLE: {
          if ("layout/pl_table_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.premierleague.table.TableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_table is invalid. Received: " + tag);
        }
        case  LAYOUT_PLTABLEITEMVIEW: {
          if ("layout/pl_table_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.premierleague.table.TableItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pl_table_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLBLADESTANDINGS: {
          if ("layout/nhl_blade_standings_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.standings.StandingsBindingImpl(component, view);
          }
          if ("layout-sw600dp/nhl_blade_standings_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.standings.StandingsBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/nhl_blade_standings_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.standings.StandingsBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_blade_standings is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLSTANDINGSITEMVIEW: {
          if ("layout/nhl_standings_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/nhl_standings_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_standings_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLSTANDINGSPORTRAITITEMVIEW: {
          if ("layout/nhl_standings_portrait_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_standings_portrait_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLSTANDINGSPORTRAITVIEW: {
          if ("layout/nhl_standings_portrait_view_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.standings.StandingsPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_standings_portrait_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(122, "listener");
      sKeys.put(188, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/pl_panel_portrait_0", com.nbcuni.quatelin.gold.R.layout.pl_panel_portrait);
      sKeys.put("layout/pl_player_stats_item_0", com.nbcuni.quatelin.gold.R.layout.pl_player_stats_item);
      sKeys.put("layout/pl_players_view_0", com.nbcuni.quatelin.gold.R.layout.pl_players_view);
      sKeys.put("layout/pl_summary_0", com.nbcuni.quatelin.gold.R.layout.pl_summary);
      sKeys.put("layout/pl_summary_play_view_0", com.nbcuni.quatelin.gold.R.layout.pl_summary_play_view);
      sKeys.put("layout/pl_summary_stats_0", com.nbcuni.quatelin.gold.R.layout.pl_summary_stats);
      sKeys.put("layout/pl_table_0", com.nbcuni.quatelin.gold.R.layout.pl_table);
      sKeys.put("layout/pl_table_item_view_0", com.nbcuni.quatelin.gold.R.layout.pl_table_item_view);
      sKeys.put("layout/nhl_blade_standings_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings);
      sKeys.put("layout-sw600dp/nhl_blade_standings_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings);
      sKeys.put("layout-sw720dp/nhl_blade_standings_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings);
      sKeys.put("layout/nhl_standings_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_item_view);
      sKeys.put("layout-sw600dp/nhl_standings_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_item_view);
      sKeys.put("layout/nhl_standings_portrait_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_portrait_item_view);
      sKeys.put("layout/nhl_standings_portrait_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_portrait_view);
    }
  }
}
