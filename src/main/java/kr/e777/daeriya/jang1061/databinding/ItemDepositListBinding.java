/*
 * Exposes the item_deposit_list layout as typed fields: four TextViews and the LinearLayout that
 * serves as its root. It also holds one bindable DepositListVO.ListVO row. setListVO is abstract,
 * so a subclass decides how a new row is flagged and rebound, while getListVO simply returns the
 * stored value. The static inflate overloads create the view through DataBindingUtil with this
 * layout and either a supplied or the default component. The bind overloads wrap an existing view
 * of the same layout.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.vo.DepositListVO;

public abstract class ItemDepositListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataTxt01;

  @NonNull
  public final TextView dataTxt02;

  @NonNull
  public final TextView dataTxt03;

  @NonNull
  public final TextView dataTxt04;

  @NonNull
  public final LinearLayout depositLitItemLayout;

  /**
   * Written through setListVO and read by executeBindings to fill the four texts. It is null until
   * a row is set.
   */
  @Bindable
  protected DepositListVO.ListVO mListVO;

  protected ItemDepositListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dataTxt01, TextView dataTxt02, TextView dataTxt03,
      TextView dataTxt04, LinearLayout depositLitItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTxt01 = dataTxt01;
    this.dataTxt02 = dataTxt02;
    this.dataTxt03 = dataTxt03;
    this.dataTxt04 = dataTxt04;
    this.depositLitItemLayout = depositLitItemLayout;
  }

  /**
   * The concrete subclass stores the row, marks it dirty and requests a rebind. A null row leaves
   * every bound text null.
   */
  public abstract void setListVO(@Nullable DepositListVO.ListVO listVO);

  @Nullable
  public DepositListVO.ListVO getListVO() {
    // Returns whatever was last stored, without triggering any binding work.
    return mListVO;
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return DataBindingUtil.<ItemDepositListBinding>inflate(inflater, R.layout.item_deposit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and no attach, so the returned root view is detached and the caller places
    // it.
    return DataBindingUtil.<ItemDepositListBinding>inflate(inflater, R.layout.item_deposit_list, null, false, component);
  }

  public static ItemDepositListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDepositListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed alongside the view, so the view must have been inflated from
    // item_deposit_list.
    return (ItemDepositListBinding)bind(component, view, R.layout.item_deposit_list);
  }
}
