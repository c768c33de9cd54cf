/*
 * Exercises the main tab shell, home page, categories, search, goods list, product detail, cart
 * sheet, reviews, sharing, banner pictures, history, favourites and the web mall through
 * AppTestBase helpers. Most tests log in, start an activity with the intent extras it reads, and
 * act on views by id or by visible text. They then check views, notices, dialogs or the intent
 * started next. clickText and findText let a test tap a row by the text it shows, climbing from
 * the matched TextView to whatever takes the click. Some checks rely on state left by earlier
 * steps in the same test, such as a saved search or a favourite added before the list opens.
 */
package com.jalritia.jy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalritia.jy.ui.activity.BrowsingHistoryActivity;
import com.jalritia.jy.ui.activity.CollectionActivity;
import com.jalritia.jy.ui.activity.CommentActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.MoreGenduoActivity;
import com.jalritia.jy.ui.activity.PrductActivity;
import com.jalritia.jy.ui.activity.SearchActivity;
import com.jalritia.jy.ui.activity.ShowBigPictrue;
import com.jalritia.jy.ui.activity.XiaoKangActivity;
import com.jalritia.jy.ui.activity.ZhaoShangActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests the main shell, home and goods. */
public class HomeGoodsJobsTest extends AppTestBase {

    /** Taps the text as a finger would: the nearest clickable view holding it, or its list row. */
    static void clickText(View root, String s) {
        // The first TextView whose text contains s, in depth-first child order, is the starting
        // point. A partial match counts, so a short string can hit an earlier, longer text.
        View v = findText(root, s);
        while (v != null) {
            // At each level a view's own click listener is checked before the AdapterView parent,
            // so a clickable child wins over its list row.
            if (v.hasOnClickListeners()) {
                v.performClick();
                settle();
                return;
            }
            // A direct child of an AdapterView is treated as a row and clicked through
            // performItemClick with its position and item id; that is how list and grid item
            // listeners are reached.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) v.getParent();
                int pos = a.getPositionForView(v);
                a.performItemClick(v, pos, a.getItemIdAtPosition(pos));
                settle();
                return;
            }
            // Climbing ends at the root, whose parent is not a View, and then falls through to the
            // error.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Reached both when no text matches and when nothing up the chain takes a click.
        throw new AssertionError("nothing to tap for " + s);
    }

