/*
 * Activity helpers: cached screen size, dp/px conversion, soft keyboard control, price and
 * percentage text, one shared countdown timer, chunked logging, Picasso image loading and a list
 * offset. Screen size and the timer live in static fields shared by all callers for the life of
 * the process.
 */
package com.app.maruhan.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.app.maruhan.R;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {

    /**
     * Zero means not yet measured. The getters measure on demand when either value is zero, and
     * later calls reuse the stored pixels until calculateScreenParameter runs again.
     */
    public static int appWidth, appHeight;

    public static int getAppWidth(Activity activity) {
        if (appWidth == 0 || appHeight == 0)
            calculateScreenParameter(activity);
        return appWidth;
    }


    public static int getAppHeight(Activity activity) {
        if (appWidth == 0 || appHeight == 0)
            calculateScreenParameter(activity);
        return appHeight;
    }

    public static void calculateScreenParameter(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        appWidth = outMetrics.widthPixels;
        appHeight = outMetrics.heightPixels;
    }

    public static int dpToPx(Context dpContext, float dp) {
        Resources r = dpContext.getResources();
        // Scales by the horizontal dpi over 160, so with an xdpi of 320 a value of 10 dp gives 20
        // px.
        int px = Math.round(dp * (r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static int dpToPx(Context dpContext, int dp) {
        Resources r = dpContext.getResources();
        int px = Math.round(dp * (r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public static int pxToDp(Context dpContext, int px) {
        Resources r = dpContext.getResources();
        // Inverse of dpToPx: with an xdpi of 320, 20 px gives 10 dp.
        int dp = Math.round(px / (r.getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    public static void hideKeyBoard(Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = context.getCurrentFocus();
        // With no focused view, a new View stands in; it is not attached, so its window token is
        // null.
        if (v == null) {
            v = new View(context);
        }
        inputManager.hideSoftInputFromWindow(
                v.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager)  context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = context.getCurrentFocus();
        if (view != null) {
            inputMethodManager.showSoftInput(view,0);
        }
    }

    public static void showKeyboard(Activity context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)  context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            inputMethodManager.showSoftInput(view,0);
        }
    }

    public static String formatPrice(int price) {
        // Japanese symbols fix the grouping separator to a comma whatever the device locale, so
        // 1234567 prints as "1,234,567".
        DecimalFormat digitFormatter = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.JAPAN));
        return digitFormatter.format(price);
    }

    public static String toPercentage(float number) {
        // Formats in the default locale, giving "12.3%" for 12.34, or "12,3%" in a locale that
        // uses a decimal comma.
        return  (String.format("%.1f",number) + "%");
    }

    public static String toPercentageAnalysis(float number) {
        float value=0;
        try {
             // Rounds to one decimal and drops a zero fraction: 50.0 gives "50%" and 12.34 gives
             // "12.3%".
             value = Float.valueOf(String.format("%.1f",number));
             return (value % 1 == 0 ? String.valueOf((int) value) : String.valueOf(value)) + "%";
        } catch (Exception exception) {
            // Locales with a decimal comma produce a string Float cannot parse
            String returnValue = String.format("%.1f",number);
            if (returnValue.indexOf("\\.") != -1) {
                value =  Float.valueOf(returnValue);
            } else {
                String valueDot = returnValue;
                // Splits the text at the decimal comma and rejoins it with a dot, so "12,3" parses
                // as 12.3.
                String value2[] = valueDot.split(",");
                String percentage = value2[0] + "." + value2[1];
                value =  Float.valueOf(percentage);

            }
            return (value % 1 == 0 ? String.valueOf((int) value) : String.valueOf(value)) + "%";
        }

    }

    public static Point detectScreen(Activity activity) {
        if (activity == null)
            return null;
        Display display = activity.getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Only one countdown exists at a time: starting another cancels the pending one, so the
     * pending runnable never runs.
     */
    private static CountDownTimer mCounter = null;
    public static void timeCounterTimeout(long msInFuture, final Runnable runnableFinish) {
        if (mCounter != null) {
            mCounter.cancel();
            mCounter = null;
        }

        // Ticks each second are ignored; only onFinish runs the runnable, once the full delay has
        // passed.
        mCounter = new CountDownTimer(msInFuture, 1000) {
            public void onTick(long millisUntilFinished) {}

            public void onFinish() {
                runnableFinish.run();

            }
        }.start();
    }

    public static void cancelCounter() {
        if (mCounter != null) {
            mCounter.cancel();
            mCounter = null;
        }
    }

    public static void largeLog(String tag, String content) {
        // Logs 4000-character pieces, the later ones with an empty tag, so 9000 characters go out
        // as 4000, 4000 and 1000.
        if (content.length() > 4000) {
            Log.i(tag, content.substring(0, 4000));
            largeLog("", content.substring(4000));
        } else {
            Log.i(tag, content);
        }
    }


    public static void loadImageUrl(ImageView imageView, String img) {
        Picasso.get()
                .load(img)
                .placeholder(R.drawable.img_noimage)
                .into(imageView);
    }

    public static int getOffset(int pos) {
        // Position 1 gives 0 and position 3 gives 40, in steps of 20.
        return ((20 * pos) - 20);
    }
}
