/*
 * Rows slide by scrolling their own content. The menu child is laid out just past the right edge,
 * and an offset between 0 and the menu width reveals it. OnSwipeItemTouchListener picks the
 * touched row on down and claims moves that are mostly horizontal and beyond the touch slop. On
 * release it opens or closes the row by half the menu width. It tracks one open row, dakai; a down
 * anywhere except on that row's menu closes it and consumes the gesture.
 */
package com.jalritia.jy.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑显示菜单的列表行：第一个子view是内容（占满整行），第二个子view是菜单（如删除按钮，放在内容右边，左滑露出）。
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View getMenu() {
        // A row without a second child has a menu width of 0, so it can't slide.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getMenuWidth() {
        View menu = getMenu();
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getMenu();
        if (menu != null) {
            // Keeps the menu's vertical placement from FrameLayout but starts it at the row's
            // right edge, hidden until scrolled.
            menu.layout(getWidth(), menu.getTop(), getWidth() + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    private void setOffset(int offset) {
        // Clamps to the range 0 to menu width; e.g. with an 80 px menu, 120 becomes 80 and -10
        // becomes 0.
        scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
    }

    public void open() {
        setOffset(getMenuWidth());
    }

    public void close() {
        setOffset(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row taken off the window is reset to closed.
        close();
    }

    /**
     * 加给RecyclerView：横向滑动行时打开或关闭菜单，点其它地方时关闭已打开的行
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout dakai;
        private SwipeItemLayout touchItem;
        private float downX, downY;
        private int startOffset;
        private boolean huadong;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    huadong = false;
                    View child = rv.findChildViewUnder(downX, downY);
                    touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A touch is on the menu when x is at or right of the row's right edge minus
                    // its scroll; e.g. right 1080 and scrollX 200 means x >= 880.
                    boolean dianCaidan = touchItem != null && touchItem == dakai
                            && downX >= touchItem.getRight() - touchItem.getScrollX();
                    if (dakai != null && !dianCaidan) {
                        // 没点在已打开的菜单上：只关闭已打开的行，不响应这次点击
                        dakai.close();
                        dakai = null;
                        touchItem = null;
                        // Intercepting hands the gesture to onTouchEvent, which ignores it because
                        // huadong is false, so no child sees the tap.
                        return true;
                    }
                    if (touchItem != null) {
                        startOffset = touchItem.getScrollX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    // Vertical or short moves stay with the list's own scrolling.
                    if (touchItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        huadong = true;
                        // Stops the ancestors from taking the gesture back while the row is
                        // dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!huadong || touchItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left grows the offset from the start; e.g. start 0 and dx
                    // -50 gives 50.
                    touchItem.setOffset(startOffset - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // E.g. with an 80 px menu, an offset of 41 opens the row and 40 closes it.
                    if (touchItem.getScrollX() > touchItem.getMenuWidth() / 2) {
                        touchItem.open();
                        dakai = touchItem;
                    } else {
                        touchItem.close();
                        dakai = null;
                    }
                    huadong = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
