/*
 * Starts MainActivity and checks its five-tab bar. It opens on tab 0 unless EXTRA_PAGE names
 * another tab, and a click on a tab child switches the current item. One test also renders the
 * window into target/screenshots/main.png.
 */
package com.dorsarel.wuhangtong.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.BwgcApplication;
import com.dorsarel.wuhangtong.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the launcher screen with its five tabs. Running this class alone is the README's
 * start command: it leaves target/screenshots/main.png.
 */
public class MainActivityTest extends AppTestBase {

    /**
     * Native graphics mode makes decor.draw render real pixels into the Bitmap, which the
     * screenshot needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appStartsOnHomeTabAndTabsSwitch() throws Exception {
        assertTrue(app() instanceof BwgcApplication);
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class));
        LinearLayout tabs = main.findViewById(R.id.ll_main_tabs);
        assertEquals(5, tabs.getChildCount());
        assertEquals(0, main.getCurrentItem());
        screenshot(main, "main.png");

        // Child 4 is the last tab; for a guest its page shows the login entry.
        tabs.getChildAt(4).performClick();
        idle();
        assertEquals(4, main.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_login).isShown());
    }

    @Test
    public void pageExtraPicksTheTab() {
        // EXTRA_PAGE 1 selects the tab that holds the schedule list.
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 1));
        assertEquals(1, main.getCurrentItem());
        assertTrue(main.findViewById(R.id.rlv_schedule_info).isShown());
    }

    private static void screenshot(MainActivity main, String name) throws Exception {
        // The size comes from the laid-out decor view; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The result of mkdirs is ignored; it returns false when the directory already exists,
        // which is harmless here.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
