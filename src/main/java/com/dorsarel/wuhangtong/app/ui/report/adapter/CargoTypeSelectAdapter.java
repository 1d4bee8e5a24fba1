/*
 * Spinner adapter for cargo types. Rows show the type's name, and getCargoTypePosition maps a
 * cargo type code back to its row, so a spinner can be preset from a stored code.
 */
package com.dorsarel.wuhangtong.app.ui.report.adapter;

import android.content.Context;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import java.util.List;

public class CargoTypeSelectAdapter extends SelectAdapter<CargoTypeVO> {
    public CargoTypeSelectAdapter(Context context, List<CargoTypeVO> cargoTypes) {
        super(context, cargoTypes);
    }

    @Override
    protected String label(CargoTypeVO item) {
        return item.getCargoTypeName();
    }

    /** Position of the cargo type with this code; -1 when there is none. */
    public int getCargoTypePosition(String cargoTypeCode) {
        for (int i = 0; i < getCount(); i++) {
            // The first matching row wins if codes repeat; a null argument never matches and so
            // gives -1.
            if (getItem(i).getCargoTypeCode().equals(cargoTypeCode)) {
                return i;
            }
        }
        return -1;
    }
}
