/*
 * Drives the wallet screens under Robolectric with the shared AppTestBase helpers. Each test
 * either logs in or stays logged out, then starts or follows an activity, taps and types into
 * views by id, and checks the shown text, the latest toast or the Intent the screen launched. The
 * expected figures (balances, fee rate, card tail, record rows, showcase items) depend on the
 * account that login() or loginAs() sets up, so they must change together with it. Screens that
 * answer with a result, the Ping++ payment and the card chooser, are built on their own, so their
 * result code and Intent are handed back to the caller by hand with receiveResult.
 */
package com.jalritia.jy;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.jalritia.jy.ui.activity.AccountRechargeActivity;
import com.jalritia.jy.ui.activity.AddCardActivity;
import com.jalritia.jy.ui.activity.CaiWuActivity;
import com.jalritia.jy.ui.activity.ChongZhiTiXianJiLuNumberOneActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.MyCardActivity;
import com.jalritia.jy.ui.activity.RechargeActivity;
import com.jalritia.jy.ui.activity.RenZhenXinXinActivity;
import com.jalritia.jy.ui.activity.TongbaoExchangeActivity;
import com.jalritia.jy.ui.activity.WithdrawalsActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.jalritia.jy.OrderJobsTest.click;
import static com.jalritia.jy.OrderJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests the wallet, bank cards, recharge, withdraw. */
public class WalletJobsTest extends AppTestBase {

    /** Runs the Ping++ screen the caller started for a result and hands its answer back. */
    private static void answer(Activity caller, Intent started) {
        // setup() takes the payment activity through create, start and resume, so any result it
        // sets in those steps is in place when it is read below.
        Activity done = Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
        settle();
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Settling again after receiveResult lets the caller's result handling finish before the
        // test asks next() for the screen it opened.
        settle();
    }

    @Test
    public void j45_walletShowsTheBalancesFromTheMarketTab() {
        login();
        MainActivity m = start(MainActivity.class, new Intent().putExtra("gouwche", "1"));
        // The wallet is reached from the market tab: number2 is tapped first, then jiahao_01, and
        // follow(m) must yield the CaiWuActivity that opened.
        tap(m, R.id.number2);
        tap(m, R.id.jiahao_01);
        CaiWuActivity w = follow(m);
        assertEquals("我的钱包", text(w, R.id.title_biaoti));
        // Each balance view holds the figure and its label on two lines, joined by a newline.
        assertEquals("1000.00\n人民币可用", text(w, R.id.caiwu_qianshu01));
        assertEquals("5000\n种子可用", text(w, R.id.caiwu_qianshu02));
        assertEquals("50.00\n人民币冻结", text(w, R.id.caiwu_qianshu03));
        assertEquals("40\n种子冻结", text(w, R.id.caiwu_qianshu04));
        assertEquals("16\n种子奖励(累计)", text(w, R.id.caiwu_qianshu05));
        assertEquals("100\n我的通宝", text(w, R.id.caiwu_qianshu06));
        tap(w, R.id.title_name);
        // The title menu is an AlertView. In that stub the list puts the destructive items first
        // and then the others, so index 3 is the fourth entry in that combined order.
        shadowOf((AlertDialog) dialog()).clickOnItem(3);
        settle();
        assertEquals("尚未开通", toast());
        tap(w, R.id.caiwu_qianshu08);
        assertEquals(ChongZhiTiXianJiLuNumberOneActivity.class.getName(), startedClass(w));
    }

    @Test
    public void j45_loggedOutTheWalletShowsZeros() {
        // No login() here, so every balance shows the plain "0" placeholder instead of a formatted
        // amount.
        CaiWuActivity w = start(CaiWuActivity.class);
        assertEquals("0", text(w, R.id.caiwu_qianshu01));
        assertEquals("0", text(w, R.id.caiwu_qianshu06));
    }

    @Test
    public void j45_loggedOutTappingTheGaugesKeepsTheWallet() {
        CaiWuActivity w = start(CaiWuActivity.class);
        // Tapping both gauges while logged out must leave the wallet open and unchanged.
        tap(w, R.id.mv);
        tap(w, R.id.mv2);
        assertEquals("0", text(w, R.id.caiwu_qianshu01));
    }

