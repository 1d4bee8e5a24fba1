/*
 * Request parameter name that carries a passlock order id in requests.
 */
package cn.com.belreto.wht.web.api.param.passlock;

public class PasslockParams {

	public static final String PASSLOCK_ORDER_ID = "passlockOrderId";
}
