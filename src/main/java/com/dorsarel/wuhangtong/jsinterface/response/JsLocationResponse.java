package com.dorsarel.wuhangtong.jsinterface.response;

import com.dorsarel.wuhangtong.bean.Position;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The answer to a page's location request: its method id and the phone's location.
 */
@Getter
@AllArgsConstructor
public class JsLocationResponse {
    private String methodId;
    private Position location;
}
