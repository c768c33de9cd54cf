/*
 * Shows the user's bank cards in a RecyclerView. Each row gives the last four digits of the card
 * number and a background picked by matching the bank name against the list from Config.getBank.
 * The list lives in a static field that each new adapter replaces with an empty list. addMoreItem
 * refills that list in full, and getRemoveItem deletes one row with an animated removal.
 */
package com.jalritia.jy.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalritia.jy.R;
import com.jalritia.jy.config.Config;
import com.jalritia.jy.model.BankName;
import com.jalritia.jy.model.UserBank;
import com.jalritia.jy.ui.activity.MyCardActivity;
import com.jalritia.jy.ui.viewhodler.BankViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private LayoutInflater mInflater;
    public static ArrayList<UserBank> mTitles = null;
    private MyCardActivity context;

    public BankAdapter(MyCardActivity context) {
        mInflater = LayoutInflater.from(context);
        mTitles = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE_ITEM, so a BankViewHolder is always created.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.bank_item, parent, false);
            holder = new BankViewHolder(view,context);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BankViewHolder) {
            // Only the last four characters of the card number are shown, so 6222001234567890
            // gives 7890; a number shorter than four characters throws.
            List<BankName> bankNames = Config.getBank();
            ((BankViewHolder) holder).card_num.setText(mTitles.get(position).getCardnum().substring(mTitles.get(position).getCardnum().length() - 4, mTitles.get(position).getCardnum().length()));
            for (BankName bankName : bankNames) {
                Log.d("Hao","=======1======" + mTitles.get(position).getBankname());
                Log.d("Hao","=======2======" + bankName.getBank_title());
                // Every occurrence of 中国 is stripped from both names before comparing, so A and
                // 中国A match. The loop does not stop at a match, so the last matching entry wins;
                // if none matches, no background is set here.
                if (mTitles.get(position)
                        .getBankname()
                        .replace("中国", "")
                        .equals(bankName.getBank_title()
                                .replace("中国", ""))) {
                    ((BankViewHolder) holder).bank_bg.setBackgroundResource(bankName.getBank_bg());
                }
            }
            holder.itemView.setTag(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    public void addMoreItem(ArrayList<UserBank> newDatas) {
        mTitles.clear();
        mTitles.addAll(newDatas);
        notifyDataSetChanged();
    }
    /**
     * c must be a valid index. notifyItemRemoved animates later rows up instead of rebinding them
     * all.
     */
    public void getRemoveItem(int c) {
        mTitles.remove(c);
        notifyItemRemoved(c);
    }
    @Override
    public int getItemCount() {
        return mTitles.size();
    }

}
