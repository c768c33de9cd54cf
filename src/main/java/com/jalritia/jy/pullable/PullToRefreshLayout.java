/*
 * Moves its first child vertically with the finger and adds a header and a footer tip, each one
 * threshold tall. dispatchTouchEvent sees every event first. While the state is INIT and the child
 * is Pullable, a drag shifts the content by half the finger distance. A release past 60 dp enters
 * REFRESHING or LOADING and calls the listener. Until refreshFinish or loadmoreFinish is called
 * and its 500 ms reset runs, further pulls are ignored.
 */
package com.jalritia.jy.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器。布局里放一个实现了Pullable的子view（内容），
 * 头部和底部提示由本类在代码里添加：下拉超过阈值松手触发onRefresh，在底部上拉超过阈值松手触发onLoadMore。
 */
public class PullToRefreshLayout extends FrameLayout {

    /**
     * Only INIT accepts drags; the other two states last until the matching finish method's
     * delayed reset.
     */
    private static final int INIT = 0, REFRESHING = 1, LOADING = 2;

    private int state = INIT;
    /** 内容的偏移：大于0是下拉，小于0是上拉 */
    private float pullY;
    private float lastY;
    /**
     * Threshold and tip height in pixels: 60 dp, e.g. 180 px at density 3.
     */
    private final float yuzhi;
    /**
     * Last visibility reported to OnReflushListener, so that isShow fires only on a change.
     */
    private boolean headShow;
    private View content;
    private TextView headView, footView;
    private OnRefreshListener mListener;
    private OnReflushListener reflushListener;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yuzhi = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the tips are added, so child 0 is the layout's own content view.
        content = getChildAt(0);
        headView = addTip(Gravity.TOP);
        footView = addTip(Gravity.BOTTOM);
        // Places the head tip just above the top and the foot tip just below the bottom, and sets
        // their first text.
        setPullY(0);
    }

    private TextView addTip(int gravity) {
        TextView tip = new TextView(getContext());
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(0xff666666);
        addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, (int) yuzhi, gravity));
        return tip;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setOnReflushListener(OnReflushListener listener) {
        reflushListener = listener;
    }

    private void setPullY(float y) {
        pullY = y;
        // content is null when the layout has no children, yet the tips still move.
        if (content != null) {
            content.setTranslationY(y);
        }
        headView.setTranslationY(y - yuzhi);
        footView.setTranslationY(yuzhi + y);
        // Text follows the drag only while idle, so the status text set on release stays; e.g.
        // pullY 200 with a threshold of 180 shows the release prompt.
        if (state == INIT) {
            headView.setText(y >= yuzhi ? "释放立即刷新" : "下拉刷新");
            footView.setText(-y >= yuzhi ? "释放立即加载" : "上拉加载更多");
        }
        boolean show = y > 0;
        if (show != headShow) {
            headShow = show;
            if (reflushListener != null) {
                reflushListener.isShow(show);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 阻力：手指移动的一半
                float dy = (ev.getY() - lastY) / 2;
                // lastY is updated even when pulling is blocked, so a drag that later becomes
                // valid starts from the current point.
                lastY = ev.getY();
                if (state != INIT || !(content instanceof Pullable)) {
                    break;
                }
                Pullable pullable = (Pullable) content;
                // Once pulled down the content keeps following the finger, clamped at 0 so it
                // can't cross into a pull-up. From rest it starts only when moving down and the
                // child is at its top.
                if (pullY > 0 || (pullY == 0 && dy > 0 && pullable.canPullDown())) {
                    setPullY(Math.max(0, pullY + dy));
                } else if (pullY < 0 || (pullY == 0 && dy < 0 && pullable.canPullUp())) {
                    // Mirror of the pull-down case, clamped at 0 from above.
                    setPullY(Math.min(0, pullY + dy));
                }
                if (pullY != 0) {
                    // 拉动时内容不再滚动
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, a pull down by at least the threshold refreshes, a pull up by at
                // least the threshold loads, and anything else springs back; e.g. -100 with a
                // threshold of 180 resets to 0.
                if (state == INIT && pullY >= yuzhi) {
                    state = REFRESHING;
                    // Snaps to exactly one tip height so the header stays fully visible while
                    // refreshing.
                    setPullY(yuzhi);
                    headView.setText("正在刷新...");
                    Log.d("Hao", "下拉刷新");
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                } else if (state == INIT && pullY <= -yuzhi) {
                    state = LOADING;
                    setPullY(-yuzhi);
                    footView.setText("正在加载...");
                    Log.d("Hao", "上拉加载");
                    if (mListener != null) {
                        mListener.onLoadMore(this);
                    }
                } else if (state == INIT) {
                    setPullY(0);
                }
                break;
        }
        // Children always get the event, possibly as CANCEL, and true keeps the rest of the
        // gesture coming here.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * 刷新结束，refreshResult：0 成功，1 失败
     */
    public void refreshFinish(int refreshResult) {
        // Ignored unless a refresh is running, so a late or repeated call does nothing; any
        // nonzero value shows failure.
        if (state == REFRESHING) {
            headView.setText(refreshResult == 0 ? "刷新成功" : "刷新失败");
            hideLater();
        }
    }

    /**
     * 加载结束，refreshResult：0 成功，1 失败
     */
    public void loadmoreFinish(int refreshResult) {
        // Same guard for loading, so a call made while idle or refreshing is ignored.
        if (state == LOADING) {
            footView.setText(refreshResult == 0 ? "加载成功" : "加载失败");
            hideLater();
        }
    }

    /**
     * Keeps the result text up for 500 ms, then returns to INIT and pulls the content back.
     */
    private void hideLater() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                state = INIT;
                setPullY(0);
            }
        }, 500);
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * Called when the content switches between pulled down (pullY > 0) and not.
     */
    public interface OnReflushListener {
        void isShow(boolean show);
    }
}