    @Test
    public void j46_rechargeGoesThroughPingppAndShowsItsOutcome() throws Exception {
        login();
        RechargeActivity r = start(RechargeActivity.class);
        assertEquals("账户充值", text(r, R.id.title_biaoti));
        // A lone space counts as no amount and gets the prompt toast instead of a payment.
        type(r, R.id.et_money, " ");
        tap(r, R.id.rechargeBtn);
        assertEquals("请输入充值金额", toast());
        type(r, R.id.et_money, "88");
        tap(r, R.id.zhifubao_zhifuBtn);
        tap(r, R.id.rechargeBtn);
        Intent pay = next(r);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("charge").contains("\"channel\":\"alipay\""));
        // The typed 88 reaches the charge as 8800, the amount times 100, sent over the alipay
        // channel picked just before.
        assertTrue(pay.getStringExtra("charge").contains("\"amount\":8800"));
        answer(r, pay);
        Intent out = next(r);
        assertEquals(AccountRechargeActivity.class.getName(), out.getComponent().getClassName());
        // Without payResult the payment reports no success: the extra is 0 and the result screen
        // keeps the 账户充值 label.
        assertEquals(0, out.getIntExtra("success", -1));
        assertEquals("账户充值", text(start(AccountRechargeActivity.class, out), R.id.success_chongzhi));

