/*
 * Binds the main screen: the constructor maps the layout's views into 28 slots, keeps the root
 * ScrollView and twenty further bound views, and marks everything dirty. setActivity flags the
 * change and schedules a rebind; executeBindings then attaches one shared listener, which forwards
 * clicks to the activity's onClick, to all twenty views. A dirty-flag word, guarded by the
 * binding's own lock, records what is pending between those two steps.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.ui.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have an id but no expression sit in slots 21 to 27, after the root in slot 0 and
    // the bound views in slots 1 to 20, which is why 28 slots are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_area, 21);
    sViewsWithIds.put(R.id.my_location, 22);
    sViewsWithIds.put(R.id.banner_list, 23);
    sViewsWithIds.put(R.id.daeri_call_txt, 24);
    sViewsWithIds.put(R.id.total_money, 25);
    sViewsWithIds.put(R.id.profit_txt02, 26);
    sViewsWithIds.put(R.id.install_btn_img, 27);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * Slots 1 to 20 of the mapped views; every one of them receives the activity's click listener.
   */
  @NonNull
  private final android.view.View[] mboundViews = new android.view.View[20];
  /**
   * Created on the first bind with a non-null activity and reused on later binds, which only swap
   * its target.
   */
  @Nullable
  private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a changed activity and bit 0x2 a full rebind; starting at -1 sets every bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The recommend button comes from slot 17, which is also one of the twenty bound views, so it
    // is exposed as a field and also gets the click listener.
    super(bindingComponent, root, 0
        , (cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[26]
        , (android.widget.Button) bindings[17]
        , (android.widget.TextView) bindings[25]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 0; i < mboundViews.length; i++) {
      this.mboundViews[i] = (android.view.View) bindings[i + 1];
      this.mboundViews[i].setTag(null);
    }
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Ensures the first pass applies the listeners even if setActivity is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set, but the 0x3 mask in executeBindings still catches it, so every
      // listener is reapplied.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the activity; any other id is refused by returning false.
    if (1 == variableId) {
      setActivity((MainActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable MainActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change first, then a rebind is scheduled to apply the new listener.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so a change made while this pass runs sets fresh
    // bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
    kr.e777.daeriya.jang1061.ui.MainActivity activity = mActivity;

    // Example: after construction and setActivity(a) the flags are 0x3, a listener targeting a is
    // built, and the loop below sets it; with a null activity the listener stays null and the loop
    // clears the views' click handlers.
    if ((dirtyFlags & 0x3L) != 0) {
        if (activity != null) {
          activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All twenty bound views share the one listener instance.
      for (android.view.View view : this.mboundViews) {
        view.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
      }
    }
  }

  /**
   * Passes the clicked view to the activity's onClick, so that method can branch on the view's id.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private kr.e777.daeriya.jang1061.ui.MainActivity value;
    public OnClickListenerImpl setValue(kr.e777.daeriya.jang1061.ui.MainActivity value) {
      this.value = value;
      // Returning null for a null activity lets callers set no listener at all instead of one with
      // no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
