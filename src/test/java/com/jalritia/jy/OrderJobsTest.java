/*
 * Robolectric tests for the order list tabs, the buttons each order state gets, order detail,
 * refund and return applications, the after-sales record tabs and shipping a return back. Most
 * tests call login first, start a screen through orders or start, then check rows, toasts and the
 * next Intent, and some run the same action twice to see the server's changed data. orders starts
 * the list on a chosen tab and settles so its pages load, and allRow finds the first 全部 row in a
 * given state. click, dialog and toastIn are package-visible statics for other test classes.
 */
package com.jalritia.jy;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.ui.activity.AllOrdersActivity;
import com.jalritia.jy.ui.activity.ConfirmThePaymentActivity;
import com.jalritia.jy.ui.activity.FuWuDanXiangQinActivity;
import com.jalritia.jy.ui.activity.FuWuJinDuXiangQinActivity;
import com.jalritia.jy.ui.activity.OrderDetailsPageActivity;
import com.jalritia.jy.ui.activity.ShouHouShenQingActivity;
import com.jalritia.jy.ui.activity.TuiHuoActivity;
import com.jalritia.jy.ui.activity.TuiHuoFaHuoActivity;
import com.jalritia.jy.ui.fragment.DingDanQuanBuFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tests orders and after-sales. Also holds small helpers the order, address, wallet and market tests share. */
public class OrderJobsTest extends AppTestBase {

    // ------------------------------------------------------------------ helpers shared by D-G tests

    static void click(View row, int id) {
        // Finds the view by id inside the given row only, then settle runs any request or redraw
        // the click queued.
        row.findViewById(id).performClick();
        settle();
    }

