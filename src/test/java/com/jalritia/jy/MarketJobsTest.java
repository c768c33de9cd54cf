/*
 * Drives the seed market under Robolectric. Each test logs in and opens MainActivity on the market
 * tab. It then either checks the balances and lists shown there, or follows a launched intent into
 * the trade, entrust or deal screen and acts on it. The private helpers build that path: market
 * opens the tab, trade taps the type 2 or type 1 button and starts the screen Main launched, and
 * confirmWith submits a trade password. A test that trades changes what a later market() call in
 * the same test shows, so the expected numbers depend on the order of steps.
 */
package com.jalritia.jy;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalritia.jy.ui.activity.FindPasswordActivity;
import com.jalritia.jy.ui.activity.HelpActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.QueRenMaiMaiActivity;
import com.jalritia.jy.ui.activity.RenZhenXinXinActivity;
import com.jalritia.jy.ui.activity.ShiChangGuaDanActivity;
import com.jalritia.jy.ui.activity.TransactionPasswordActivity;
import com.jalritia.jy.ui.activity.WeiChenJiLuActivity;

import org.junit.Test;

import static com.jalritia.jy.OrderJobsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tests the seed market. */
public class MarketJobsTest extends AppTestBase {

    /**
     * Starts Main with the extra gouwche = "1" and taps number2, the tab every market assertion
     * here reads. Each call builds a fresh activity, which is how tests see balances again after a
     * trade.
     */
    private static MainActivity market() {
        MainActivity m = start(MainActivity.class, new Intent().putExtra("gouwche", "1"));
        tap(m, R.id.number2);
        return m;
    }

    /** The trade screen as the market tab's 买入 (2) / 卖出 (1) opens it. */
    private static QueRenMaiMaiActivity trade(int type) {
        MainActivity m = market();
        // Type 2 taps mairuzhongzi_btn and any other value taps maizhuzhongzi_btn, so trade(1)
        // opens the sell side, as the titles checked in the tests confirm.
        tap(m, type == 2 ? R.id.mairuzhongzi_btn : R.id.maizhuzhongzi_btn);
        Intent i = next(m);
        // This is checked before starting, so an account that is sent elsewhere fails here, naming
        // the screen it got instead of breaking later.
        assertEquals(QueRenMaiMaiActivity.class.getName(), i.getComponent().getClassName());
        // Started from the launched intent itself, so the screen gets whatever extras the market
        // tab put on it.
        return start(QueRenMaiMaiActivity.class, i);
    }

    private static void confirmWith(QueRenMaiMaiActivity q, String password) {
        // The first tap only opens the password panel. The assert makes sure the panel is visible
        // before the password is typed into it and jiaoyiBtn submits.
        tap(q, R.id.mairu_maichuBtn);
        assertEquals(View.VISIBLE, q.findViewById(R.id.all_choice_layout_jiaoyi_mima).getVisibility());
        type(q, R.id.shuru_jiaoyi_mima, password);
        tap(q, R.id.jiaoyiBtn);
    }

    @Test
    public void j52_marketShowsBalancesEntrustsAndDeals() {
        login();
        MainActivity m = market();
        // Seed balances: 5000 available plus 40 frozen gives the 5040 total. The cash rows below
        // follow the same sum with two decimals: 1000.00 + 50.00 = 1050.00.
        assertEquals("5000", text(m, R.id.xiaokang_zhognzi_keyong));
        assertEquals("40", text(m, R.id.xiaokang_zhognzi_dongjie));
        assertEquals("5040", text(m, R.id.xiaokang_zhognzi_zongzican));
        assertEquals("1000.00", text(m, R.id.renmingbi_keyong));
        assertEquals("50.00", text(m, R.id.renmingbi_dongjie));
        assertEquals("1050.00", text(m, R.id.renmingbi_zongzican));
        // Showing the tab also stores the available cash under info4, in the same two-decimal
        // text.
        assertEquals("1000.00", prefs().getString("info4", ""));
        ListView entrusts = (ListView) m.findViewById(R.id.my_gudan);
        // Both lists hold two rows at the start, and the count of my_gudan is what later tests
        // watch grow or shrink.
        assertEquals(2, count(entrusts));
        assertEquals(2, count(m.findViewById(R.id.my_weituo_listview)));
        // Clicking row 0 launches WeiChenJiLuActivity for order "2", a sell. It passes weituo 1,
        // where deal rows pass 0, as j54 shows.
        entrusts.performItemClick(row(entrusts, 0), 0, 0);
        Intent i = next(m);
        assertEquals(WeiChenJiLuActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("weituo", 0));
        assertEquals("2", i.getStringExtra("orderid"));
        assertEquals("sell", i.getStringExtra("type"));
    }