    private static View findText(View v, String s) {
        // Any TextView subclass, such as a Button, can match, and contains is used rather than
        // equality.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), s);
                if (f != null) return f;
            }
        // Returning null for no match lets clickText raise its own error naming the missing text.
        return null;
    }

    private MainActivity main() {
        // login runs before the activity is created, so whatever it stores is already in place
        // when MainActivity starts.
        login();
        return start(MainActivity.class);
    }

    /** The screen a row of the 'me' tab opens. */
    private <T extends Activity> T fromMe(int rowId) {
        MainActivity m = main();
        // number4 is the tab whose label j7 shows turning red. The row is then tapped on that tab.
        tap(m, R.id.number4);
        tap(m, rowId);
        // T is inferred from the caller's variable, so a rowId that opens a different screen fails
        // with a ClassCastException at the assignment.
        return follow(m);
    }

    private PrductActivity goods(String id) {
        login();
        // The goods_id extra selects the goods to load: tests use 101 and 104, and 999 for goods
        // that have no detail.
        return start(PrductActivity.class, new Intent().putExtra("goods_id", id));
    }

    @Test
    public void j7_tabsSwitchAndTheCartExtraOpensTheCart() {
        MainActivity m = main();
        // The selected tab is recognised only by its label colour matching R.color.tv_Red.
        int red = m.getResources().getColor(R.color.tv_Red);
        assertEquals(red, ((TextView) m.findViewById(R.id.iv_menu_0_name)).getCurrentTextColor());
        tap(m, R.id.number4);
        assertEquals(red, ((TextView) m.findViewById(R.id.iv_menu_4_name)).getCurrentTextColor());
        assertTrue(texts(m.findViewById(R.id.show_layout)).contains("小康"));
        tap(m, R.id.number1);
        assertEquals(red, ((TextView) m.findViewById(R.id.iv_menu_1_name)).getCurrentTextColor());
        // Switching tabs must also clear the red from the label selected before.
        assertFalse(red == ((TextView) m.findViewById(R.id.iv_menu_4_name)).getCurrentTextColor());

        // A gouwche extra of 1 makes a fresh MainActivity open on the fourth tab, index 3, with
        // the cart shown.
        MainActivity cart = start(MainActivity.class, new Intent().putExtra("gouwche", "1"));
        assertEquals(red, ((TextView) cart.findViewById(R.id.iv_menu_3_name)).getCurrentTextColor());
        assertTrue(texts(cart.findViewById(R.id.show_layout)).contains("购物车"));

        // Clearing the active network and sending the connectivity broadcast simulates losing the
        // connection. settle lets the receiver run before the notice is checked.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertShown("当前无网络连接");
    }

    @Test
    public void j8_homeShowsSectionsAndTheRecommendedGridOnce() {
        MainActivity m = main();
        // Both the adapter count and the real child count must be 2, so the sections are not laid
        // out twice.
        assertEquals(2, count(m.findViewById(R.id.listview_my_shouye)));
        assertEquals(2, ((ViewGroup) m.findViewById(R.id.listview_my_shouye)).getChildCount());
        View grid = m.findViewById(R.id.fenye_listview);
        assertEquals(6, count(grid));
        row(grid, 0).findViewById(R.id.tuijian_jinru).performClick();
        Intent i = next(m);
        assertEquals(PrductActivity.class.getName(), i.getComponent().getClassName());
        // Any non-empty goods_id passes; no particular goods is required.
        assertFalse(i.getStringExtra("goods_id").isEmpty());
    }

    @Test
    public void j9_homeZhaoShangOpensTheRecruitmentPage() {
        MainActivity m = main();
        tap(m, R.id.main_zhaoshang);
        ZhaoShangActivity z = follow(m);
        assertEquals("招商", text(z.getWindow().getDecorView(), R.id.title_biaoti));
        tap(z, R.id.imgLeft);
        assertTrue(z.isFinishing());
    }

    @Test
    public void j10_categoriesListAndOpenTheirGoods() {
        MainActivity m = main();
        tap(m, R.id.number1);
        View menu = m.findViewById(R.id.lv_menu);
        assertEquals(3, count(menu));
        assertTrue(texts(row(menu, 0)).contains("食品生鲜"));
        View home = m.findViewById(R.id.lv_home);
        String rows = texts(row(home, 0));
        assertTrue(rows, rows.contains("枸杞干果"));
        clickText(row(home, 0), "枸杞干果");
        Intent i = next(m);
        assertEquals(MoreGenduoActivity.class.getName(), i.getComponent().getClassName());
        // The 枸杞干果 entry must carry category id 11 to the goods list.
        assertEquals("11", i.getStringExtra("id"));
    }

    @Test
    public void j11_searchKeepsHistoryAndOpensTheGoodsList() {
        SearchActivity s = start(SearchActivity.class);
        // An empty query is refused with a prompt.
        tap(s, R.id.search_btn);
        assertShown("请输入内容");
        type(s, R.id.editNames_search_btn, "枸杞");
        tap(s, R.id.search_btn);
        Intent i = next(s);
        assertEquals(MoreGenduoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("枸杞", i.getStringExtra("sousuo"));
        // A successful search passes the query in the sousuo extra and finishes the search screen.
        assertTrue(s.isFinishing());
        // History is read straight from the Search preferences file, so this check holds however
        // the entries are formatted.
        assertTrue(app().getSharedPreferences("Search", 0).getAll().toString().contains("枸杞"));
        SearchActivity again = start(SearchActivity.class);
        // Typing into a fresh search screen brings up the saved history, which must still include
        // the earlier query.
        type(again, R.id.editNames_search_btn, "x");
        assertTrue(texts(again.getWindow().getDecorView()).contains("枸杞"));
        tap(again, R.id.clear_history_btn);
        assertShown("清除搜索历史记录成功");
        // Clearing must remove the entry from the preferences, not only from the screen.
        assertFalse(app().getSharedPreferences("Search", 0).getAll().toString().contains("枸杞"));
    }

    @Test
    public void j12_goodsListSortsSwitchesAndOpensAProduct() {
        login();
        MoreGenduoActivity a = start(MoreGenduoActivity.class, new Intent().putExtra("sousuo", "枸杞"));
        View grid = a.findViewById(R.id.my_fenlei_gridView);
        int n = count(grid);
        assertTrue(n > 0);
        assertTrue(texts(row(grid, 0)).contains("枸杞"));
        // Switching from grid to list must keep the same n items, and so must resorting with the
        // default price button.
        tap(a, R.id.qiehuan_img);
        View list = a.findViewById(R.id.my_fenlei_listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(n, count(list));
        tap(a, R.id.price_btn_moren);
        assertEquals(n, count(list));
        // onLoadMore is called directly. After a second of simulated time the count is still n, so
        // no further page is appended for this query.
        a.onLoadMore((com.jalritia.jy.pullable.PullToRefreshLayout) a.findViewById(R.id.refresh_view_search));
        later(1000);
        assertEquals(n, count(list));
        clickText(row(list, 0), "枸杞");
        assertEquals(PrductActivity.class.getName(), startedClass(a));

        MoreGenduoActivity none = start(MoreGenduoActivity.class, new Intent().putExtra("sousuo", "没有这种东西"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // A query with no results shows a dialog, and the screen must finish once three seconds of
        // looper time have passed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(none.isFinishing());
    }

    @Test
    public void j13_productDetailShowsTheGoodsAndLinksToCartAndReviews() {
        PrductActivity p = goods("101");
        View v = p.getWindow().getDecorView();
        assertEquals("宁夏枸杞 250g", text(v, R.id.spxq_name));
        // Prices are checked with contains, so a currency sign or prefix around them is allowed.
        assertTrue(text(v, R.id.spxq_shichangjia).contains("88.00"));
        assertTrue(text(v, R.id.spxq_gongchangjia).contains("58.00"));
        assertEquals("共有(2)条评论", text(v, R.id.spxq_pinglunnum));
        tap(p, R.id.tv_talent_detail_open);
        Intent reviews = next(p);
        assertEquals(CommentActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("101", reviews.getStringExtra("goods_id"));
        tap(p, R.id.jinru_gouwuche);
        Intent cart = next(p);
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("1", cart.getStringExtra("gouwche"));

        // Goods 999 has no detail, so a dialog containing 提示 is shown and the screen finishes
        // after three seconds.
        PrductActivity missing = goods("999");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提示"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(missing.isFinishing());
        // Share tapped before the detail has come.
        PrductActivity early = Robolectric.buildActivity(PrductActivity.class, new Intent(app(), PrductActivity.class).putExtra("goods_id", "101")).setup().get();
        early.findViewById(R.id.xiang_fengxiang).performClick();
    }

    @Test
    public void j14_favouriteAndUnfavourite() {
        PrductActivity p = goods("104");
        View v = p.getWindow().getDecorView();
        assertEquals("收藏", text(v, R.id.souchang_btn));
        tap(p, R.id.iv_baby_collection_Linear);
        assertEquals("已收藏", text(v, R.id.souchang_btn));
        tap(p, R.id.iv_baby_collection_Linear);
        // Unfavouriting asks first, and only the positive button turns the label back to 收藏.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否取消收藏"));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("收藏", text(v, R.id.souchang_btn));
    }

    @Test
    public void j15_pickSpecAndQuantityAndAddToTheCart() {
        PrductActivity p = goods("101");
        tap(p, R.id.put_in_shangpinxiang);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The second chip in the first spec row is 500g, and picking it changes the sheet price to
        // ￥98.00.
        View spec500g = ((ViewGroup) sheet.findViewById(R.id.fl_specificationname1)).getChildAt(1);
        assertEquals("500g", ((TextView) spec500g).getText().toString());
        spec500g.performClick();
        settle();
        assertEquals("￥98.00", ((TextView) sheet.findViewById(R.id.tv_shop_price)).getText().toString());
        // Cutting below a quantity of one is refused with a notice. The add button then takes the
        // quantity from 1 to 2.
        sheet.findViewById(R.id.btn_shop_cut).performClick();
        assertShown("最少要有一个");
        sheet.findViewById(R.id.btn_shop_add).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_shop_num)).getText().toString());
        sheet.findViewById(R.id.btn_buy_input_message).performClick();
        settle();
        later(500); // the sheet slides out before it closes
        assertFalse(sheet.isShowing());
        assertEquals("3", find(p.getWindow().getDecorView(), com.jalritia.jy.utils.BadgeView.class).getText().toString());
        tap(p, R.id.tv_talent_detail_open);
        assertEquals("102", next(p).getStringExtra("goods_id"));
    }

    @Test
    public void j15_aSpecPickedOnOtherGoodsIsNotAddedHere() {
        PrductActivity p = goods("101");
        tap(p, R.id.put_in_shangpinxiang);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.fl_specificationname1)).getChildAt(1).performClick();
        settle();
        // The sheet is closed without adding, leaving the 500g choice made on goods 101.
        sheet.findViewById(R.id.iv_close).performClick();
        PrductActivity other = goods("104");
        tap(other, R.id.put_in_shangpinxiang);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_input_message).performClick();
        settle();
        // The cart must hold exactly one line after adding goods 104, so the spec picked on 101
        // added nothing of its own.
        assertEquals(1, count(start(MainActivity.class, new Intent().putExtra("gouwche", "1")).findViewById(R.id.recyclerview_collection)));
    }

    @Test
    public void j16_reviewsListTheGoodsReviews() {
        login();
        CommentActivity c = start(CommentActivity.class, new Intent().putExtra("goods_id", "101"));
        View list = c.findViewById(R.id.recyclerview_comment);
        assertEquals(2, count(list));
        assertTrue(texts(row(list, 0)).contains("枸杞很新鲜"));
    }

    @Test
    public void j17_shareReportsTheOutcome() {
        PrductActivity p = goods("101");
        tap(p, R.id.xiang_fengxiang);
        // The first item of the share chooser is clicked, and the test expects the share-failed
        // notice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertShown("分享失败啦");
    }

    @Test
    public void j18_bannerTapShowsThePicturesFullScreen() {
        PrductActivity p = goods("101");
        ViewGroup pager = (ViewGroup) ((ViewGroup) p.findViewById(R.id.iv_babyd)).getChildAt(0);
        // The pager is laid out before its first child is clicked.
        lay(pager);
        pager.getChildAt(0).performClick();
        Intent i = next(p);
        assertEquals(ShowBigPictrue.class.getName(), i.getComponent().getClassName());
        // imgs is one comma-joined string; two pictures split into two parts.
        assertEquals(2, i.getStringExtra("imgs").split(",").length);
        ShowBigPictrue big = start(ShowBigPictrue.class, i);
        android.support.v4.view.ViewPager v = (android.support.v4.view.ViewPager) big.findViewById(R.id.big_pictrue_pager);
        assertEquals(2, v.getAdapter().getCount());
        // The default of -1 makes a missing position extra fail this check instead of matching
        // page 0.
        assertEquals(i.getIntExtra("position", -1), v.getCurrentItem());
        big.onBackPressed();
        assertTrue(big.isFinishing());
    }

    @Test
    public void j19_browsingHistoryListsOpensAndDeletes() {
        BrowsingHistoryActivity h = fromMe(R.id.personal_liulan);
        View list = h.findViewById(R.id.liulan_jilu_listview);
        // One history entry is expected for this account.
        assertEquals(1, count(list));
        assertTrue(texts(row(list, 0)).contains("不粘炒锅"));
        clickText(row(list, 0), "不粘炒锅");
        assertEquals("105", next(h).getStringExtra("goods_id"));
        row(list, 0).findViewById(R.id.liulanjilu_del).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确认要删除该条信息吗？"));
        // The entry is deleted only after the custom dialog's confirm button, and the list then
        // holds no rows.
        ask.findViewById(R.id.confirm_btn_shengji).performClick();
        settle();
        assertEquals(0, count(list));
    }

    @Test
    public void j20_favouritesListOpensTheGoodsShown() {
        // Goods 104 is favourited before the list opens, so it is among the two entries the list
        // must show.
        tap(goods("104"), R.id.iv_baby_collection_Linear);
        CollectionActivity c = fromMe(R.id.personal_shoucang);
        assertEquals("商品收藏", text(c.getWindow().getDecorView(), R.id.title_biaoti));
        View list = c.findViewById(R.id.recyclerview_collection);
        assertEquals(2, count(list));
        assertTrue(texts(c.getWindow().getDecorView()).contains("小康自营店"));
        // Rows are picked between the two title_name taps. After the delete is confirmed, tapping
        // the 枸杞 row must still open goods 101.
        tap(c, R.id.title_name);
        clickText(row(list, 0), "白酒");
        tap(c, R.id.btn_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        tap(c, R.id.title_name);
        clickText(row(list, 0), "枸杞");
        assertEquals("101", next(c).getStringExtra("goods_id"));
    }

    @Test
    public void j21_webMallSaysLoadedAfterThreeSeconds() {
        XiaoKangActivity x = fromMe(R.id.personal_xiaokang);
        // Three seconds of looper time must bring the loaded notice, and the screen must stay
        // open.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertShown("加载完成");
        assertFalse(x.isFinishing());
    }
}
