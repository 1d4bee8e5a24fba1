package com.dorsarel.wuhangtong.jsinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.BusUtils;
import com.dorsarel.wuhangtong.jsinterface.response.JsLocationResponse;
import com.dorsarel.wuhangtong.utils.LocationUtils;
import com.just.agentweb.AgentWeb;

/**
 * The page's location request: JsLocation.requestLocation(methodId). The answer goes out on
 * BusUtils, and the web screen hands it to the page's jsLocationCallback(methodId, locationJson).
 */
public class JsLocation {
    public static final String BUS_TAG_LOCATION_RESPONSE = "BUS_TAG_JS_LOCATION_RESPONSE";

    public JsLocation(Activity activity, AgentWeb agentWeb) {
    }

    @JavascriptInterface
    public void requestLocation(String methodId) {
        BusUtils.post(BUS_TAG_LOCATION_RESPONSE,
                new JsLocationResponse(methodId, LocationUtils.getLatestLocation(LocationUtils.Coordinate.WGS84)));
    }
}
