package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AreaListAdapter extends BaseAdapter {

    private final Context context;

    private final ArrayList<String> list;

    private final int selected;

    public AreaListAdapter(Context context, ArrayList<String> list, int selected) {
        this.context = context;
        this.list = list;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(list.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 24, 0, 24);

        // 선택된 지역 표시
        if (position == selected) {
            textView.setBackgroundColor(Color.parseColor("#FD4601"));
            textView.setTextColor(Color.WHITE);
        }

        return textView;
    }
}
