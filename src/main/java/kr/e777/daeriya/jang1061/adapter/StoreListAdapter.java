package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kr.e777.daeriya.jang1061.databinding.ItemStoreListBinding;
import kr.e777.daeriya.jang1061.vo.StoreListVO;

public class StoreListAdapter extends BaseAdapter {

    private final Context context;

    private final ArrayList<StoreListVO.ListVO> list;

    public StoreListAdapter(Context context, ArrayList<StoreListVO.ListVO> list) {
        this.context = context;
        this.list = list;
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
        ItemStoreListBinding binding = ItemStoreListBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setListVO(list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
