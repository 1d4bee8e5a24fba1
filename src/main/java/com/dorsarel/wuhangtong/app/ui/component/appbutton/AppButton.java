package com.dorsarel.wuhangtong.app.ui.component.appbutton;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * An entry of AppButtonConstants: a group (with its appButtons) or a button that opens uiPath
 * with params as extras.
 */
@Getter
@Setter
@ToString
public class AppButton {
    private String id;
    private String groupId;
    private String name;
    private String image;
    private boolean authorizationRequired;
    private String uiType;
    private String uiPath;
    private Map<String, Object> params;
    private int position;
    private int mark;
    private boolean selected;
    private List<AppButton> appButtons;
}
