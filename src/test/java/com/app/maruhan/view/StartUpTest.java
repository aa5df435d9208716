package com.app.maruhan.view;

import static org.junit.Assert.assertTrue;

import com.app.maruhan.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void firstRunShowsThePolicyScreen() {
        MainActivity activity = AppRun.launch();
        assertTrue(AppRun.screen(activity) instanceof SplashScreenFragment);
        AppRun.waitFor("policy", () -> activity.getSupportFragmentManager().findFragmentByTag(AppPolicyFragment.class.getSimpleName()) != null);
    }

    @Test
    public void returningUserReachesTheMainScreen() {
        AppRun.returningUser("0101", "0102");
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
    }
}
