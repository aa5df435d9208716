/*
 * Runs the launch sequence: a timed chain of splash animations, then the app policy check, then an
 * access-token request whose result picks the first real screen. executeBase starts the push
 * setup, the animation chain and a probability request that stores two rates in AppUser. When the
 * last animation ends, checkAppPolicy either hides this fragment and shows AppPolicyFragment, or
 * requests the token. onResume repeats the check once isFinishSplashScreen is set. The token
 * callback saves a new user if none was stored and, unless checkUpdateVersion(true) was called,
 * routes to registration, hall selection, or MainFragment after loading the user's halls.
 */
package com.app.maruhan.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MyHallsHandler;
import com.app.maruhan.api.handler.ProbabilityHandler;
import com.app.maruhan.api.handler.UserInfoHandler;
import com.app.maruhan.databinding.FragmentSplashScreenBinding;
import com.app.maruhan.model.MyHallListEntity;
import com.app.maruhan.model.ProbabilityEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.AppVisorUtil;

import java.util.List;

public class SplashScreenFragment extends BaseFragment<FragmentSplashScreenBinding> {

    /**
     * Set only after the logo animation has played; until then onResume does not run the policy
     * check.
     */
    private boolean isFinishSplashScreen;
    /**
     * When true, a received token leads to no navigation; it is set from outside through
     * checkUpdateVersion.
     */
    private boolean isUpdateVersion;
    /**
     * The user stored when this fragment was created. On a first launch it stays null even after
     * getAccessToken saves a new user, so that path goes to registration.
     */
    private UserEntity userEntity;

    /**
     * Read from the arguments in executeBase; a non-empty value lets an unregistered user skip
     * registration and is passed on to MainFragment.
     */
    protected String mDeepLinkId;

    public static SplashScreenFragment newInstance(String deepLinkId) {
        Bundle args = new Bundle();
        args.putString("deep_link_id", deepLinkId);
        SplashScreenFragment fragment = new SplashScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userEntity = AppUser.getInstance().getUserEntity(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_splash_screen, container, false);
        return binding.getRoot();
    }

