/*
 * Covers the cart tab of MainActivity, checkout into BuynowActivity, and payment through
 * ConfirmThePaymentActivity and the Ping++ PaymentActivity, all against the per-test backend.
 * cartAdd() posts to that backend directly with the token login() left in the prefs, so it must
 * run after login. This gives the seeded cart a second line. tickedSum() works out the expected
 * total from what the rows show, so total assertions compare the footer with the rows and not with
 * fixed prices. pay() sets the payment result before the button is tapped, runs PaymentActivity on
 * the intent the app started, and returns the result screen it opens.
 */
package com.jalritia.jy;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.jalritia.jy.ui.activity.AddressActivity;
import com.jalritia.jy.ui.activity.AllOrdersActivity;
import com.jalritia.jy.ui.activity.BuynowActivity;
import com.jalritia.jy.ui.activity.ConfirmThePaymentActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.OrderDetailsPageActivity;
import com.jalritia.jy.ui.activity.PaySuccessActivity;
import com.jalritia.jy.ui.activity.PrductActivity;
import com.jalritia.jy.ui.fragment.ConsultationFragment;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests cart, ordering and payment. */
public class CartPaymentJobsTest extends AppTestBase {

    /** Puts goods into the member's cart at the backend, as another device of the member would. */
    private void cartAdd(String goodsId, String qty) throws Exception {
        // The token comes from the prefs that login() fills; without a login it is empty and the
        // request goes out with an empty token.
        String body = "act=commod&op=cart_add&token=" + URLEncoder.encode(prefs().getString("token", ""), "UTF-8")
                + "&goods_id=" + goodsId + "&quantity=" + qty;
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/mobile/index.php").openConnection();
        // Enabling output makes HttpURLConnection send the body as a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes("UTF-8"));
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter reads the whole answer in one token; the test only requires it to
            // contain "200".
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("200"));
        }
    }

    /** The next screen started (Main's storage-permission request is no screen of the app). */
    private static Intent screen(android.app.Activity a) {
        Intent i;
        // Intents without a component, such as the permission request, are skipped until a screen
        // intent or null turns up.
        do i = next(a); while (i != null && i.getComponent() == null);
        return i;
    }

    private MainActivity cart() {
        return start(MainActivity.class, new Intent().putExtra("gouwche", "1"));
    }

    private View list(MainActivity m) {
        return m.findViewById(R.id.recyclerview_collection);
    }

    /** Σ price × qty of the ticked rows, as the rows show them. */
    private String tickedSum(View list) {
        // For example, rows priced "¥12.50" × 2 and "¥3.00" × 1 give 28.00. substring(1) drops the
        // first character of the shown price before parsing it.
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < count(list); i++) {
            View r = row(list, i);
            if (((CheckBox) r.findViewById(R.id.check_box2)).isChecked())
                sum = sum.add(new BigDecimal(text(r, R.id.tv_source).substring(1)).multiply(new BigDecimal(text(r, R.id.pop_num))));
        }
        // setScale(2) pads the sum to two decimals, so 28 prints as "28.00", in the same layout as
        // the footer label.
        return "商品总价(不含运费)\n" + sum.setScale(2) + "元";
    }

    @Test
    public void j22_cartShowsTheLinesAllTickedWithTheirTotal() throws Exception {
        login();
        cartAdd("105", "2");
        MainActivity m = cart();
        View list = list(m);
        // The seeded line plus the one cartAdd posted; both start ticked, so the button counts 2.
        assertEquals(2, count(list));
        assertEquals("去结算(2)", text(m.findViewById(R.id.show_layout), R.id.tv_cart_buy_or_del));
        assertTrue(text(m.findViewById(R.id.show_layout), R.id.collection_content).contains("小康自营店"));
        assertEquals(tickedSum(list), text(m.findViewById(R.id.show_layout), R.id.tv_cart_Allprice));
        // Row 0 is the seeded goods 104, not the 105 just added, and its tap opens that product.
        row(list, 0).findViewById(R.id.gouwche_tiaozhuan).performClick();
        Intent i = next(m);
        assertEquals(PrductActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("104", i.getStringExtra("goods_id"));
    }

    @Test
    public void cartSelectionAndTotalFollowTheTicks() throws Exception {
        login();
        cartAdd("105", "2");
        MainActivity m = cart();
        View list = list(m), root = m.findViewById(R.id.show_layout);
        CheckBox all = (CheckBox) m.findViewById(R.id.cb_cart_all);
        ((CheckBox) row(list, 0).findViewById(R.id.check_box2)).setChecked(false);
        assertFalse(all.isChecked());
        assertEquals("去结算(1)", text(root, R.id.tv_cart_buy_or_del));
        assertEquals(tickedSum(list), text(root, R.id.tv_cart_Allprice));
        ((CheckBox) row(list, 0).findViewById(R.id.check_box2)).setChecked(true);
        // Ticking it again makes every row ticked, which checks select-all by itself.
        assertTrue(all.isChecked());
        all.performClick();
        settle();
        // Select-all clicked while checked unticks every row, so the total becomes zero.
        assertEquals("商品总价(不含运费)\n0.00元", text(root, R.id.tv_cart_Allprice));
        assertEquals("去结算(0)", text(root, R.id.tv_cart_buy_or_del));
        while (next(m) != null) ;
        tapAfterASecond(m, R.id.tv_cart_buy_or_del);
        // With nothing ticked, checkout must open no screen.
        assertNull(screen(m));
        all.performClick();
        settle();
        assertEquals("去结算(2)", text(root, R.id.tv_cart_buy_or_del));
        assertEquals(tickedSum(list), text(root, R.id.tv_cart_Allprice));
    }

    @Test
    public void selectAllBeforeAnyCartHasLoadedDoesNothing() {
        // The adapter field is static and outlives earlier tests, so it is cleared to match a
        // first start.
        ConsultationFragment.mRadioAdapter = null; // as on a fresh start
        MainActivity m = cart(); // logged out: the cart answers 请登录, the bottom bar stays
        m.findViewById(R.id.cb_cart_all).performClick();
        settle();
        assertEquals(View.VISIBLE, m.findViewById(R.id.relative_collect).getVisibility());
    }

    @Test
    public void j23_plusAndMinusChangeTheQuantityAtTheBackend() {
        login();
        MainActivity m = cart();
        View list = list(m);
        // The minus result is checked without settle(), so the row has to show 1 straight after
        // the click.
        row(list, 0).findViewById(R.id.pop_reduce).performClick();
        assertEquals("1", text(row(list, 0), R.id.pop_num));
        row(list, 0).findViewById(R.id.pop_add).performClick();
        settle();
        assertEquals("2", text(row(list, 0), R.id.pop_num));
        assertEquals(tickedSum(list), text(m.findViewById(R.id.show_layout), R.id.tv_cart_Allprice));
        // A freshly opened cart shows 2, which proves the backend stored the quantity and not just
        // the row.
        MainActivity again = cart();
        assertEquals("2", text(row(list(again), 0), R.id.pop_num));
    }

    @Test
    public void j24_removingTheLastLineShowsTheEmptyCart() throws Exception {
        login();
        cartAdd("105", "1");
        MainActivity m = cart();
        View list = list(m);
        // Deleting the first of two lines leaves one, and the count and total follow it.
        row(list, 0).findViewById(R.id.delete_gouwuche).performClick();
        settle();
        assertEquals(1, count(list));
        assertEquals("去结算(1)", text(m.findViewById(R.id.show_layout), R.id.tv_cart_buy_or_del));
        assertEquals(tickedSum(list), text(m.findViewById(R.id.show_layout), R.id.tv_cart_Allprice));
        row(list, 0).findViewById(R.id.delete_gouwuche).performClick();
        settle();
        // Deleting the last line shows the empty-cart view, both on this screen and on a cart
        // opened anew.
        assertEquals(View.VISIBLE, m.findViewById(R.id.relative_collect).getVisibility());
        assertEquals(View.VISIBLE, cart().findViewById(R.id.relative_collect).getVisibility());
    }

    private Intent checkout() throws Exception {
        login();
        MainActivity m = cart();
        // The checkout button has a double-tap guard, so this tap goes through tapAfterASecond.
        tapAfterASecond(m, R.id.tv_cart_buy_or_del);
        return screen(m);
    }

    @Test
    public void j25_checkoutOpensTheOrderConfirmation() throws Exception {
        Intent i = checkout();
        assertEquals(BuynowActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("selectBol"));
        // cart_id "1|1" and ifcart "1" carry the seeded cart line into the order screen.
        assertEquals("1|1", i.getStringExtra("cart_id"));
        assertEquals("1", i.getStringExtra("ifcart"));
    }

    @Test
    public void j25_checkoutWithoutAnAddressOpensAddAddress() throws Exception {
        // This member has no address, so checkout sends them to add one first.
        loginAs("13900139000");
        cartAdd("105", "1");
        MainActivity m = cart();
        tapAfterASecond(m, R.id.tv_cart_buy_or_del);
        assertEquals(AddressActivity.class.getName(), screen(m).getComponent().getClassName());
    }

    @Test
    public void j26_placeTheOrderAndGoToPayment() throws Exception {
        BuynowActivity b = start(BuynowActivity.class, checkout());
        View v = b.getWindow().getDecorView();
        // The order screen shows the member's default address from the backend.
        assertTrue(texts(v).contains("张三"));
        assertTrue(texts(v).contains("建国路88号"));
        Field fin = BuynowActivity.class.getDeclaredField("return_fin");
        fin.setAccessible(true);
        fin.set(b, ""); // as goods without a return_fin leave it (the stand-in always sends "0")
        type(b, R.id.dingdan_edit, "请包好");
        tap(b, R.id.tv_buy_ok);
        // Placing the order rewrites the emptied return_fin field as "0".
        assertEquals("0", fin.get(b));
        Intent i = next(b);
        assertEquals(ConfirmThePaymentActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("小康自营店", i.getStringExtra("store_name"));
        assertFalse(i.getStringExtra("pay_sn").isEmpty());
        assertTrue(b.isFinishing());
        // After ordering, the ordered lines are gone and the cart shows its empty view.
        assertEquals(View.VISIBLE, cart().findViewById(R.id.relative_collect).getVisibility());
        AllOrdersActivity unpaid = start(AllOrdersActivity.class, new Intent().putExtra("type", 1));
        row(unpaid.findViewById(R.id.ll_allorder_daifukuan), 0).performClick();
        OrderDetailsPageActivity d = follow(unpaid);
        // The note typed at checkout comes back in the details of the newest unpaid order.
        assertEquals("请包好", text(d, R.id.order_maijiaLiuyan));
    }

    /** Pays with the given button; the Ping++ stand-in answers and its result comes back. */
    private Intent pay(String result, int button) throws Exception {
        // The result must be set before PaymentActivity is built, since it answers with whatever
        // payResult holds.
        payResult(result);
        // j27 pays twice; the second call reuses the token the first login stored.
        if (prefs().getString("token", "").isEmpty()) login();
        ConfirmThePaymentActivity c = start(ConfirmThePaymentActivity.class,
                new Intent().putExtra("store_name", "小康自营店").putExtra("pay_sn", "7000000000000101"));
        // The screen shows the number the backend returns for this pay_sn.
        assertTrue(texts(c.getWindow().getDecorView()).contains("8000000000000101"));
        tap(c, button);
        Intent toPingpp = next(c);
        // PaymentActivity is built from the app's own intent, and its setup sets the result code
        // and data.
        ShadowActivity p = shadowOf(Robolectric.buildActivity(PaymentActivity.class, toPingpp).setup().get());
        // receiveResult feeds that result back to the confirm screen, as the system would on
        // return.
        shadowOf(c).receiveResult(toPingpp, p.getResultCode(), p.getResultIntent());
        settle();
        // Either result closes the confirm screen and opens the result page, whose intent is
        // returned.
        assertTrue(c.isFinishing());
        return next(c);
    }

    @Test
    public void j27_paymentEndsOnTheResultPage() throws Exception {
        Intent failed = pay("cancel", R.id.zhifubao_zhifuBtn_dingdan);
        assertShown("支付失败");
        // A cancelled Alipay payment gives pays "0" and names the method on the result page.
        assertEquals("0", failed.getStringExtra("pays"));
        assertEquals("支付宝支付", failed.getStringExtra("states"));
        PaySuccessActivity r = start(PaySuccessActivity.class, failed);
        assertTrue(texts(r.getWindow().getDecorView()).contains("订单交易失败"));
        assertEquals("支付宝支付", text(r, R.id.dingdan_zhifufangshi));
        tap(r, R.id.chakanOrder);
        assertEquals(AllOrdersActivity.class.getName(), next(r).getComponent().getClassName());

        // The second payment uses the WeChat button with a success result, so pays becomes "1".
        Intent ok = pay("success", R.id.weixing_zhifu_btn);
        assertEquals("1", ok.getStringExtra("pays"));
        assertEquals("微信支付", ok.getStringExtra("states"));
        PaySuccessActivity done = start(PaySuccessActivity.class, ok);
        assertTrue(texts(done.getWindow().getDecorView()).contains("订单交易成功"));
        tap(done, R.id.fanhui_shouye);
        assertEquals(MainActivity.class.getName(), next(done).getComponent().getClassName());
    }

    @Test
    public void j27_leavingThePaymentAsksThenOpensTheOrders() {
        login();
        ConfirmThePaymentActivity c = start(ConfirmThePaymentActivity.class,
                new Intent().putExtra("store_name", "小康自营店").putExtra("pay_sn", "7000000000000101"));
        // Pressing back asks for confirmation first; confirming opens the orders list and closes
        // the screen.
        c.onBackPressed();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认要立刻此页面吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_shengji).performClick();
        assertEquals(AllOrdersActivity.class.getName(), next(c).getComponent().getClassName());
        assertTrue(c.isFinishing());
    }
}
