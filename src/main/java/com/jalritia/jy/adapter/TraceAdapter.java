/*
 * Binds a list of traces into a timeline. Each row shows the trace's text and time, and its text
 * and dot take one of two colours. The connecting line under the dot is hidden on the last row, so
 * the timeline stops at the final entry.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.model.Trace;

import java.util.ArrayList;

/**
 * Logistics timeline: one row per trace, the first (latest) one in red.
 */
public class TraceAdapter extends RecyclerView.Adapter<TraceAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Trace> traceList;

    public TraceAdapter(Context context, ArrayList<Trace> traceList) {
        this.context = context;
        this.traceList = traceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trace, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Trace trace = traceList.get(position);
        holder.tv_trace_context.setText(trace.getContext());
        holder.tv_trace_time.setText(trace.getTime());
        // The colour follows the trace's own getPosition value, not the adapter position: a trace
        // whose position is 0 gets tv_Red, and any other trace gets addShopping_bg.
        int color = context.getResources().getColor(trace.getPosition() == 0 ? R.color.tv_Red : R.color.addShopping_bg);
        holder.tv_trace_context.setTextColor(color);
        holder.tv_trace_time.setTextColor(color);
        holder.trace_dot.setBackgroundColor(color);
        // INVISIBLE rather than GONE keeps the line's space in the layout; with three traces, only
        // row 2 hides its line. Both states are set here because holders are reused.
        holder.trace_line.setVisibility(position == traceList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View trace_dot;
        View trace_line;
        TextView tv_trace_context;
        TextView tv_trace_time;

        public ViewHolder(View itemView) {
            super(itemView);
            trace_dot = itemView.findViewById(R.id.trace_dot);
            trace_line = itemView.findViewById(R.id.trace_line);
            tv_trace_context = (TextView) itemView.findViewById(R.id.tv_trace_context);
            tv_trace_time = (TextView) itemView.findViewById(R.id.tv_trace_time);
        }
    }
}
