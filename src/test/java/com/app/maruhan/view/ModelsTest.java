/*
 * Tests of model search, model spec, videos and ranking, each reached through the bottom menu once
 * open launches a returning user with the given halls. open sets the activity field that every
 * helper reads, so each test must call it first. shows polls until the shown fragment has the
 * given type and its texts include the expected strings. tap waits for an enabled button and then
 * for the spinner to clear. shownView looks in the shown fragment before falling back to the
 * activity, and ranked reads rows from the ViewPager's current page.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppRun;
import com.app.maruhan.R;
import com.app.maruhan.customview.MyRadioGroupTextView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Model search, model spec and videos, videos and ranking, from the bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Parses the dates shown in ranking rows: a four-digit year, then month and day as two digits,
     * separated by slashes.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    /**
     * Set by open; every helper reads it.
     */
    private MainActivity activity;

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void modelSearchListsRankingsNewArrivalsKeywordsAndInstallationHalls() {
        open(R.id.btn_mode_search_fragment, "0101", "0104");
        shows(SearchPachinkoFragment.class, "検索結果 5件", "CR桜吹雪ストーリー", "メーカー：さくら電機");
        tap(R.id.btn_slot);
        shows(Fragment.class, "検索結果 6件", "ジャグラーズ光");
        tap(R.id.btn_new);
        shows(Fragment.class, "検索結果 11件");
        // The first result after the count line must be this model; texts() is called twice and
        // rebuilds the list each time.
        assertEquals("ピエロの休日", texts().get(texts().indexOf("検索結果 11件") + 1));

        search("ないもの");
        shows(SearchMachineByKeywordFragment.class, "該当する結果がありません");
        search("桜吹雪 さくら電機");
        shows(Fragment.class, "検索結果 1件", "CR桜吹雪ストーリー");

        assertNotNull(row(R.id.rv_pachinko_list, 0).findViewById(R.id.iv_hall_setting).getBackground());
        AppRun.click(row(R.id.rv_pachinko_list, 0).findViewById(R.id.iv_hall_setting));
        // Polls hallDialog, which stays null until the fragment tagged "dialog" exists, until its
        // Dialog is created too.
        Dialog halls = AppRun.waitFor("the hall dialog", this::hallDialog, shown -> shown != null && shown.getDialog() != null).getDialog();
        // Waits for the second hall's count, so the exact list below is compared only once fully
        // loaded.
        AppRun.waitFor("installation halls", () -> AppRun.texts(halls.getWindow().getDecorView()).contains("（3台）"));
        assertEquals(List.of("データを見るホールを選択", "さくらホール新宿店", "（4台）", "みどりホール八王子店", "（3台）", "他の設置ホールを探す"),
                AppRun.texts(halls.getWindow().getDecorView()));
        RecyclerView hallList = halls.findViewById(R.id.rv_my_hall_machines);
        // the private hall's data can't be opened
        assertEquals(View.INVISIBLE, hallList.getChildAt(1).findViewById(R.id.iv_view_data_model).getVisibility());
        AppRun.click(hallList.getChildAt(0));
        shows(MachineListHistoryFragment.class, "さくらホール新宿店");
        // The history screen opens on the tapped hall, with its name as the first text.
        assertEquals("さくらホール新宿店", texts().get(0));
    }

    @Test
    public void modelSpecOpensTheModelsVideosAndOneOfThem() {
        open(R.id.btn_mode_search_fragment, "0101");
        shows(SearchPachinkoFragment.class, "CR桜吹雪ストーリー");
        AppRun.click(row(R.id.rv_pachinko_list, 0));
        shows(ViewModelSpecFragment.class, "台データ", "設置ホール", "動画");

        tap(R.id.tv_video);
        shows(VideosFragment.class, "桜吹雪ストーリー 実戦");
        // Exact order: each video's title followed by its model, for two videos.
        assertEquals(List.of("桜吹雪ストーリー 実戦", "CR桜吹雪ストーリー", "ホールの楽しみ方", "CR桜吹雪ストーリー"), texts());
        AppRun.click(row(R.id.recycle_view, 0));
        // Tapping a video opens a WebviewFragment on the server base URL, taken from the api.base
        // system property, plus the video's path.
        assertEquals(System.getProperty("api.base") + "web/video/v1", loadedVideo());
    }

    @Test
    public void videoTabsListTheVideosOfEachKind() {
        open(R.id.btn_video_fragment, "0101");
        shows(Fragment.class, "桜吹雪ストーリー 実戦", "海の大冒険 魚群解説", "雷神バトル 新台速報");
        // The radio group's second child switches to the other video kind, which must replace the
        // first kind's list rather than add to it.
        AppRun.click(((MyRadioGroupTextView) activity.findViewById(R.id.radio_group)).childView(1));
        shows(Fragment.class, "ジャグラーズ光 ぶどう逆算", "忍者伝 AT解説", "バジル絆 BC実戦");
        assertFalse(texts().contains("桜吹雪ストーリー 実戦"));
        AppRun.click(row(R.id.recycle_view, 0));
        assertEquals(System.getProperty("api.base") + "web/video/v4", loadedVideo());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured: the day tabs' labels
    public void rankingShowsPagesPrivateHallsAndFiltersByModel() {
        open(R.id.btn_ranking_fragment, "0101");
        TextView longest = (TextView) AppRun.withText(shownView(R.id.tab_layout), "直近365日");
        // The longest day tab label must fit on one line with nothing ellipsized; both values are
        // compared as a pair so a failure shows both.
        assertEquals(List.of(1, 0), List.of(longest.getLineCount(), longest.getLayout().getEllipsisCount(0)));
        View first = ranked(0);
        assertEquals("1", AppRun.texts(first).get(0));
        AppRun.waitFor("the model's image", () -> ((ImageView) first.findViewById(R.id.img_model)).getDrawable() != null);
        // The fourth text of each page's first row is a date; the two-days-back page's date must
        // be exactly one day before the one-day-back page's date.
        String yesterday = AppRun.texts(page("1日前")).get(3);
        String dayBefore = AppRun.texts(page("2日前")).get(3);
        assertEquals(LocalDate.parse(yesterday, DAY).minusDays(1), LocalDate.parse(dayBefore, DAY));

        // The private-halls entry sits at the end of the list, so the list is scrolled to its last
        // adapter position and given time to lay out.
        RecyclerView list = (RecyclerView) ranked(0).getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.settle(500);
        AppRun.click(AppRun.withText(list, "非公開店舗"));
        // Waits until the latest dialog is showing with exactly one text, the private hall's name.
        Dialog privateHalls = AppRun.waitFor("the private halls", ShadowDialog::getLatestDialog,
                d -> d != null && d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).equals(List.of("みどりホール八王子店")));
        AppRun.click(privateHalls.findViewById(R.id.btn_close_popup));

        // The keyword field lives in MainFragment's toolbar, not in the ranking page, so it is
        // reached through the binding.
        EditText keyword = ((MainFragment) AppRun.screen(activity)).binding.includeToolBar.searchViewLayout.etSearch;
        AppRun.type(keyword, "ジャグラー");
        // Simulates the keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(SearchMachineRankingByKeywordFragment.class, "検索結果 1件", "ジャグラーズ光");
        AppRun.click(row(R.id.rv_pachinko_list, 0));
        shows(RankingFragment.class);
        // Picking a result returns to the ranking with the model's name left in the keyword field,
        // and the first row's second text becomes that model.
        assertEquals("ジャグラーズ光", keyword.getText().toString());
        AppRun.waitFor("the model's ranking", () -> AppRun.texts(ranked(0)), row -> row.size() > 1 && row.get(1).equals("ジャグラーズ光"));

        AppRun.click(ranked(0));
        shows(ViewModelSpecFragment.class);
    }

    @Test
    public void aPrivateHallsRankingShowsTheSorryView() {
        open(R.id.btn_ranking_fragment, "0101", "0104");
        // Switches to the single my-hall ranking, then opens its hall picker.
        tap(R.id.btn_my_hall_single);
        tap(R.id.tv_my_hall_selected);
        AppRun.click(AppRun.waitFor("the hall", () -> AppRun.withText(shownView(R.id.rv_hall_list), "みどりホール八王子店"), hall -> hall != null));
        AppRun.settle(2000);
        assertEquals(List.of("みどりホール八王子店"), AppRun.texts(shownView(R.id.tv_my_hall_selected)));
        View footer = AppRun.waitFor("the sorry view", () -> ranked(0), row -> row.findViewById(R.id.img_sorry) != null
                && row.findViewById(R.id.img_sorry).getVisibility() == View.VISIBLE);
        // The sorry view is the page's only item, and no MaterialDialog error popup was shown in
        // its place.
        assertEquals(1, ((RecyclerView) footer.getParent()).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    }

    /** A returning user with these my halls at the main screen, then the bottom menu's item. */
    private void open(int menuItem, String... hallCodes) {
        AppRun.returningUser(hallCodes);
        activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        // Gives the main screen a second before the menu button is tapped.
        AppRun.settle(1000);
        AppRun.click(activity.findViewById(R.id.btn_bottom_menu));
        tap(menuItem);
    }

    /** Taps the button once it takes taps (some wait for an answer from the server), then waits for what it loads. */
    private void tap(int id) {
        // waitFor returns the supplied view once the predicate accepts it, so the click lands only
        // on an enabled button.
        AppRun.click(AppRun.waitFor("the button", () -> shownView(id), view -> view != null && view.isEnabled()));
        AppRun.settle(2000);
        AppRun.waitFor("the spinner gone", () -> !AppRun.spinning());
    }

    private void search(String keyword) {
        EditText field = AppRun.shown(activity).getView().findViewById(R.id.et_search);
        AppRun.type(field, keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(2000);
    }

    /** Waits for the shown screen to be of the type and to show the texts. */
    private void shows(Class<? extends Fragment> screen, String... expected) {
        // The supplier returns null until the type matches and the view exists, because texts()
        // dereferences the shown fragment's view.
        AppRun.waitFor(screen.getSimpleName() + " " + List.of(expected), () -> screen.isInstance(AppRun.shown(activity))
                && AppRun.shown(activity).getView() != null ? texts() : null, texts -> texts != null && texts.containsAll(List.of(expected)));
    }

    private View shownView(int id) {
        Fragment shown = AppRun.shown(activity);
        View view = shown == null || shown.getView() == null ? null : shown.getView().findViewById(id);
        // Falls back to the activity for views outside the shown fragment, such as the bottom
        // menu's buttons.
        return view != null ? view : activity.findViewById(id);
    }

    private List<String> texts() {
        return AppRun.texts(AppRun.shown(activity).getView());
    }

    private View row(int listId, int position) {
        // getChildAt counts laid-out children, not adapter positions, so only rows currently on
        // screen can be reached.
        View row = ((RecyclerView) shownView(listId)).getChildAt(position);
        assertNotNull("row " + position, row);
        return row;
    }

    /** The first row of the ranking page under this tab, once tapped. */
    private View page(String tab) {
        TabLayout tabs = (TabLayout) shownView(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Clicks every tab whose label matches, with no early exit.
            if (tab.contentEquals(tabs.getTabAt(i).getText())) {
                AppRun.click(tabs.getTabAt(i).view);
            }
        }
        AppRun.settle(2000);
        return ranked(0);
    }

    /** A row of the ranking page on screen, once loaded. */
    private View ranked(int position) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) shownView(R.id.view_pager);
        return AppRun.waitFor(pager.getAdapter().getPageTitle(pager.getCurrentItem()) + " row " + position, () -> {
            // Asks the pager's adapter for the page fragment at the current item, and retries
            // while its view or the requested row does not exist yet.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            return page.getView() == null ? null : ((RecyclerView) page.getView().findViewById(R.id.recycle_view)).getChildAt(position);
        }, row -> row != null);
    }

    private DialogFragment hallDialog() {
        // The hall dialog is added to the top-level screen's child fragment manager under the tag
        // "dialog".
        return (DialogFragment) AppRun.screen(activity).getChildFragmentManager().findFragmentByTag("dialog");
    }

    private String loadedVideo() {
        AppRun.settle(1000);
        assertTrue(AppRun.screen(activity) instanceof WebviewFragment); // on the activity, over MainFragment
        // The URL comes from the Robolectric WebView shadow's record of the last page loaded.
        return shadowOf((WebView) AppRun.screen(activity).getView().findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
