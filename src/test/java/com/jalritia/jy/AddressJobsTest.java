/*
 * Drives the delivery-address list and the add/edit address screen under Robolectric against the
 * backend each test gets from AppTestBase. Each test first logs in the seeded member, then opens
 * the list through addresses(). edit() clicks a row's edit button and returns the intent it
 * starts. A test either starts AddressActivity with that intent, or reads its extras to see what
 * the backend now holds. Changes are checked by opening the list again, since a saved address only
 * shows once the backend answers the new list request.
 */
package com.jalritia.jy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jalritia.jy.ui.activity.AddressActivity;
import com.jalritia.jy.ui.activity.BuynowActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.ShouHuoAddressActivity;

import org.junit.Test;

import static com.jalritia.jy.OrderJobsTest.click;
import static com.jalritia.jy.OrderJobsTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Tests delivery addresses. */
public class AddressJobsTest extends AppTestBase {

    /** As the 'me' tab's 收货地址 entry and the settings row start it. */
    private ShouHuoAddressActivity addresses() {
        // buy=1 is the value this class opens the list with away from checkout; j44 starts it with
        // the checkout's own intent, which carries "2" instead.
        return start(ShouHuoAddressActivity.class, new Intent().putExtra("buy", "1"));
    }

    private static View list(ShouHuoAddressActivity a) {
        return a.findViewById(R.id.listview_shouhuo_address);
    }

    /** The extras the row's 编辑 opens AddressActivity with (what the backend holds for it). */
    private static Intent edit(ShouHuoAddressActivity a, int i) {
        // row() lays the list out before the click, so the row at position i exists as a child
        // view.
        click(row(list(a), i), R.id.address_bianji);
        // next() pops the most recent started intent, so each call to edit() sees only the screen
        // its own click opened.
        Intent e = AppTestBase.next(a);
        assertEquals(AddressActivity.class.getName(), e.getComponent().getClassName());
        return e;
    }

    /**
     * The region field opens an AlertDialog; pressing its positive button without moving the
     * wheels keeps the first region. The tests then expect "北京市 东城区", city 110100 and area 110101.
     */
    private static void pickFirstRegion(AddressActivity a) {
        tap(a, R.id.address_select);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle() lets any request started by the pick answer before the test reads the field.
        settle();
    }