    @Test
    public void j53_buySeedsAfterTheTradePassword() {
        login();
        QueRenMaiMaiActivity q = trade(2);
        assertEquals("买入种子", text(q, R.id.title_biaoti));
        // The price 0.50 and the 5% fee rate shown here are what every amount below is derived
        // from.
        assertEquals("0.50", text(q, R.id.zuijia_maijia2));
        assertEquals("2000", text(q, R.id.zuijia_maijia4));
        assertEquals("(5%)", text(q, R.id.shouxu_fei_lu));
        // Submitting with an empty quantity is refused with a toast, and the screen stays open for
        // the retry.
        confirmWith(q, "654321");
        assertEquals("买入数量不能为空", toast());
        type(q, R.id.jiaoyi_num_jine_shuru, "100");
        confirmWith(q, "654321");
        assertEquals("交易成功", toast());
        assertTrue(q.isFinishing());
        MainActivity m = market();
        // 100 seeds × 0.50 = 50, so the cash falls from 1000.00 to 950.00, and the new order adds
        // a third entrust row.
        assertEquals("950.00", text(m, R.id.renmingbi_keyong));
        assertEquals(3, count(m.findViewById(R.id.my_gudan)));
    }

    @Test
    public void j53_sellSeedsWithItsFeeAndAmount() {
        login();
        QueRenMaiMaiActivity q = trade(1);
        assertEquals("卖出种子", text(q, R.id.title_biaoti));
        assertEquals("5000", text(q, R.id.zuijia_maijia4));
        type(q, R.id.jiaoyi_num_jine_shuru, "200");
        // The amount is 200 seeds × 0.50 = 100.0. The fee 10.00 equals 5% of the quantity 200; 5%
        // of the amount would be 5.00.
        assertEquals("100.0", text(q, R.id.jiaoyi_shuju_jine));
        assertEquals("10.00", text(q, R.id.shouxu_fei));
        // A "!" in the password is refused with a toast and the screen stays open, so confirmWith
        // can run on it again.
        confirmWith(q, "65432!");
        assertEquals("交易密码不能包含特殊字符", toast());
        confirmWith(q, "654321");
        assertEquals("交易成功", toast());
        assertTrue(q.isFinishing());
        // Selling 200 of the 5000 available seeds leaves 4800.
        assertEquals("4800", text(market(), R.id.xiaokang_zhognzi_keyong));
    }

    @Test
    public void buyArithmeticByQuantityAndByAmount() {
        login();
        QueRenMaiMaiActivity q = trade(2);
        // In quantity mode the amount is quantity × 0.50: 25 gives 12.5, and a lone "." counts as
        // 0, giving 0.0.
        type(q, R.id.jiaoyi_num_jine_shuru, "25");
        assertEquals("12.5", text(q, R.id.jiaoyi_shuju_jine));
        type(q, R.id.jiaoyi_num_jine_shuru, ".");
        assertEquals("0.0", text(q, R.id.jiaoyi_shuju_jine));
        // btn_zhuanhuan switches the input to amount mode, and the field's label changes with it.
        tap(q, R.id.btn_zhuanhuan);
        assertEquals("买入金额:", text(q, R.id.jiaoyi_num_jine));
        // The typed 600000 ends up as 60000 in the field. The quantity shown is then amount ÷ 0.50
        // = 120000, and typing 30 afterwards gives 60.
        type(q, R.id.jiaoyi_num_jine_shuru, "600000");
        assertEquals("60000", text(q, R.id.jiaoyi_num_jine_shuru));
        assertEquals("120000", text(q, R.id.jiaoyi_shuju_jine));
        type(q, R.id.jiaoyi_num_jine_shuru, "30");
        assertEquals("60", text(q, R.id.jiaoyi_shuju_jine));
        confirmWith(q, "654321");
        assertEquals("交易成功", toast());
        // Buying by the amount 30 takes 30 from the 1000.00 cash, leaving 970.00.
        assertEquals("970.00", text(market(), R.id.renmingbi_keyong));
    }

