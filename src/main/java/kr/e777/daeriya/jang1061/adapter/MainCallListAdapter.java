package kr.e777.daeriya.jang1061.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import kr.e777.daeriya.jang1061.databinding.ItemMainCallListBinding;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.MainCallListVO;

public class MainCallListAdapter extends BaseAdapter {

    private final Context context;

    private final ArrayList<MainCallListVO.ListVO> list;

    public MainCallListAdapter(Context context, ArrayList<MainCallListVO.ListVO> list) {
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
        final ItemMainCallListBinding binding = ItemMainCallListBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setListVO(list.get(position));
        binding.dataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.callTel(context, binding.getListVO().phone);
            }
        });
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
