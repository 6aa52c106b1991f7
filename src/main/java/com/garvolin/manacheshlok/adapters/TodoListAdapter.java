/*
 * Shows a list of rows, each a HashMap whose "title" value goes into a single TextView drawn with
 * the ClearSans font, with a fixed fallback text when that value is null.
 */
package com.garvolin.manacheshlok.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvolin.manacheshlok.R;

import java.util.ArrayList;
import java.util.HashMap;

public class TodoListAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Raw list; each element is cast to HashMap<String, String> in getView, so an element of any
     * other type throws ClassCastException there.
     */
    private ArrayList items;
    /**
     * Static, so all instances share one inflater and each new adapter replaces it with one from
     * its own activity.
     */
    private static LayoutInflater inflater = null;
    private Typeface typeface;


    public TodoListAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if(rowView == null)
            rowView = inflater.inflate(R.layout.list_item_todo, null);

        TextView title = (TextView)rowView.findViewById(R.id.title);
        // Loaded from assets again on every bind through the inflater's context.
        typeface = Typeface.createFromAsset(inflater.getContext().getAssets(), "fonts/ClearSans-Regular.ttf");
        // Displaying book titles in the row
        title.setTypeface(typeface);

        HashMap<String, String> row = (HashMap<String, String>) items.get(position);

        // A null value, whether the key is absent or mapped to null, shows the fixed fallback
        // title.
        if(row.get("title") != null){
            title.setText(row.get("title"));
        }else{
            title.setText("Charak Panchakarma");
        }

        return rowView;
    }
}
