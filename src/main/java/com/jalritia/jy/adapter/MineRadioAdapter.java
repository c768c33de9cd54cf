/*
 * Holds the favourites for a RecyclerView and binds a title, a price and an image per row. The
 * list arrives through notifyAdapter, which either takes the given list as it is or appends it to
 * the current one. getItemCount goes through getMyLiveList, so before any list arrives the count
 * is zero and no row is bound. setEditMode switches between hiding and showing the selection marks
 * and redraws all rows. Taps are handed out together with the list, so the listener can change
 * select flags and then redraw.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.collectionentity.Datas;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites list. Mode 0 shows plain rows; any other mode shows each row's selection mark from
 * isSelect(). A row tap goes to the listener with the adapter's list.
 */
public class MineRadioAdapter extends RecyclerView.Adapter<MineRadioAdapter.ViewHolder> {
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;
    private Context context;
    private List<Datas> mMyLiveList;
    private OnItemClickListener mOnItemClickListener;

    public MineRadioAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isAdd false the adapter keeps the given list object itself, so later changes to it show
     * after a refresh; with isAdd true the items are appended, e.g. 10 rows shown plus 10 loaded
     * gives 20 rows.
     */
    public void notifyAdapter(List<Datas> myLiveList, boolean isAdd) {
        if (!isAdd) {
            mMyLiveList = myLiveList;
        } else {
            getMyLiveList().addAll(myLiveList);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates the list lazily, so appending and counting work before the first replace.
     */
    public List<Datas> getMyLiveList() {
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<>();
        }
        return mMyLiveList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_radio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getMyLiveList().size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Datas myLive = mMyLiveList.get(position);
        holder.mTvTitle.setText(myLive.getGoods_name());
        holder.mTvSource.setText("¥" + myLive.getGoods_price());
        Picasso.with(context).load(myLive.getGoods_image_url())
                .placeholder(R.mipmap.product_list_placeholder)
                .error(R.mipmap.product_list_placeholder)
                .into(holder.mRadioImg);

        if (mEditMode == MYLIVE_MODE_CHECK) {
            // GONE removes the mark's space, so plain rows are laid out without it.
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            if (myLive.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.address_selected_icon);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.shopping_cart_uncheck);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reads the position at tap time, not at bind time, so a row that later
                    // inserts have shifted reports its current index.
                    mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mMyLiveList);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Redraws every row because each bind decides whether the mark is visible.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mRadioImg;
        TextView mTvTitle;
        TextView mTvSource;
        ImageView mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            mRadioImg = (ImageView) itemView.findViewById(R.id.mine_radio_img);
            mTvTitle = (TextView) itemView.findViewById(R.id.mine_radio_title);
            mTvSource = (TextView) itemView.findViewById(R.id.mine_radio_price);
            mCheckBox = (ImageView) itemView.findViewById(R.id.mine_radio_check);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, List<Datas> list);
    }
}
