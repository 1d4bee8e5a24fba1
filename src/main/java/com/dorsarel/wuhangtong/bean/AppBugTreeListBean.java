/*
 * Holds a total count, a success flag and a list of rows, with no accessors; only toString reads
 * them.
 */
package com.dorsarel.wuhangtong.bean;

import java.util.List;

public class AppBugTreeListBean {

    private int total;
    private boolean success;
    private List<RowsBean> rows;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AppBugTreeListBean{");
        // Each value is wrapped in single quotes, for example total='3'.
        sb.append("total='").append(total).append('\'');
        sb.append(", success='").append(success).append('\'');
        sb.append(", rows='").append(rows).append('\'').append('}');
        return sb.toString();
    }

}
