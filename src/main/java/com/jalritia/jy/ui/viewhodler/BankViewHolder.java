/*
 * Binds one bank-card row of the list in MyCardActivity and handles taps on it. Tapping the row
 * background returns that card to the calling screen, but only when the activity was started with
 * a non-empty "tiaozhuan" extra. Tapping delete posts the card's id and number, plus the stored
 * member id, to an unbind endpoint. A "200" code then removes the matching row through
 * MyCardActivity.adapter. Row data is read from the static BankAdapter.mTitles by adapter
 * position, so that list must match what is on screen.
 */
package com.jalritia.jy.ui.viewhodler;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.BankAdapter;
import com.jalritia.jy.ui.activity.MyCardActivity;
import com.jalritia.jy.ui.activity.WithdrawalsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡列表的ViewHolder
 * 点击事件就在这里面写
 */

public class BankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public TextView card_name, card_num;
	private MyCardActivity context;
	public Button delete;
	public LinearLayout bank_bg;
	/**
	 * One Toast instance, created lazily in Toasts and reused, so each new message replaces the
	 * text of the same toast.
	 */
	private Toast toast;

	public BankViewHolder(View itemView, MyCardActivity context) {
		super(itemView);
		bank_bg = (LinearLayout) itemView.findViewById(R.id.bank_bg);//点击跳转
		card_name = (TextView) itemView.findViewById(R.id.card_name);
		card_num = (TextView) itemView.findViewById(R.id.card_num);
		delete = (Button) itemView.findViewById(R.id.delete);

		delete.setOnClickListener(this);
		bank_bg.setOnClickListener(this);

		this.context = context;
		// The whole item also reports clicks here, but onClick acts only on views whose id is
		// bank_bg or delete.
		itemView.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.bank_bg://选中银行卡后返回提现界面

				// The flag comes from the hosting activity's intent, so the list acts as a picker
				// only when it was opened for selection.
				String tiaozhuan = context.getIntent().getStringExtra("tiaozhuan");
				if (TextUtils.isEmpty(tiaozhuan)) {
					Log.d("Hao", "不做处理");
				} else {
					Log.d("Hao", "点击跳转==" + getPosition());
					Intent intent = new Intent(context, WithdrawalsActivity.class);
					intent.putExtra("userBank", BankAdapter.mTitles.get(getPosition()));
					// Result code 0 is the value of Activity.RESULT_CANCELED; the chosen card
					// travels in the "userBank" extra.
					context.setResult(0, intent);
					context.finish();
					context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}

				break;
			case R.id.delete://解绑

				Log.d("Hao", "删除==" + getPosition());
				// The row stays in the list until the server confirms the unbind in the callback
				// below.
				getDeleteJieBang(BankAdapter.mTitles.get(getPosition()).getId(), BankAdapter.mTitles.get(getPosition()).getCardnum());

				break;
		}
	}


	public void getDeleteJieBang(final String id, String idcard) {

		// Falls back to an empty member id if "member_id" was never saved in the "xiaokang"
		// preferences.
		String uid = context.getSharedPreferences("xiaokang", Context.MODE_PRIVATE)
				.getString("member_id", "");
		String path = "https://api.example/Api/Market/canelBankcard";

		RequestParams params = new RequestParams();

		params.addBodyParameter("bank_id", id);
		params.addBodyParameter("bank_cardnum", idcard);
		params.addBodyParameter("shopuid", uid);
		//创建xUtils 对象
		HttpUtils mHttpUtils = new HttpUtils();

		mHttpUtils.send(HttpRequest.HttpMethod.POST, path, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {

				try {
					String info = responseInfo.result;

					Log.d("Hao", "============" + info.toString());

					JSONObject jsonObjects = new JSONObject(info);
					// A response without "code" makes getString throw JSONException, which the
					// catch reports as a failure.
					String code = jsonObjects.getString("code");
					// Only the code "200" counts as success. The row removed is the one whose
					// id matches the unbound card.
					if (code.equals("200")) {
						Toasts("解绑成功");
						for (int pos = 0; pos < BankAdapter.mTitles.size(); pos++) {
							// The row is matched by id rather than by the clicked position,
							// because positions may shift while the request is in flight; if the
							// static adapter is null, nothing is removed.
							if (id.equals(BankAdapter.mTitles.get(pos).getId()) && MyCardActivity.adapter != null) {
								MyCardActivity.adapter.getRemoveItem(pos);
								break;
							}
						}
					} else {
						Toasts("解绑失败");
					}

				} catch (JSONException e) {
					e.printStackTrace();
					Toasts("解绑失败");
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				Toasts("解绑失败");
			}
		});
	}

	/**
	 * 创建所有Toast
	 *
	 * @param s 在页面上显示的文本
	 */

	private void Toasts(String s) {
		if (toast == null)//如果是null的话就创建一个
		{
			toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
		}

		toast.setText(s);//设置要显示的文本

		toast.show();//最后显示吐丝
	}


}
