package com.belvolio.mathtrick.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvolio.mathtrick.activity.PageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Rows of titles. getFilter keeps the rows whose title contains the text, and a tap opens the
 * row's page by its "pos", its index in the unfiltered list, with the key of its list.
 */
public class AdapterTrick extends BaseAdapter {
    private final ArrayList<HashMap<String, String>> allRows;
    private final ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
    private final Activity activity;
    private final String key;

    public AdapterTrick(ArrayList<HashMap<String, String>> list, Activity activity, String key) {
        this.allRows = list;
        this.rows.addAll(list);
        this.activity = activity;
        this.key = key;
    }

    /**
     * Keeps the rows whose title contains the text, ignoring case; empty text keeps them all.
     */
    public void getFilter(CharSequence text) {
        String query = text.toString().toLowerCase(Locale.getDefault());
        rows.clear();
        for (HashMap<String, String> row : allRows) {
            if (row.get("title").toLowerCase(Locale.getDefault()).contains(query)) {
                rows.add(row);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : activity.getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        final HashMap<String, String> row = rows.get(position);
        view.setText(row.get("title"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageActivity.class);
                intent.putExtra("pos", Integer.parseInt(row.get("pos")));
                intent.putExtra("txt_title", row.get("title"));
                intent.putExtra("key", key);
                activity.startActivity(intent);
            }
        });
        return view;
    }
}