    @Test
    public void j39_listShowsEachAddressAndWhichIsDefault() {
        login();
        ShouHuoAddressActivity a = addresses();
        assertEquals("收货地址", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        // The seeded member has two addresses; the first row is the default, so only it reads
        // "默认地址".
        assertEquals(2, count(list(a)));
        View r = row(list(a), 0);
        assertEquals("张三", text(r, R.id.address_name));
        assertEquals("13800138000", text(r, R.id.address_phone));
        assertEquals("北京市 市辖区 朝阳区建国路88号", text(r, R.id.address_dizhi));
        assertEquals("默认地址", text(r, R.id.address_moren_ad));
        assertEquals("设为默认", text(row(list(a), 1), R.id.address_moren_ad));
    }

    @Test
    public void j40_addAnAddressWithRegionAndDefault() {
        login();
        ShouHuoAddressActivity a = addresses();
        tap(a, R.id.shouhuo_addressBtn);
        AddressActivity add = follow(a);
        assertEquals("添加收货地址", text(add.getWindow().getDecorView(), R.id.title_biaoti));
        // Saving before any field is filled must be refused with the incomplete-info toast.
        tap(add, R.id.saveBtnAddress);
        assertEquals("信息不完整", toast());
        type(add, R.id.address_xingming, "李四");
        type(add, R.id.address_jiedao, "东直门1号");
        type(add, R.id.address_phone, "13700137000");
        pickFirstRegion(add);
        assertEquals("北京市 东城区", text(add.getWindow().getDecorView(), R.id.address_select));
        // Tapping this row switches the new address to default, which is why row 0 later loses its
        // "默认地址" label.
        tap(add, R.id.rel_setting_address);
        tap(add, R.id.saveBtnAddress);
        assertEquals("添加成功", toast());
        // A successful save closes the screen.
        assertTrue(add.isFinishing());

        // A fresh list shows what the backend stored, now three rows with the new one last.
        ShouHuoAddressActivity again = addresses();
        assertEquals(3, count(list(again)));
        assertEquals("默认地址", text(row(list(again), 2), R.id.address_moren_ad));
        assertEquals("设为默认", text(row(list(again), 0), R.id.address_moren_ad));
        // The edit extras expose the city and area ids that were saved with the picked region.
        Intent e = edit(again, 2);
        assertEquals("110100", e.getStringExtra("city_id"));
        assertEquals("110101", e.getStringExtra("area_id"));
    }

    @Test
    public void j41_editAnAddressKeepsItsCityAndDistrictAndTakesTheDefaultShown() {
        login();
        ShouHuoAddressActivity a = addresses();
        // Row 1 is the seeded address in 广东省 广州市 天河区; the "update" extra puts AddressActivity in
        // edit mode and changes its title.
        Intent e = edit(a, 1);
        assertEquals("修改", e.getStringExtra("update"));
        assertEquals("广东省 广州市 天河区", e.getStringExtra("diqu"));
        AddressActivity ed = start(AddressActivity.class, e);
        assertEquals("修改收货地址", text(ed.getWindow().getDecorView(), R.id.title_biaoti));
        // Clearing only the name is enough to trigger the incomplete-info toast in edit mode too.
        type(ed, R.id.address_xingming, "");
        tap(ed, R.id.saveBtnAddress);
        assertEquals("信息不完整", toast());
        type(ed, R.id.address_xingming, "李四");
        // Toggling default here should make is_default "1" after the save.
        tap(ed, R.id.rel_setting_address);
        tap(ed, R.id.saveBtnAddress);
        assertEquals("修改成功", toast());
        assertTrue(ed.isFinishing());

        ShouHuoAddressActivity again = addresses();
        assertEquals("李四", text(row(list(again), 1), R.id.address_name));
        Intent after = edit(again, 1);
        // Region was not picked again, so the stored city and area must be the ones the intent
        // brought in.
        assertEquals("440100", after.getStringExtra("city_id"));
        assertEquals("440106", after.getStringExtra("area_id"));
        assertEquals("1", after.getStringExtra("is_default"));
    }

    @Test
    public void addressEditSendsThePickedDistrictAndCityInOrder() {
        login();
        AddressActivity ed = start(AddressActivity.class, edit(addresses(), 1));
        // Picking a region while editing replaces both city and district. The default toggle is
        // left alone, so is_default stays "0".
        pickFirstRegion(ed);
        tap(ed, R.id.saveBtnAddress);
        assertEquals("修改成功", toast());
        Intent after = edit(addresses(), 1);
        assertEquals("110100", after.getStringExtra("city_id"));
        assertEquals("110101", after.getStringExtra("area_id"));
        assertEquals("北京市 东城区", after.getStringExtra("diqu"));
        assertEquals("0", after.getStringExtra("is_default"));
    }

    @Test
    public void j42_setTheDefaultAddress() {
        login();
        ShouHuoAddressActivity a = addresses();
        // Setting the default updates the open list in place; no reload is needed to see the
        // labels swap.
        click(row(list(a), 1), R.id.select_rel_btn);
        assertEquals("设置成功", toast());
        assertEquals("默认地址", text(row(list(a), 1), R.id.address_moren_ad));
        assertEquals("设为默认", text(row(list(a), 0), R.id.address_moren_ad));
    }

    @Test
    public void j43_deleteAnAddressAfterConfirming() {
        login();
        ShouHuoAddressActivity a = addresses();
        click(row(list(a), 1), R.id.address_del);
        // Delete asks first through the app's own dialog; its message and confirm button are
        // looked up by id.
        assertEquals("确定要删除该地址吗？", ((android.widget.TextView) dialog().findViewById(R.id.message_shengji)).getText().toString());
        dialog().findViewById(R.id.confirm_btn_shengji).performClick();
        // The delete request must answer before the toast and the shorter list can be checked.
        settle();
        assertEquals("删除成功", toast());
        assertEquals(1, count(list(a)));
    }

    @Test
    public void j44_chooseTheAddressAtCheckout() {
        login();
        // The "gouwche" extra opens MainActivity on its cart tab; checkout needs a ticked cart to
        // reach BuynowActivity.
        MainActivity m = start(MainActivity.class, new Intent().putExtra("gouwche", "1"));
        // The checkout button sits behind a double-tap guard; tapAfterASecond backdates its clock
        // so this first tap counts.
        tapAfterASecond(m, R.id.tv_cart_buy_or_del);
        BuynowActivity b = follow(m);
        // Two seconds pass so BuynowActivity's delayed posts run and its address area is ready
        // before it is tapped.
        later(2000);
        tap(b, R.id.addressBtn);
        Intent i = next(b);
        // From checkout the list is opened with buy=2 and the order data under "jrb", which it
        // must hand back unchanged.
        assertEquals("2", i.getStringExtra("buy"));
        assertNotNull(i.getSerializableExtra("jrb"));
        ShouHuoAddressActivity a = start(ShouHuoAddressActivity.class, i);
        ListView l = (ListView) list(a);
        // In checkout mode, clicking a row selects that address instead of editing it.
        l.performItemClick(row(l, 1), 1, 1);
        settle();
        Intent back = next(a);
        assertEquals(BuynowActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("张三", back.getStringExtra("trueName"));
        assertEquals("广东省 广州市 天河区天河路100号", back.getStringExtra("area_info"));
        assertEquals("2", back.getStringExtra("address_id"));
        assertEquals("440100", back.getStringExtra("city_id"));
        // selectBol "2" and the chosen address's fields and ids go back to BuynowActivity, and the
        // list screen finishes.
        assertEquals("2", back.getStringExtra("selectBol"));
        assertNotNull(back.getSerializableExtra("jrb"));
        assertTrue(a.isFinishing());
    }
}