    static Dialog dialog() {
        // The latest dialog created, which may be dismissed by now, or null when none was made.
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the last toast, also when the screen draws it in its own view (id). */
    static String toastIn(int id) {
        // Looks the id up in the toast's own view, so it fails if the latest toast has no view
        // with that id.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ orders

    /** As the 'me' tab's order shortcuts start it: type 0 全部 .. 5 已取消. */
    private AllOrdersActivity orders(int type) {
        // The type extra selects the opening tab; these tests use 0 全部, 1 待付款, 3 待收货 and 4 已完成.
        AllOrdersActivity a = start(AllOrdersActivity.class, new Intent().putExtra("type", type));
        settle(); // the pager's pages come with the first frame, and load then
        return a;
    }

    /** The first row of the 全部 tab in that state. */
    private View allRow(AllOrdersActivity a, String state) {
        // Scans rows in list order, so with the seed order below "待付款" finds row 1 and "待收货" row
        // 3.
        View list = a.findViewById(R.id.ll_allorder_quanbu);
        for (int i = 0; i < count(list); i++) {
            View r = row(list, i);
            if (text(r, R.id.quabu_zhuangtai).equals(state)) return r;
        }
        // Failing with the state in the message shows which state had no row.
        throw new AssertionError("no row " + state);
    }

    @Test
    public void j28_myOrdersListTheOrdersOfEachTab() {
        login();
        AllOrdersActivity a = orders(0);
        View list = a.findViewById(R.id.ll_allorder_quanbu);
        // The 全部 tab holds all six orders, newest first, and its empty view stays hidden.
        assertEquals(6, count(list));
        View first = row(list, 0);
        assertEquals("小康自营店", text(first, R.id.dianpuNames_order));
        assertEquals("共1件商品", text(first, R.id.shangping_jian));
        assertEquals("¥169.00", text(first, R.id.tv_totalprice));
        assertEquals(View.GONE, a.findViewById(R.id.ceshi_linear01).getVisibility());

        AllOrdersActivity receive = orders(3);
        View list3 = receive.findViewById(R.id.ll_allorder_daishouhuo);
        assertEquals(1, count(list3));
        assertEquals("待收货", text(row(list3, 0), R.id.quabu_zhuangtai));
        assertEquals("(含运费¥10.00)", text(row(list3, 0), R.id.tv_yunfei));
        // Loading the 待收货 tab also writes its count, 1, to the shop_state_shouhuo preference.
        assertEquals(1, prefs().getInt("shop_state_shouhuo", 0));
    }

    @Test
    public void j28_pullingUpPastTheLastPageKeepsTheOrders() {
        login();
        AllOrdersActivity a = orders(0);
        // Calls onLoadMore directly on each 全部 fragment with its own refresh layout, as pulling up
        // would.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof DingDanQuanBuFragment) ((DingDanQuanBuFragment) f).onLoadMore((PullToRefreshLayout) f.getView().findViewById(R.id.refresh_view_order_quanbu));
        later(1000);
        // After a second the list still has 6 rows: an empty next page neither clears nor
        // duplicates the loaded orders.
        assertEquals(6, count(a.findViewById(R.id.ll_allorder_quanbu)));
    }

    @Test
    public void j28_loggedOutTheAllTabToastsTheErrorAndShowsItsEmptyView() {
        // Without login the server answers 请登录, which is toasted, and the tab shows its empty
        // view.
        AllOrdersActivity a = orders(0);
        assertEquals("请登录", toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ceshi_linear01).getVisibility());
    }

    @Test
    public void orderRowButtonsFollowTheOrderState() {
        login();
        AllOrdersActivity a = orders(0);
        View list = a.findViewById(R.id.ll_allorder_quanbu);
        // rows newest first: orders 6 (20), 1 (10), 2 (20 locked), 3 (30), 4 (40), 5 (0)
        String[][] expect = {
                {"待发货", "", "GONE", "", "GONE", "¥169.00"},
                {"待付款", "取消订单", "VISIBLE", "继续支付", "VISIBLE", "¥65.80"},
                {"待发货", "", "GONE", "退款中...", "VISIBLE", "¥129.00"},
                {"待收货", "查看物流", "VISIBLE", "确认收货", "VISIBLE", "¥278.00"},
                {"交易完成", "删除", "VISIBLE", "", "", "¥108.00"},
                {"已取消", "", "GONE", "删除", "VISIBLE", "¥67.00"}};
        // Each expect row is: state, left button text, left visibility, right button text, right
        // visibility and total; an empty string skips that check.
        for (int i = 0; i < expect.length; i++) {
            View r = row(list, i);
            String[] e = expect[i];
            assertEquals(e[0], text(r, R.id.quabu_zhuangtai));
            if (!e[1].isEmpty()) assertEquals(e[1], text(r, R.id.cancellation_of_order));
            assertEquals(e[2], r.findViewById(R.id.cancellation_of_order).getVisibility() == View.GONE ? "GONE" : "VISIBLE");
            if (!e[3].isEmpty()) assertEquals(e[3], text(r, R.id.quanbu_buyagain));
            if (!e[4].isEmpty())
                assertEquals(e[4], r.findViewById(R.id.quanbu_buyagain).getVisibility() == View.GONE ? "GONE" : "VISIBLE");
            assertEquals(e[5], text(r, R.id.tv_totalprice));
        }
        // Only the completed order, row 4, shows the success mark.
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.jiaoyiwancheng_success).getVisibility());
    }

    @Test
    public void j29_cancelAnUnpaidOrderAfterConfirming() {
        login();
        AllOrdersActivity a = orders(0);
        // Cancelling asks first; the dialog's own message view and confirm button are used, not
        // AlertDialog buttons.
        click(allRow(a, "待付款"), R.id.cancellation_of_order);
        assertEquals("确认要取消订单吗?", ((TextView) dialog().findViewById(R.id.message_shengji)).getText().toString());
        dialog().findViewById(R.id.confirm_btn_shengji).performClick();
        later(1000);
        assertEquals("取消成功", toast());
        View list = a.findViewById(R.id.ll_allorder_quanbu);
        // The cancelled order stays in place: still 6 rows, with row 1 now 已取消.
        assertEquals(6, count(list));
        assertEquals("已取消", text(row(list, 1), R.id.quabu_zhuangtai));
    }

    @Test
    public void j30_continuePayingOpensThePaymentAndClosesTheList() {
        login();
        AllOrdersActivity a = orders(1);
        View list = a.findViewById(R.id.ll_allorder_daifukuan);
        // On the 待付款 tab the right button continues payment, passing the store name and pay_sn,
        // and the list screen finishes.
        click(row(list, 0), R.id.quanbu_buyagain);
        Intent i = next(a);
        assertEquals(ConfirmThePaymentActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("小康自营店", i.getStringExtra("store_name"));
        assertEquals("7000000000000101", i.getStringExtra("pay_sn"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void j31_deleteACancelledOrder() {
        login();
        AllOrdersActivity a = orders(0);
        // On a cancelled row the right button deletes the order, so 6 rows become 5.
        click(allRow(a, "已取消"), R.id.quanbu_buyagain);
        later(1000);
        assertEquals("删除成功", toast());
        assertEquals(5, count(a.findViewById(R.id.ll_allorder_quanbu)));
    }

    @Test
    public void j32_confirmReceiptOnTheToReceiveTab() {
        login();
        AllOrdersActivity a = orders(3);
        View list = a.findViewById(R.id.ll_allorder_daishouhuo);
        click(row(list, 0), R.id.quanbu_buyagain);
        later(1000);
        assertEquals("收货成功", toast());
        // The received order leaves the 待收货 tab (1 to 0) and joins 已完成, which then holds 2.
        assertEquals(0, count(list));
        AllOrdersActivity done = orders(4);
        assertEquals(2, count(done.findViewById(R.id.ll_allorder_yiwancheng)));
    }

    @Test
    public void j33_trackTheShipmentOfAShippedOrder() {
        login();
        AllOrdersActivity a = orders(0);
        // On a shipped row the left button starts the tracking screen; the same Intent is then
        // used to open it.
        click(allRow(a, "待收货"), R.id.cancellation_of_order);
        Intent i = next(a);
        assertEquals("3", i.getStringExtra("orderid"));
        FuWuJinDuXiangQinActivity t = start(FuWuJinDuXiangQinActivity.class, i);
        assertEquals("物流信息", text(t.getWindow().getDecorView(), R.id.title_biaoti));
        assertEquals("物流公司:\t顺丰速运", text(t.getWindow().getDecorView(), R.id.express_company_tv));
        assertEquals("运单号码:\tSF1000000001", text(t.getWindow().getDecorView(), R.id.express_number_tv));
        assertEquals(2, count(t.findViewById(R.id.traceRv)));
        // Order 6 has not shipped, so the tracking screen toasts 暂无物流信息.
        start(FuWuJinDuXiangQinActivity.class, new Intent().putExtra("orderid", "6"));
        assertEquals("暂无物流信息", toast());
    }

    @Test
    public void j34_orderDetailFromItsRowAndReceiptThere() {
        login();
        AllOrdersActivity a = orders(0);
        // Tapping the row itself, not a button, opens the detail with its orderid.
        allRow(a, "待收货").performClick();
        assertEquals("3", next(a).getStringExtra("orderid"));
        OrderDetailsPageActivity d = start(OrderDetailsPageActivity.class, new Intent().putExtra("orderid", "3"));
        View v = d.getWindow().getDecorView();
        assertEquals("待收货", text(v, R.id.dingdan_xiangqing_zhuangtai));
        assertEquals("收货人:\t张三\t\t13800138000", text(v, R.id.order_xiangqing_mingzi_phone));
        assertEquals("¥278.00", text(v, R.id.order_xiangqing_shifukuan));
        assertEquals("订单编号:8000000000000103", text(v, R.id.order_bianhao));
        assertEquals("确认收货", text(v, R.id.order_queren_shouhuo));
        tap(d, R.id.order_queren_shouhuo);
        later(1000);
        assertEquals("收货成功", toast());
        // Confirming receipt on the detail updates it in place: the state reads 已完成 and the bottom
        // bar hides.
        assertEquals("已完成", text(v, R.id.dingdan_xiangqing_zhuangtai));
        assertEquals(View.GONE, d.findViewById(R.id.dibuzhuangtai).getVisibility());
    }

    @Test
    public void j35_applyForARefundOfAPaidOrder() {
        login();
        // Order 6 is paid but not shipped, so its detail button offers 订单退款 and passes that title
        // as "states".
        OrderDetailsPageActivity d = start(OrderDetailsPageActivity.class, new Intent().putExtra("orderid", "6"));
        assertEquals("订单退款", text(d.getWindow().getDecorView(), R.id.order_queren_shouhuo));
        tap(d, R.id.order_queren_shouhuo);
        Intent i = next(d);
        assertEquals("订单退款", i.getStringExtra("states"));
        assertEquals("6", i.getStringExtra("orderid"));
        ShouHouShenQingActivity s = start(ShouHouShenQingActivity.class, i);
        assertEquals("订单退款", text(s.getWindow().getDecorView(), R.id.title_biaoti));
        tap(s, R.id.shenqing_tijiao);
        // Submitting with no reason only toasts; with one it toasts success and finishes.
        assertEquals("请填写申请原因", toast());
        type(s, R.id.shenqing_yuanyin, "不想要了");
        tap(s, R.id.shenqing_tijiao);
        assertEquals("申请已提交", toast());
        assertTrue(s.isFinishing());
        OrderDetailsPageActivity again = start(OrderDetailsPageActivity.class, new Intent().putExtra("orderid", "6"));
        // Reopened, the detail shows the pending refund instead of offering another.
        assertEquals("退款/退货中...", text(again.getWindow().getDecorView(), R.id.order_queren_shouhuo));

        OrderDetailsPageActivity shipped = start(OrderDetailsPageActivity.class, new Intent().putExtra("orderid", "3"));
        // Shipped order 3 has a return button on each line; follow continues into the screen it
        // starts.
        click(row(shipped.findViewById(R.id.dingdan_recyclerview_xiangqing), 0), R.id.dingdan_tuihuoBtn);
        ShouHouShenQingActivity ret = follow(shipped);
        type(ret, R.id.shenqing_yuanyin, "破损");
        tap(ret, R.id.shenqing_tijiao);
        // listed among the returns (refund_type 2) for that line's amount (rec_id), not the order's ¥278.00
        assertEquals("¥268.00\tx1", text(row(start(TuiHuoActivity.class).findViewById(R.id.order_listv_jilu), 0), R.id.tuihuo_nums));
    }

    @Test
    public void j35_aLineOfAnEarlierOrderDetailKeepsItsOrder() {
        login();
        OrderDetailsPageActivity first = start(OrderDetailsPageActivity.class, new Intent().putExtra("orderid", "3"));
        View line = row(first.findViewById(R.id.dingdan_recyclerview_xiangqing), 0);
        // A detail for order 4 is opened after order 3's line was taken, yet the Intent from the
        // first screen still carries recid "3": the line keeps its own order.
        start(OrderDetailsPageActivity.class, new Intent().putExtra("orderid", "4"));
        click(line, R.id.dingdan_tuihuoBtn);
        assertEquals("3", next(first).getStringExtra("recid"));
    }

    @Test
    public void j36_afterSalesRecordsInTheirTwoTabs() {
        login();
        TuiHuoActivity t = start(TuiHuoActivity.class);
        // The after-sales lists load with the pager's pages, hence the settle.
        settle();
        View refunds = t.findViewById(R.id.order_listv_shouhoou);
        assertEquals(1, count(refunds));
        View r = row(refunds, 0);
        assertEquals("退款编号:9000000000000101", text(r, R.id.xiandan_bianhao));
        assertEquals("订单编号：8000000000000102", text(r, R.id.shouhou_num));
        // A refund record's button opens the refund detail screen.
        click(r, R.id.btn_shouhou_select);
        assertEquals(FuWuDanXiangQinActivity.class.getName(), startedClass(t));
        View returns = t.findViewById(R.id.order_listv_jilu);
        assertEquals(1, count(returns));
        View s = row(returns, 0);
        assertEquals("退货编号:9000000000000102", text(s, R.id.jilu_fuwudanhao));
        // The return line shows amount and count, ¥50.00 for 2, and its button starts shipping it
        // back with refund_id "2".
        assertEquals("¥50.00\tx2", text(s, R.id.tuihuo_nums));
        click(s, R.id.btn_shouhou_select);
        Intent i = next(t);
        assertEquals(TuiHuoFaHuoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("refund_id"));
    }

    @Test
    public void j36_loggedOutTheRecordsToastTheError() {
        // Logged out, the records screen toasts the server's 请登录.
        start(TuiHuoActivity.class);
        settle();
        assertEquals("请登录", toast());
    }

    @Test
    public void j37_refundDetailShowsTheApplicationAndItsStates() {
        login();
        // Refund 2's detail fills each field from the server record, including the seller's reply.
        FuWuDanXiangQinActivity f = start(FuWuDanXiangQinActivity.class, new Intent().putExtra("refund_id", "2"));
        View v = f.getWindow().getDecorView();
        assertEquals("退款详情", text(v, R.id.title_biaoti));
        assertEquals("8000000000000104", text(v, R.id.tuikuan_bianhao));
        assertEquals("商品破损", text(v, R.id.tuikuan_yuanyin));
        assertEquals("50.00", text(v, R.id.tuikuan_jines));
        assertEquals("瓶身漏液", text(v, R.id.tuikuan_shuomings));
        assertEquals("同意", text(v, R.id.tuikuan_shenhestate));
        assertEquals("请寄回商品", text(v, R.id.shangjia_beizhu));
    }

    @Test
    public void j38_shipTheReturnedGoodsBackWithCourierAndWaybill() {
        login();
        TuiHuoFaHuoActivity f = start(TuiHuoFaHuoActivity.class, new Intent().putExtra("refund_id", "2"));
        tap(f, R.id.wuliubtns);
        ((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("圆通速递", text(f.getWindow().getDecorView(), R.id.wuliubtns));
        tap(f, R.id.queren_fahuoBtns);
        // This screen draws its toasts in a toast_name view, so toastIn reads them.
        assertEquals("请输入运单号", toastIn(R.id.toast_name));
        type(f, R.id.wuliu_danhao, "YT3000000003");
        // With a waybill number typed in, shipping succeeds and the screen finishes.
        tap(f, R.id.queren_fahuoBtns);
        assertEquals("发货成功", toastIn(R.id.toast_name));
        assertTrue(f.isFinishing());
    }
}
