/*
 * Answer for the history of a ship's finished passlocks: passes the total count and this page's
 * list to ApiPageDataResult unchanged.
 */
package cn.com.belreto.wht.web.api.result.passlock;

import cn.com.belreto.wht.web.api.result.ApiPageDataResult;
import cn.com.belreto.wht.web.api.vo.passlock.ShipFinishedPasslockListVO;

import java.util.List;

public class GetShipFinishedPasslockHistoryResult extends ApiPageDataResult<ShipFinishedPasslockListVO> {
    public GetShipFinishedPasslockHistoryResult(int totalCount, List<ShipFinishedPasslockListVO> data) {
        super(totalCount, data);
    }
}
