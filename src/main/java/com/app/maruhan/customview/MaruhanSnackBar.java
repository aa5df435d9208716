/*
 * Bottom menu bar that inflates view_snackbar, routes every button's click through this view's
 * single onClick, and forwards a MOVE_TO destination to the one listener registered with
 * setOnItemClickListener. The "new" badge images for ranking, calendar, budget and coupon are
 * shown or hidden from flags on AppUser.getInstance(). updateLayoutNew and updateImgCoupon read
 * those flags again each time they are called, so a host can refresh the badges after the flags
 * change. Tapping the snack_bar area hides the bar itself instead of reporting a destination.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.util.Enum.MOVE_TO;

/**
 * The annotation makes CoordinatorLayout attach the nested Behavior by default, and that Behavior
 * adds nothing to the base class.
 */
@CoordinatorLayout.DefaultBehavior(MaruhanSnackBar.Behavior.class)
public class MaruhanSnackBar extends LinearLayout implements View.OnClickListener{
    /**
     * Null until setOnItemClickListener is called; while null, onClick drops every click.
     */
    private onItemClick item;
    /**
     * The badge views are assigned in initView before the update methods use them, and every
     * constructor calls initView first.
     */
    private View image_view_ranking;
    private View image_view_calendar;
    private View image_view_budget;
    private View image_view_coupon;



    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setOnItemClickListener(onItemClick listener) {
        item = listener;
    }

    public static class Behavior extends CoordinatorLayout.Behavior<LinearLayout> {
        public Behavior() {
            super();
        }
    }

    public MaruhanSnackBar(Context context) {
        super(context);
        initView(context);
    }

    public MaruhanSnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MaruhanSnackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with a null root ignores the layout_ attributes on the XML root, and addView then
     * attaches it with default LinearLayout params. The badge lookups must come before
     * updateLayoutNew and updateImgCoupon, which dereference them. Because the method is public,
     * calling it again adds a second inflated copy.
     */
    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_snackbar, null);
        view.findViewById(R.id.btn_home_screen).setOnClickListener(this);
        view.findViewById(R.id.btn_my_hole_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_video_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_search_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_mode_search_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_chart_view_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_budget_management_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_calendar_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_ranking_fragment).setOnClickListener(this);
        view.findViewById(R.id.btn_hide_bottom_menu).setOnClickListener(this);
        view.findViewById(R.id.snack_bar).setOnClickListener(this);
        view.findViewById(R.id.btn_coupon_fragment).setOnClickListener(this);
        image_view_ranking = view.findViewById(R.id.image_view_ranking);
        image_view_calendar = view.findViewById(R.id.image_view_calendar);
        image_view_budget = view.findViewById(R.id.image_view_budget);
        image_view_coupon = view.findViewById(R.id.image_view_coupon);

        updateLayoutNew();
        // 追加済みのViewを表示
        updateImgCoupon();

        this.addView(view);
    }

    /**
     * Each badge is VISIBLE when its flag is true and GONE otherwise, so a hidden badge takes no
     * space.
     */
    public void updateLayoutNew(){
        image_view_ranking.setVisibility(AppUser.getInstance().isMenuRankingNew() ? VISIBLE : GONE);
        image_view_calendar.setVisibility(AppUser.getInstance().isMenuCalendarNew() ? VISIBLE : GONE);
        image_view_budget.setVisibility(AppUser.getInstance().isMenuBudgetNew()? VISIBLE : GONE);
    }

    // 追加したViewの表示/非表示
    public void updateImgCoupon(){
        image_view_coupon.setVisibility(AppUser.getInstance().isMenuCouponNew()? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // The check comes before the switch, so without a listener even the snack_bar tap does not
        // hide the bar.
        if (item == null){
            return;
        }
        switch (v.getId()){
            case R.id.btn_home_screen:
                item.onClick(MOVE_TO.HOME_FRAGMENT);
                break;

            case R.id.btn_my_hole_fragment:
                item.onClick(MOVE_TO.MY_HOLE_FRAGMENT);
                break;

            case R.id.btn_video_fragment:
                item.onClick(MOVE_TO.VIDEO_FRAGMENT);
                break;

            case R.id.btn_search_fragment:
                item.onClick(MOVE_TO.SEARCH_FRAGMENT);
                break;

            case R.id.btn_mode_search_fragment:
                item.onClick(MOVE_TO.MODE_SEARCH_FRAGMENT);
                break;

            case R.id.btn_chart_view_fragment:
                item.onClick(MOVE_TO.CHART_VIEW_FAGMENT);
                break;

            case R.id.btn_budget_management_fragment:
                item.onClick(MOVE_TO.BUDGET_MANAGEMENT_FRAGMENT);
                break;

            case R.id.btn_calendar_fragment:
                item.onClick(MOVE_TO.CALENDAR_FRAGMENT);
                break;

            case R.id.btn_ranking_fragment:
                item.onClick(MOVE_TO.RANKING_FRAGMENT);
                break;
            // Hiding the menu is left to the listener here, unlike the snack_bar case below.
            case R.id.btn_hide_bottom_menu:
                item.onClick(MOVE_TO.HIDE_VIEW);
                break;
            // Hides this bar directly and does not notify the listener.
            case R.id.snack_bar:
                this.setVisibility(GONE);
                break;
            case R.id.btn_coupon_fragment:
                item.onClick(MOVE_TO.COUPON_LIST_FRAGMENT);
                break;
            default:
                break;
        }
    }


    public interface onItemClick {
        void onClick(final MOVE_TO moveTo);
    }

}
