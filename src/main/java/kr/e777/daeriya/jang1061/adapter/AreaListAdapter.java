/*
 * Shows area names as plain one-line rows and paints the row whose index equals the position given
 * at construction with a fixed highlight color, leaving every other row transparent.
 */
package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class AreaListAdapter extends ArrayAdapter<String> {

    /**
     * Index of the highlighted row, fixed for the adapter's lifetime; a value outside 0 to
     * count-1, such as -1, highlights nothing.
     */
    private final int selected;

    public AreaListAdapter(Context context, ArrayList<String> list, int selected) {
        super(context, android.R.layout.simple_list_item_1, list);
        this.selected = selected;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base adapter may hand back a recycled row, so the background is set on every call,
        // or a reused row would keep the highlight of the position it last showed.
        View view = super.getView(position, convertView, parent);

        // 선택된 지역 표시
        view.setBackgroundColor(position == selected ? Color.parseColor("#FD4601") : Color.TRANSPARENT);
        return view;
    }
}
