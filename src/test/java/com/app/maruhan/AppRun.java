package com.app.maruhan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.RegisterMyHallHandler;
import com.app.maruhan.api.handler.UserInfoHandler;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Shared by the job tests and the start: the replacement server in-process with the app pointed at
 * it, MainActivity launched through the manifest, and waiting for the main looper and the
 * background calls.
 */
public final class AppRun {

    private AppRun() {
    }

    /** A fresh replacement server on a free port, with api.base pointing at it. */
    public static void startServer() {
        StubServer.stop();
        int port = StubServer.start();
        System.setProperty("api.base", "http://127.0.0.1:" + port + "/");
        // Robolectric keeps the app's classes from test to test: each starts with no AppUser and no
        // no-internet dialog (made for an earlier test's activity), as a new process, and its own
        // shared progress dialog (which an earlier test's screens, answered late, may still hide).
        try {
            java.lang.reflect.Field instance = AppUser.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field noInternet = com.app.maruhan.view.BaseFragment.class.getDeclaredField("mDialogNoInternet2");
            noInternet.setAccessible(true);
            noInternet.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        new com.app.maruhan.dialog.ProgressDialog(RuntimeEnvironment.getApplication()).reset(RuntimeEnvironment.getApplication());
    }

    /**
     * A returning user as the first-run screens leave one, made through the app's own handlers: the
     * policy shown, a user from the access-token call, registered, with these my halls on the server,
     * stored in the app. Launching then goes from the splash to the main screen.
     */
    public static UserEntity returningUser(String... hallCodes) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        AppUser.getInstance().saveShownAppPolicy(app);
        UserEntity[] user = new UserEntity[1];
        new UserInfoHandler(new APIClientDelegationAdapter<UserEntity>() {
            @Override
            public void onReceiveData(UserEntity received) {
                user[0] = received;
            }
        }).getAccessToken();
        waitFor("the access token", () -> user[0] != null);
        return withMyHalls(user[0], hallCodes);
    }

