package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kr.e777.daeriya.jang1061.databinding.ItemDepositListBinding;
import kr.e777.daeriya.jang1061.vo.DepositListVO;

public class DepositListAdapter extends BaseAdapter {

    private final Context context;

    private final ArrayList<DepositListVO.ListVO> list;

    public DepositListAdapter(Context context, ArrayList<DepositListVO.ListVO> list) {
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
        ItemDepositListBinding binding = ItemDepositListBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setListVO(list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
