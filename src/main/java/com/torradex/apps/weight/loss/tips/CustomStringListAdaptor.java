/*
 * Adapts a list of strings to a ListView: each row is a caller-chosen layout, and the item's text
 * goes into one TextView inside it, found by id.
 */
package com.torradex.apps.weight.loss.tips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class CustomStringListAdaptor extends ArrayAdapter<String> {
    protected int textViewId;
    protected int resource;

    public CustomStringListAdaptor(Context context, int resource, int textViewResourceId, List<String> lst) {
        super(context, resource, lst);
        this.resource = resource;
        this.textViewId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row with no parent. The text view id given to the constructor
        // must exist in this layout for the setText below to work.
        View view = LayoutInflater.from(getContext()).inflate(this.resource, null);
        String data = getItem(position);
        TextView textview = (TextView) view.findViewById(this.textViewId);
        textview.setText(data);
        return view;
    }
}
