/*
 * Looks up coupon information for a couponCh value on the SERVER._MARUHAN API and delivers a
 * CouponListEntity to the delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.CouponAPI;
import com.app.maruhan.model.CouponListEntity;
import com.app.maruhan.util.Enum.SERVER;

public class CouponHandler extends APIClient<CouponListEntity> {
    public CouponHandler(APIClientDelegation<CouponListEntity> delegation) {
        super(delegation);
    }

    /**
     * couponCh goes to getCouponInfo exactly as given, with no checks here.
     */
    public void getCouponInfo(String couponCh){
        CouponAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(CouponAPI.class);
        callApi(api.getCouponInfo(couponCh));
    }
}
