/*
 * Renders each deposit record in a data-bound row by handing the record at that position to the
 * row binding's listVO variable.
 */
package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import kr.e777.daeriya.jang1061.databinding.ItemDepositListBinding;
import kr.e777.daeriya.jang1061.vo.DepositListVO;

public class DepositListAdapter extends ArrayAdapter<DepositListVO.ListVO> {

    public DepositListAdapter(Context context, ArrayList<DepositListVO.ListVO> list) {
        // The resource id is 0 because getView inflates its own bound layout instead of the base
        // adapter's.
        super(context, 0, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A new binding is inflated on every call and convertView is ignored, so rows are never
        // reused.
        ItemDepositListBinding binding = ItemDepositListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setListVO(getItem(position));
        // Applies the values now rather than on the next frame, so the row is filled before the
        // list measures it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
