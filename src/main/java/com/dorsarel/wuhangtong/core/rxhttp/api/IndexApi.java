/*
 * Retrofit declarations for login, logout, device verification and password change. Each method
 * returns an RxJava Observable of the parsed server answer. LoginService, AccountServiceImpl and
 * DeviceServiceImpl get this interface from ApiHelper.getIndexApi() and subscribe with
 * BaseService.forward.
 */
package com.dorsarel.wuhangtong.core.rxhttp.api;

import cn.com.belreto.wht.web.api.param.common.CommonParams;
import cn.com.belreto.wht.web.api.param.index.IndexParams;
import cn.com.belreto.wht.web.api.param.my.MyParams;
import cn.com.belreto.wht.web.api.path.IndexPaths;
import cn.com.belreto.wht.web.api.path.MyPaths;
import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.dorsarel.wuhangtong.bean.login.AccountInfoBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IndexApi {
    /**
     * Sends the credentials as form fields. On success, the answer's data is the AccountInfoBean
     * that LoginService caches.
     */
    @FormUrlEncoded
    @POST(IndexPaths.LOGIN)
    Observable<ApiDataResult<AccountInfoBean>> login(@Field(IndexParams.LOGIN_ACCOUNT_LOGIN_NAME) String loginName,
                                                     @Field(IndexParams.LOGIN_ACCOUNT_PASSWORD) String password);

    /**
     * Has no parameters and no form body; the caller only uses the ApiResult success flag and
     * message.
     */
    @POST(IndexPaths.LOGOUT)
    Observable<ApiResult> logout();

    /**
     * Both ids go into the query string of a GET.
     */
    @GET(IndexPaths.DEVICE_VERIFY)
    Observable<ApiDataResult<DeviceStatusVO>> verifyDevice(@Query(IndexParams.DEVICE_ID) String deviceId,
                                                           @Query(CommonParams.SHIPLOCK_ID) String shipLockId);

    /**
     * Its path and field names come from MyPaths and MyParams; AccountServiceImpl.resetPassword
     * calls it.
     */
    @FormUrlEncoded
    @POST(MyPaths.RESET_PASSWORD)
    Observable<ApiResult> resetPassword(@Field(MyParams.ORIGINAL_PASSWORD) String originalPassword,
                                        @Field(MyParams.NEW_PASSWORD) String newPassword);
}
