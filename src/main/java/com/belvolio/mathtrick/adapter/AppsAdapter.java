/*
 * Shows the apps held in mApps as one-line text rows in a RecyclerView. Each bound row's click
 * passes that row's App to the listener given at construction. mApps is public and filled by the
 * caller, and RecyclerView shows changes to it only after the adapter is notified.
 */
package com.belvolio.mathtrick.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.mathtrick.model.App_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per app, showing its name; a tap hands the app to the OnListItemClick.
 */
public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnListItemClick {
        void onAppItemClick(App_Model.App app);
    }

    public final List<App_Model.App> mApps = new ArrayList<App_Model.App>();
    private final OnListItemClick onListItemClick;

    public AppsAdapter(OnListItemClick onListItemClick) {
        this.onListItemClick = onListItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract. It
        // keeps only the inflated text row, reached through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The app is captured per bind, not read from position at click time.
        final App_Model.App app = mApps.get(position);
        ((TextView) holder.itemView).setText(app.getName());
        // The listener is set again on every bind, so a recycled row reports the app it shows now,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListItemClick.onAppItemClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }
}
