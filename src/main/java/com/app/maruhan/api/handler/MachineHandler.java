/*
 * Searches and lists machines on the SERVER._EXT_SEARCH_MACHINE service. Each method creates the
 * service with two extra string arguments and passes its request to callApi, which delivers a
 * ResultSearchMachineEntity. Keyword search percent-encodes the keyword before sending it, and the
 * list methods pass offset and limit through, with shorthand methods fixing some of them.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MachineAPI;
import com.app.maruhan.model.ResultSearchMachineEntity;
import com.app.maruhan.util.Enum.SERVER;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MachineHandler extends APIClient<ResultSearchMachineEntity> {
    public MachineHandler(APIClientDelegation<ResultSearchMachineEntity> delegation) {
        super(delegation);
    }

    /**
     * keyword must be non-null, because URLEncoder.encode throws on null.
     */
    public void searchMachineByKeyword(String keyword, int offset, int limit, int order){
        MachineAPI api = APIBuilder.getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(MachineAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        String machineName = "";
        // UTF-8 is a charset every Java platform must support, so this catch is not expected to
        // run.
        try {
            machineName = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // URLEncoder leaves '*', '_', '.' and '-' as they are and turns spaces into '+'. These
        // replacements percent-encode those four characters and rewrite '+' as %20. For example,
        // "a b-c" encodes to "a+b-c" and ends as "a%20b%2Dc". A literal '+' in the keyword was
        // already encoded as %2B, so the last replacement leaves it alone.
        machineName = machineName.replace("*", "%2A");
        machineName = machineName.replace("_", "%5F");
        machineName = machineName.replace(".", "%2E");
        machineName = machineName.replace("-", "%2D");
        machineName = machineName.replace("+", "%20");
        callApi(api.searchFreeWord(machineName, offset, limit,order));
    }

    public void searchMachineByKeyword(String keyword, int limit, int order){
      // Same search, starting at offset 0.
      this.searchMachineByKeyword(keyword, 0, limit, order);
    }

    public void getDataNewArrival(int order){
        MachineAPI api = APIBuilder.getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(MachineAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        // Uses a fixed window: offset 0, limit 10.
        callApi(api.getNewArrival(0,10, order));
    }

    public void getNewArrivalMachines(int offset, int limit, int order){
        MachineAPI api = APIBuilder.getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(MachineAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        // Same request as getDataNewArrival, but the caller chooses the window.
        callApi(api.getNewArrival(offset,limit, order));
    }

    public void getPachinkoMachines(int offset, int limit){
        MachineAPI api = APIBuilder.getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(MachineAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        // Takes no order argument, unlike the new-arrival methods.
        callApi(api.getPachikoMachines(offset, limit));
    }

    public void getSlotMachines(int offset, int limit){
        MachineAPI api = APIBuilder.getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(MachineAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        callApi(api.getSlotMachines(offset, limit));
    }
}
