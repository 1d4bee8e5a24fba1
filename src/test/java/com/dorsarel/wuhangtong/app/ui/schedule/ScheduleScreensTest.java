/*
 * UI tests that log in as ship01, launch one screen each and read its views against the test
 * server's data: the schedule tab of MainActivity, the passage history list with its paging, and
 * the schedule arrangement diagram. The history test holds a page request unanswered, resets the
 * server in between, and only then lets the answer through. This lets it check both the failure
 * path and that paging still works after a failed page.
 */
package com.dorsarel.wuhangtong.app.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.business.schedule.ScheduleArrangeActivity;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.app.ui.main.fragment.ScheduleFragment;
import com.dorsarel.wuhangtong.app.ui.passlock.PasslockHistoryActivity;

import org.junit.Test;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;

/**
 * The schedule tab, the passage history and the schedule arrangement, against the server
 * stand-in.
 */
public class ScheduleScreensTest extends AppTestBase {

    /**
     * Page index 1 in EXTRA_PAGE opens the schedule tab. The fragment is found by type among the
     * activity's fragments because the test needs its root view.
     */
    @Test
    public void scheduleTabShowsTheOwnSortNumberTheShipsAheadAndTheList() {
        login("ship01", "123456");
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 1));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleFragment).findFirst().orElseThrow(AssertionError::new).getView();
        // The expected values come from the server's data for ship01: sort number 103, 2 waiting
        // ahead, 6 rows, and 鄂武汉005 in the first row.
        assertEquals("103", ((TextView) tab.findViewById(R.id.tv_schedule_info_my_sort_number_value)).getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_schedule_info_my_waiting_number_value)).getText().toString());
        RecyclerView ships = tab.findViewById(R.id.rlv_schedule_info);
        assertEquals(6, ships.getAdapter().getItemCount());
        assertTrue(texts(ships.getChildAt(0)).contains("鄂武汉005"));
    }

    @Test
    public void passageHistoryLoadsItsSecondPageAndShowsACancelledPassage() throws Exception {
        login("ship01", "123456");
        PasslockHistoryActivity history = launch(PasslockHistoryActivity.class, new Intent(app(), PasslockHistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.rlv_passlock_history);
        // The first page holds 8 entries. Row 0 shows the cancelled status text and row 1 the
        // finished one.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("已取消", ((TextView) list.getChildAt(0).findViewById(R.id.tv_passlock_status)).getText().toString());
        assertEquals("已完成", ((TextView) list.getChildAt(1).findViewById(R.id.tv_passlock_status)).getText().toString());
        // The expected finish time is formatted from the instant with TimeUtils' default pattern
        // and zone rather than written out, so it follows the JVM's time zone.
        assertEquals(TimeUtils.date2String(Date.from(OffsetDateTime.parse("2026-12-09T12:00:00+08:00").toInstant())),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_passlock_finishTime)).getText().toString());
        // From here requests are held instead of answered. Scrolling far down asks for the next
        // page, and the small scroll back and forth must not send a second request while one is
        // pending, so exactly one is held.
        List<Runnable> held = holdRequests();
        list.scrollBy(0, 5000);
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        assertEquals(1, held.size());
        // Resetting the server before answering makes the held page request fail as not logged in.
        // The screen shows this as a toast joining its own prefix with the server's message.
        server.reset();
        answer(held);
        assertEquals("过闸记录加载失败。请先登录", latestToast());

        // With answers immediate again and the session renewed, a small scroll retries the next
        // page. After idle the list grows from 8 to 10, so the failed load did not stop paging.
        answerAtOnce();
        login("ship01", "123456");
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void arrangementHighlightsTheOwnShipsCell() {
        login("ship01", "123456");
        ScheduleArrangeActivity arrange = launch(ScheduleArrangeActivity.class, new Intent(app(), ScheduleArrangeActivity.class));
        RecyclerView diagram = arrange.findViewById(R.id.rlv_schedule_arrange_diagram);
        assertEquals(3, diagram.getAdapter().getItemCount());
        // Row 1 holds the own ship 鄂武汉001 in its second cell, filled with orange_light, while the
        // first cell of that row keeps white_light. The casts require both backgrounds to be
        // ColorDrawables.
        int orange = ContextCompat.getColor(app(), R.color.orange_light);
        View ownRow = diagram.getChildAt(1);
        assertEquals("鄂武汉001", ((TextView) ownRow.findViewById(R.id.tv_schedule_arrange_second_ship_name)).getText().toString());
        assertEquals(orange, ((ColorDrawable) ownRow.findViewById(R.id.cl_schedule_arrange_second).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(app(), R.color.white_light),
                ((ColorDrawable) ownRow.findViewById(R.id.cl_schedule_arrange_first).getBackground()).getColor());
    }
}
