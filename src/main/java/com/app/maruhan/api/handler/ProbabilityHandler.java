/*
 * Fetches a ProbabilityEntity: sendRequest builds ProbabilityAPI on the _READ_JSON_FILE server,
 * sends no parameters and hands the call to callApi of APIClient, whose delegate is the one given
 * to the constructor.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.ProbabilityAPI;
import com.app.maruhan.model.ProbabilityEntity;
import com.app.maruhan.util.Enum.SERVER;

public class ProbabilityHandler extends APIClient<ProbabilityEntity> {
    public ProbabilityHandler(APIClientDelegation<ProbabilityEntity> delegation) {
        super(delegation);
    }

    /**
     * Reads the bonus probabilities from the _READ_JSON_FILE server.
     */
    public void sendRequest() {
        ProbabilityAPI api = APIBuilder
                .getInstance(SERVER._READ_JSON_FILE)
                .createService(ProbabilityAPI.class);
        callApi(api.getProbability());
    }
}
