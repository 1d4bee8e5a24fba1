/*
 * Drives the home tab of MainActivity under Robolectric. home() launches a new activity on each
 * call and pulls the HomeFragment's view out of the fragment manager, and name() reads a button's
 * label from its bound view holder. The tests check what a logged-in account sees and the intents
 * its taps fire. They also check that a drag reorder made through AppButtonTouchCallback is still
 * in place in the next home, and that a guest is routed to LoginActivity while the last button
 * opens AppCenterActivity.
 */
package com.dorsarel.wuhangtong.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.AppButtonTouchHelperAdapter;
import com.dorsarel.wuhangtong.app.ui.component.appbutton.touchhelper.AppButtonTouchCallback;
import com.dorsarel.wuhangtong.app.ui.login.LoginActivity;
import com.dorsarel.wuhangtong.app.ui.main.fragment.HomeFragment;
import com.dorsarel.wuhangtong.app.ui.web.CommonWebActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab and the app centre, against the server stand-in.
 */
public class HomeScreensTest extends AppTestBase {

    /**
     * A new MainActivity is launched on every call, so a second call shows what the first one
     * persisted rather than the same view. It throws AssertionError when no HomeFragment is
     * attached.
     */
    private static View home() {
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow(AssertionError::new).getView();
    }

    private static String name(RecyclerView buttons, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw a NullPointerException here, so only positions already bound on screen can
        // be read.
        return ((TextView) buttons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_btn_name)).getText().toString();
    }

    @Test
    public void homeShowsTheButtonsTheUnreadBadgeAndTheNotices() {
        login("ship01", "123456");
        View home = home();
        RecyclerView buttons = home.findViewById(R.id.rlv_home_apps);
        // Ten buttons, so position 9 is the last one; the guest test below taps that same position
        // to reach the app centre.
        assertEquals(10, buttons.getAdapter().getItemCount());
        assertEquals("新增申报", name(buttons, 0));
        assertEquals("更多", name(buttons, 9));
        TextView badge = home.findViewById(R.id.tv_home_message_barge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // For ship01 the badge is visible and shows the unread count; the test without a login
        // asserts it is GONE instead.
        assertEquals("2", badge.getText().toString());
        assertEquals("一号船闸12月18日停航检修", ((TextView) home.findViewById(R.id.stv_notice)).getText().toString());

        home.findViewById(R.id.stv_notice).performClick();
        // Each click is followed by idle() so that queued main-thread work runs before
        // nextStarted() reads the started intent.
        idle();
        // The notice tap passes a relative web path that carries the notice id N001 as the url
        // extra.
        assertEquals("announce/page/detail/?announcementId=N001", nextStarted().getStringExtra("url"));
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("report/page/register/chooseship/", web.getStringExtra("url"));
    }

    @Test
    public void aDraggedButtonKeepsItsNewPlaceInTheNextHome() {
        RecyclerView buttons = home().findViewById(R.id.rlv_home_apps);
        // No login in this test, so the badge is hidden; it is found through the list's parent
        // view.
        assertEquals(View.GONE, ((View) buttons.getParent()).findViewById(R.id.tv_home_message_barge).getVisibility());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            shown.add(name(buttons, i));
        }
        // The callback is built straight on the adapter instead of through an ItemTouchHelper
        // gesture, so its hooks are called by hand in the order a real drag uses: select, move,
        // clear.
        AppButtonTouchCallback callback = new AppButtonTouchCallback((AppButtonTouchHelperAdapter) buttons.getAdapter());
        RecyclerView.ViewHolder dragged = buttons.findViewHolderForAdapterPosition(0);
        callback.onSelectedChanged(dragged, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG);
        idle();
        // Selecting for drag must not rebind position 0; otherwise the alpha check would read a
        // different holder.
        assertSame(dragged, buttons.findViewHolderForAdapterPosition(0));
        assertEquals(0.5f, dragged.itemView.getAlpha(), 0f);
        callback.onMove(buttons, dragged, buttons.findViewHolderForAdapterPosition(4));
        callback.clearView(buttons, dragged);
        idle();
        // Mirrors the move in the expected names: the first one ends at index 4 and the others
        // shift up, so [a,b,c,d,e] becomes [b,c,d,e,a].
        shown.add(4, shown.remove(0));

        // A fresh activity with a new adapter, so the order it shows can only come from state
        // saved by the drag.
        RecyclerView next = home().findViewById(R.id.rlv_home_apps);
        for (int i = 0; i < next.getAdapter().getItemCount(); i++) {
            if (i < 5) {
                assertEquals(shown.get(i), name(next, i));
            }
            // No button, including the dragged one, may carry the 0.5 drag alpha into the next
            // home.
            assertEquals(1f, next.findViewHolderForAdapterPosition(i).itemView.getAlpha(), 0f);
        }
    }

    @Test
    public void aGuestIsSentToLoginAndMoreOpensTheAppCentre() {
        RecyclerView buttons = home().findViewById(R.id.rlv_home_apps);
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A guest tap on a button that needs an account starts LoginActivity and shows a toast.
        assertEquals("请先登录", latestToast());

        buttons.findViewHolderForAdapterPosition(9).itemView.performClick();
        idle();
        Intent more = nextStarted();
        assertEquals(AppCenterActivity.class.getName(), more.getComponent().getClassName());
        // The intent captured from the tap is launched for real, so the centre can be inspected.
        AppCenterActivity centre = launch(AppCenterActivity.class, more);
        LinearLayout groups = centre.findViewById(R.id.ll_app_groups);
        assertEquals(10, groups.getChildCount());
        assertTrue(texts(groups).contains("公共信息"));
        // Index 7 is taken to be a RecyclerView; the tap on its first row yields the url asserted
        // below.
        RecyclerView publicInfo = (RecyclerView) groups.getChildAt(7);
        publicInfo.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("pubinfo/page/waitingshipnumber/", nextStarted().getStringExtra("url"));
    }
}
