/*
 * Holds the name, unit-price, image and container views of one goods item, found once in the
 * constructor, and registers itself as the item's click listener.
 */
package com.jalritia.jy.ui.viewhodler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalritia.jy.R;

public class FenYeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public TextView goods_name;
	public TextView shangping_danjia_child;
	public ImageView recomend_img_two_child;
	public LinearLayout tuijian_jinru;
	private Context context;
	private Toast toast;


	public FenYeViewHolder(View itemView, Context context) {
		super(itemView);
		tuijian_jinru = (LinearLayout) itemView.findViewById(R.id.tuijian_jinru);
		// Field names differ from the layout ids: goods_name is bound to
		// textView_two_child_number0, and likewise for the price and image.
		goods_name = (TextView) itemView.findViewById(R.id.textView_two_child_number0);
		shangping_danjia_child = (TextView) itemView.findViewById(R.id.shangping_danjia_child_number0);
		recomend_img_two_child = (ImageView) itemView.findViewById(R.id.recomend_img_two_child_number0);

		this.context = context;
		itemView.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Only a view with id button_shouye_adapter_one_iv matches a case, and that case does
		// nothing, so other clicks fall through.
		switch (v.getId()) {
			case R.id.button_shouye_adapter_one_iv:


				break;

		}
	}


}
