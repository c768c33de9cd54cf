/*
 * Shows product reviews in a RecyclerView. Each row gets the reviewer, a formatted time, the
 * review text, and the product name and image loaded with Picasso. It also shows one to five star
 * icons from the score, and a seller explanation only when one is present. mMyLiveList starts
 * null, and both getItemCount and the append path use it. So it must first be set, by
 * notifyAdapter with isAdd false or by getMyLiveList. ButterKnife fills the holder's view fields
 * in its constructor.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.model.CommentEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private List<CommentEntity> mMyLiveList;
    private Context context;
    public CommentAdapter(Context context){
        this.context = context;
    }


    /**
     * With isAdd false the given list itself becomes the adapter's list, so the caller's later
     * changes reach it. With isAdd true its items are appended to the current list. Either way
     * every row is redrawn.
     */
    public void notifyAdapter(List<CommentEntity> myLiveList, boolean isAdd) {
        if (!isAdd) {
            mMyLiveList = myLiveList;
        } else {
            mMyLiveList.addAll(myLiveList);
        }
        notifyDataSetChanged();

    }


    /**
     * Creates an empty list on the first call. The returned list is the same one the adapter
     * displays, so filling it fills the adapter.
     */
    public List<CommentEntity> getMyLiveList() {
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<CommentEntity>();
        }
        return mMyLiveList;
    }


    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        CommentAdapter.ViewHolder holder = new CommentAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Throws while mMyLiveList is still null, that is, before notifyAdapter or getMyLiveList
        // has set it.
        return mMyLiveList.size();
    }

    @Override
    public void onBindViewHolder(CommentAdapter.ViewHolder holder, int position) {
        CommentEntity myLive = mMyLiveList.get(holder.getAdapterPosition());
        holder.pinglun_name.setText(myLive.getGeval_frommembername());
        String time = timet(myLive.getGeval_addtime());
        holder.pinglun_shijian.setText("时间:" + time);
        holder.pinglun_content.setText("评价详情:\t" + myLive.getGeval_content());
        holder.pinglun_shangpingName.setText("商品名称:\t" + myLive.getGeval_goodsname());
        // The placeholder is also the error image, so a failed load still shows a picture.
        Picasso.with(context).load(myLive.getGeval_goodsimage()).placeholder(R.mipmap.product_list_placeholder).error(R.mipmap.product_list_placeholder).into(holder.commentImg);
        // Scores "1" to "5" show that many stars. Any other value hides all five star views.
        if (myLive.getGeval_scores().equals("1")) {
            holder.pinglun_img01.setVisibility(View.VISIBLE);
            holder.pinglun_img02.setVisibility(View.GONE);
            holder.pinglun_img03.setVisibility(View.GONE);
            holder.pinglun_img04.setVisibility(View.GONE);
            holder.pinglun_img05.setVisibility(View.GONE);
        } else if (myLive.getGeval_scores().equals("2")) {
            holder.pinglun_img01.setVisibility(View.VISIBLE);
            holder.pinglun_img02.setVisibility(View.VISIBLE);
            holder.pinglun_img03.setVisibility(View.GONE);
            holder.pinglun_img04.setVisibility(View.GONE);
            holder.pinglun_img05.setVisibility(View.GONE);
        } else if (myLive.getGeval_scores().equals("3")) {
            holder.pinglun_img01.setVisibility(View.VISIBLE);
            holder.pinglun_img02.setVisibility(View.VISIBLE);
            holder.pinglun_img03.setVisibility(View.VISIBLE);
            holder.pinglun_img04.setVisibility(View.GONE);
            holder.pinglun_img05.setVisibility(View.GONE);
        } else if (myLive.getGeval_scores().equals("4")) {
            holder.pinglun_img01.setVisibility(View.VISIBLE);
            holder.pinglun_img02.setVisibility(View.VISIBLE);
            holder.pinglun_img03.setVisibility(View.VISIBLE);
            holder.pinglun_img04.setVisibility(View.VISIBLE);
            holder.pinglun_img05.setVisibility(View.GONE);
        } else if (myLive.getGeval_scores().equals("5")) {
            holder.pinglun_img01.setVisibility(View.VISIBLE);
            holder.pinglun_img02.setVisibility(View.VISIBLE);
            holder.pinglun_img03.setVisibility(View.VISIBLE);
            holder.pinglun_img04.setVisibility(View.VISIBLE);
            holder.pinglun_img05.setVisibility(View.VISIBLE);
        } else {
            holder.pinglun_img01.setVisibility(View.GONE);
            holder.pinglun_img02.setVisibility(View.GONE);
            holder.pinglun_img03.setVisibility(View.GONE);
            holder.pinglun_img04.setVisibility(View.GONE);
            holder.pinglun_img05.setVisibility(View.GONE);
        }
        // A null or empty explanation, or the literal text "null", hides the reply line; any other
        // text is shown after the 商家解释 label.
        if (!TextUtils.isEmpty(myLive.getGeval_explain()) && !myLive.getGeval_explain().equals("null")) {
            holder.pinglun_huifu.setVisibility(View.VISIBLE);
            holder.pinglun_huifu.setText("商家解释:\t" + myLive.getGeval_explain());
        } else {
            holder.pinglun_huifu.setVisibility(View.GONE);
        }

    }


    /**
     * Fields are package-private so the binder can assign them, and ButterKnife.bind fills them
     * before the constructor returns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pinglun_name)
        TextView pinglun_name;
        @BindView(R.id.pinglun_img01)
        ImageView pinglun_img01;
        @BindView(R.id.pinglun_img02)
        ImageView pinglun_img02;
        @BindView(R.id.pinglun_img03)
        ImageView pinglun_img03;
        @BindView(R.id.pinglun_img04)
        ImageView pinglun_img04;
        @BindView(R.id.pinglun_img05)
        ImageView pinglun_img05;
        @BindView(R.id.pinglun_shijian)
        TextView pinglun_shijian;
        @BindView(R.id.pinglun_content)
        TextView pinglun_content;
        @BindView(R.id.pinglun_shangpingName)
        TextView pinglun_shangpingName;
        @BindView(R.id.commentImg)
        ImageView commentImg;

        @BindView(R.id.pinglun_huifu)
        TextView pinglun_huifu;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    // Formats a timestamp given in seconds
    public String timet(String time) {
        // The pattern gives year, month, day, hour and minute with Chinese unit characters, in the
        // device's default time zone.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        // parseInt throws NumberFormatException for non-numeric text or values beyond int range.
        // Multiplying by 1000L makes the product a long, so 2000000000 seconds becomes
        // 2000000000000 ms without int overflow.
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));

        return times;
    }

}
