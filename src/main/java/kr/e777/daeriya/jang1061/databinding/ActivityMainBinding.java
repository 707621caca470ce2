/*
 * Base holder for the main screen layout: it exposes the layout's id-bearing views as final fields
 * and keeps the MainActivity bound as the layout's activity variable. A subclass supplies
 * setActivity, which must store the activity, mark the binding dirty and schedule a rebind so the
 * click wiring is refreshed.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import kr.e777.daeriya.jang1061.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollViewPager bannerList;

  @NonNull
  public final TextView daeriCallTxt;

  @NonNull
  public final ImageView installBtnImg;

  @NonNull
  public final TextView myArea;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final TextView profitTxt02;

  @NonNull
  public final Button recommendBtn;

  @NonNull
  public final TextView totalMoney;

  /**
   * Bindable, so notifyPropertyChanged for this variable's id reaches observers; it is read
   * through getActivity and written only by the subclass's setActivity.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * Each view argument is stored as given; _localFieldCount is how many observable fields the
   * binding tracks, which the subclass passes as 0.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoScrollViewPager bannerList, TextView daeriCallTxt,
      ImageView installBtnImg, TextView myArea, TextView myLocation, TextView profitTxt02,
      Button recommendBtn, TextView totalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerList = bannerList;
    this.daeriCallTxt = daeriCallTxt;
    this.installBtnImg = installBtnImg;
    this.myArea = myArea;
    this.myLocation = myLocation;
    this.profitTxt02 = profitTxt02;
    this.recommendBtn = recommendBtn;
    this.totalMoney = totalMoney;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }
}