    /** The user, registered, with these my halls on the server, stored in the app. */
    public static UserEntity withMyHalls(UserEntity user, String... hallCodes) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        MyHallRegistrationResult[] registered = new MyHallRegistrationResult[1];
        new RegisterMyHallHandler(new APIClientDelegationAdapter<MyHallRegistrationResult>() {
            @Override
            public void onReceiveData(MyHallRegistrationResult received) {
                registered[0] = received;
            }
        }).registerHall(user.getUser_id(), JsonUtils.toJson(Arrays.asList(hallCodes)));
        waitFor("the my-hall registration", () -> registered[0] != null);
        user.setRegister(true);
        user.setHoleSelected(new ArrayList<>(Arrays.asList(hallCodes)));
        AppUser.getInstance().saveUser(user, app);
        return user;
    }

    /** The last launched activity's lifecycle. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> launched;

    public static MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity launch(Intent intent) {
        startProviders();
        launched = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return launched.get();
    }

    /**
     * The user leaves the last launched activity for another app's screen (the system settings, say),
     * does there what the given does, and comes back to the activity.
     */
    public static void leaveAndComeBack(Runnable meanwhile) {
        launched.pause().stop();
        settle(300);
        meanwhile.run();
        launched.restart().resume();
        settle(300);
    }

    /**
     * Android creates the manifest's content providers (Picasso's among them) as the process
     * starts; Robolectric only on first use, so they are created here.
     */
    @SuppressWarnings("unchecked")
    private static void startProviders() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(
                    app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(
                        (Class<? extends android.content.ContentProvider>) Class.forName(provider.name),
                        provider.authority);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the app's shared progress spinner shows. */
    public static boolean spinning() {
        return new com.app.maruhan.dialog.ProgressDialog(RuntimeEnvironment.getApplication()).checkIsShowing();
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /** Runs the main looper until the value passes the test, and gives that value; on a time-out it tells the last one. */
    @SuppressWarnings("unchecked")
    public static <T> T waitFor(String what, java.util.function.Supplier<T> value, java.util.function.Predicate<T> done) {
        Object[] last = new Object[1];
        try {
            waitFor(what, () -> done.test((T) (last[0] = value.get())));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last " + last[0], e);
        }
        return (T) last[0];
    }

    /** Lets the main looper and the background calls run for the given time of the app's clock. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The fragment in the activity's main container. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The screen shown inside MainFragment's container, or null while MainFragment isn't shown. */
    public static Fragment shown(FragmentActivity activity) {
        Fragment main = screen(activity);
        return main instanceof com.app.maruhan.view.MainFragment
                ? main.getChildFragmentManager().findFragmentById(R.id.fragment_container) : null;
    }

    /** The texts of the shown text views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view under the root whose text is exactly this, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view, or the nearest parent taking clicks: where a tap on the view lands (null for null). */
    public static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list row (the RecyclerView's child) the view sits in. */
    public static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Whether the view shows whole on the screen, where a user sees it and can tap or type into it. */
    public static boolean onScreen(View view) {
        android.graphics.Rect seen = seen(view);
        return seen != null && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** The part of the view that shows on the screen, in the view's own coordinates, or null. */
    private static android.graphics.Rect seen(View view) {
        // Robolectric draws no frames: a smooth scroll (a pager's after a tab) moves on as a frame would move it.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            v.computeScroll();
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        android.graphics.Point at = new android.graphics.Point();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(seen, at)) {
            return null;
        }
        seen.offset(-at.x - view.getScrollX(), -at.y - view.getScrollY()); // the offset is of the view's scrolled content
        return seen;
    }

    /** Whether text of the colour reads on the view's plain-colour ground (a contrast of 4.5:1 at least). */
    public static boolean readable(int color, View ground) {
        return androidx.core.graphics.ColorUtils.calculateContrast(color,
                ((android.graphics.drawable.ColorDrawable) ground.getBackground()).getColor()) >= 4.5;
    }

    /** Clicks the view as a tap on its centre would (refused where no user could tap it), then lets the app run. */
    public static void click(View view) {
        tappable(view);
        view.performClick();
        settle(300);
    }

    /** Taps the row of a list view (an AdapterView's child) as a tap on its centre would, then lets the app run. */
    public static void clickRow(View row) {
        tappable(row);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle(300);
    }

    /** Types the text into the field as a user who tapped it would (refused where no user could tap it). */
    public static void type(View field, String text) {
        tappable(field);
        ((TextView) field).setText(text);
    }

    private static void tappable(View view) {
        android.graphics.Rect seen = seen(view);
        if (seen == null || !seen.contains(view.getWidth() / 2, view.getHeight() / 2)) {
            throw new AssertionError("no user can tap " + view + (view == null ? "" : " of " + view.getRootView()));
        }
    }

    /** Scrolls the lists and scroll views holding the view, as a user's swipes would, until it shows (as far as they go). */
    public static View scrollTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(300);
        return view;
    }

    /** Scrolls the list from its top, row by row as a user's swipes would, until a row passes; that row, or null. */
    public static View scrollList(androidx.recyclerview.widget.RecyclerView list, java.util.function.Predicate<View> until) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(100);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && until.test(row)) {
                return row;
            }
        }
        return null;
    }

    /** A finger put down on the view at (x, from), held there for the time, moved to (x, to) in ten steps and lifted. */
    public static void drag(View view, float x, float from, float to, long hold) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        settle(hold);
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            settle(100);
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, to, 0));
        settle(1000);
    }

    /** Opens the main screen's right drawer by the toolbar's menu button, as a user does before tapping its items. */
    public static void openDrawer(FragmentActivity activity) {
        View main = screen(activity).requireView();
        click(main.findViewById(R.id.image_view_right_menu));
        settle(600);
        main.computeScroll(); // the drawer's slide, moved on as a drawn frame would move it
    }

    /**
     * Answers the app's last permission request as the system does for a user granting all of it:
     * the result of the permission screen the request started, which also ends the request.
     * Returns what was asked.
     */
    public static String[] grantPermissions(android.app.Activity activity) {
        return grantOnly(activity, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /**
     * Answers the app's last permission request as the system does for a user granting only the given
     * permissions of it and denying the rest. Returns what was asked.
     */
    public static String[] grantOnly(android.app.Activity activity, String... granted) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(granted);
        int[] results = new int[asked.requestedPermissions.length]; // PERMISSION_GRANTED (0) ...
        for (int i = 0; i < results.length; i++) {
            if (!Arrays.asList(granted).contains(asked.requestedPermissions[i])) {
                results[i] = android.content.pm.PackageManager.PERMISSION_DENIED; // ... but where denied
            }
        }
        Intent request = activity.getPackageManager().buildRequestPermissionsIntent(asked.requestedPermissions);
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new Intent(request).putExtra(
                android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        settle(300);
        return asked.requestedPermissions;
    }
}
