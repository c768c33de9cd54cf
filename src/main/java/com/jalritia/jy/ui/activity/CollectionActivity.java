/*
 * Shows the user's favourited goods in a list with a view mode and an edit mode for selecting and
 * removing entries. onCreate binds views, sets up the title and refresh listeners, then posts a
 * favorites_list request with the saved token and current page. A successful response fills mList,
 * builds the adapter and swaps the empty-state view for the list. In edit mode, item taps,
 * select-all and the delete dialog keep three shared pieces of state in step: each item's select
 * flag, the counter index and isSelectAll, which drive the count label and the delete button.
 * Tapping an item in view mode opens the product screen instead.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MineRadioAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.collectionentity.CollectionRootBean;
import com.jalritia.jy.collectionentity.Datas;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionActivity extends BaseThemeSettingActivity implements PullToRefreshLayout.OnRefreshListener, MineRadioAdapter.OnItemClickListener {
    /**
     * Values handed to the adapter's setEditMode; updataEditMode flips between them.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    @BindView(R.id.imgLeft)
    TextView imgLeft;//返回键
    @BindView(R.id.title_biaoti)
    TextView title;//标题
    @BindView(R.id.collection_content)
    TextView collection_content;//店铺name
    @BindView(R.id.relative_collect)
    RelativeLayout relative_collect;
    @BindView(R.id.refresh_view_collection)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.dianpuNames_collection)
    LinearLayout dianpuNames_collection;
    @BindView(R.id.recyclerview_collection)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;//编辑
    @BindView(R.id.title_name)
    TextView mBtnEditor;
    /**
     * Assigned in initView from the "xiaokang" preferences; onCreate reads the token from it, so
     * initView must run before the request.
     */
    private SharedPreferences pre;
    /**
     * Holds the last parsed response and is replaced on each successful fetch.
     */
    CollectionRootBean jrb;
    /**
     * Page number sent with the list request; starts at 0 and only onLoadMore advances it.
     */
    private int pageNum = 0;
    private LinearLayoutManager mLinearLayoutManager;
    private MineRadioAdapter mRadioAdapter=null;
    /**
     * Gathers every item from each successful response and is handed whole to the adapter; items
     * are appended, never cleared here.
     */
    private List<Datas> mList=new ArrayList<Datas>();
    private int mEditMode = MYLIVE_MODE_CHECK;//编辑模式 0 查看模式 1编辑模式
    private boolean isSelectAll=false;//是否是全选
    /**
     * Mirrors whether mEditMode is MYLIVE_MODE_EDIT; onItemClickListener branches on it.
     */
    private boolean editorStatus = false; // 编辑状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_collection);
        // Must follow setContentView, because binding looks up the views in the layout just set.
        ButterKnife.bind(this);
        initView();
        // Relies on initView having assigned pre; with no stored token an empty string is sent.
        getCollectList(pre.getString("token",""),String.valueOf(pageNum));
    }

    private void initView() {
        App.activityList.add(this);
        pre = getSharedPreferences("xiaokang",MODE_PRIVATE);
        title.setText("商品收藏");
        mBtnEditor.setText("编辑");
        imgLeft.setVisibility(View.VISIBLE);
        pullToRefreshLayout.setOnRefreshListener(this);
        pullToRefreshLayout.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
            @Override
            public void isShow(boolean b) {

            }
        });
    }

    /**
     * Count of currently selected items, kept in step with the select flags by item taps,
     * select-all, clearAll and deletion, and shown in mTvSelectNum.
     */
    private  int index=0;
    /**
     * Any nonzero count enables and highlights the delete button; zero disables it and greys its
     * text.
     */
    private void setBtnBackground(int selectNum){
        if (selectNum!=0){
            mBtnDelete.setBackgroundResource(R.drawable.button_shape);
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.WHITE);
        }else {
            mBtnDelete.setBackgroundResource(R.drawable.button_noclickable_shape);
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(CollectionActivity.this,R.color.tabBg));
        }
    }
    /**
     * 点击监听
     */
    @OnClick({R.id.btn_delete,R.id.imgLeft,R.id.title_name,R.id.select_all})
    public void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.btn_delete://删除
                deleteVideo();
                break;
            case R.id.select_all://全选
                selectAllMain();
                break;
            case R.id.imgLeft://退出
                $finish();
                break;
            case R.id.title_name://编辑
                updataEditMode();
                break;
            default:
                break;
        }
    }

    /**
     * 全选
     */
    private void selectAllMain() {
        // Does nothing until the first successful fetch has created the adapter.
        if (mRadioAdapter!=null){
            if (!isSelectAll){
                // Selecting all sets the count to the list size, e.g. 5 items give index 5 and the
                // label "5".
                int size = mRadioAdapter.getMyLiveList().size();
                for (int i = 0; i < size; i++) {//全部选中
                    mRadioAdapter.getMyLiveList().get(i).setSelect(true);
                }
                index = mRadioAdapter.getMyLiveList().size();
                mBtnDelete.setEnabled(true);
                mSelectAll.setText("取消全选");
                isSelectAll = true;
            }else {
                int size = mRadioAdapter.getMyLiveList().size();
                for (int i = 0; i < size; i++) {//全部取消选中
                    mRadioAdapter.getMyLiveList().get(i).setSelect(false);
                }
                index = 0;
                mBtnDelete.setEnabled(false);
                mSelectAll.setText("全选");
                isSelectAll = false;
            }
            // Redraws the rows after their flags change; setBtnBackground then reapplies the
            // enabled state from index.
            mRadioAdapter.notifyDataSetChanged();
            setBtnBackground(index);
            mTvSelectNum.setText(index + "");
        }
    }

    /**
     * 删除
     */
    private void deleteVideo() {
        // With nothing selected the button is just disabled again and no dialog appears.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
        } else {
            // The dialog is shown first, then its window content is replaced with pop_user, and
            // the three views are looked up from that layout.
            final android.support.v7.app.AlertDialog builder = new android.support.v7.app.AlertDialog.Builder(CollectionActivity.this).create();
            builder.show();
            if (builder.getWindow() != null) {
                builder.getWindow().setContentView(R.layout.pop_user);
                TextView msg = (TextView) builder.findViewById(R.id.tv_msg);
                Button cancle = (Button) builder.findViewById(R.id.btn_cancle);
                Button sure = (Button) builder.findViewById(R.id.btn_sure);
                // Returns without wiring any button when the layout lacks one of the three views.
                if (msg == null || cancle == null || sure == null) {
                    return;
                }
                // One item gets singular wording; otherwise the count is written into the message,
                // e.g. index 3 puts 3 in the question.
                if (index == 1) {
                    msg.setText("删除后不可恢复，是否删除该条目？");
                } else {
                    msg.setText("删除后不可恢复，是否删除这" + index + "个条目？");
                }
                //取消
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Walks from the end toward the start so a removal does not shift entries
                        // still to be checked; with 4 items and positions 1 and 3 selected, i=4
                        // removes position 3, then i=2 removes position 1.
                        for (int i = mRadioAdapter.getMyLiveList().size(); i > 0; i--) {
                                Datas myLiveEntity = mRadioAdapter.getMyLiveList().get(i - 1);
                                if (myLiveEntity.isSelect()) {
                                    mRadioAdapter.getMyLiveList().remove(myLiveEntity);
                                    index--;
                                }
                        }
                        // The count is reset to zero after the loop, and the bottom bar hides once
                        // the list is empty.
                        index = 0;
                        mTvSelectNum.setText(0 + "");
                        setBtnBackground(index);
                        if (mRadioAdapter.getMyLiveList().size()==0){
                            mLlMycollectionBottomDialog.setVisibility(View.GONE);
                        }
                        mRadioAdapter.notifyDataSetChanged();
                        builder.dismiss();
                    }
                });
            }
        }
    }

    /**
     * 进入编辑模式
     */
    private void updataEditMode() {
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;//编辑模式 0查看模式 1编辑模式
        if (mEditMode == MYLIVE_MODE_EDIT) {
            mBtnEditor.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE); //显示编辑功能
            editorStatus = true;
        } else {
            mBtnEditor.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE); //隐藏编辑功能
            editorStatus = false;
            // Leaving edit mode drops every selection, so the next edit session starts with none
            // chosen.
            clearAll();//清楚所有状态
        }
        // Before the first fetch there is no adapter, so only the button text and bottom bar
        // change.
        if (mRadioAdapter != null) {
            mRadioAdapter.setEditMode(mEditMode);
        }
    }

    /**
     * 清楚所有状态
     */
    private void clearAll() {
        index = 0;
        if (mRadioAdapter != null) {
            for (Datas item : mRadioAdapter.getMyLiveList()) {
                item.setSelect(false);
            }
            mRadioAdapter.notifyDataSetChanged();
        }
        mTvSelectNum.setText(0 + "");
        isSelectAll = false;//恢复成没有被全部选中
        mSelectAll.setText("全选");//恢复显示
        setBtnBackground(0);//设置按钮不可点击
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @Override
    public void onItemClickListener(int position, List<Datas> mList) {
        // Edit mode toggles the tapped item's selection; view mode opens the product.
        if (editorStatus) { //编辑模式
            Datas myLiveEntity = mList.get(position);
            boolean select = myLiveEntity.isSelect();
            if (!select) { //未选中 选中
                // The count rises before the check, so selecting the last unselected item of 3
                // makes index 3 and switches the label to cancel-all.
                index++;
                myLiveEntity.setSelect(true);
                if (index == mList.size()) {//计算是否应该全选
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else { //取消
                myLiveEntity.setSelect(false);
                // Any deselection clears isSelectAll, since at least one item is now unselected.
                index--;
                isSelectAll = false;
                mSelectAll.setText("全选");
            }
            setBtnBackground(index);//设置按钮背景色
            mTvSelectNum.setText(index + "");//同步选择个数
            mRadioAdapter.notifyDataSetChanged();//刷新
        } else {
            // In check mode the position indexes the list shown, and its fav_id is passed on as
            // goods_id.
            Datas mList1 = mRadioAdapter.getMyLiveList().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", mList1.getFav_id());
            $startActivity(PrductActivity.class, bundle);
        }
    }
    /**
     * 下拉刷新和上拉加载
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a 1000 ms delay both indicators end with code 0; no new request is made
                // here.
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }, 1000);
    }
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        // 加载操作
        this.pullToRefreshLayout=pullToRefreshLayout;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances pageNum and logs it after the delay; no request is sent here, so only a
                // later getCollectList call would use the new page.
                pageNum+=1;
                Log.d("Collection","第"+pageNum+"页");
                pullToRefreshLayout.refreshFinish(0);
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }, 1000);
    }

    /**
     * Posts the act, op, token and page form fields to the mall endpoint and updates the views
     * from the response callbacks.
     */
    public void getCollectList(final String token, final String page) {
        String url = "https://www.mall.example/mobile/index.php";
        RequestParams params = new RequestParams();
        params.addBodyParameter("act", "commod");
        params.addBodyParameter("op", "favorites_list");
        params.addBodyParameter("token", token);
        params.addBodyParameter("page", page);
        HttpUtils mHttpUtils = new HttpUtils();
        mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    String info = responseInfo.result;
                    JSONObject js = new JSONObject(info);
                    // Only code "200" counts as success; getString throws JSONException when
                    // "code" is absent, which the catch below absorbs.
                    if(js.getString("code").equals("200")){
                        Gson gs = new Gson();
                        // Gson parses the whole response JSON into CollectionRootBean.
                        jrb = gs.fromJson(js.toString(), CollectionRootBean.class);
                    if (jrb.getDatas().size()>0){
                        for(int i=0;i<jrb.getDatas().size();i++){
                            Datas myLiveList =jrb.getDatas().get(i);
                            mList.add(myLiveList);
                            // Each pass overwrites the label, so it ends showing the last item's
                            // store name.
                            collection_content.setText("店铺:"+myLiveList.getStore_name());
                        }
                        // A new adapter, layout manager and divider are created on each successful
                        // fetch.
                        mRadioAdapter = new MineRadioAdapter(CollectionActivity.this);
                        mLinearLayoutManager = new LinearLayoutManager(CollectionActivity.this);
                        mRecyclerview.setLayoutManager(mLinearLayoutManager);
                        // 设置分割线
                        DividerItemDecoration itemDecorationHeader = new DividerItemDecoration(CollectionActivity.this, DividerItemDecoration.VERTICAL);
                        itemDecorationHeader.setDividerDrawable(ContextCompat.getDrawable(CollectionActivity.this,R.drawable.divider_main_bg_height_1));
                        mRecyclerview.addItemDecoration(itemDecorationHeader);
                        mRecyclerview.setAdapter(mRadioAdapter);
                        mRecyclerview.setHasFixedSize(true);
                        mRecyclerview.setNestedScrollingEnabled(false);
                        // Passes the full accumulated mList, so items from earlier fetches stay in
                        // the list.
                        mRadioAdapter.notifyAdapter(mList,false);
                        //设置监听
                        mRadioAdapter.setOnItemClickListener(CollectionActivity.this);
                        relative_collect.setVisibility(View.GONE);
                        dianpuNames_collection.setVisibility(View.VISIBLE);
                    }else{
                        // An empty result shows relative_collect and hides the list container.
                        relative_collect.setVisibility(View.VISIBLE);
                        dianpuNames_collection.setVisibility(View.GONE);
                    }
                } else{
                        // A non-200 code shows relative_collect but leaves the list container's
                        // visibility as it was.
                        relative_collect.setVisibility(View.VISIBLE);
                        Log.d("Collection","数据异常");
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; the views keep their previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure is only logged; no view changes.
                Log.d("Collection","请检查网络是否正常");
            }

        });

    }


}
