/*
 * Holds the ad image and grid of one home-page row, looked up in the constructor, and registers
 * itself as the item's click listener.
 */
package com.jalritia.jy.ui.viewhodler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalritia.jy.R;
import com.jalritia.jy.utils.GridViewForScrollView;

public class ShouYeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public ImageView shouye_guanggao;//广告
	public GridViewForScrollView gridView;//gridView

	private Context context;
	private Toast toast;


	public ShouYeViewHolder(View itemView, Context context) {
		super(itemView);

		// The view with id gridView_shouye must be a GridViewForScrollView, or this cast throws
		// ClassCastException.
		gridView = (GridViewForScrollView) itemView.findViewById(R.id.gridView_shouye);
		shouye_guanggao = (ImageView) itemView.findViewById(R.id.shouye_guanggao);
		this.context = context;
		itemView.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// The switch has no cases, so clicks have no effect here.
		switch (v.getId()) {


		}
	}


}