    @Test
    public void tradeGatesRealNameAndTradePasswordAndLinks() {
        // This member has neither real-name verification nor a trade password, so each gate can be
        // reached in turn.
        loginAs("13900139000");
        MainActivity m = market();
        tap(m, R.id.mairuzhongzi_btn);
        Intent i = next(m);
        // For an unverified member the buy button leads to RenZhenXinXinActivity instead of the
        // trade screen, carrying the wanted type 2.
        assertEquals(RenZhenXinXinActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("type", 0));
        // The trade screen is started directly to reach its own gate: confirming without a trade
        // password starts TransactionPasswordActivity.
        QueRenMaiMaiActivity q = start(QueRenMaiMaiActivity.class, new Intent().putExtra("type", 2));
        tap(q, R.id.mairu_maichuBtn);
        assertEquals(TransactionPasswordActivity.class.getName(), startedClass(q));
        // The forgotten-password link opens FindPasswordActivity in state "7", the state the
        // settings tests use to reset the trade password.
        tap(q, R.id.jiaoyi_wangjipsd);
        Intent f = next(q);
        assertEquals(FindPasswordActivity.class.getName(), f.getComponent().getClassName());
        assertEquals("7", f.getStringExtra("state"));
        tap(q, R.id.xiaokang_xieyiBtn);
        Intent h = next(q);
        assertEquals(HelpActivity.class.getName(), h.getComponent().getClassName());
        assertEquals("种子交易协议", h.getStringExtra("name"));
    }

    @Test
    public void j54_myEntrustsAndDealRecordsOpenTheirRecord() {
        login();
        MainActivity m = market();
        tap(m, R.id.shichangBtn_maidan);
        // The 我的委托 title is the only sign that shichangBtn_maidan opened the entrust list, because
        // the deal list below uses the same activity class.
        ShiChangGuaDanActivity e = follow(m);
        assertEquals("我的委托", text(e, R.id.title_biaoti));
        View list = e.findViewById(R.id.guadan_listview);
        assertEquals(2, count(list));
        View r = row(list, 0);
        // Row 0 is a 50-seed entrust at 0.52, so its total is 50 × 0.52 = 26.00, and the num extra
        // below carries that 50.
        assertEquals("价格:¥0.52", text(r, R.id.maidan_number_price));
        assertEquals("总计:26.00", text(r, R.id.weituo_zongjia));
        click(r, R.id.tiaozhuan_jilu_xianshi);
        Intent i = next(e);
        assertEquals(1, i.getIntExtra("weituo", 0));
        assertEquals("2", i.getStringExtra("orderid"));
        assertEquals("50", i.getStringExtra("num"));

        // The same Main is reused for the second list; only the title tells the deal list apart.
        tap(m, R.id.shichangBtn_guadan);
        ShiChangGuaDanActivity d = follow(m);
        assertEquals("种子成交记录", text(d, R.id.title_biaoti));
        View deals = d.findViewById(R.id.guadan_listview);
        assertEquals(2, count(deals));
        click(row(deals, 1), R.id.tiaozhuan_jilu_xianshi);
        Intent t = next(d);
        // Deal rows launch with weituo 0, where entrust rows give 1.
        assertEquals(0, t.getIntExtra("weituo", 0));
        assertEquals("200", t.getStringExtra("num"));
    }

    @Test
    public void j55_viewADealAndCancelAnEntrust() {
        login();
        // A deal record is built from extras alone, without an order id, and it shows the passed
        // num with a finished status.
        WeiChenJiLuActivity deal = start(WeiChenJiLuActivity.class, new Intent().putExtra("type", "buy")
                .putExtra("time", "2017-03-30 14:00").putExtra("price", "0.48").putExtra("num", "200").putExtra("sum", "96.00"));
        assertEquals("成交记录", text(deal, R.id.title_biaoti));
        assertEquals("200", text(deal, R.id.jiaoyi_number03));
        assertEquals("交易成功", text(deal, R.id.jiaoyi_number05));

        MainActivity m = market();
        ListView entrusts = (ListView) m.findViewById(R.id.my_gudan);
        // Row 1 is the 100-seed entrust still open. Its record offers 撤销 in the title bar, which
        // is the cancel action tapped below.
        entrusts.performItemClick(row(entrusts, 1), 1, 1);
        WeiChenJiLuActivity w = follow(m);
        assertEquals("委托记录", text(w, R.id.title_biaoti));
        assertEquals("撤销", text(w, R.id.title_name));
        assertEquals("100", text(w, R.id.jiaoyi_number03));
        assertEquals("委托中...", text(w, R.id.jiaoyi_number05));
        tap(w, R.id.title_name);
        // The cancel password is checked like a trade's: a "!" is refused before anything is
        // cancelled.
        type(w, R.id.shuru_jiaoyi_mima, "65432!");
        tap(w, R.id.jiaoyiBtn);
        assertEquals("交易密码不能包含特殊字符", toast());
        type(w, R.id.shuru_jiaoyi_mima, "654321");
        tap(w, R.id.jiaoyiBtn);
        assertEquals("撤销成功", toast());
        // The screen is still open right after the success toast and has finished once later(3000)
        // has run, so the close comes after a delay.
        assertFalse(w.isFinishing());
        later(3000);
        assertTrue(w.isFinishing());
        // The cancelled entrust is gone, leaving one of the two starting rows.
        assertEquals(1, count(market().findViewById(R.id.my_gudan)));
    }
}
