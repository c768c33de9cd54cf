/*
 * ScrollView that forwards scroll changes to an optional listener. It answers Pullable from its
 * scroll position: pulling down is allowed at the top, and pulling up at the bottom or when it has
 * no child. Its child is measured with unlimited height, so the full content height counts.
 */
package com.jalritia.jy.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可下拉刷新、上拉加载的ScrollView：滚到顶可下拉，滚到底可上拉
 */
public class PullableScrollView extends ScrollView implements Pullable {

    private OnScrollChangedListener onScrollChangedListener;

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * 内容按全部高度测量，不带剩余屏幕高度的提示，里面的RecyclerView才会排出全部条目
     */
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // Width follows the usual rules with padding, margins and used width; height is
        // UNSPECIFIED, which ignores heightUsed and vertical margins.
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight()
                        + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    public boolean canPullDown() {
        // <= so that an overscrolled negative offset still counts as the top.
        return getScrollY() <= 0;
    }

    @Override
    public boolean canPullUp() {
        // E.g. a 2000 px child in an 800 px view allows pull-up from scrollY 1200; a child shorter
        // than the view gives a negative limit, which allows it at once.
        return getChildCount() == 0 || getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }
}
