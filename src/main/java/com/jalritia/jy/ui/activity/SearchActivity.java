/*
 * Lets the user type a keyword or pick an earlier one, then opens MoreGenduoActivity with it under
 * the "sousuo" extra and closes itself. Past keywords live in the "Search" preferences as one
 * comma-joined string, newest first, and are mirrored in mHistoryKeywords, which backs the list
 * adapter. onCreate sets up the window, binds the views and calls initView, which sets pref,
 * editor and the list before initSearchHistory builds the adapter. savedShuju and cleanHistory
 * depend on all four being set. Each path that opens a search or cancels also hides the soft
 * keyboard.
 */
package com.jalritia.jy.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseThemeSettingActivity {
    @BindView(R.id.editNames_search_btn)
    EditText editNames_search;
    /**
     * Key whose value holds every saved keyword joined by commas, newest first, for example
     * "c,b,a".
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
    //历史搜索显示的布局
    @BindView(R.id.search_history_ll)
    LinearLayout mSearchHistoryLl;
    //    保存历史搜索的Arraylist
    private List<String> mHistoryKeywords;
    /**
     * Created once in initView and reused by savedShuju; cleanHistory replaces it with a fresh
     * editor.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences pref;
    /**
     * Built over mHistoryKeywords in initSearchHistory, so edits to that list show once
     * notifyDataSetChanged is called.
     */
    private ArrayAdapter<String> arrAdapter;
    //历史搜索显示的listview
    @BindView(R.id.search_listview)
    MyListView search_listview;
    @BindView(R.id.search_quxiao)
    TextView search_quxiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and setNavigationBarColor exist only from API 21, so the whole window
        // setup is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            //  清除透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //  设置系统UI元素的可见性: 布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //     需要设置这个才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //   设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //  设置导航栏颜色
            window.setNavigationBarColor(getResources().getColor(R.color.title_bg));
        }
        setContentView(R.layout.activity_search);
        // bind has to follow setContentView because the views are looked up in the inflated
        // layout, and initView has to follow bind because it uses the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        App.activityList.add(this);
        // pref, editor and mHistoryKeywords are set here before initSearchHistory runs; that
        // method reads pref and keeps this empty list when nothing is stored.
        pref = getSharedPreferences("Search", Context.MODE_PRIVATE);
        editor = pref.edit();
        mHistoryKeywords = new ArrayList<>();
        Log.d("Hao", "=========" + mHistoryKeywords.size());
        editNames_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key arrives as IME_ACTION_UNSPECIFIED with a KeyEvent; when
                // event is null nothing happens. Unlike the search button there is no empty check
                // here, and the text sent is untrimmed, while savedShuju stores the trimmed text
                // and skips an empty one.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event != null) {
                        Log.d("Hao", "vv=" + v.getText().toString());
                        Bundle bundle = new Bundle();
                        bundle.putString("sousuo", v.getText().toString());
                        $startActivity(MoreGenduoActivity.class, bundle);
                        SearchActivity.this.finish();
                        getRuanjianClose();
                        savedShuju();
                    }
                }
                // Returning false leaves the action to the default editor handling as well.
                return false;
            }
        });
        editNames_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field hides the history panel and resets the hint and the cancel
                // label; any typed text shows the panel again.
                if (s.length() == 0) {
                    editNames_search.setHint("搜索你想要的");
                    mSearchHistoryLl.setVisibility(View.GONE);
                    search_quxiao.setText("取消");
                } else {
                    mSearchHistoryLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editNames_search.requestFocus();
        initSearchHistory();
    }


    @OnClick({R.id.search_quxiao,R.id.clear_history_btn, R.id.search_btn})
    public void clickBtn(View v) {
        // Each branch that leaves the screen hides the soft keyboard first or right after
        // finishing.
        switch (v.getId()) {
            case R.id.search_quxiao:
                getRuanjianClose();
                this.finish();
                // Called right after finish so the exit uses R.anim.slide_down_out with no enter
                // animation.
                overridePendingTransition(0, R.anim.slide_down_out);
                break;
            case R.id.search_btn:
                // The trimmed text is what gets searched. savedShuju stores the trimmed field
                // text as well.
                String keyword = editNames_search.getText().toString().trim();
                // A field holding only spaces trims to "" and shows the toast, leaving the user on
                // this screen.
                if (TextUtils.isEmpty(keyword)) {
                    ToastsLogin("请输入内容");
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("sousuo", keyword);
                    $startActivity(MoreGenduoActivity.class, bundle);
                    // finish only schedules the activity's end, so savedShuju below still runs and
                    // writes the keyword.
                    this.finish();
                    getRuanjianClose();
                    savedShuju();
                }
                break;
            case R.id.clear_history_btn:
                cleanHistory();
                break;
        }
    }

    /*
提示框
 */
    private Toast toast;

    /**
     * One Toast object is kept and reused, so a new message replaces the one on screen instead of
     * queuing. Its view is inflated afresh from layout_dialog3 on every call and shown centered.
     */
    private void ToastsLogin(String name) {
        if (toast == null) {
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog3, null);
        TextView textView = (TextView) v.findViewById(R.id.toast_name);
        textView.setText(name);
        toast.setView(v);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Rebuilds mHistoryKeywords from the stored string, shows or hides the panel by its size, and
     * attaches a new adapter and item-click listener to the list.
     */
    public void initSearchHistory() {
        String spString = pref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(spString)) {
            // "c,b,a" splits into [c, b, a], and a saved keyword that itself held a comma comes
            // back as separate entries. A stored "c," reads back as [c] because split drops
            // trailing empty strings.
            String[] strs = spString.split(",");
            List<String> list = new ArrayList<String>();
            for (String str : strs) {
                list.add(str);
            }
            mHistoryKeywords = list;
        }
        // 显示或者隐藏搜索历史
        if (mHistoryKeywords.size() > 0) {
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
        arrAdapter = new ArrayAdapter<String>(this, R.layout.item_search_history, mHistoryKeywords);
        search_listview.setAdapter(arrAdapter);
        search_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires onTextChanged, which shows the panel for non-empty text, so the
                // panel is hidden only after this call.
                editNames_search.setText(mHistoryKeywords.get(position));
                Log.d("Hao", "===========" + mHistoryKeywords.get(position));
                mSearchHistoryLl.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                // The picked keyword is passed as stored and not saved again, so it keeps its
                // place in the history.
                bundle.putString("sousuo", mHistoryKeywords.get(position));
                $startActivity(MoreGenduoActivity.class, bundle);
                SearchActivity.this.finish();
                getRuanjianClose();
            }
        });
        arrAdapter.notifyDataSetChanged();
    }

    /**
     * 保存搜索的数据
     */

    public void savedShuju() {
        String et = editNames_search.getText().toString().trim();
        // The duplicate test splits the stored string rather than using mHistoryKeywords. For
        // example, with "b,a" stored, input "a" is skipped, while "c" is written as "c,b,a" and
        // put at index 0 of the list. With nothing stored, "c" is written as "c,", which later
        // splits back to [c].
        String spString = pref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");

        // 只跳过已完整保存过的关键字
        if (!TextUtils.isEmpty(et) && !Arrays.asList(spString.split(",")).contains(et)) {
            editor.putString(KEY_SEARCH_HISTORY_KEYWORD, et + "," + spString);
            editor.commit();
            mHistoryKeywords.add(0, et);
        }
        // Runs even when nothing was added, so the list is redrawn either way.
        arrAdapter.notifyDataSetChanged();
    }

    /**
     * 清除搜索关键字的历史记录
     */
    public void cleanHistory() {
        // A fresh editor replaces the one kept since initView. The clear() below is applied at
        // this editor's next commit, in savedShuju, before that commit's put; in the shown code
        // the history key is the only key written to this file.
        editor = pref.edit();
        editor.putString(KEY_SEARCH_HISTORY_KEYWORD, "");
        editor.commit();
        editor.clear();
        // This is the list the adapter was built over, so the shown list empties as well.
        mHistoryKeywords.clear();
        arrAdapter.notifyDataSetChanged();
        mSearchHistoryLl.setVisibility(View.GONE);
        Toast.makeText(this, "清除搜索历史记录成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 搜索完关闭手机软键盘
     */
    public void getRuanjianClose() {
        // peekDecorView returns null when the window's decor has not been created yet, and then
        // there is no window token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // $finish runs after the default back handling.
        super.onBackPressed();
        $finish();
    }

}
