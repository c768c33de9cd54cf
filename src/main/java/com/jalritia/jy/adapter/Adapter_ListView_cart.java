/*
 * Shows cart rows in a RecyclerView for a ConsultationFragment and turns row taps into callbacks
 * and network calls. The rows live in a static list shared with the static ViewHolder, set by the
 * constructor and by notifyAdapter. Binding fills title, price, image, count and check state, then
 * sends check changes to the onCheckedChanged listener and plus or minus taps to
 * ModifyCountInterface, each with the row's current adapter position. The holder deletes a row by
 * posting cart_del and, on a 200 reply, removing the matching row through the fragment's static
 * adapter; it also opens a row's product page. Both callbacks must be set before the user taps a
 * row.
 */
package com.jalritia.jy.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.SingleEntity.Goods_list;
import com.jalritia.jy.ui.activity.PrductActivity;
import com.jalritia.jy.ui.fragment.ConsultationFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_ListView_cart extends RecyclerView.Adapter<Adapter_ListView_cart.ViewHolder> {
    /**
     * Static, so every adapter instance and every holder share one list; constructing another
     * adapter, or calling notifyAdapter with isAdd false, replaces it for all of them.
     */
    public static List<Goods_list> mMyLiveList;
    private onCheckedChanged listener;
    private ConsultationFragment context;
    private ModifyCountInterface modifyCountInterface;
    /**
     * Mode 0 shows the real check box; any other value passed to setEditMode shows the image check
     * mark instead.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public Adapter_ListView_cart(ConsultationFragment context, List<Goods_list> list) {
        this.context = context;
        mMyLiveList = list;
    }

    /**
     * With isAdd false the given list becomes the data by reference; with isAdd true its rows are
     * appended to the current list, which must already exist, so 3 rows plus 2 added gives 5.
     * Every row is then rebound.
     */
    public void notifyAdapter(List<Goods_list> myLiveList, boolean isAdd) {
        if (!isAdd) {
            mMyLiveList = myLiveList;
        } else {
            mMyLiveList.addAll(myLiveList);
        }
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list on the first call when none is set, so this getter never returns null,
     * unlike getItemCount, which reads the field directly.
     */
    public List<Goods_list> getMyLiveList() {
        if (mMyLiveList == null) {
            mMyLiveList = new ArrayList<>();
        }

        return mMyLiveList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_listview_cart, parent, false);

        ViewHolder holder = new ViewHolder(view, context);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mMyLiveList.size();
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Goods_list myLive = mMyLiveList.get(holder.getAdapterPosition());
        holder.mTvTitle.setText(myLive.getGoods_name());
        holder.mTvSource.setText("¥" + myLive.getGoods_price());
        Picasso.with(context.getActivity()).load(myLive.getGoods_image_url())
                .placeholder(R.mipmap.product_list_placeholder)
                .error(R.mipmap.product_list_placeholder)
                .into(holder.mRadioImg);

        // In check mode the image mark is hidden; otherwise the real check box is hidden and the
        // image shows the selected or unselected icon from the row's select flag.
        if (mEditMode == MYLIVE_MODE_CHECK) {
            holder.mCheckBox.setVisibility(View.GONE);
            holder.mCheckBox2.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mCheckBox2.setVisibility(View.GONE);

            if (myLive.isSelect()) {
                holder.mCheckBox.setImageResource(R.mipmap.address_selected_icon);
            } else {
                holder.mCheckBox.setImageResource(R.mipmap.shopping_cart_uncheck);
            }
        }
        if (mMyLiveList.size() != 0){
            holder.pop_num.setText(""+ myLive.getGoods_num());
            // The listener is cleared before setChecked, so restoring a recycled row's state does
            // not fire the previous row's callback and report a change nobody made.
            holder.mCheckBox2.setOnCheckedChangeListener(null);
            holder.mCheckBox2.setChecked(myLive.isSelect());
            holder.mCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is read when the tap happens; NO_POSITION, as for a row just
                    // removed, ends the handler without calling back.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // listener must have been set through setOnCheckedChanged before a box is
                    // toggled.
                    listener.getChoiceData(pos, isChecked);
                }
            });

        }

        // The count view is handed to the callbacks so they can write the new count into it
        // directly.
        final TextView popNum = holder.pop_num;

        holder.pop_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  int pos = holder.getAdapterPosition();
                  if (pos == RecyclerView.NO_POSITION) return;
                  // Passes the row's current check state with the position, so the callback knows
                  // whether the row counts as selected.
                  modifyCountInterface.doIncrease(pos,popNum,holder.mCheckBox2.isChecked());

            }
        });

        holder.pop_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                modifyCountInterface.doDecrease(pos,popNum,holder.mCheckBox2.isChecked());
            }
        });
    }

    public void setOnCheckedChanged(onCheckedChanged listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so that the new mode's check view shows.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  implements  View.OnClickListener{
        @BindView(R.id.radio_img)
        ImageView mRadioImg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_source)
        TextView mTvSource;
        @BindView(R.id.root_view)
        RelativeLayout mRootView;
        @BindView(R.id.check_box)
        ImageView mCheckBox;
        @BindView(R.id.pop_reduce)
        TextView pop_reduce;
        @BindView(R.id.pop_add)
        TextView pop_add;
        @BindView(R.id.pop_num)
        TextView pop_num;
        @BindView(R.id.check_box2)
        CheckBox mCheckBox2;
        @BindView(R.id.delete_gouwuche)
        Button delete_gouwuche;
        @BindView(R.id.gouwche_tiaozhuan)
        LinearLayout gouwche_tiaozhuan;

        private ConsultationFragment context;
        //提示框
        private SVProgressHUD mSVProgressHUD;
        private SharedPreferences pre;



        /**
         * ButterKnife.bind fills the annotated fields through the generated binder and must run
         * before listeners are set on them. The holder then handles taps on the whole row, the
         * delete button and the jump layout, and reads the token from the xiaokang preferences.
         */
        public ViewHolder(View itemView, ConsultationFragment context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
            itemView.setOnClickListener(this);
            delete_gouwuche.setOnClickListener(this);
            gouwche_tiaozhuan.setOnClickListener(this);
            mSVProgressHUD=new SVProgressHUD(context.getActivity());
            pre = context.getActivity().getSharedPreferences("xiaokang", context.getActivity().MODE_PRIVATE);
        }

        @Override
        public void onClick(View v) {
            // A tap on the row itself falls to default and does nothing.
            switch (v.getId()){
                case R.id.delete_gouwuche:
                    final String token = pre.getString("token", "");
                    getShoppingDel(token,mMyLiveList.get(getPosition()).getCart_id());
                    Log.d("Cart", "删除==" + getPosition());
                    break;
                case R.id.gouwche_tiaozhuan:
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id",mMyLiveList.get(getPosition()).getGoods_id());
                    $getStartActivity(PrductActivity.class,bundle);
                    break;
                default:
                    break;
            }
        }

        /**
         * A null bundle starts the activity with no extras.
         */
        protected void $getStartActivity(Class<?> clazz, Bundle bundle) {
            Intent intent = new Intent(context.getActivity(), clazz);
            if (bundle != null)
                intent.putExtras(bundle);
            context.getActivity().startActivity(intent);
        }


        /**
         * Posts act, op, token and cart_id as form fields. On success the reply's code is compared
         * as the string 200, and a network failure is only logged.
         */
        public void getShoppingDel(String token,final String cart_id) {
            Log.d("Cart","=========="+cart_id);
            String url="https://shop.example/mobile/index.php";
            RequestParams params=new RequestParams();
            params.addBodyParameter("act","commod");
            params.addBodyParameter("op","cart_del");
            params.addBodyParameter("token",token);
            params.addBodyParameter("cart_id",cart_id);

            HttpUtils mHttpUtils=new HttpUtils();
            mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {

                    try {
                        String info = responseInfo.result;
                        JSONObject js=new JSONObject(info);
                        String code=js.getString("code");
                        if (code.equals("200")){
                            String success=js.optJSONObject("datas").getString("success");
                            // The row removed is the one whose cart_id matches the deleted line,
                            // wherever it is when the reply arrives; -1 when it is gone.
                            int pos = RecyclerView.NO_POSITION;
                            // The loop keeps the last match: with cart ids a, b, c and b deleted,
                            // pos ends at 1; if the row already left the list, pos stays -1 and
                            // nothing is removed.
                            for (int i = 0; i < mMyLiveList.size(); i++) {
                                if (cart_id.equals(mMyLiveList.get(i).getCart_id())) {
                                    pos = i;
                                }
                            }
                            if (pos != RecyclerView.NO_POSITION && ConsultationFragment.mRadioAdapter != null) {
                                // Removal goes through the fragment's static adapter and passes
                                // the list size before removal: with 3 rows it passes 3, and the
                                // list then holds 2.
                                ConsultationFragment.mRadioAdapter.getRemoveItem(pos, mMyLiveList.size());
                            }
                            Log.d("Cart","删除成功=="+success);
                        }else {
                            // A reply with any code other than 200 shows the datas error text in
                            // the progress HUD.
                            String error=js.optJSONObject("datas").getString("error");
                            mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
                            Log.d("Cart","数据异常");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    Log.d("Cart","请检查网络是否正常");
                }
            });
        }

    }

    /**
     * Removes the row from the shared list, lets the RecyclerView animate just that slot, then
     * passes size on to doDelete_Update, so modifyCountInterface must be set. When called from the
     * delete reply, size is the count before removal.
     */
    public void getRemoveItem(int position,int size) {
        mMyLiveList.remove(position);//删除数据源,移除集合中当前下标的数据
        notifyItemRemoved(position);//刷新被删除的地方
        modifyCountInterface.doDelete_Update(size);
    }

    /**
     * Implemented by the list's owner; showCountView is the row's count TextView, and
     * doDelete_Update receives whatever size getRemoveItem was given.
     */
    public interface ModifyCountInterface{
        void doIncrease(int position, View showCountView, boolean isChecked); //增加
        void doDecrease(int position, View showCountView, boolean isChecked); //减少
        void doDelete_Update(int size); //删除后更新
     }

    public interface onCheckedChanged {

        /**
         * position is the adapter position at the moment the box changed, and isCheck is the box's
         * new state.
         */
        void getChoiceData(int position, boolean isCheck);
    }

}
