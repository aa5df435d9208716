package com.app.maruhan;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import android.preference.PreferenceManager;

import com.app.maruhan.view.AppPolicyFragment;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.view.SplashScreenFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.StubServer;

/**
 * The start (README): the replacement server in-process, the app launched through its manifest,
 * each settled screen's texts printed and drawn to target/start/. What the app stored (its
 * preferences) and what the server stored are kept there between runs. Not a test: surefire's
 * default includes don't match the name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final Path DIR = Paths.get("target", "start");
    private static final Path SERVER = DIR.resolve("server.json");
    private static final Path PREFS = DIR.resolve("prefs.json");
    private static final Gson GSON = new Gson();

    private int shots;

    @Test
    public void start() throws IOException {
        Files.createDirectories(DIR);
        Context app = RuntimeEnvironment.getApplication();
        String[] prefNames = {PreferenceManager.getDefaultSharedPreferencesName(app), "setting_from_server"};
        AppRun.startServer();
        // One phone across runs: the id the access-token call sends (Robolectric's device has none).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "start-app-device");
        if (Files.exists(SERVER)) {
            StubServer.loadStore(Files.readString(SERVER));
            Map<?, ?> prefs = GSON.fromJson(Files.readString(PREFS), Map.class);
            for (String name : prefNames) {
                SharedPreferences.Editor editor = app.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
                ((Map<?, ?>) prefs.get(name)).forEach((k, v) -> {
                    if (v instanceof Boolean) editor.putBoolean((String) k, (Boolean) v);
                    else editor.putString((String) k, (String) v);
                });
                editor.commit();
            }
        }
        MainActivity activity = AppRun.launch();
        show(activity);
        if (AppRun.screen(activity) instanceof AppPolicyFragment) {
            // As a first-time user: accept the policy, allow the permissions asked for.
            AppRun.click(activity.findViewById(R.id.next_btn));
            while (AppRun.screen(activity) instanceof AppPolicyFragment) AppRun.grantPermissions(activity);
            show(activity);
            // The profile and hall registration screens are not used here (FirstRunTest taps them):
            // no profile is sent; two my halls are registered through the app's own handler.
            AppRun.withMyHalls(AppUser.getInstance().getUserEntity(app), "0101", "0102");
        }
        Files.writeString(SERVER, StubServer.storeJson());
        Map<String, Object> prefs = new LinkedHashMap<>();
        for (String name : prefNames) {
            prefs.put(name, app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll());
        }
        Files.writeString(PREFS, GSON.toJson(prefs));
        StubServer.stop();
    }

    /** Waits for the start-up to leave the splash (or show a dialog), prints and draws the screen. */
    private void show(MainActivity activity) throws IOException {
        AppRun.waitFor("the screen", () -> !(AppRun.screen(activity) instanceof SplashScreenFragment)
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppRun.settle(1500);
        String name = ++shots + "-" + AppRun.screen(activity).getClass().getSimpleName();
        draw(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            draw(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void draw(View view, String name) throws IOException {
        System.out.println("== " + name + ": " + String.join(" | ", AppRun.texts(view)));
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : screen.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : screen.heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Path png = DIR.resolve(name + ".png");
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + png);
    }
}
