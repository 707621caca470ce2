/*
 * Exposes the item_main_call_list layout as typed fields: a RelativeLayout, two ImageViews and
 * three TextViews. It also holds one bindable MainCallListVO.ListVO row. setListVO is abstract, so
 * a subclass controls how a new row is flagged and rebound, while getListVO just returns the
 * stored row. The inflate overloads build the view through DataBindingUtil with this layout and a
 * given or default component. The bind overloads wrap a view already inflated from the same
 * layout.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.vo.MainCallListVO;

public abstract class ItemMainCallListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataBtn;

  @NonNull
  public final ImageView dataBtn01;

  @NonNull
  public final TextView dataBtn02;

  @NonNull
  public final TextView dataTxt01;

  @NonNull
  public final TextView dataTxt02;

  @NonNull
  public final ImageView dataView;

  /**
   * Set through setListVO and read by executeBindings. It is null until a row arrives, which
   * leaves the bound texts null.
   */
  @Bindable
  protected MainCallListVO.ListVO mListVO;

  protected ItemMainCallListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dataBtn, ImageView dataBtn01, TextView dataBtn02,
      TextView dataTxt01, TextView dataTxt02, ImageView dataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataBtn = dataBtn;
    this.dataBtn01 = dataBtn01;
    this.dataBtn02 = dataBtn02;
    this.dataTxt01 = dataTxt01;
    this.dataTxt02 = dataTxt02;
    this.dataView = dataView;
  }

  /**
   * The subclass stores the row and schedules a rebind. The row's name and phone end up in
   * dataTxt01 and dataTxt02.
   */
  public abstract void setListVO(@Nullable MainCallListVO.ListVO listVO);

  @Nullable
  public MainCallListVO.ListVO getListVO() {
    // Only returns the last stored row and does not trigger any binding.
    return mListVO;
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // view is added to it.
    return DataBindingUtil.<ItemMainCallListBinding>inflate(inflater, R.layout.item_main_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent with attachToRoot false, so the returned view is detached and the
    // caller adds it.
    return DataBindingUtil.<ItemMainCallListBinding>inflate(inflater, R.layout.item_main_call_list, null, false, component);
  }

  public static ItemMainCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainCallListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id travels with the view, so the view must come from item_main_call_list for the
    // cast to succeed.
    return (ItemMainCallListBinding)bind(component, view, R.layout.item_main_call_list);
  }
}
