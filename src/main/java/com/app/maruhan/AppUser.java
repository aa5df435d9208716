/*
 * Keeps one process-wide user and settings object that mixes in-memory state with values stored in
 * Android SharedPreferences. Most stored values go to the default preferences file under fixed
 * keys, while server settings go to a separate private file named setting_from_server. The menu
 * "new" flags and the user record are read from storage only when loadSettingsMenu or
 * getUserEntity is called, and written only through the save methods, so callers load before
 * reading and save after changing. Location, the API token, the event list and the recheck flag
 * live only in memory and are lost with the process.
 */
package com.app.maruhan;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.app.maruhan.model.NewEventEntity2;
import com.app.maruhan.model.NewEventListEntity;
import com.app.maruhan.model.SettingEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.AESUtil;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Singleton;

@Singleton
public class AppUser {

    private double longitude;
    private double latitude;
    /**
     * Starts as the literal text access_token until setAccessToken replaces it, and is never
     * written to storage.
     */
    private String accessToken = "access_token";
    private int specialCatRate = 8192;
    private int bigCatRate = 32;
    public static boolean IS_CALLING_API = false;

    /**
     * Held only in memory; isLogined reads this field, not the token inside the stored UserEntity,
     * so after a restart it reports logged out until setTokenRequestApi is called again.
     */
    private String mTokenRequestApi;
    private boolean mMenuCalendarNew;
    private boolean mMenuBudgetNew;
    private boolean mMenuRankingNew;
    private boolean mMenuCouponNew;
    /**
     * Memory-only flag that starts false on each new instance; nothing here stores it.
     */
    private boolean mHaveToCheckEventAgain = false;

    private static AppUser mInstance = null;
    private UserEntity userEntity;
    private NewEventListEntity mNewEventListEntity;

    /**
     * Builds the shared object on the first call and returns that same object on every later call.
     */
    public static AppUser getInstance() {
        if (mInstance == null) {
            mInstance = new AppUser();
        }
        return mInstance;
    }

    public boolean isMenuCalendarNew() {
        return mMenuCalendarNew;
    }

    public boolean isMenuBudgetNew() {
        return mMenuBudgetNew;
    }

    public boolean isMenuRankingNew() {
        return mMenuRankingNew;
    }

    public boolean isMenuCouponNew() {
        return mMenuCouponNew;
    }

    /**
     * Unlike setMenuCouponNew, this and the budget and ranking setters change memory only; the
     * value reaches storage at the next saveSettingsMenu call, which writes all four flags.
     */
    public void setMenuCalendarNew(boolean mMenuCalendarNew) {
        this.mMenuCalendarNew = mMenuCalendarNew;
    }

    public void setMenuBudgetNew(boolean mMenuBudgetNew) {
        this.mMenuBudgetNew = mMenuBudgetNew;
    }

    public void setMenuRankingNew(boolean mMenuRankingNew) {
        this.mMenuRankingNew = mMenuRankingNew;
    }

    /**
     * Persists at once through saveSettingsMenu, which also writes the current in-memory values of
     * the other three flags.
     */
    public void setMenuCouponNew(Context context, boolean mMenuCouponNew) {
        this.mMenuCouponNew = mMenuCouponNew;
        saveSettingsMenu(context);
    }

    public void setHaveToCheckEventAgain(boolean mHaveToCheckEventAgain) {
        this.mHaveToCheckEventAgain = mHaveToCheckEventAgain;
    }

    public boolean haveToCheckEventAgain() {
        return mHaveToCheckEventAgain;
    }

    /**
     * Missing keys default to true for calendar, budget and ranking and to false for coupon, so
     * with nothing stored the first three menus read as new and the coupon menu does not.
     */
    public void loadSettingsMenu(Context context) {
        SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mMenuCalendarNew = appSharedPrefs.getBoolean("MENU_CALENDAR_NEW", true);
        mMenuBudgetNew = appSharedPrefs.getBoolean("MENU_BUDGET_NEW", true);
        mMenuRankingNew = appSharedPrefs.getBoolean("MENU_RANKING_NEW", true);
        mMenuCouponNew = appSharedPrefs.getBoolean("MENU_COUPON_NEW", false);
    }

