package cn.com.belreto.wht.web.api.result.schd;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The own ship's schedule item and the sorting list of the ships waiting.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class GetScheduleSortingResult extends ApiResult {
    private ScheduleItemSortingVO scheduleItem;
    private List<ScheduleItemSortingVO> sortingList;
}
