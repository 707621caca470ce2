/*
 * Fills the deposit row's four TextViews from mListVO. setListVO or setVariable stores the row and
 * ORs 0x1 into mDirtyFlags, while invalidateAll assigns 0x2, and both request a rebind.
 * executeBindings later takes and zeroes the flags under the object lock. If either bit was set,
 * it copies TIME, recomm_phone, amount and status into the texts. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package kr.e777.daeriya.jang1061.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.vo.DepositListVO;

public class ItemDepositListBindingImpl extends ItemDepositListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // Bit flags marking which bindings still have to be evaluated.
  private long mDirtyFlags = -1L;

  public ItemDepositListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings uses five slots: slot 0 is the LinearLayout root and slots 1 to 4 are the text
    // views, in the order the constructor below casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDepositListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        );
    this.dataTxt01.setTag(null);
    this.dataTxt02.setTag(null);
    this.dataTxt03.setTag(null);
    this.dataTxt04.setTag(null);
    this.depositLitItemLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so the first pass writes the texts even if no row is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, so a pending 0x1 is overwritten. The 0x3 mask in executeBindings
      // still fires on 0x2 alone.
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
    // Only variable id 3 is accepted. Any other id returns false and changes nothing.
    if (3 == variableId) {
      setListVO((DepositListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListVO(@Nullable DepositListVO.ListVO ListVO) {
    this.mListVO = ListVO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified with the same id that setVariable matches, outside the lock and
    // before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String listVoTime = null;
    String listVoAmount = null;
    java.lang.String listVoStatus = null;
    java.lang.String listVoRecommPhone = null;
    kr.e777.daeriya.jang1061.vo.DepositListVO.ListVO listVO = mListVO;

    // Example: after setListVO on clean flags the word is 0x1, and 0x1 & 0x3 = 1, so the fields
    // are read. With a null row all four strings stay null and each TextView is given null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (listVO != null) {
          listVoTime = listVO.TIME;
          listVoAmount = listVO.amount;
          listVoStatus = listVO.status;
          listVoRecommPhone = listVO.recomm_phone;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt01, listVoTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt02, listVoRecommPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt03, listVoAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt04, listVoStatus);
    }
  }
}
