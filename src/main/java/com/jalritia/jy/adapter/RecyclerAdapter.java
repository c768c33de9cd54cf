/*
 * Shows a list of MyJiangLiEntity rows in a RecyclerView, followed by one extra footer row that
 * reports loading progress. getItemCount adds one to the list size, and getItemViewType marks the
 * last position as the footer. onCreateViewHolder and onBindViewHolder then pick the layout and
 * content by that type. The footer's look depends on footer_state, which callers switch with
 * changeState; that call redraws the whole list.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalritia.jy.R;
import com.jalritia.jy.model.MyJiangLiEntity;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //列表项类型
    static final int TYPE_ITEM = 0;
    static final int TYPE_FOOTER = 1;

    private ArrayList<MyJiangLiEntity> mMyLiveList;
    private Context context;

    public RecyclerAdapter(Context context, ArrayList<MyJiangLiEntity> listitem) {
        this.context = context;
        this.mMyLiveList = listitem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            // Inflating against parent with attachToRoot false applies the row's layout params
            // while leaving the attach to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_jiangli_items, parent, false);
            holder = new MyViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {

            // The footer is inflated with no parent, so layout_ attributes on its root element are
            // not applied.
            View view = View.inflate(context, R.layout.recycler_load_more_layout, null);
            holder = new FootViewHolder(view);


        }
        return holder;
    }

    //添加一个获取viewType的方法
    //在getItemViewType()这个方法中，我们对列表的最后一项的情况进行判断，
    //之所以加1是因为加载更多比Adapter的列表项多了1个
    @Override
    public int getItemViewType(int position) {
        // With three entries getItemCount is 4, so positions 0 to 2 are items and position 3 is
        // the footer.
        if (position + 1 == getItemCount()) {// 等于数据item数量 就一定是最后一个item证明到头了
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    //只需要将总条数+1就可以了
    @Override
    public int getItemCount() {

        // A null list gives zero rows, not even the footer. An empty list gives just the footer,
        // at position 0.
        return mMyLiveList != null ? mMyLiveList.size() + 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // List indexes match adapter positions because the footer is always the last row.
            final MyJiangLiEntity md =this.mMyLiveList.get(holder.getAdapterPosition());
            ((MyViewHolder) holder).jiangli_content.setText(md.getJiangli_leibie());
            ((MyViewHolder) holder).jiangli_shumu.setText("+"+md.getJiangli_shumu());
            ((MyViewHolder) holder).jiangli_date.setText(md.getAdd_time());
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // For any state other than the two constants, the footer views keep whatever they were
            // last set to.
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line1.setVisibility(View.GONE);
                    footViewHolder.tv_line2.setVisibility(View.GONE);
                    footViewHolder.tv_state.setText("正在加载...");
                    break;
                case NO_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_line1.setVisibility(View.VISIBLE);
                    footViewHolder.tv_line2.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setText("我是有底线的");
                    footViewHolder.tv_state.setTextColor(Color.parseColor("#ff00ff"));
                    break;
                default:
                    break;
            }
        }

    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jiangli_content)
        TextView jiangli_content;
        @BindView(R.id.jiangli_shumu)
        TextView jiangli_shumu;
        @BindView(R.id.jiangli_date)
        TextView jiangli_date;


        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields by assigning them directly, so they must stay
            // non-private.
            ButterKnife.bind(this, itemView);
        }
    }

    //底部加载更多
    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressbar)
        ProgressBar mProgressBar;
        @BindView(R.id.foot_view_item_tv)
        TextView tv_state;

        @BindView(R.id.tv_line1)
        TextView tv_line1;
        @BindView(R.id.tv_line2)
        TextView tv_line2;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 切换底部状态并刷新列表
     *
     */

    int footer_state = LOADING_MORE;
    /**
     * footer_state starts at LOADING_MORE, so the footer shows the progress bar until changeState
     * is called.
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;

    /**
     * Callers pass LOADING_MORE or NO_MORE. notifyDataSetChanged rebinds every visible row, not
     * only the footer.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }
}
