/*
 * Login screen where a member number is typed in two fields plus a PIN. initBase puts the main
 * fragment's header into popup mode with this fragment as its menu handler and binds the views;
 * executeBase wires text watchers and clicks and loads the stored UserEntity. The login button is
 * enabled only while all three fields hold text, and a three-character first part moves focus to
 * the second field. Login sends the joined number, the PIN and the stored user id; success writes
 * token and credentials into the user, saves it and goes back. Popup mode is reset on back and on
 * destroy, and static dialog helpers are shared with other screens.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.LoginAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.customview.MaruhanLoginEditext;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.LoginEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.viewmodel.MainFragmentViewModel;

import java.util.List;

public class LoginType1Fragment extends BaseFragment implements MaruhanLoginEditext.MyTextWatcher, View.OnClickListener, MainFragmentViewModel.EventMenu {

    private final int NUMBER_1 = 5, NUMBER_2 = 3, NUMBER_3 = 6, PIN = 4;

    private MaruhanLoginEditext mEditTextNumber2, mEditTextNumber3, mEditTextPin;

    private TextView mTextViewLogin, mTextViewLogin6Number;

    private UserEntity mUserEntity;

    /**
     * Static and shared by all instances; only the callback variant of popupLoginError sets it, to
     * true, and no code in this class resets it.
     */
    public static boolean mPopupLoginErrorShowing;

    public LoginType1Fragment() {
        // Required empty public constructor
    }

    public static LoginType1Fragment newInstance() {
        LoginType1Fragment fragment = new LoginType1Fragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_type_1, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        FaUtils.pushScreen(activity, R.string.ga_login);
        String stringHeader = getString(R.string.fragment_login_login);
        // Passes this fragment as the EventMenu, so header menu taps come back to openLeftMenu and
        // openRightMenu below.
        getMainFragment().changeDesignPopup(true, this, stringHeader, true);
        mEditTextNumber2 = view.findViewById(R.id.edit_text_number_2);
        mEditTextNumber3 = view.findViewById(R.id.edit_text_number_3);
        mEditTextPin = view.findViewById(R.id.edit_text_pin);
        mEditTextPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mTextViewLogin6Number = view.findViewById(R.id.text_view_login_6_number);
        mEditTextNumber2.requestFocus();
        mTextViewLogin = view.findViewById(R.id.text_view_login);

    }

    /**
     * Enables login only when both number parts and the PIN are non-empty, e.g. "123", "456789"
     * and an empty PIN leave the button disabled.
     */
    private void checkViewEnableLogin() {
        boolean isDisable = StringUtil.isEmpty(mEditTextNumber2.getText().toString()) || StringUtil.isEmpty(mEditTextNumber3.getText().toString())
                || StringUtil.isEmpty(mEditTextPin.getText().toString());
        mTextViewLogin.setEnabled(!isDisable);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        mEditTextNumber2.setMyTextWatcher(this);
        mEditTextNumber3.setMyTextWatcher(this);
        mEditTextPin.setMyTextWatcher(this);
        mTextViewLogin.setOnClickListener(this);
        mTextViewLogin6Number.setOnClickListener(this);
        // onClick reads the user id from this entity and the success callback writes into it, so
        // it has to be loaded before the login button is used.
        mUserEntity = AppUser.getInstance().getUserEntity(activity);
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    /**
     * One-button dialog without a callback; unlike the overload below it leaves
     * mPopupLoginErrorShowing untouched.
     */
    public static void popupLoginError(Context context, String message) {
        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.dialog_data_error_button)
                .show();
    }

    public static void popupLoginError(Context context, String message, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        mPopupLoginErrorShowing = true;
        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText(R.string.dialog_data_error_button)
                .onPositive(singleButtonCallback)
                .show();
    }

    public static void popupAutoLogout(Context context) {
        popupLoginError(context, context.getString(R.string.message_logout));
    }

    /**
     * Being static synchronized, it locks on the class, so only the building and showing of the
     * dialog is serialized between callers.
     */
    public static synchronized void popupAutoLogout(Context context, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        popupLoginError(context, context.getString(R.string.message_logout), singleButtonCallback);
    }

    /**
     * Without a network it shows the no-internet popup and returns before the progress dialog
     * appears, so nothing needs hiding.
     */
    private void requestAPI(final String loginId, final String loginPassWord, String hallId, String userId) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }
        mProgressDialog.showDialog();
        LoginAPI loginAPI = APIBuilder
                .getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN)
                .createService(LoginAPI.class);
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        requestMultiAPI.add(loginAPI.login(loginId, loginPassWord, hallId, userId));
        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> _baseEntities) {
                Log.i(getClass().getSimpleName(), " request success ");
                // The progress dialog is hidden before the isAdded check, so it is dismissed even
                // when the fragment has left its activity.
                mProgressDialog.hideDialog();
                if (!isAdded()) {
                    return;
                }
                // Only one call was added to the request, so the first result is the login
                // response.
                LoginEntity loginEntity = (LoginEntity) _baseEntities.get(0);
                // A non-empty error message means the server refused the login; it is shown and
                // the user stays on this screen.
                if (!StringUtil.isEmpty(loginEntity.getError_message())) {
                    popupLoginError(getContext(), loginEntity.getError_message());
                } else {
                    mUserEntity.setTokenRequestApi(loginEntity.getData().getToken());
                    mUserEntity.setLoginId(loginId);
                    mUserEntity.setLoginPassword(loginPassWord);
                    mUserEntity.setLoginHallCode(hallId);
                    mUserEntity.setLoginUserId(userId);
                    mUserEntity.setFavoriteHallFlag(true);
                    // Saved only after every field is set, then the token is also pushed to
                    // AppUser so later API calls can use it.
                    AppUser.getInstance().saveUser(mUserEntity, getContext());
                    AppUser.getInstance().setTokenRequestApi(mUserEntity.getTokenRequestApi());
                    getMainFragment().updateStatusLogin();
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onError(String s) {
                Log.i(getClass().getSimpleName(), "  login error ");
                mProgressDialog.hideDialog();
                if (!isAdded()) {
                    return;
                }
                popupDataError(activity);
            }
        });

        // The request only starts here, after the callback is in place, and its subscription goes
        // into mCompositeDisposable.
        requestMultiAPI.request(mCompositeDisposable);
    }

    @Override
    public void onTextChanged(EditText editText, CharSequence charSequence, int i, int i1, int i2) {
        if (editText.getId() == mEditTextNumber2.getId()) {
            // Typing a third character in the first part, e.g. "123", moves the cursor to the
            // second part; the enable check still runs for every change.
            if (charSequence.length() == 3) {
                mEditTextNumber3.requestFocus();
            }
        }
        checkViewEnableLogin();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mTextViewLogin.getId()) {
            FaUtils.pushActionEvent(activity, R.string.ga_login, R.string.ga_action, R.string.ga_login);
            Log.e(getClass().getSimpleName(), "login");
            // The login id is both parts joined, e.g. "123" + "456789" gives "123456789"; this
            // screen sends no hall code.
            requestAPI(mEditTextNumber2.getText().toString() + mEditTextNumber3.getText().toString(),
                    mEditTextPin.getText().toString(), null, String.valueOf(mUserEntity.getUser_id()));
        } else if (view.getId() == mTextViewLogin6Number.getId()) {
            // Popup header mode is switched off before LoginType2Fragment takes over, since that
            // screen sets its own header.
            getMainFragment().changeDesignPopup(false, null, "", false);
            getMainFragment().replaceFragment(LoginType2Fragment.newInstance());
        }
    }

    @Override
    public void openLeftMenu() {

    }

    @Override
    public void openRightMenu() {
        // The right header button acts as close and leaves the screen through the activity's back
        // handling.
        getActivity().onBackPressed();
    }

    @Override
    public void updateOnBackpress() {
        // The header leaves popup mode before the base back handling runs.
        getMainFragment().changeDesignPopup(false, null, "", false);
        super.updateOnBackpress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMainFragment().changeDesignPopup(false, null, "", false);
    }
}