    @Override
    protected void executeBase() {
        AppVisorUtil.newIntance().setupAppVisorPush(getContext());
        animationSplashScreen();
        getProbability();
        Bundle args = getArguments();
        if (args != null) {
            mDeepLinkId = getArguments().getString("deep_link_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning to this fragment, for example after the policy screen: once the splash
        // has finished, a resume while visible runs the check again.
        if (isFinishSplashScreen) {
            if (isVisible()) {
                checkAppPolicy();
            }
        }
    }

    private void moveToRegisterScreen() {
        // Registration is required when no user was stored, or when the user is unregistered and
        // no deep link id was given.
        if (this.userEntity == null || (!this.userEntity.isRegister() && TextUtils.isEmpty(mDeepLinkId))) {
            activity.replaceFragmentWithoutAddBackStack(new RegisterPropertyFragment());
        } else {
            List<String> listHall = this.userEntity.getSelectedHall();
            if (listHall == null || listHall.size() == 0) {
                activity.replaceFragmentWithoutAddBackStack(new AddMyHallFragment());
            } else {
                // Passes the user freshly read from AppUser rather than the field.
                getMyHall(AppUser.getInstance().getUserEntity(activity));
            }
        }
    }

    /**
     * A token error shows a registration dialog and a connection failure shows the no-internet
     * popup, each only while the fragment is attached.
     */
    public void getAccessToken(final boolean shouldStartPPSDK) {
        UserInfoHandler userInfoHandler;
        userInfoHandler = new UserInfoHandler(new APIClient.APIClientDelegation<UserEntity>() {
            @Override
            public void onError(APIError response) {
                if (isAdded()) {
                    new MaterialDialog.Builder(activity)
                        .title(R.string.dialog_register_user_title)
                        .content(R.string.dialog_register_user_content)
                        .positiveText(R.string.dialog_register_user_text_button)
                        .show();
                }
            }

            @Override
            public void onReceiveData(UserEntity response) {
                // Results that arrive after the fragment is detached, or while the activity is
                // inactive, are ignored.
                if(!isAdded() || !activity.isActitvityActive()){
                    return;
                }
                AppUser.getInstance().setAccessToken(response.getAccess_token());
                // On a first launch, the server's user is stored and its details are passed to the
                // push setup.
                if (userEntity == null) {
                    AppUser.getInstance().saveUser(response, activity);
                    AppVisorUtil.newIntance().saveInforInAppVisorPush(response);
                }
                if (!isUpdateVersion) {
                    moveToRegisterScreen();
                }

                if (shouldStartPPSDK) {
                    activity.startPPSDK();
                }

            }

            @Override
            public void onConnectionError(String connectionErrorMessage) {
                if (isAdded()) {
                    BaseFragment.popupNoInternet(getContext());
                }
            }
        });
        userInfoHandler.getAccessToken();
    }

    private void animationSplashScreen() {
        animationView();
        binding.imgSplashScreen.setBackgroundResource(R.drawable.splash_screen_anim_01);
        // The background set from this resource is cast to AnimationDrawable; one-shot makes it
        // stop on its last frame instead of looping.
        AnimationDrawable frameAnimation = (AnimationDrawable) binding.imgSplashScreen.getBackground();
        frameAnimation.setOneShot(true);
        frameAnimation.start();
    }

    private void animationView() {
        // show the second splash image after the first animation
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3500 ms after the first animation starts; the next steps follow after 150
                // ms and then 200 ms, so the logo animation starts about 3850 ms in.
                binding.imgSplashScreen2.setVisibility(View.VISIBLE);
                setBackgroundView();
            }
        }, 3500);
    }

    private void setBackgroundView() {
        // switch the splash background to white
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                binding.bgSplashScreen.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
                showLogoApplication();
            }
        }, 150);
    }

    private void showLogoApplication() {
        // play the logo animation
        Handler delayHandle = new Handler();
        delayHandle.postDelayed(() -> {
            binding.imgSplashScreen.setBackgroundResource(R.drawable.splash_screen_anim_02);
            AnimationDrawable frameAnimation = (AnimationDrawable) binding.imgSplashScreen.getBackground();
            long animationDuration = 0;
            // Total play time is the sum of the frame durations; for example, frames of 100, 100
            // and 200 ms give 400 ms, which is how long the follow-up step waits.
            for (int i = 0; i < frameAnimation.getNumberOfFrames(); i++)
                animationDuration += frameAnimation.getDuration(i);
            frameAnimation.setOneShot(true);
            frameAnimation.start();

            delayHandle.postDelayed(() -> {
                // once the logo animation has finished, continue with the app policy check
                checkAppPolicy();
                // Set after the first check, so onResume repeats the check only from this point
                // on.
                isFinishSplashScreen = true;
            }, animationDuration);
        }, 200);
    }


    public void checkAppPolicy() {
        if (isAdded()) {
            // check app_policy
            // not show AppPolicy yet
            if (!AppUser.getInstance().checkShownAppPolicy(requireContext())) {
                // Skips when the policy screen is already in the fragment manager or this fragment
                // is not resumed; in the second case a later visible onResume repeats the check.
                if (activity.getSupportFragmentManager().findFragmentByTag(AppPolicyFragment.class.getSimpleName()) == null && isResumed()) {
                    AppPolicyFragment appPolicyFragment = new AppPolicyFragment();
                    // The policy screen gets this fragment as its target, and this fragment is
                    // hidden before the policy screen is added.
                    appPolicyFragment.setTargetFragment(this, 0);

                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .hide(this)
                            .commit();

                    activity.addFragment(appPolicyFragment);
                }
            } else {
                // The policy was already shown, so request the token and start the PP SDK on
                // success.
                getAccessToken(true);
            }
        }
    }

    /**
     * Has to be called before the token response arrives for navigation to be suppressed.
     */
    public void checkUpdateVersion(boolean updateVersion) {
        isUpdateVersion = updateVersion;
    }

    private void getMyHall(UserEntity userEntity) {
        MyHallsHandler handler;
        handler = new MyHallsHandler(new APIClient.APIClientDelegation<MyHallListEntity>() {
            @Override
            public void onReceiveData(MyHallListEntity response) {
                // A late answer, after the fragment or activity is gone, is dropped.
                if (!isAdded() || !activity.isActitvityActive()) {
                    return;
                }
                // Stores the fetched halls and the names for the user's selected hall ids, and
                // saves the user before navigating.
                userEntity.setHoleSelected(response.getHalls(activity));
                userEntity.setHoleSelectedName(response.getHallName(userEntity.getSelectedHall()));
                AppUser.getInstance().saveUser(userEntity, activity);
                if (TextUtils.isEmpty(mDeepLinkId)) {
                    activity.replaceFragmentWithoutAddBackStack(MainFragment.getInstance());
                } else {
                    activity.replaceFragmentWithoutAddBackStack(MainFragment.getInstance(mDeepLinkId));
                }
            }

            @Override
            public void onError(APIError response) {
                if (isAdded()) {
                    BaseFragment.popupDataError(getContext());
                }
            }

            @Override
            public void onConnectionError(String connectionErrorMessage) {
                if (isAdded()) {
                    BaseFragment.popupNoInternet(getContext());
                }
            }
        });
        // Requests the halls for the user's id; the callbacks above handle the result.
        handler.getMyHallsByUserId(userEntity.getUser_id());
    }

    private void getProbability() {
        ProbabilityHandler handler;
        handler = new ProbabilityHandler(new APIClient.APIClientDelegation<ProbabilityEntity>() {
            @Override
            public void onReceiveData(ProbabilityEntity response) {
                // The rates are written to AppUser whenever the response arrives, and nothing
                // waits for them; onError only logs and does not touch the stored rates.
                AppUser.getInstance().setSpecialCatRate(response.getSpecial_nyanmaru());
                AppUser.getInstance().setBigCatRate(response.getBig_nyanmaru());
            }

            @Override
            public void onError(APIError response) {
                Log.e("TAG", "onError: ");
            }

            @Override
            public void onConnectionError(String connectionErrorMessage) {

            }
        });
        handler.sendRequest();
    }
}
