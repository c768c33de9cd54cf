// Stand-in for AlertView's OnItemClickListener: position of the picked item, -1 for cancel.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
