/*
 * Inflates the personal-centre layout, makes this fragment the click listener of every order and
 * feature row, and redraws the header from the "xiaokang" preferences whenever it resumes or is
 * shown again. A click is matched by looking up the view id in the two id arrays. An order id
 * opens AllOrdersActivity with its array index as "type". A feature row opens the class at the
 * same index in ROW_CLASSES. The fragment reads the preferences but never writes them.
 */
package com.jalritia.jy.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.ui.activity.AllOrdersActivity;
import com.jalritia.jy.ui.activity.BrowsingHistoryActivity;
import com.jalritia.jy.ui.activity.CollectionActivity;
import com.jalritia.jy.ui.activity.KeFuActivity;
import com.jalritia.jy.ui.activity.MaiChuZhongZiActivity;
import com.jalritia.jy.ui.activity.MaiRuZhongZiActivity;
import com.jalritia.jy.ui.activity.MessageActivity;
import com.jalritia.jy.ui.activity.PcActivity;
import com.jalritia.jy.ui.activity.SellingGoodsActivity;
import com.jalritia.jy.ui.activity.SettingActivity;
import com.jalritia.jy.ui.activity.ShareActivity;
import com.jalritia.jy.ui.activity.TongbaoExchangeActivity;
import com.jalritia.jy.ui.activity.TuiHuoActivity;
import com.jalritia.jy.ui.activity.XiaoKangActivity;
import com.jalritia.jy.ui.activity.XinPingActivity;

/**
 * 个人中心：显示用户信息，进入订单和各个功能页面
 */
public class PersonalFragment extends Fragment implements View.OnClickListener {

    // 我的订单、待付款、待发货、待收货、已完成、已取消（下标即订单页的 type）
    private static final int[] ORDER_IDS = {R.id.personal_dingdan, R.id.personal_daifukuan, R.id.personal_daifahuo,
            R.id.personal_daishouhuo, R.id.personal_yiwancheng, R.id.personal_yiquxiao};
    /**
     * ROW_IDS and ROW_CLASSES are parallel arrays, 14 entries each: index i of one pairs with
     * index i of the other, so both must change together. For example, personal_shezhi at index 5
     * opens SettingActivity.
     */
    private static final int[] ROW_IDS = {R.id.personal_shouhou, R.id.personal_shoucang, R.id.personal_liulan,
            R.id.personal_kefu, R.id.personal_xiaoxi, R.id.personal_shezhi, R.id.personal_xiaokang,
            R.id.personal_tongbao, R.id.personal_fenxiang, R.id.personal_xinpin, R.id.personal_rexiao,
            R.id.personal_mairu, R.id.personal_maichu, R.id.personal_diannao};
    private static final Class<?>[] ROW_CLASSES = {TuiHuoActivity.class, CollectionActivity.class,
            BrowsingHistoryActivity.class, KeFuActivity.class, MessageActivity.class, SettingActivity.class,
            XiaoKangActivity.class, TongbaoExchangeActivity.class, ShareActivity.class, XinPingActivity.class,
            SellingGoodsActivity.class, MaiRuZhongZiActivity.class, MaiChuZhongZiActivity.class, PcActivity.class};
    /**
     * Indexed by status minus one: "1" gives 商城会员 and "4" gives 金牌消费商; any other status leaves the
     * level empty.
     */
    private static final String[] LEVELS = {"商城会员", "小康会员", "消费商", "金牌消费商"};

    private SharedPreferences pre;
    /**
     * The inflated root is kept so that showUser, which runs only after onCreateView, can find its
     * views.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal, container, false);
        pre = getActivity().getSharedPreferences("xiaokang", getActivity().MODE_PRIVATE);
        // Every id in both arrays must exist in fragment_personal, or findViewById returns null
        // and setting the listener fails.
        for (int id : ORDER_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
        for (int id : ROW_IDS) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the host switches fragments with hide and show, onResume does not run again, so the
        // header is also refreshed here.
        if (!hidden) {
            showUser();
        }
    }

    /**
     * 读取登录时保存的用户信息和订单数量
     */
    private void showUser() {
        String member_avatar = pre.getString("member_avatar", "");
        ImageView avatar = (ImageView) view.findViewById(R.id.personal_touxiang);
        // An empty avatar never reaches Picasso; the default face is set directly.
        if (TextUtils.isEmpty(member_avatar)) {
            avatar.setImageResource(R.mipmap.logo_face_icon);
        } else {
            Picasso.with(getActivity()).load(member_avatar)
                    .placeholder(R.mipmap.logo_face_icon)
                    .error(R.mipmap.logo_face_icon)
                    .into(avatar);
        }
        ((TextView) view.findViewById(R.id.personal_name)).setText(pre.getString("member_name", ""));
        ((TextView) view.findViewById(R.id.personal_mobile)).setText(pre.getString("member_mobile", ""));
        String status = pre.getString("status", "");
        String level = "";
        // The loop checks all four levels and keeps the last match; at most one can match a given
        // status.
        for (int i = 0; i < LEVELS.length; i++) {
            if (status.equals(String.valueOf(i + 1))) {
                level = LEVELS[i];
            }
        }
        ((TextView) view.findViewById(R.id.personal_level)).setText(level);
        // Only these three states get a count: 3 shows "待付款(3)", and 0 or a missing key shows just
        // "待付款".
        showCount(R.id.personal_daifukuan, "待付款", pre.getInt("shop_state_fukuan", 0));
        showCount(R.id.personal_daifahuo, "待发货", pre.getInt("shop_state_fahuo", 0));
        showCount(R.id.personal_daishouhuo, "待收货", pre.getInt("shop_state_shouhuo", 0));
    }

    private void showCount(int id, String name, int count) {
        ((TextView) view.findViewById(id)).setText(count > 0 ? name + "(" + count + ")" : name);
    }

    @Override
    public void onClick(View v) {
        // Order ids are checked first, and each loop returns on its first match; an id found in
        // neither array does nothing.
        for (int i = 0; i < ORDER_IDS.length; i++) {
            if (v.getId() == ORDER_IDS[i]) {
                Bundle bundle = new Bundle();
                // type is the position in ORDER_IDS: 0 for 我的订单 up to 5 for 已取消.
                bundle.putInt("type", i);
                $getStartActivity(AllOrdersActivity.class, bundle);
                Log.d("Hao", "我的订单 type==" + i);
                return;
            }
        }
        for (int i = 0; i < ROW_IDS.length; i++) {
            if (v.getId() == ROW_IDS[i]) {
                $getStartActivity(ROW_CLASSES[i], null);
                return;
            }
        }
    }

    /**
     * Mirrors $startActivity on the activity class, but goes through the host activity, so it only
     * works while the fragment is attached; a null bundle sends no extras.
     */
    protected void $getStartActivity(Class<?> cls, Bundle mBundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (mBundle != null) {
            intent.putExtras(mBundle);
        }
        getActivity().startActivity(intent);
    }
}
