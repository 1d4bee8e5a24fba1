/*
 * Counts unrated passlock orders for a caller found through ARouter.
 */
package com.dorsarel.wuhangtong.core.service.passlock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wuhangtong.core.service.ServiceObserver;

public interface IPasslockRatingService extends IProvider {
    void countUnratedPasslockOrderRating(ServiceObserver<Integer> serviceObserver);
}
