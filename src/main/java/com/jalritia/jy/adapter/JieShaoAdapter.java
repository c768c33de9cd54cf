package com.jalritia.jy.adapter;

import android.content.Context;

import java.util.List;

/**
 * One text row per string: a membership level's privileges.
 */
public class JieShaoAdapter extends HuoQuTiaoJianAdapter {

    public JieShaoAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
