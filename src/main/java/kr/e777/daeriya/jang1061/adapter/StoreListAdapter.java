/*
 * Renders store entries in data-bound rows; the row binding copies each entry's name, address,
 * tel, distance and deposit into its text views.
 */
package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import kr.e777.daeriya.jang1061.databinding.ItemStoreListBinding;
import kr.e777.daeriya.jang1061.vo.StoreListVO;

public class StoreListAdapter extends ArrayAdapter<StoreListVO.ListVO> {

    public StoreListAdapter(Context context, ArrayList<StoreListVO.ListVO> list) {
        // The resource id is 0 because getView inflates its own bound layout.
        super(context, 0, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A fresh binding is made per call and convertView is ignored, so no row is recycled.
        ItemStoreListBinding binding = ItemStoreListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        binding.setListVO(getItem(position));
        // Applies the bound text immediately so the row is complete before the list measures it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
