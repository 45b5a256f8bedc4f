/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a dense internal number by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then compares the root view's tag, which names the layout and its resource folder,
 * against the known variants and constructs the binding for the exact match. getLayoutId does the
 * reverse, from a tag to a resource id, and convertBrIdToString names binding variables. Ids this
 * module doesn't know give null or 0 rather than an error.
 */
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
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout that is not this module's. Numbers 1 to 8 are the pl_
   * layouts and 9 to 34 the nhl_ ones.
   */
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

  private static final int LAYOUT_NHLPANELPORTRAIT = 13;

  private static final int LAYOUT_NHLPANELSIDE = 14;

  private static final int LAYOUT_NHLPANELBOTTOM = 15;

  private static final int LAYOUT_NHLPANELTOP = 16;

  private static final int LAYOUT_NHLSUMMARY = 17;

  private static final int LAYOUT_NHLSUMMARYPLAYVIEW = 18;

  private static final int LAYOUT_NHLSUMMARYSTATS = 19;

  private static final int LAYOUT_NHLPLAYERSVIEW = 20;

  private static final int LAYOUT_NHLPLAYERSTATSITEM = 21;

  private static final int LAYOUT_NHLPLAYERITEMVIEW = 22;

  private static final int LAYOUT_NHLPLAYERSTAT = 23;

  private static final int LAYOUT_NHLHIGHLIGHTS = 24;

  private static final int LAYOUT_NHLHIGHLIGHTITEMVIEW = 25;

  private static final int LAYOUT_NHLBLADESTATS = 26;

  private static final int LAYOUT_NHLBLADEPLAYS = 27;

  private static final int LAYOUT_NHLBLADEPLAYERCARD = 28;

  private static final int LAYOUT_NHLGAMEINFO = 29;

  private static final int LAYOUT_NHLGAMESCOREBOARD = 30;

  private static final int LAYOUT_NHLRINKDOTS = 31;

  private static final int LAYOUT_NHLSCHEDULEITEMVIEW = 32;

  /**
   * Numbers 33 and 34 are handled only by the View[] overload of getDataBinder; the single-view
   * overload has no case for them and returns null.
   */
  private static final int LAYOUT_NHLFACEOFFLG = 33;

  private static final int LAYOUT_NHLFACEOFFSM = 34;

  /**
   * Keyed by R.layout id, which is a large resource number, and valued by the internal number used
   * in the switch statements.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each layout appears once here even when it has sw600dp or sw720dp variants, because those
    // share one resource id and are told apart only by the view tag.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_panel_portrait, LAYOUT_NHLPANELPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_panel_side, LAYOUT_NHLPANELSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_panel_bottom, LAYOUT_NHLPANELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_panel_top, LAYOUT_NHLPANELTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_summary, LAYOUT_NHLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_summary_play_view, LAYOUT_NHLSUMMARYPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_summary_stats, LAYOUT_NHLSUMMARYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_players_view, LAYOUT_NHLPLAYERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_player_stats_item, LAYOUT_NHLPLAYERSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_player_item_view, LAYOUT_NHLPLAYERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_player_stat, LAYOUT_NHLPLAYERSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_highlights, LAYOUT_NHLHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_highlight_item_view, LAYOUT_NHLHIGHLIGHTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_blade_stats, LAYOUT_NHLBLADESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_blade_plays, LAYOUT_NHLBLADEPLAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_blade_player_card, LAYOUT_NHLBLADEPLAYERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_game_info, LAYOUT_NHLGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_game_scoreboard, LAYOUT_NHLGAMESCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_rink_dots, LAYOUT_NHLRINKDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_schedule_item_view, LAYOUT_NHLSCHEDULEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg, LAYOUT_NHLFACEOFFLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_sm, LAYOUT_NHLFACEOFFSM);
  }

  /**
   * Handles layouts with a single root view. The tag on the inflated root is compared with every
   * variant string the layout has, and the matching Impl class is built. For example,
   * nhl_blade_standings inflated from layout-sw600dp carries the tag
   * layout-sw600dp/nhl_blade_standings_0 and yields StandingsBindingSw600dpImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, which skips the switch entirely and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the root does not carry its binding tag, so no variant can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLPANELPORTRAIT: {
          if ("layout/pl_panel_portrait_0".equals(tag)) {
            // The pl_ and nhl_ panels both have a class named PanelPortraitBindingImpl, in
            // different packages, and only the fully qualified names keep them apart.
            return new com.cylara.quatelin.databinding.premierleague.panels.PanelPortraitBindingImpl(component, view);
          }
          // A tag that names another layout, or a folder variant not listed, means the view does
          // not belong to the requested layout id; the tag seen is put in the message.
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
            // Like the panels, pl_players_view and nhl_players_view each build a
            // PlayersBindingImpl from their own package.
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
        // Three folder variants of one layout, each with its own binding class. The checks are
        // exact string matches, so their order does not change the result.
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
        // Only a default and an sw600dp variant exist. An sw720dp device falls back to the sw600dp
        // file, whose tag still reads layout-sw600dp and so builds
        // StandingsItemBindingSw600dpImpl.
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
        case  LAYOUT_NHLPANELPORTRAIT: {
          if ("layout/nhl_panel_portrait_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.panels.PanelPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_panel_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPANELSIDE: {
          if ("layout/nhl_panel_side_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.panels.PanelSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_panel_side is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPANELBOTTOM: {
          if ("layout/nhl_panel_bottom_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.panels.PanelBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_panel_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPANELTOP: {
          if ("layout/nhl_panel_top_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.panels.PanelTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_panel_top is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLSUMMARY: {
          if ("layout/nhl_summary_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLSUMMARYPLAYVIEW: {
          if ("layout/nhl_summary_play_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_summary_play_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLSUMMARYSTATS: {
          if ("layout/nhl_summary_stats_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_summary_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPLAYERSVIEW: {
          if ("layout/nhl_players_view_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.PlayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_players_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPLAYERSTATSITEM: {
          if ("layout/nhl_player_stats_item_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_player_stats_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPLAYERITEMVIEW: {
          // The binding class name differs from the layout name here, so searching for this
          // binding by its layout name leads to this case.
          if ("layout/nhl_player_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_player_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLPLAYERSTAT: {
          if ("layout/nhl_player_stat_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_player_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLHIGHLIGHTS: {
          if ("layout/nhl_highlights_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.highlights.HighlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_highlights is invalid. Received: " + tag);
        }
        // Same three-folder pattern as nhl_blade_standings: default, sw600dp and sw720dp each
        // build their own highlight item binding.
        case  LAYOUT_NHLHIGHLIGHTITEMVIEW: {
          if ("layout/nhl_highlight_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/nhl_highlight_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/nhl_highlight_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_highlight_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLBLADESTATS: {
          if ("layout/nhl_blade_stats_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_blade_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLBLADEPLAYS: {
          if ("layout/nhl_blade_plays_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_blade_plays is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLBLADEPLAYERCARD: {
          if ("layout/nhl_blade_player_card_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.PlayerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_blade_player_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLGAMEINFO: {
          if ("layout/nhl_game_info_0".equals(tag)) {
            return new com.cylara.quatelin.databinding.nhl.GameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLGAMESCOREBOARD: {
          if ("layout/nhl_game_scoreboard_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.gameinfo.ScoreboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_game_scoreboard is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLRINKDOTS: {
          if ("layout/nhl_rink_dots_0".equals(tag)) {
            // nhl_rink_dots binds to StatChartBindingImpl, another case where the class and layout
            // names differ.
            return new com.cylara.quatelin.ui.player.overlay.nhl.stats.StatChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_rink_dots is invalid. Received: " + tag);
        }
        // Last single-view case; the two faceoff ids fall through this switch to return null.
        case  LAYOUT_NHLSCHEDULEITEMVIEW: {
          if ("layout/nhl_schedule_item_view_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhl_schedule_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids of other modules and for the two multi-root faceoff layouts.
    return null;
  }

  /**
   * Handles layouts whose root is a merge tag, which inflate into several sibling views. The tag
   * is read from the first of them, and the whole array is handed to the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no first view to read a tag from, so no binding can be built.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is checked for the layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two faceoff layouts are listed here; any other known id reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_NHLFACEOFFLG: {
          if ("layout/nhl_faceoff_lg_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nhl_faceoff_lg is invalid. Received: " + tag);
        }
        case  LAYOUT_NHLFACEOFFSM: {
          if ("layout/nhl_faceoff_sm_0".equals(tag)) {
            return new com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nhl_faceoff_sm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id. Folder variants map to the same id:
   * layout-sw720dp/nhl_highlight_item_view_0 and layout/nhl_highlight_item_view_0 both give
   * R.layout.nhl_highlight_item_view. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning a null Integer as an int would throw on unboxing, so a missing tag is turned into
    // 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for an id missing from InnerBrLookup, and that null is returned as
   * it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * No mappers of other modules are chained from this one, so the list is always empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Binding variable ids and their names, where 0 stands for all variables at once. As a nested
   * holder, it is initialised only on the first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(122, "listener");
      sKeys.put(188, "viewModel");
    }
  }

  /**
   * Holds 39 entries for 34 layouts. The five extra entries are the sw600dp and sw720dp tags of
   * nhl_blade_standings and nhl_highlight_item_view, and the sw600dp tag of
   * nhl_standings_item_view. Every tag that getDataBinder accepts must be listed here, or
   * getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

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
      // Variant tags point at the same resource id as the default folder's tag.
      sKeys.put("layout-sw600dp/nhl_blade_standings_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings);
      sKeys.put("layout-sw720dp/nhl_blade_standings_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings);
      sKeys.put("layout/nhl_standings_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_item_view);
      sKeys.put("layout-sw600dp/nhl_standings_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_item_view);
      sKeys.put("layout/nhl_standings_portrait_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_portrait_item_view);
      sKeys.put("layout/nhl_standings_portrait_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_standings_portrait_view);
      sKeys.put("layout/nhl_panel_portrait_0", com.nbcuni.quatelin.gold.R.layout.nhl_panel_portrait);
      sKeys.put("layout/nhl_panel_side_0", com.nbcuni.quatelin.gold.R.layout.nhl_panel_side);
      sKeys.put("layout/nhl_panel_bottom_0", com.nbcuni.quatelin.gold.R.layout.nhl_panel_bottom);
      sKeys.put("layout/nhl_panel_top_0", com.nbcuni.quatelin.gold.R.layout.nhl_panel_top);
      sKeys.put("layout/nhl_summary_0", com.nbcuni.quatelin.gold.R.layout.nhl_summary);
      sKeys.put("layout/nhl_summary_play_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_summary_play_view);
      sKeys.put("layout/nhl_summary_stats_0", com.nbcuni.quatelin.gold.R.layout.nhl_summary_stats);
      sKeys.put("layout/nhl_players_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_players_view);
      sKeys.put("layout/nhl_player_stats_item_0", com.nbcuni.quatelin.gold.R.layout.nhl_player_stats_item);
      sKeys.put("layout/nhl_player_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_player_item_view);
      sKeys.put("layout/nhl_player_stat_0", com.nbcuni.quatelin.gold.R.layout.nhl_player_stat);
      sKeys.put("layout/nhl_highlights_0", com.nbcuni.quatelin.gold.R.layout.nhl_highlights);
      sKeys.put("layout/nhl_highlight_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_highlight_item_view);
      sKeys.put("layout-sw600dp/nhl_highlight_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_highlight_item_view);
      sKeys.put("layout-sw720dp/nhl_highlight_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_highlight_item_view);
      sKeys.put("layout/nhl_blade_stats_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_stats);
      sKeys.put("layout/nhl_blade_plays_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_plays);
      sKeys.put("layout/nhl_blade_player_card_0", com.nbcuni.quatelin.gold.R.layout.nhl_blade_player_card);
      sKeys.put("layout/nhl_game_info_0", com.nbcuni.quatelin.gold.R.layout.nhl_game_info);
      sKeys.put("layout/nhl_game_scoreboard_0", com.nbcuni.quatelin.gold.R.layout.nhl_game_scoreboard);
      sKeys.put("layout/nhl_rink_dots_0", com.nbcuni.quatelin.gold.R.layout.nhl_rink_dots);
      sKeys.put("layout/nhl_schedule_item_view_0", com.nbcuni.quatelin.gold.R.layout.nhl_schedule_item_view);
      // The merge-root faceoff layouts are found by tag here too, although only the View[]
      // overload builds their bindings.
      sKeys.put("layout/nhl_faceoff_lg_0", com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg);
      sKeys.put("layout/nhl_faceoff_sm_0", com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_sm);
    }
  }
}
