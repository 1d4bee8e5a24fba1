/*
 * Adds no behaviour to ItemTouchHelper; it runs whatever Callback it is given, such as
 * AppButtonTouchCallback.
 */
package com.dorsarel.wuhangtong.app.ui.component.appbutton.touchhelper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * App Button事件处理帮助类
 */
public class AppButtonTouchHelper extends ItemTouchHelper {

    public AppButtonTouchHelper(@NonNull Callback callback) {
        super(callback);
    }
}
