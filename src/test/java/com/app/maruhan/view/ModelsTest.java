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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppRun;
import com.app.maruhan.R;
import com.app.maruhan.customview.MyRadioGroupTextView;
import com.app.maruhan.dialog.ProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Model search (J16), model spec and videos (J17), videos (J18) and ranking (J19), from the bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    private MainActivity activity;

    @Before
    public void server() throws ReflectiveOperationException {
        AppRun.startServer();
        // The app keeps one progress dialog in a static field; a new launch starts without it, as a new process would.
        java.lang.reflect.Field dialog = ProgressDialog.class.getDeclaredField("progressDialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
    }

    @Test
    public void modelSearchListsRankingsNewArrivalsKeywordsAndInstallationHalls() {
        open(R.id.btn_mode_search_fragment, "0101", "0104");
        assertTrue(shown() instanceof SearchPachinkoFragment);
        assertTrue(texts().containsAll(List.of("検索結果 5件", "CR桜吹雪ストーリー", "メーカー：さくら電機")));
        tap(R.id.btn_slot);
        assertTrue(texts().containsAll(List.of("検索結果 6件", "ジャグラーズ光")));
        tap(R.id.btn_new);
        assertEquals("ピエロの休日", texts().get(texts().indexOf("検索結果 11件") + 1));

        search("ないもの");
        assertTrue(shown() instanceof SearchMachineByKeywordFragment);
        assertTrue(texts().contains("該当する結果がありません"));
        search("桜吹雪");
        assertTrue(texts().containsAll(List.of("検索結果 1件", "CR桜吹雪ストーリー")));

        AppRun.click(row(R.id.rv_pachinko_list, 0).findViewById(R.id.iv_hall_setting));
        Dialog halls = hallDialog().getDialog();
        AppRun.waitFor("installation halls", () -> AppRun.texts(halls.getWindow().getDecorView()).contains("（3台）"));
        assertEquals(List.of("データを見るホールを選択", "さくらホール新宿店", "（4台）", "みどりホール八王子店", "（3台）", "他の設置ホールを探す"),
                AppRun.texts(halls.getWindow().getDecorView()));
        AppRun.click(((RecyclerView) halls.findViewById(R.id.rv_my_hall_machines)).getChildAt(0));
        AppRun.settle(2000);
        assertTrue(shown() instanceof MachineListHistoryFragment);
        assertEquals("さくらホール新宿店", texts().get(0));
    }

    @Test
    public void modelSpecOpensTheModelsVideosAndOneOfThem() {
        open(R.id.btn_mode_search_fragment, "0101");
        AppRun.click(row(R.id.rv_pachinko_list, 0));
        AppRun.settle(2000);
        assertTrue(shown() instanceof ViewModelSpecFragment);
        assertTrue(texts().containsAll(List.of("台データ", "設置ホール", "動画")));

        tap(R.id.tv_video);
        assertTrue(shown() instanceof VideosFragment);
        assertEquals(List.of("桜吹雪ストーリー 実戦", "CR桜吹雪ストーリー", "ホールの楽しみ方", "CR桜吹雪ストーリー"), texts());
        AppRun.click(row(R.id.recycle_view, 0));
        assertEquals(System.getProperty("api.base") + "web/video/v1", loadedVideo());
    }

    @Test
    public void videoTabsListTheVideosOfEachKind() {
        open(R.id.btn_video_fragment, "0101");
        assertTrue(texts().containsAll(List.of("桜吹雪ストーリー 実戦", "海の大冒険 魚群解説", "雷神バトル 新台速報")));
        AppRun.click(((MyRadioGroupTextView) activity.findViewById(R.id.radio_group)).childView(1));
        AppRun.settle(2000);
        assertTrue(texts().containsAll(List.of("ジャグラーズ光 ぶどう逆算", "忍者伝 AT解説", "バジル絆 BC実戦")));
        assertFalse(texts().contains("桜吹雪ストーリー 実戦"));
        AppRun.click(row(R.id.recycle_view, 0));
        assertEquals(System.getProperty("api.base") + "web/video/v4", loadedVideo());
    }

    @Test
    public void rankingShowsPagesPrivateHallsAndFiltersByModel() {
        open(R.id.btn_ranking_fragment, "0101");
        View first = ranked(0);
        assertEquals("1", AppRun.texts(first).get(0));
        assertNotNull(((ImageView) first.findViewById(R.id.img_model)).getDrawable());
        RecyclerView list = (RecyclerView) first.getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.settle(500);
        AppRun.click(AppRun.withText(list, "非公開店舗"));
        AppRun.settle(1000);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("みどりホール八王子店"));
        ShadowDialog.getLatestDialog().dismiss();

        EditText keyword = ((MainFragment) AppRun.screen(activity)).binding.includeToolBar.searchViewLayout.etSearch;
        keyword.setText("ジャグラー");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(2000);
        assertTrue(shown() instanceof SearchMachineRankingByKeywordFragment);
        assertTrue(texts().containsAll(List.of("検索結果 1件", "ジャグラーズ光")));
        AppRun.click(row(R.id.rv_pachinko_list, 0));
        AppRun.settle(2000);
        assertTrue(shown() instanceof RankingFragment);
        assertEquals("ジャグラーズ光", keyword.getText().toString());
        assertEquals("ジャグラーズ光", AppRun.texts(ranked(0)).get(1));

        AppRun.click(ranked(0));
        AppRun.settle(2000);
        assertTrue(shown() instanceof ViewModelSpecFragment);
    }

    @Test
    public void aPrivateHallsRankingShowsTheSorryView() {
        open(R.id.btn_ranking_fragment, "0101", "0104");
        tap(R.id.btn_my_hall_single);
        tap(R.id.tv_my_hall_selected);
        AppRun.click(AppRun.withText(shownView(R.id.rv_hall_list), "みどりホール八王子店"));
        AppRun.settle(2000);
        assertEquals(List.of("みどりホール八王子店"), AppRun.texts(shownView(R.id.tv_my_hall_selected)));
        View footer = ranked(0);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.img_sorry).getVisibility());
        assertEquals(1, ((RecyclerView) footer.getParent()).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    }

    /** A returning user with these my halls at the main screen, then the bottom menu's item. */
    private void open(int menuItem, String... hallCodes) {
        AppRun.returningUser(hallCodes);
        activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        AppRun.settle(1000);
        AppRun.click(activity.findViewById(R.id.btn_bottom_menu));
        tap(menuItem);
    }

    private void tap(int id) {
        AppRun.click(shownView(id));
        AppRun.settle(2000);
    }

    private void search(String keyword) {
        EditText field = shown().getView().findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle(2000);
    }

    /** The screen on top: the last fragment shown in the main shell's container, or on the activity. */
    private Fragment shown() {
        Fragment top = AppRun.screen(activity);
        if (top instanceof MainFragment) {
            top = top.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        }
        return top;
    }

    private View shownView(int id) {
        View view = shown().getView().findViewById(id);
        return view != null ? view : activity.findViewById(id);
    }

    private List<String> texts() {
        return AppRun.texts(shown().getView());
    }

    private View row(int listId, int position) {
        View row = ((RecyclerView) shownView(listId)).getChildAt(position);
        assertNotNull("row " + position, row);
        return row;
    }

    /** A row of the ranking page on screen. */
    private View ranked(int position) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) shownView(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                View row = ((RecyclerView) page.findViewById(R.id.recycle_view)).getChildAt(position);
                assertNotNull("ranking row " + position, row);
                return row;
            }
        }
        throw new AssertionError("no ranking page on screen");
    }

    private DialogFragment hallDialog() {
        return (DialogFragment) AppRun.screen(activity).getChildFragmentManager().findFragmentByTag("dialog");
    }

    private String loadedVideo() {
        AppRun.settle(1000);
        assertTrue(shown() instanceof WebviewFragment);
        return shadowOf((WebView) shown().getView().findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
