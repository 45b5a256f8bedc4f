/*
 * Checks how SummaryPresenter fills the summary list and how SummaryAdapter picks a view type for
 * each row. The presenter is attached to a view model that already holds two leading rows. Events
 * are then fed straight into setEvents. Because its timeline provider never emits, setEvents alone
 * drives the list. updateItems(false) then switches the list from key events to every play, and
 * the leading rows stay in front.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay.PlayViewModel;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.EventsTimelineProvider;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

/** The summary list: its two leading rows, then the key events or every play, and each row's type. */
@RunWith(RobolectricTestRunner.class)
public class SummaryRowsTest {

    /**
     * Parses the event from JSON, as the feed would supply it: period 1, with the given minute and
     * key flag.
     */
    private static MajorEventsTimeline.TimelineEvent event(int minute, boolean key) {
        return new Gson().fromJson("{\"period\":1,\"minute\":" + minute + ",\"key\":" + key + "}",
                MajorEventsTimeline.TimelineEvent.class);
    }

    @Test
    public void keyPlaysListTheKeyEventsAndAllPlaysEveryEventAfterTheLeadingRows() {
        // The engine and subscriber are null. getEvents is overridden to never emit, so attaching
        // subscribes without any feed data reaching the list.
        SummaryPresenter presenter = new SummaryPresenter(null, null, new EventsTimelineProvider(null, null) {
            @Override
            public Observable<List<MajorEventsTimeline.TimelineEvent>> getEvents() {
                return Observable.never();
            }
        });
        SummaryView.ViewModel viewModel = new SummaryView.ViewModel();
        Object stats = new Object();
        Object header = new Object();
        // Two plain objects fill positions 0 and 1. The presenter must keep them, untouched, ahead
        // of any event rows.
        viewModel.items.addAll(Arrays.asList(stats, header));
        presenter.attach(viewModel);
        MajorEventsTimeline.TimelineEvent goal = event(12, true);
        // Only the minute-12 event is key, so key-plays mode should show stats, header and goal.
        presenter.setEvents(Arrays.asList(event(1, false), goal, event(39, false)));

        assertTrue(viewModel.isEvents.get());
        assertEquals(Arrays.asList(stats, header, goal), viewModel.items);

        presenter.updateItems(false);
        assertFalse(viewModel.isEvents.get());
        // All-plays mode gives 2 leading rows plus 3 plays, which is 5 rows. The plays keep their
        // given order, each wrapped as a PlayViewModel, so minute 39 sits at index 4 with time
        // "39'".
        assertEquals(5, viewModel.items.size());
        assertSame(header, viewModel.items.get(1));
        assertEquals("39'", ((PlayViewModel) viewModel.items.get(4)).getTime());
    }

    @Test
    public void playsTakeThePlayRowAndEventsFallBackToIt() {
        SummaryAdapter adapter = new SummaryAdapter(RuntimeEnvironment.getApplication());
        adapter.update(Arrays.asList(new PlayViewModel(event(5, false)), event(12, true)));
        // A PlayViewModel row gets view type 2. A bare TimelineEvent row gets -1.
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(-1, adapter.getItemViewType(1));
    }
}
