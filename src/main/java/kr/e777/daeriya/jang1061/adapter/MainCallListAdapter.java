/*
 * Lists call entries in data-bound rows, and tapping a row's data button places a call to that
 * entry's phone number through the shared call helper.
 */
package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import kr.e777.daeriya.jang1061.databinding.ItemMainCallListBinding;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.MainCallListVO;

public class MainCallListAdapter extends ArrayAdapter<MainCallListVO.ListVO> {

    public MainCallListAdapter(Context context, ArrayList<MainCallListVO.ListVO> list) {
        // The resource id is 0 because getView inflates its own bound layout.
        super(context, 0, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final ItemMainCallListBinding binding = ItemMainCallListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setListVO(getItem(position));
        // The listener reads the item from the binding at click time, so it dials whichever entry
        // the binding holds when tapped.
        binding.dataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.callTel(getContext(), binding.getListVO().phone);
            }
        });
        // Forces the bound values onto the views before the row is returned and measured.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
