/*
 * Exposes the item_store_list layout as typed fields: five TextViews (address, deposit, distance,
 * name and tel) and one ImageView. It also holds a bindable StoreListVO.ListVO row. setListVO is
 * abstract, so a concrete subclass decides how a new row is flagged and pushed into the views.
 * getListVO returns the stored row, which is null until set. The static inflate overloads create
 * the view through DataBindingUtil with this layout and a supplied or default component. The bind
 * overloads wrap a view already inflated from the same layout.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.vo.StoreListVO;

public abstract class ItemStoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeListItemAddress;

  @NonNull
  public final TextView storeListItemDeposit;

  @NonNull
  public final TextView storeListItemDistance;

  @NonNull
  public final ImageView storeListItemImg;

  @NonNull
  public final TextView storeListItemName;

  @NonNull
  public final TextView storeListItemTel;

  /**
   * Holds the current row for the concrete subclass to read during binding. It is written only
   * through setListVO.
   */
  @Bindable
  protected StoreListVO.ListVO mListVO;

  protected ItemStoreListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView storeListItemAddress, TextView storeListItemDeposit,
      TextView storeListItemDistance, ImageView storeListItemImg, TextView storeListItemName,
      TextView storeListItemTel) {
    // The base ViewDataBinding receives the component, the root and the local field count before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListItemAddress = storeListItemAddress;
    this.storeListItemDeposit = storeListItemDeposit;
    this.storeListItemDistance = storeListItemDistance;
    this.storeListItemImg = storeListItemImg;
    this.storeListItemName = storeListItemName;
    this.storeListItemTel = storeListItemTel;
  }

  /**
   * Abstract here. An implementation is expected to store the row in mListVO and request a rebind.
   */
  public abstract void setListVO(@Nullable StoreListVO.ListVO listVO);

  @Nullable
  public StoreListVO.ListVO getListVO() {
    // Returns the last stored row without triggering any binding work.
    return mListVO;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return DataBindingUtil.<ItemStoreListBinding>inflate(inflater, R.layout.item_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to
    // its container.
    return DataBindingUtil.<ItemStoreListBinding>inflate(inflater, R.layout.item_store_list, null, false, component);
  }

  public static ItemStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoreListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed with the view, so the view must have been inflated from
    // item_store_list for the cast to hold.
    return (ItemStoreListBinding)bind(component, view, R.layout.item_store_list);
  }
}
