/*
 * Spinner adapter for ship locks that labels each row with the lock's name. The list given to the
 * constructor is shown as it is, and a null list shows no rows.
 */
package com.dorsarel.wuhangtong.app.ui.report.adapter;

import android.content.Context;

import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import java.util.List;

public class ShipLockSelectAdapter extends SelectAdapter<ShipLockSelectVO> {
    public ShipLockSelectAdapter(Context context, List<ShipLockSelectVO> shipLocks) {
        super(context, shipLocks);
    }

    @Override
    protected String label(ShipLockSelectVO item) {
        return item.getShipLockName();
    }
}
