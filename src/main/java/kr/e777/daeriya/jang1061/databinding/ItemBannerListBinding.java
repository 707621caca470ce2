/*
 * Wraps the item_banner_list layout so callers get its single ImageView as a typed field instead
 * of looking it up by id. Each inflate overload ends in DataBindingUtil.inflate with that layout
 * id. Overloads that take no DataBindingComponent pass the default one. The bind overloads wrap a
 * view that was already inflated from the same layout rather than creating a new one.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;

public abstract class ItemBannerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBannerImg;

  protected ItemBannerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemBannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBannerImg = itemBannerImg;
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is also added to it.
    return DataBindingUtil.<ItemBannerListBinding>inflate(inflater, R.layout.item_banner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the view detached, so the caller must add it
    // to a parent itself.
    return DataBindingUtil.<ItemBannerListBinding>inflate(inflater, R.layout.item_banner_list, null, false, component);
  }

  public static ItemBannerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBannerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed with the view, so the view must come from item_banner_list for the
    // cast to hold.
    return (ItemBannerListBinding)bind(component, view, R.layout.item_banner_list);
  }
}