        // After payResult("success") the same flow yields success 1 and the 完成 label.
        payResult("success");
        RechargeActivity paid = start(RechargeActivity.class);
        tap(paid, R.id.rechargeBtn);
        Intent wx = next(paid);
        // No amount is typed on this fresh screen, yet the charge carries 20000, which is 200
        // under the same times-100 scale.
        assertTrue(wx.getStringExtra("charge").contains("\"amount\":20000"));
        answer(paid, wx);
        Intent ok = next(paid);
        assertEquals(1, ok.getIntExtra("success", -1));
        assertEquals("完成", text(start(AccountRechargeActivity.class, ok), R.id.success_chongzhi));
    }

    @Test
    public void j47_withdrawTheAvailableAmountToAChosenCard() {
        login();
        CaiWuActivity w = start(CaiWuActivity.class);
        tap(w, R.id.caiwu_tixian);
        Intent i = next(w);
        // The wallet passes the available balance to the withdrawal screen in the info4 extra.
        assertEquals("1000.00", i.getStringExtra("info4"));
        WithdrawalsActivity t = start(WithdrawalsActivity.class, i);
        assertEquals("费率:2.00%", text(t, R.id.feilv));
        assertEquals("可用余额:1000.00元", text(t, R.id.tixan_keyongyue));
        tap(t, R.id.quanbutixian);
        assertEquals("1000.00", text(t, R.id.ed_money));
        // A lone "." is read as no amount, so the net payout is 0.0.
        type(t, R.id.ed_money, ".");
        assertEquals("实际到账:¥0.0", text(t, R.id.shiji_jine));
        type(t, R.id.ed_money, "100");
        // At the 2.00% rate, 100 less a fee of 2 leaves 98.0.
        assertEquals("实际到账:¥98.0", text(t, R.id.shiji_jine));
        tap(t, R.id.withdrawals);
        type(t, R.id.shuru_jiaoyi_mima, "654321");
        tap(t, R.id.jiaoyiBtn);
        // The password step does not go through until a bank card has been picked.
        assertEquals("请选择绑定银行卡", toast());

        tap(t, R.id.card_id);
        Intent choose = next(t);
        // The card list is opened with tiaozhuan "1", in which tapping a card row finishes the
        // list and returns the card.
        assertEquals("1", choose.getStringExtra("tiaozhuan"));
        MyCardActivity cards = start(MyCardActivity.class, choose);
        click(row(cards.findViewById(R.id.easy_recyclerview), 0), R.id.bank_bg);
        assertTrue(cards.isFinishing());
        // The two activities were built separately, so the chooser's result is handed to the
        // withdrawal screen by hand.
        shadowOf(t).receiveResult(choose, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("尾号1234", text(t, R.id.yinghangka_weihao));
        // The picked card's bank is shown as the card_id background, and getCreatedFromResId tells
        // which drawable it was loaded from.
        assertEquals(R.mipmap.withdraw_cash_gsyh, shadowOf(t.findViewById(R.id.card_id).getBackground()).getCreatedFromResId());

        tap(t, R.id.withdrawals);
        type(t, R.id.shuru_jiaoyi_mima, "654321");
        tap(t, R.id.jiaoyiBtn);
        assertEquals("提现成功", toast());
        assertTrue(t.isFinishing());
    }

    @Test
    public void j48_rechargeAndWithdrawalRecords() {
        login();
        ChongZhiTiXianJiLuNumberOneActivity c = start(ChongZhiTiXianJiLuNumberOneActivity.class);
        // later(2000) lets the records load before the list is read, since they are not there at
        // once.
        later(2000);
        View list = c.findViewById(R.id.my_chongzhi_tixian_mylistview);
        assertEquals(2, count(list));
        // The newest record comes first: row 0 is the withdrawal of 100.00.
        View r = row(list, 0);
        assertEquals("账户提现", text(r, R.id.chongzhi_zhanghuleixing));
        assertEquals("100.00", text(r, R.id.chongzhi_jine));
        assertEquals("2017-03-15 15:30", text(r, R.id.chongzhi_chognzhi_riqi));
        assertEquals("已到账", text(r, R.id.chongzhi_zhuangtai));
    }

    @Test
    public void j48_loggedOutTheRecordsShowNoData() {
        // Logged out, the records screen only toasts that there is no data.
        start(ChongZhiTiXianJiLuNumberOneActivity.class);
        assertEquals("无数据", toast());
    }

    @Test
    public void j49_listAndUnbindBankCards() {
        login();
        MyCardActivity c = start(MyCardActivity.class);
        View list = c.findViewById(R.id.easy_recyclerview);
        assertEquals(1, count(list));
        assertEquals("1234", text(row(list, 0), R.id.card_num));
        click(row(list, 0), R.id.delete);
        assertEquals("解绑成功", toast());
        // The unbound row leaves the same list view without a restart.
        assertEquals(0, count(list));
    }

    @Test
    public void j50_bindABankCard() {
        login();
        MyCardActivity c = start(MyCardActivity.class);
        tap(c, R.id.title_name);
        AddCardActivity a = follow(c);
        ((Spinner) a.findViewById(R.id.ed_banck_name)).setSelection(14);
        // Settling lets the spinner's selection callback run before the form is filled.
        settle();
        type(a, R.id.ed_name, "Zhang");
        tap(a, R.id.add_card);
        // A name in Latin letters is refused, so a Chinese name is typed next.
        assertEquals("请输入中文名字", toast());
        type(a, R.id.ed_name, "张三");
        type(a, R.id.ed_brank_card, "6222000011115678");
        tap(a, R.id.address_select_bank);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(a, R.id.ed_brank_card_address, "北京分行");
        tap(a, R.id.add_card);
        assertEquals("绑定成功", toast());
        assertTrue(a.isFinishing());
        MyCardActivity again = start(MyCardActivity.class);
        // A fresh list shows 2 cards where j49's starting list showed 1, so the new card is kept
        // for later screens.
        assertEquals(2, count(again.findViewById(R.id.easy_recyclerview)));
    }

    @Test
    public void j50_withoutRealNameBindingOpensVerification() {
        // This account makes the add-card button open RenZhenXinXinActivity instead of binding the
        // card.
        OrderJobsTest.loginAs("13900139000");
        AddCardActivity a = start(AddCardActivity.class);
        settle();
        type(a, R.id.ed_name, "李四");
        type(a, R.id.ed_brank_card, "6222000011115678");
        type(a, R.id.ed_brank_card_address, "北京分行");
        tap(a, R.id.add_card);
        assertEquals(RenZhenXinXinActivity.class.getName(), startedClass(a));
    }

    @Test
    public void j51_j86_tongbaoShowcaseListsTheItems() {
        // No login is needed to browse the showcase.
        TongbaoExchangeActivity t = start(TongbaoExchangeActivity.class);
        assertEquals("通宝专区", text(t, R.id.title_biaoti));
        View grid = t.findViewById(R.id.listview_tongbao);
        assertEquals(8, count(grid));
        View r = row(grid, 0);
        assertEquals("金鲵面条 500g细面", text(r, R.id.tongbao_mingcheng));
        click(r, R.id.tongbaoBtns);
        // Every item's button only toasts that exchange is not open yet.
        assertEquals("兑换即将开启..", toast());
    }
}
