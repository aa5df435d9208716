/*
 * Fetches hall detail for a hall id from SERVER._MARUHAN and passes the resulting
 * DetailMyhallEntity to the delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.DetailMyhallAPI;
import com.app.maruhan.model.DetailMyhallEntity;
import com.app.maruhan.util.Enum.SERVER;

import retrofit2.Call;

public class DetailMyhallHandler extends APIClient<DetailMyhallEntity> {

    private Call<DetailMyhallEntity> call;
    public DetailMyhallHandler(APIClientDelegation<DetailMyhallEntity> delegation) {
        super(delegation);
    }

    /**
     * Each call starts a new request. IDHall reaches detailMyhall unchanged, so the caller must
     * supply it in the expected form.
     */
    public void detailMyhall(String IDHall){
        DetailMyhallAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(DetailMyhallAPI.class);

        callApi(api.detailMyhall(IDHall));
    }
}