    public void saveSettingsMenu(Context context) {
        // Returns without writing when the package name is null; saveUser and saveNewEvent2 use
        // the same guard.
        if (context.getPackageName() == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("MENU_CALENDAR_NEW", mMenuCalendarNew);
        editor.putBoolean("MENU_BUDGET_NEW", mMenuBudgetNew);
        editor.putBoolean("MENU_RANKING_NEW", mMenuRankingNew);
        editor.putBoolean("MENU_COUPON_NEW", mMenuCouponNew);
        editor.apply();
    }


    /**
     * Reads and parses user_info only while the cached field is null; once set, later calls return
     * the same object without rereading storage, and with no stored JSON the result stays null and
     * the read is tried again next call.
     */
    public UserEntity getUserEntity(Context context) {
        if (userEntity == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String userJson = prefs.getString("user_info", null);
            if (userJson != null) {
                userEntity = JsonUtils.fromJson(userJson, UserEntity.class);
            }
        }
        return userEntity;
    }

    /**
     * Writes the JSON to storage but leaves the cached userEntity field as it was, so
     * getUserEntity keeps returning the earlier object in this process.
     */
    public void saveUser(UserEntity entity, Context context) {
        if (context.getPackageName() == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_info", JsonUtils.toJson(entity));
        editor.apply();
    }

    /**
     * Requires a stored or cached user: when getUserEntity returns null the first setter call
     * throws NullPointerException. It blanks the token, favorite flag, login hall code and login
     * id on the cached object, clears the in-memory token so isLogined turns false, then saves
     * that same object.
     */
    public void userLogout(Context context) {
        UserEntity userEntity = this.getUserEntity(context);
        userEntity.setTokenRequestApi(null);
        userEntity.setFavoriteHallFlag(false);
        userEntity.setLoginHallCode("");
        userEntity.setLoginId("");
        setTokenRequestApi(null);
        this.saveUser(userEntity, context);
    }

    public boolean isLogined() {
        return !StringUtil.isEmpty(getTokenRequestApi());
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getSpecialCatRate() {
        return specialCatRate;
    }

    public void setSpecialCatRate(int specialCatRate) {
        this.specialCatRate = specialCatRate;
    }

    public int getBigCatRate() {
        return bigCatRate;
    }

    public void setBigCatRate(int bigCatRate) {
        this.bigCatRate = bigCatRate;
    }

    public String getTokenRequestApi() {
        return mTokenRequestApi;
    }

    public void setTokenRequestApi(String mTokenRequestApi) {
        this.mTokenRequestApi = mTokenRequestApi;
    }

    public NewEventListEntity getNeweventListEntity() {
        return mNewEventListEntity;
    }

    public void setNeweventListEntity(NewEventListEntity mNewEventListEntity) {
        this.mNewEventListEntity = mNewEventListEntity;
    }

    /**
     * The hall code itself is the preference key, so these entries share the default file with the
     * fixed keys; a null result means nothing was saved for that hall.
     */
    public NewEventEntity2 getNewEvent2(Context context, String hallCode) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String newEvent2EntityJson = prefs.getString(hallCode, null);
        if (newEvent2EntityJson != null) {
            return JsonUtils.fromJson(newEvent2EntityJson, NewEventEntity2.class);
        }
        return null;
    }

    public void saveNewEvent2(Context context, String hallCode, List<String> coupons, List<String> foods) {
        if (context.getPackageName() == null) {
            return;
        }

        // Read-modify-write: an existing entry keeps its other fields and gets only the new coupon
        // and food id lists, while a new entry also gets its hall code.
        NewEventEntity2 newEventEntity2 = getNewEvent2(context, hallCode);
        if (newEventEntity2 != null) {
            newEventEntity2.setCouponIds(coupons);
            newEventEntity2.setFoodIds(foods);
        } else {
            newEventEntity2 = new NewEventEntity2();
            newEventEntity2.setHallCode(hallCode);
            newEventEntity2.setCouponIds(coupons);
            newEventEntity2.setFoodIds(foods);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(hallCode, JsonUtils.toJson(newEventEntity2));
        editor.apply();
    }

    public void saveAdvertisingID(Context context, String adID) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AD_ID", adID);
        editor.apply();

        saveEncryptedAdvertisingID(context, adID);
    }

    private void saveEncryptedAdvertisingID(Context context, String adID) {
        //encrypt advertising id
        String encValue = "";
        // If encrypt throws any listed exception, the trace is printed and encValue keeps its
        // empty initial value, which is still written under ENC_AD_ID below.
        try {
            encValue = AESUtil.getInstance().encrypt(adID);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ENC_AD_ID", encValue);
        editor.apply();
    }

    public String getAdvertisingID(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the empty string rather than null when nothing was saved;
        // getEncryptedAdvertisingID and getPPUUID follow the same rule.
        return prefs.getString("AD_ID", "");
    }

    public String getEncryptedAdvertisingID(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("ENC_AD_ID", "");
    }

    public void savePPUUID(Context context, String ppUUID) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PP_UUID", ppUUID);
        editor.apply();
    }

    public String getPPUUID(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("PP_UUID", "");
    }

    public void saveSettingFromServer(Context context, SettingEntity entity) {
        Gson gson = new Gson();
        Type type = new TypeToken<SettingEntity>() {
        }.getType();
        String json = gson.toJson(entity, type);
        // A private file of its own keeps this setting apart from the keys in the default
        // preferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "setting_from_server", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("setting_from_server_key", json);
        editor.apply();
        getSettingFromServer(context);
    }

    /**
     * Any exception while opening, reading or parsing becomes a null result; with nothing saved,
     * parseJSON receives the empty default string.
     */
    public SettingEntity getSettingFromServer(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "setting_from_server", Context.MODE_PRIVATE);
            String messagesOBJString = sharedPreferences.getString("setting_from_server_key",
                    "");
            return new SettingEntity().parseJSON(messagesOBJString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false until saveShownAppPolicy has run once; no method here sets it back to false.
     */
    public Boolean checkShownAppPolicy(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("SHOWN_APP_POLICY", false);
    }

    public void saveShownAppPolicy(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("SHOWN_APP_POLICY", true);
        editor.apply();
    }
}
