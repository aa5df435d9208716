/*
 * Provides the shared base for data-bound fragments hosted by MainActivity: onCreate creates a
 * progress dialog and a CompositeDisposable, onViewCreated starts a background advertising-ID
 * lookup when none is stored, and onDestroy clears pending requests. Subclasses inflate their
 * binding, swap child fragments through FragmentUtil, and show error dialogs held in static fields
 * so that only one of each kind is open at a time. Server replies go through the authorization
 * checks, which either log in again with the stored credentials to get a new token and then call
 * back, or log the user out and refresh MainFragment. My-hall toggling and the analytics events
 * both read and update the user entity stored in AppUser.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.LoginAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MyHallRegistrationHandler;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.LoginEntity;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.AppVisorUtil;
import com.app.maruhan.util.Enum.SERVER;
import com.app.maruhan.util.FragmentUtil;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.viewmodel.HallViewModel;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.treasuredata.android.TreasureData;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Created in onCreate with the host activity, so it must not be used before onCreate has run.
     */
    protected ProgressDialog mProgressDialog;
    /**
     * Set to true by the authorization handlers just before they trigger back navigation after a
     * forced logout.
     */
    public boolean mIsBackToHome = false;

    /**
     * Cast from getActivity in onCreate, so every subclass must be hosted by MainActivity or
     * onCreate throws ClassCastException.
     */
    protected MainActivity activity;
    /**
     * Owns every request started by the token refresh methods; clearing it in onDestroy drops
     * replies that arrive after the fragment is gone.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Null until a subclass calls bindFragmentView, normally from onCreateView.
     */
    protected B binding;
    /**
     * These three are static, so the open dialog is shared by all fragments; popupNoInternet()
     * uses a different field from popupNoInternet(Context), so both no-internet dialogs can be
     * open together.
     */
    private static MaterialDialog mDialogDataError;
    private static MaterialDialog mDialogNoInternet1;
    private static MaterialDialog mDialogNoInternet2;
    /**
     * Clears the static field that holds a shared dialog once it is dismissed in any way (back, a
     * tap outside), so no field keeps a closed dialog and its activity.
     */
    private static final DialogInterface.OnDismissListener FORGET_DISMISSED_DIALOG = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (mDialogDataError == dialog) mDialogDataError = null;
            if (mDialogNoInternet1 == dialog) mDialogNoInternet1 = null;
            if (mDialogNoInternet2 == dialog) mDialogNoInternet2 = null;
        }
    };
    /**
     * When false, onDestroy leaves the progress dialog showing, so another screen can keep it up
     * across the fragment change.
     */
    protected boolean hasAutoHideProgressDialog = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(getClass().getSimpleName(), "abc onCreate");
        activity = (MainActivity) getActivity();
        mCompositeDisposable = new CompositeDisposable();
        // The dialog is tied to the activity here; showProgress and hideProgress only toggle this
        // one instance.
        mProgressDialog = new ProgressDialog(activity);
    }

    /**
     * Stores the inflated binding in the binding field; the subclass still returns the binding's
     * root view from onCreateView.
     */
    protected final void bindFragmentView(LayoutInflater inflater, int layoutId, @Nullable ViewGroup container, boolean attachToRoot) {
        this.binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToRoot);
    }


    protected void replaceChildFragment(Fragment primaryFragment, Fragment subFragment, int layoutContainerId) {
        FragmentUtil.getInstance().replaceChildFragment(primaryFragment, subFragment, layoutContainerId);
    }

    protected void replaceChildFragmentBonus(Fragment primaryFragment, Fragment subFragment, int layoutContainerId) {
        FragmentUtil.getInstance().replaceChildFragmentBonus(primaryFragment, subFragment, layoutContainerId);
    }

    /**
     * Requires the parent fragment to be a MainFragment: it sets that parent's header text first,
     * then swaps subFragment into the parent's fragment_container.
     */
    protected void replaceChildFragmentWithHeader(Fragment subFragment, String header) {
        ((MainFragment) getParentFragment()).setviewHeaderOutDetailMyHall(header);
        replaceChildFragment(getParentFragment(), subFragment, R.id.fragment_container);

    }

    protected void replaceChildrenFragment(Fragment primaryFragment, Fragment[] subFragments, int layoutContainerId) {
        FragmentUtil.getInstance().replaceMutiChildFragment(primaryFragment, subFragments, layoutContainerId);
    }

    protected void addChildFragment(Fragment primaryFragment, Fragment subFragment, int layoutContainerId) {
        FragmentUtil.getInstance().addChildFragment(primaryFragment, subFragment, layoutContainerId);
    }

    protected void replaceFragmentWithoutAddBackStack(Fragment primaryFragment, Fragment subFragment, int layoutContainerId) {
        FragmentUtil.getInstance().replaceChildFragmentWithoutAddToBackStack(primaryFragment, subFragment, layoutContainerId);
    }

    /**
     * Runs initBase before the executeBase hook, so the advertising-ID lookup has already started
     * when subclass code runs; the keyboard is hidden last.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBase(view);
        executeBase();
        Utils.hideKeyBoard(activity);
    }

    /**
     * Empty hook for subclasses, called once per view creation right after initBase.
     */
    protected void executeBase() {
    }

    protected void initBase(View view) {
        String adId = AppUser.getInstance().getAdvertisingID(activity);
        String encryptedId = AppUser.getInstance().getEncryptedAdvertisingID(activity);

        // Either value being empty starts a lookup; the task only writes the plain advertising ID
        // back through AppUser.saveAdvertisingID.
        if(adId.isEmpty() || encryptedId.isEmpty()) {
            //request ad id
            ConsultAdIdTask consultAdIdTask = new ConsultAdIdTask(activity);
            consultAdIdTask.execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(getClass().getSimpleName(), "abc onDestroy");
        // clear() disposes the pending refresh requests but keeps the container usable, unlike
        // dispose().
        mCompositeDisposable.clear();
        if (hasAutoHideProgressDialog) {
            mProgressDialog.hideDialog();
        }
    }

    public void setHasAutoHideProgressDialog(boolean hasAutoHideProgressDialog) {
        this.hasAutoHideProgressDialog = hasAutoHideProgressDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(getClass().getSimpleName(), "abc onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(getClass().getSimpleName(), "abc onResume");

    }

    /**
     * Builds a new dialog only when none is stored or the stored one is hidden, so repeated calls
     * while it is open do nothing.
     */
    public void popupNoInternet() {
        if (mDialogNoInternet1 == null || !mDialogNoInternet1.isShowing()) {
            mDialogNoInternet1 = new MaterialDialog.Builder(activity)
                    .title(R.string.title_no_internet)
                    .content(R.string.message_no_internet)
                    .positiveText(R.string.dialog_register_user_text_button)
                    .dismissListener(FORGET_DISMISSED_DIALOG)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Dismissing also fires FORGET_DISMISSED_DIALOG, so the field is
                            // nulled twice; the effect is the same.
                            mDialogNoInternet1.dismiss();
                            mDialogNoInternet1 = null;
                        }
                    })
                    .show();

        }
    }

    /**
     * Static so that API callbacks can call it with any Context; it keeps one data-error dialog
     * open at most, across all fragments.
     */
    public static void popupDataError(Context context) {
        if (mDialogDataError == null || !mDialogDataError.isShowing()) {
            mDialogDataError = new MaterialDialog.Builder(context)
                    .title(R.string.dialog_data_error_title)
                    .content(R.string.dialog_data_error_message)
                    .positiveText(R.string.dialog_data_error_button)
                    .dismissListener(FORGET_DISMISSED_DIALOG)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            mDialogDataError.dismiss();
                            mDialogDataError = null;
                        }
                    })
                    .show();
        }
    }

    /**
     * Same guard as popupNoInternet(), but kept in its own field; the refresh methods and
     * toggleMyHall use this variant.
     */
    public static void popupNoInternet(Context context) {
        if (mDialogNoInternet2 == null || !mDialogNoInternet2.isShowing()) {
            mDialogNoInternet2 = new MaterialDialog.Builder(context)
                    .title(R.string.title_no_internet)
                    .content(R.string.message_no_internet)
                    .positiveText(R.string.dialog_register_user_text_button)
                    .dismissListener(FORGET_DISMISSED_DIALOG)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            mDialogNoInternet2.dismiss();
                            mDialogNoInternet2 = null;
                        }
                    })
                    .show();
        }
    }

    /**
     * Cannot be cancelled by back or an outside tap, so the close button is the only way out and
     * always runs the back stack unwinding.
     */
    public void popupDeeplinkError() {
        new MaterialDialog.Builder(activity)
                .title(R.string.confirmation_2)
                .cancelable(false)
                .content(R.string.the_specific_page_cannot_be_found)
                .positiveText(R.string.close_dialog)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        FragmentManager fm = getMainFragment().getChildFragmentManager();
                        int size = fm.getBackStackEntryCount();
                        // Walks from the top entry down; each pop removes index i, so the next
                        // index is the new top. With entries [ListMyHall, A, B], i=2 pops B, i=1
                        // pops A, i=0 matches ListMyHall and stops. If no entry matches, the whole
                        // child back stack is emptied.
                        for (int i = size - 1; i >= 0; --i) {
                            // Pop entries until the hall list fragment is on top
                            FragmentManager.BackStackEntry backStack = fm.getBackStackEntryAt(i);
                            if (backStack.getName().equalsIgnoreCase(ListMyHallFromBottomMenuFragment.class.getSimpleName())) {
                                break;
                            } else {
                                try {
                                    // popBackStackImmediate runs the pop at once, so the entry
                                    // count is already updated when the loop reads the next index.
                                    fm.popBackStackImmediate();
                                } catch (IllegalArgumentException illegalArgumentException) {
                                    illegalArgumentException.printStackTrace();
                                }
                            }
                        }
                    }
                })
                .show();
    }


    public void showProgress() {
        mProgressDialog.showDialog();
    }

    public void hideProgress() {
        mProgressDialog.hideDialog();
    }

    /**
     * Also resets the dim level, for callers that changed the progress dialog's background dim.
     */
    public void hideAndResetDimLevelProgress() {
        mProgressDialog.hideDialog();
        mProgressDialog.resetDimLevel();
    }

    /**
     * Looks the fragment up by its simple class name as tag in the activity's manager; returns
     * null if MainFragment was not added under that tag.
     */
    public MainFragment getMainFragment() {
        return ((MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName()));
    }

    /**
     * Only ever sets favorite to true; halls whose code is not in the saved list keep their
     * current flag. Codes match case-insensitively, so "ab1" marks a hall with code "AB1".
     */
    public void checkFavoriteHall(List<HallViewModel> myHalls) {
        List<String> favoriteList = AppUser.getInstance().getUserEntity(getContext()).getSelectedHall();
        for (String code : favoriteList) {
            for (HallViewModel hall : myHalls) {
                if (code.equalsIgnoreCase(hall.getHallCode())) {
                    hall.setFavorite(true);
                }
            }
        }
    }

    /**
     * Checks the stored count of remaining hall slots before calling the API; the hall's favorite
     * flag changes only after the server confirms with error_code 0.
     */
    public void toggleMyHall(int hallPosition, List<HallViewModel> halls) {
        UserEntity userEntity = AppUser.getInstance().getUserEntity(getContext());
        // The remaining count is stored as a string; Integer.parseInt throws NumberFormatException
        // if it is not numeric.
        int numberRemain = Integer.parseInt(userEntity.getNumberHoleSelectRemain());
        HallViewModel hall = halls.get(hallPosition);
        // The loading flag is set once a request is sent, so a second tap on the same hall is
        // ignored until a reply or error arrives.
        if (hall.isLoading())
            return;
        MyHallRegistrationHandler myHallAPI = new MyHallRegistrationHandler(new APIClient.APIClientDelegation<MyHallRegistrationResult>() {
            @Override
            public void onError(APIError errorResponse) {
                // Each callback returns early if the fragment is no longer attached, since
                // getContext and the dialogs need a live host.
                if (!isAdded()) return;
                Log.e("toggle my hall", "onError: " + errorResponse.getMessage());
                BaseFragment.popupDataError(getContext());
                hall.setLoading(false);
                hideProgress();
            }

            @Override
            public void onConnectionError(String message) {
                if (!isAdded()) return;
                Log.e("toggle my hall", "onError: " + message);
                BaseFragment.popupNoInternet(getContext());
                hall.setLoading(false);
                hideProgress();
            }

            @Override
            public void onReceiveData(MyHallRegistrationResult result) {
                if (!isAdded()) return;
                // A non-zero error_code leaves the hall flag and the saved user unchanged and only
                // shows the data-error popup.
                if (result.getError_code() != 0) {
                    BaseFragment.popupDataError(getContext());
                } else {
                    // toggleFavorite runs first, so isFavorite below already holds the new state
                    // and decides whether the hall is added or removed in the stored user.
                    hall.toggleFavorite();
                    if (hall.isFavorite()) {
                        userEntity.addHallToFavorite(hall.getHallCode(), hall.getHallName());
                    } else {
                        userEntity.removeHallFromFavorite(hall.getHallCode(), hall.getHallName());
                    }
                    AppUser.getInstance().saveUser(userEntity, getContext());
                    // Flags AppUser to check events again because the set of favorite halls has
                    // changed.
                    AppUser.getInstance().setHaveToCheckEventAgain(true);
                    AppVisorUtil.newIntance().saveInforInAppVisorPush(userEntity);
                }
                hall.setLoading(false);
                hideProgress();
            }

            private void reverseHallFavorite() {
                if (hall.isFavorite()) {
                    userEntity.addHallToFavorite(hall.getHallCode(), hall.getHallName());
                } else {
                    userEntity.removeHallFromFavorite(hall.getHallCode(), hall.getHallName());
                }
                AppUser.getInstance().saveUser(userEntity, getContext());
                AppVisorUtil.newIntance().saveInforInAppVisorPush(userEntity);
            }
        });

        if (!hall.isFavorite()) {
            // Adding is refused when no slots remain; the request is never sent and the loading
            // flag stays false.
            if (numberRemain == 0) {
                new MaterialDialog.Builder(getContext())
                        .content(R.string.full_stack_favorite_notice)
                        .neutralText(R.string.close_dialog)
                        .show();
                return;
            }
            List<String> params = new ArrayList<>();
            params.add(hall.getHallCode());
            // The API takes a JSON array of hall codes, here with one entry, for example ["AB1"].
            myHallAPI.registerMyHall(userEntity.getUser_id(), JsonUtils.toJson(params));
            // The analytics event is sent when the add request is sent, before the server replies.
            trackTD(hall.getHallName());
        } else {
            // Worked example: with numberRemain 14, 15 - 14 = 1, so removal is refused with the
            // must-exist-one notice and no request is sent.
            int numberRemainAfterRemove = 15 - numberRemain;
            if (numberRemainAfterRemove == 1) {
                MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                        .title(R.string.confirmation_2)
                        .content(R.string.must_exist_one_my_hall)
                        .positiveText(R.string.close_dialog)
                        .show();
                return;
            }
            List<String> params = new ArrayList<>();
            params.add(hall.getHallCode());
            myHallAPI.removeMyHall(userEntity.getUser_id(), JsonUtils.toJson(params));
        }
        // Reached only after a request has been sent; the callbacks clear the flag and hide the
        // progress dialog.
        hall.setLoading(true);
        showProgress();
    }

    /**
     * Sends a "myhall" event holding the hall name plus the user fields from
     * putUserInfoTreasureData, and asks TreasureData to upload it right away.
     */
    protected void trackTD(String hallName) {
        Map<String, Object> addMap = new HashMap<String, Object>();
        addMap.put("app_shop", hallName);
        putUserInfoTreasureData(addMap);
        TreasureData.sharedInstance().addEvent("myhall", addMap);
        TreasureData.sharedInstance().uploadEvents();
    }

    /**
     * Same pattern as trackTD for the "machine" event, with the four values also written to the
     * log under the TDLogging tag.
     */
    protected void trackTDMachine(String machineType, String machine, String hallName, String screen) {
        Log.i("TDLogging", "app_machine_type: " + machineType);
        Log.i("TDLogging", "app_machine: " + machine);
        Log.i("TDLogging", "app_shop: " + hallName);
        Log.i("TDLogging", "app_screen: " + screen);
        Map<String, Object> addMap = new HashMap<String, Object>();
        addMap.put("app_shop", hallName);
        addMap.put("app_machine", machine);
        addMap.put("app_machine_type", machineType);
        addMap.put("app_screen", screen);
        putUserInfoTreasureData(addMap);
        TreasureData.sharedInstance().addEvent("machine", addMap);
        TreasureData.sharedInstance().uploadEvents();
    }

    /**
     * Uses the activity's fragment manager, not the child manager, and pops one entry per pass
     * until the count reaches zero.
     */
    public void clearBackStash() {
        FragmentManager fm = activity.getSupportFragmentManager();
        while (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }
    }

    protected void goToScreenLogin() {
        getMainFragment().replaceFragment(LoginType1Fragment.newInstance());
    }

    /**
     * Returns false only when the reply or its status code is null; any other status code returns
     * true, even one that none of the branches handles.
     */
    protected Boolean hasErrorAuthorization(BaseEntity serverData, RefreshTokenCallback refreshTokenCallback) {
        if (serverData == null || serverData.getStatus_code() == null) {
            return false;
        }
        int errorStatusCode = serverData.getStatus_code();

        // Codes 1002 and 1003 start a token refresh; the callback runs only after a new token has
        // been saved.
        if (errorStatusCode == 1002 || errorStatusCode == 1003) {
            //Refresh token
            refreshTokenAPI(refreshTokenCallback);
        } else if (errorStatusCode == 1005 || errorStatusCode == 1004) {
            mProgressDialog.hideDialog();
            //Log out and show the auto-logout popup
            AppUser.getInstance().userLogout(getContext());
            getMainFragment().updateStatusLogin();
            // Marks the parent as well as this fragment, so whichever one handles the back press
            // sees the flag.
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof BaseFragment) {
                ((BaseFragment) parentFragment).mIsBackToHome = true;
            }
            LoginType1Fragment.popupAutoLogout(getContext(), new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    mIsBackToHome = true;
                    try {
                        // Wrapped in try because the fragment may be detached when the popup
                        // button is pressed, and getActivity then returns null.
                        getActivity().onBackPressed();
                    } catch (Exception e) {

                    }
                    // Reset after the back press so that the next authorization failure may show
                    // the popup again.
                    LoginType1Fragment.mPopupLoginErrorShowing = false;
                }
            });
        }

        return true;
    }

    /**
     * Shows the auto-logout popup without logging out; the optional runnable runs first, then back
     * navigation is tried.
     */
    protected void showPopupAutoLogout(Runnable runnable) {
        LoginType1Fragment.popupAutoLogout(getContext(), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (runnable != null) {
                    runnable.run();
                }


                try {

                    getActivity().onBackPressed();
                } catch (Exception e) {

                }
                LoginType1Fragment.mPopupLoginErrorShowing = false;
            }
        });
    }

    /**
     * Like the two-argument version, but the popup is shown only when LoginType1Fragment reports
     * that none is open, and the button marks the given parentFragment instead of this fragment's
     * parent.
     */
    protected Boolean hasErrorAuthorization(BaseEntity serverData, RefreshTokenCallback refreshTokenCallback, BaseFragment parentFragment) {
        if (serverData == null || serverData.getStatus_code() == null) {
            return false;
        }
        int errorStatusCode = serverData.getStatus_code();
        if (errorStatusCode == 1002 || errorStatusCode == 1003) {
            //Refresh token
            refreshTokenAPI(refreshTokenCallback);
        } else if (errorStatusCode == 1005 || errorStatusCode == 1004) {
            mProgressDialog.hideDialog();
            //Log out and show the auto-logout popup
            AppUser.getInstance().userLogout(getContext());
            getMainFragment().updateStatusLogin();
            if (!LoginType1Fragment.mPopupLoginErrorShowing) {
                LoginType1Fragment.popupAutoLogout(getContext(), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        LoginType1Fragment.mPopupLoginErrorShowing = false;
                        parentFragment.mIsBackToHome = true;
                        // Not wrapped in try here, so this needs the fragment to be attached when
                        // the button is pressed.
                        getActivity().onBackPressed();
                    }
                });
            }
        }

        return true;
    }

    /**
     * Same checks and return value as hasErrorAuthorization, but a forced logout shows no popup
     * and sends no callback; callers handle the screen themselves.
     */
    protected Boolean hasErrorAuthorizationAndNoPopup(BaseEntity serverData, RefreshTokenCallback refreshTokenCallback) {
        if (serverData == null || serverData.getStatus_code() == null) {
            return false;
        }
        int errorStatusCode = serverData.getStatus_code();
        if (errorStatusCode == 1002 || errorStatusCode == 1003) {
            //Refresh token
            refreshTokenAPI(refreshTokenCallback);
        } else if (errorStatusCode == 1005 || errorStatusCode == 1004) {
            mProgressDialog.hideDialog();
            //Log out
            AppUser.getInstance().userLogout(getContext());
            getMainFragment().updateStatusLogin();

        }
        return true;
    }

    /**
     * Like hasErrorAuthorizationAndNoPopup, but after logging out it calls haveDeviceLogin so the
     * caller can react.
     */
    protected Boolean hasErrorAuthorizationAndNoPopup2(BaseEntity serverData, RefreshTokenCallback refreshTokenCallback) {
        if (serverData == null || serverData.getStatus_code() == null) {
            return false;
        }
        int errorStatusCode = serverData.getStatus_code();
        if (errorStatusCode == 1002 || errorStatusCode == 1003) {
            //Refresh token
            refreshTokenAPI(refreshTokenCallback);
        } else if (errorStatusCode == 1005 || errorStatusCode == 1004) {
            mProgressDialog.hideDialog();
            //Log out
            AppUser.getInstance().userLogout(getContext());
            getMainFragment().updateStatusLogin();
            refreshTokenCallback.haveDeviceLogin();
        }
        return true;
    }

    /**
     * Takes the raw status code and returns nothing; the refresh goes through refreshTokenAPI2, so
     * a failed refresh also ends in haveDeviceLogin.
     */
    protected void hasErrorAuthorizationAndNoPopup(int errorStatusCode,  RefreshTokenCallback refreshTokenCallback) {
        if (errorStatusCode == 1002 || errorStatusCode == 1003) {
            //Refresh token
            refreshTokenAPI2(refreshTokenCallback);
        } else if (errorStatusCode == 1005 || errorStatusCode == 1004) {
            // The progress dialog is hidden only if it is showing.
            if (mProgressDialog.checkIsShowing()) {
                mProgressDialog.hideDialog();
            }
            //Log out
            AppUser.getInstance().userLogout(getContext());
            getMainFragment().updateStatusLogin();
            refreshTokenCallback.haveDeviceLogin();
        }
    }

    /**
     * Logs in again with the stored credentials to get a new token. Without a network it only
     * shows the no-internet popup, and neither callback method runs.
     */
    protected void refreshTokenAPI2(RefreshTokenCallback refreshTokenCallback) {
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            popupNoInternet(this.activity);
        } else {
            final UserEntity userEntity = AppUser.getInstance().getUserEntity(getActivity());
            mProgressDialog.showDialog();
            LoginAPI loginService = APIBuilder.getInstance(SERVER._MARUHAN).createService(LoginAPI.class);
            RequestMultiAPI request = RequestMultiAPI.newInstance();
            request.add(loginService.login(userEntity.getLoginId(), userEntity.getLoginPassword(),
                    userEntity.getLoginHallCode(), userEntity.getLoginUserId()));
            request.setCallback(new RequestMultiAPI.ResultCallBack() {
                @Override
                public void onCallBack(List<BaseEntity> listBaseEntity) {
                    // The dialog is hidden before the isAdded check, so it closes even when the
                    // fragment has gone.
                    mProgressDialog.hideDialog();
                    if (!isAdded()) return;
                    // Exactly one login call was added to the request, so the list holds its
                    // single result at index 0.
                    LoginEntity entity = (LoginEntity) listBaseEntity.get(0);
                    // A non-empty error message means the stored credentials no longer work; the
                    // user is logged out and the caller is told through haveDeviceLogin.
                    if (!StringUtil.isEmpty(entity.getError_message())) {
                        Log.i(getClass().getSimpleName(), "refresh login TokenCallback error ");
                        AppUser.getInstance().userLogout(getContext());
                        getMainFragment().updateStatusLogin();
                        refreshTokenCallback.haveDeviceLogin();

                    } else {
                        Log.i(getClass().getSimpleName(), " refresh login TokenCallback success ");
                        // The new token is written to the user entity, saved, and copied into
                        // AppUser before callback runs, so a retried call uses the new token.
                        userEntity.setTokenRequestApi(entity.getData().getToken());
                        AppUser.getInstance().saveUser(userEntity, getContext());
                        AppUser.getInstance().setTokenRequestApi(userEntity.getTokenRequestApi());
                        refreshTokenCallback.callback();


                    }
                }

                @Override
                public void onError(String message) {
                    Log.i(getClass().getSimpleName(), "refresh login TokenCallback error ");
                    mProgressDialog.hideDialog();
                    if (!isAdded()) return;
                    // A transport failure shows the data-error popup; neither callback method
                    // runs.
                    popupDataError(activity);
                }


            });
            // Ties the request to this fragment's disposables, so onDestroy cancels it.
            request.request(mCompositeDisposable);

        }
    }

    /**
     * Same flow as refreshTokenAPI2, except that a login error shows the auto-logout popup and
     * does not call haveDeviceLogin.
     */
    protected void refreshTokenAPI(RefreshTokenCallback refreshTokenCallback) {
        if (!NetworkUtil.isNetworkAvailable(this.activity)) {
            popupNoInternet(this.activity);
        } else {
            final UserEntity userEntity = AppUser.getInstance().getUserEntity(getActivity());
            mProgressDialog.showDialog();
            LoginAPI loginService = APIBuilder.getInstance(SERVER._MARUHAN).createService(LoginAPI.class);
            RequestMultiAPI request = RequestMultiAPI.newInstance();
            request.add(loginService.login(userEntity.getLoginId(), userEntity.getLoginPassword(),
                    userEntity.getLoginHallCode(), userEntity.getLoginUserId()));
            request.setCallback(new RequestMultiAPI.ResultCallBack() {
                @Override
                public void onCallBack(List<BaseEntity> listBaseEntity) {
                    mProgressDialog.hideDialog();
                    if (!isAdded()) return;
                    LoginEntity entity = (LoginEntity) listBaseEntity.get(0);
                    if (!StringUtil.isEmpty(entity.getError_message())) {
                        Log.i(getClass().getSimpleName(), "refresh login TokenCallback error ");
                        LoginType1Fragment.popupAutoLogout(getContext());
                        AppUser.getInstance().userLogout(getContext());
                        getMainFragment().updateStatusLogin();

                    } else {
                        Log.i(getClass().getSimpleName(), " refresh login TokenCallback success ");
                        userEntity.setTokenRequestApi(entity.getData().getToken());
                        AppUser.getInstance().saveUser(userEntity, getContext());
                        AppUser.getInstance().setTokenRequestApi(userEntity.getTokenRequestApi());
                        refreshTokenCallback.callback();


                    }
                }

                @Override
                public void onError(String message) {
                    Log.i(getClass().getSimpleName(), "refresh login TokenCallback error ");
                    mProgressDialog.hideDialog();
                    if (!isAdded()) return;
                    popupDataError(activity);
                }


            });
            request.request(mCompositeDisposable);

        }
    }

    /**
     * callback runs after a token refresh succeeds; haveDeviceLogin runs after a forced logout,
     * but only on the paths that call it.
     */
    protected interface RefreshTokenCallback {
        void callback();
        void haveDeviceLogin();
    }

    /**
     * Adds the logged-in user's profile fields to an event map in place; a null map is ignored.
     */
    protected void putUserInfoTreasureData(Map<String, Object> addMap) {
        if (addMap == null) return;

        UserEntity user = AppUser.getInstance().getUserEntity(getContext());
        // Null parts become empty strings before they are joined, so hall code "A1" with a null
        // login ID gives member ID "A1".
        String loginHallCode = user.getLoginHallCode() == null ? "" : user.getLoginHallCode();
        String loginId = user.getLoginId() == null ? "" : user.getLoginId();

        String game;
        // Game 0, game 1, and any other value map to three fixed labels; the label for 0 ends with
        // a space.
        if (user.getGame() == 0)
            game = "パチンコ＆スロット ";
        else if (user.getGame() == 1)
            game = "パチンコ";
        else
            game = "スロット";

        addMap.put("app_member_id", loginHallCode + loginId);
        addMap.put("app_gender", user.getSex());
        addMap.put("app_birth_date", user.getBirth_day());
        addMap.put("app_game", game);
        addMap.put("app_postal_code", user.getPost_number());
        addMap.put("app_blogwatcher_id", AppUser.getInstance().getPPUUID(activity));
        addMap.put("app_ads_id", AppUser.getInstance().getAdvertisingID(activity));
    }

    /**
     * Each subclass supplies the title for its own screen.
     */
    abstract protected String getActionBarTitle();

    /**
     * Empty hook; subclasses override it to react to a back press.
     */
    public void updateOnBackpress() {

    }

    /**
     * Static nested class, so the task holds no reference to the fragment; the activity is held
     * only through a WeakReference, so the task does not keep it alive.
     */
    static class ConsultAdIdTask extends AsyncTask<Void, Void, String>
    {
        private WeakReference<MainActivity> activityReference;

        ConsultAdIdTask(MainActivity context)
        {
            activityReference = new WeakReference<>(context);
        }

        /**
         * Runs off the main thread, since getAdvertisingIdInfo must not be called on the main
         * thread.
         */
        @Override
        protected String doInBackground(Void... params)
        {
            AdvertisingIdClient.Info adInfo = null;
            MainActivity context = activityReference.get();
            // Returns an empty ID when the activity has already been collected.
            if (context == null) {
                return "";
            }
            // Each of the three failures is logged and leaves adInfo null, which gives the empty
            // ID below.
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (IOException e) {
                e.printStackTrace();

            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }

            // empty string when the advertising id could not be read
            String advertId = adInfo != null ? adInfo.getId() : "";
            return advertId;
        }
        /**
         * Runs on the main thread after the lookup and saves the result, even an empty string,
         * unless the activity is gone.
         */
        @Override
        protected void onPostExecute(String advertisingId)
        {
            super.onPostExecute(advertisingId);

            MainActivity context = activityReference.get();
            if (context == null) {
                return;
            }
            AppUser.getInstance().saveAdvertisingID(context, advertisingId);
        }
    }
}
