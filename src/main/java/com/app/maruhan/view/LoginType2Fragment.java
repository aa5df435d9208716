/*
 * Alternative login screen with a membership number, a PIN and a hall picked from a spinner.
 * initBase sets the header, hides the bottom menu and seeds the spinner with one blank
 * placeholder. executeBase loads the stored user, wires listeners and fetches the hall list, which
 * is appended after the placeholder. Choosing a real hall sets mHallCode, and login is enabled
 * only when membership, PIN and hall code are all non-empty. Login sends these with the stored
 * user id; success is handled as in LoginType1Fragment, and server errors use its static
 * popupLoginError.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.CustomArrayAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.LoginAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.LoginHandler;
import com.app.maruhan.customview.MaruhanLoginEditext;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.LoginEntity;
import com.app.maruhan.model.LoginHallEntity;
import com.app.maruhan.model.LoginHallListEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginType2Fragment extends BaseFragment implements MaruhanLoginEditext.MyTextWatcher, View.OnClickListener {

    private final int PIN = 4, LENGTH_MEMEBERSHIP = 6;

    private MaruhanLoginEditext mEditTextMembership, mEditTextPin;

    private AppCompatSpinner mAppCompatSpinnerStoreName;

    private TextView mTextViewLogin;

    /**
     * Null while the placeholder is selected, so checkViewEnableLogin keeps login disabled until a
     * real hall is chosen.
     */
    private String mHallCode;

    /**
     * Index 0 is always the placeholder, so loaded halls start at spinner position 1 and
     * onItemSelected reads codes by the same index.
     */
    private List<LoginHallEntity> mStoreList;

    private UserEntity mUserEntity;

    public LoginType2Fragment() {
        // Required empty public constructor
    }

    public static LoginType2Fragment newInstance() {
        LoginType2Fragment fragment = new LoginType2Fragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_type_2, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        FaUtils.pushScreen(activity, R.string.ga_login);
        String stringHeader = getString(R.string.fragment_login_login);
        getMainFragment().setViewHeaderRightMenu(stringHeader,false);
        getMainFragment().showBottomMenu(false);
        mAppCompatSpinnerStoreName = view.findViewById(R.id.spinner_store_name);
        mStoreList = new ArrayList<>();
        // The blank entry is what the spinner shows first, before and even without a successful
        // hall fetch.
        mStoreList.add(new LoginHallEntity("",""));
        CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(getActivity(),R.layout.view_hall_spinner_item,mStoreList);
        mAppCompatSpinnerStoreName.setAdapter(customArrayAdapter);
        mEditTextMembership = view.findViewById(R.id.edit_text_membership);
        mEditTextPin = view.findViewById(R.id.edit_text_pin);
        mEditTextPin.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mTextViewLogin = view.findViewById(R.id.text_view_login);

    }

    private void checkViewEnableLogin() {
        // TextUtils.isEmpty also treats null as empty, which covers mHallCode before any hall is
        // picked.
        boolean isDisable = TextUtils.isEmpty(mEditTextMembership.getText())
                || TextUtils.isEmpty(mEditTextPin.getText())|| TextUtils.isEmpty(mHallCode);
        mTextViewLogin.setEnabled(!isDisable);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        mUserEntity = AppUser.getInstance().getUserEntity(activity);
        mEditTextMembership.setMyTextWatcher(this);
        mEditTextPin.setMyTextWatcher(this);
        mTextViewLogin.setOnClickListener(this);
        mAppCompatSpinnerStoreName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder and clears the code; picking position 2 reads
                // mStoreList.get(2), the second loaded hall.
                if (i > 0) {
                    mHallCode = mStoreList.get(i).getCode();
                } else {
                    mHallCode = null;
                }
                checkViewEnableLogin();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Fetched after the selection listener is attached, so any selection after the list fills
        // updates mHallCode.
        getHallList();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    private void getHallList() {
        // Error paths only defer to the adapter's defaults; on failure the list keeps just the
        // placeholder and login stays disabled.
        new LoginHandler(new APIClientDelegationAdapter<LoginHallListEntity>() {
            @Override
            public void onError(APIError _apiError) {
                super.onError(_apiError);
            }

            @Override
            public void onConnectionError(String _throwable) {
                super.onConnectionError(_throwable);
            }

            @Override
            public void onReceiveData(LoginHallListEntity _loginHallListEntity) {
                super.onReceiveData(_loginHallListEntity);
                // Skips touching the views when the response arrives after the fragment has left
                // its activity.
                if (!isAdded()) {
                    return;
                }
                // Halls are appended after the placeholder and the adapter is told to refresh so
                // the spinner shows them.
                mStoreList.addAll(_loginHallListEntity.getLoginHallEntities());
                ((CustomArrayAdapter)mAppCompatSpinnerStoreName.getAdapter()).notifyDataSetChanged();
            }
        }).getHalls();
    }

    private void requestAPI(final String loginId, final String loginPassWord, String hallId, String userId) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }
        // Same flow as LoginType1Fragment.requestAPI: progress shown here and hidden in both
        // callbacks before the isAdded check.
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
                mProgressDialog.hideDialog();
                if (!isAdded()) {
                    return;
                }
                // Only one call was added, so the first result is the login response; a non-empty
                // error message keeps the user here.
                LoginEntity loginEntity = (LoginEntity) _baseEntities.get(0);
                if (!StringUtil.isEmpty(loginEntity.getError_message())) {
                    LoginType1Fragment.popupLoginError(getContext(),loginEntity.getError_message());
                } else {
                    mUserEntity.setTokenRequestApi(loginEntity.getData().getToken());
                    mUserEntity.setLoginId(loginId);
                    mUserEntity.setLoginPassword(loginPassWord);
                    mUserEntity.setLoginHallCode(hallId);
                    mUserEntity.setLoginUserId(userId);
                    mUserEntity.setFavoriteHallFlag(true);
                    // The user is saved only after token and credentials, including the chosen
                    // hall code, are set, then the token is given to AppUser.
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

        requestMultiAPI.request(mCompositeDisposable);
    }

    @Override
    public void onTextChanged(EditText editText, CharSequence charSequence, int i, int i1, int i2) {
        // Every edit re-runs the enable check; this screen has no automatic focus jump.
        checkViewEnableLogin();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == mTextViewLogin.getId()) {
            FaUtils.pushActionEvent(activity, R.string.ga_login, R.string.ga_action, R.string.ga_login);
            // An empty hall code is sent as null; the membership number is sent unchanged as the
            // login id.
            requestAPI(mEditTextMembership.getText().toString(), mEditTextPin.getText().toString(), StringUtil.isEmpty(mHallCode)?null:mHallCode, String.valueOf(mUserEntity.getUser_id()));
        }
    }

}
