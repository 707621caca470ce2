/*
 * Binds a StoreListVO.ListVO to one store row: the constructor maps the row into seven slots,
 * hands six child views to the base class and marks everything dirty. setListVO stores the item,
 * flags it and schedules a rebind; executeBindings then copies the item's name, address, tel,
 * distance and deposit into five text views, and with a null item all five get null text. The
 * image view from slot 6 is exposed but never filled here.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.vo.StoreListVO;

public class ItemStoreListBindingImpl extends ItemStoreListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The image is the only view with an id and no expression; it takes slot 6, after the root in
    // slot 0 and the five text views, so seven slots are mapped.
    sViewsWithIds.put(R.id.store_list_item_img, 6);
  }
  @NonNull
  private final android.widget.GridLayout mboundView0;

  /**
   * Bit 0x1 marks a changed item and bit 0x2 a full rebind; -1 starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public ItemStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemStoreListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.storeListItemAddress.setTag(null);
    this.storeListItemDeposit.setTag(null);
    this.storeListItemDistance.setTag(null);
    this.storeListItemName.setTag(null);
    this.storeListItemTel.setTag(null);
    this.mboundView0 = (android.widget.GridLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    // Schedules the first pass so the row shows empty text even before an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set, but the 0x3 mask in executeBindings still covers it.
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
    // Variable id 3 is listVO, the same id passed to notifyPropertyChanged in setListVO; other ids
    // return false.
    if (3 == variableId) {
      setListVO((StoreListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListVO(@Nullable StoreListVO.ListVO ListVO) {
    this.mListVO = ListVO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told of the new item before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means an item set during this pass raises new bits and
    // its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listVoName = null;
    java.lang.String listVoAddress = null;
    java.lang.String listVoTel = null;
    java.lang.String listVoDistance = null;
    java.lang.String listVoDeposit = null;
    kr.e777.daeriya.jang1061.vo.StoreListVO.ListVO listVO = mListVO;

    // If listVO is null, all five locals stay null and every text view below is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (listVO != null) {
          listVoName = listVO.name;
          listVoAddress = listVO.address;
          listVoTel = listVO.tel;
          listVoDistance = listVO.distance;
          listVoDeposit = listVO.deposit;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // This adapter skips the update when the text is unchanged, so a rebind with equal values
      // does no view work.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemName, listVoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemAddress, listVoAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemTel, listVoTel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemDistance, listVoDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeListItemDeposit, listVoDeposit);
    }
  }
}
