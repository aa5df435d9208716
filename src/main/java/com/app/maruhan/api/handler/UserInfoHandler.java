package com.app.maruhan.api.handler;

import android.provider.Settings;

import com.app.maruhan.MaruhanApplication;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.UserAPI;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.Constants;
import com.app.maruhan.util.Enum.SERVER;

import java.util.UUID;

public class UserInfoHandler extends APIClient<UserEntity> {
    public UserInfoHandler(APIClientDelegation<UserEntity> delegation) {
        super(delegation);
    }

    /**
     * Registers this device on the _MARUHAN server by its Android id (a random id on a device
     * without one); the delegate receives the user with its access token.
     */
    public void getAccessToken() {
        UserAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(UserAPI.class);
        String uuid = Settings.Secure.getString(MaruhanApplication.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        callApi(api.getAccessToken(uuid != null ? uuid : UUID.randomUUID().toString(), Constants.OS));
    }

    /**
     * Sends the profile of user to the _MARUHAN server.
     */
    public void updateUser(UserEntity user) {
        UserAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(UserAPI.class);
        callApi(api.updateUser(String.valueOf(user.getUser_id()), user.getSex(), user.getBirth_day(),
                String.valueOf(user.getGame()), user.getPost_number(), user.getRegion(), user.getCity(), Constants.OS));
    }
}
