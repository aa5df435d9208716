/*
 * Starts the AppVisor push SDK with the build's app id and sender id, and copies the user's
 * profile fields and selected halls into its user properties, both methods going through
 * AppVisorPush.sharedInstance().
 */
package com.app.maruhan.util;

import android.content.Context;
import android.text.TextUtils;

import com.app.maruhan.BuildConfig;
import com.app.maruhan.model.UserEntity;

import appvisor.push.AppVisorPush;

/**
 * Registers the app with the push service and gives it the user's profile and my halls, which
 * decide the pushes the user gets.
 */
public class AppVisorUtil {

    public static AppVisorUtil newIntance() {
        return new AppVisorUtil();
    }

    public void setupAppVisorPush(Context context) {
        AppVisorPush.sharedInstance().start(context, BuildConfig.APP_ID, BuildConfig.GCM_SENDER_ID);
    }

    public void saveInforInAppVisorPush(UserEntity user) {
        AppVisorPush push = AppVisorPush.sharedInstance();
        // Numeric fields are turned into strings, since each property here takes a string value.
        push.setUserProperty("user_id", String.valueOf(user.getUser_id()));
        push.setUserProperty("sex", user.getSex());
        push.setUserProperty("birth_day", user.getBirth_day());
        push.setUserProperty("game", String.valueOf(user.getGame()));
        push.setUserProperty("post_number", user.getPost_number());
        push.setUserProperty("region", user.getRegion());
        push.setUserProperty("city", user.getCity());
        // The halls become one comma-joined value: codes 0101 and 0102 give "0101,0102", and an
        // empty list gives an empty string.
        push.setUserProperty("my_halls", TextUtils.join(",", user.getSelectedHall()));
        push.synchronizeUserProperties();
    }
}
