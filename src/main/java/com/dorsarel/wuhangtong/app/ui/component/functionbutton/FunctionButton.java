package com.dorsarel.wuhangtong.app.ui.component.functionbutton;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * A button of a function grid: id, name, drawable, place in the grid and mark count.
 */
@Getter
@ToString
@AllArgsConstructor
public class FunctionButton {
    private String id;
    private String name;
    private int imageId;
    private int position;
    private int mark;
}
