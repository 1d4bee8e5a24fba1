/*
 * Tests of the app's web screens: which server page a WebView loads, whether the login session
 * cookie reaches it, and whether the JavaScript bridge objects (JsLocation, JsCommon) answer back
 * into the page or open native screens. The WebView is read through Robolectric's ShadowWebView,
 * which records the last loaded URL, the last evaluated script and the registered interfaces. The
 * bridges are called directly, as a page script would call them. Screens are reached as a user
 * would reach them: launch MainActivity on a tab, click, then launch the Intent the click started.
 */
package com.dorsarel.wuhangtong.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsarel.wuhangtong.AppTestBase;
import com.dorsarel.wuhangtong.R;
import com.dorsarel.wuhangtong.app.ui.main.MainActivity;
import com.dorsarel.wuhangtong.app.ui.main.fragment.PublicInformationFragment;
import com.dorsarel.wuhangtong.app.ui.report.ReportDetailActivity;
import com.dorsarel.wuhangtong.core.rxhttp.AppUrlConfig;
import com.dorsarel.wuhangtong.jsinterface.JsCommon;
import com.dorsarel.wuhangtong.jsinterface.JsLocation;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/**
 * The server's pages in the app's web screens, and their JavaScript bridges.
 */
public class WebScreensTest extends AppTestBase {

    /**
     * Assumes the WebView is the first child of the given container, the ll_webview layout.
     */
    private static ShadowWebView webOf(LinearLayout container) {
        return shadowOf((WebView) container.getChildAt(0));
    }

    /**
     * EXTRA_PAGE 4 opens the My tab. Clicking its help-center row only starts an Intent, so the
     * helper takes that Intent, checks its target and launches CommonWebActivity with it.
     */
    private static CommonWebActivity openHelpCenterFromTheMyTab() {
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 4));
        main.findViewById(R.id.tv_my_help_center).performClick();
        idle();
        Intent web = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        return launch(CommonWebActivity.class, web);
    }

    @Test
    public void aWebRowLoadsTheServersPageWithTheSessionCookie() {
        login("ship01", "123456");
        CommonWebActivity web = openHelpCenterFromTheMyTab();
        // The expected URL is the server base plus the help-center path. The WHTSESSION cookie
        // from login must be present in the WebView's CookieManager for that URL.
        String url = AppUrlConfig.URL.WUHANGTONG + "common/page/help_center/";
        ShadowWebView page = webOf(web.findViewById(R.id.ll_webview));
        assertEquals(url, page.getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("WHTSESSION="));

        // Calling onReceivedTitle on the chrome client, as a loading page would, sets the header
        // title. The close button is visible and finishes the activity.
        page.getWebChromeClient().onReceivedTitle(null, "帮助中心");
        assertEquals("帮助中心", ((TextView) web.findViewById(R.id.tv_head_title)).getText().toString());
        assertEquals(View.VISIBLE, web.findViewById(R.id.tv_head_close).getVisibility());
        web.findViewById(R.id.tv_head_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPagesLocationRequestComesBackAsJsLocationCallback() {
        // A last known GPS fix at 30.6, 114.3 is planted in the shadow LocationManager before the
        // screen opens, so the bridge has a position to report.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.6);
        location.setLongitude(114.3);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        CommonWebActivity web = openHelpCenterFromTheMyTab();
        ShadowWebView page = webOf(web.findViewById(R.id.ll_webview));

        ((JsLocation) page.getJavascriptInterface("JsLocation")).requestLocation("m42");
        // idle lets the queued answer run. It is evaluated in the page as jsLocationCallback with
        // the request id m42 and a JSON string holding longitude and latitude.
        idle();
        String js = page.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("jsLocationCallback('m42','{"));
        assertTrue(js, js.contains("\"longitude\":114.3") && js.contains("\"latitude\":30.6"));
        // The back button also finishes the web screen.
        web.findViewById(R.id.tv_head_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void jsCommonOpensTheReportDetailWithInitParams() {
        // No login here. EXTRA_PAGE 3 shows the public-information tab, whose embedded WebView
        // loads the pubinfo main page.
        MainActivity main = launch(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 3));
        PublicInformationFragment tab = (PublicInformationFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PublicInformationFragment).findFirst().orElseThrow(AssertionError::new);
        ShadowWebView page = webOf(tab.getView().findViewById(R.id.ll_webview));
        assertEquals(AppUrlConfig.URL.WUHANGTONG + "pubinfo/page/main/", page.getLastLoadedUrl());

        ((JsCommon) page.getJavascriptInterface("JsCommon")).openNativePage("/ui/report/detail", "{\"reportId\":\"H001\"}");
        // openNativePage takes a route and a JSON string. The route /ui/report/detail starts
        // ReportDetailActivity, and the JSON arrives unchanged as the initParamsJson extra.
        idle();
        Intent detail = nextStarted();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("{\"reportId\":\"H001\"}", detail.getStringExtra("initParamsJson"));
    }
}
