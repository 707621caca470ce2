/*
 * Binds a MainCallListVO.ListVO row to item_main_call_list, writing name into dataTxt01 and phone
 * into dataTxt02. The other views are only held as references. setListVO or setVariable ORs 0x1
 * into mDirtyFlags, and invalidateAll assigns 0x2; both request a rebind. executeBindings swaps
 * the flags out under the lock and writes the texts when any bit in 0x3 was set.
 */
package kr.e777.daeriya.jang1061.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.vo.MainCallListVO;

public class ItemMainCallListBindingImpl extends ItemMainCallListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps four view ids to binding slots 3 to 6, so mapBindings can find those views by id and
    // place them in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.data_view, 3);
    sViewsWithIds.put(R.id.data_btn, 4);
    sViewsWithIds.put(R.id.data_btn01, 5);
    sViewsWithIds.put(R.id.data_btn02, 6);
  }
  /**
   * The root ConstraintLayout from slot 0, kept only here because the base class exposes no root
   * field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Bit flags marking which bindings still have to be evaluated.
  private long mDirtyFlags = -1L;

  public ItemMainCallListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root, 1 and 2 are the text views, and 3 to 6 are the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMainCallListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // Tags are cleared only on the root and the two bound text views. The views in slots 3 to 6
    // are located through sViewsWithIds instead.
    this.dataTxt01.setTag(null);
    this.dataTxt02.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings pass writes both texts even before any row is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts only variable id 3. Any other id returns false and leaves the flags untouched.
    if (3 == variableId) {
      setListVO((MainCallListVO.ListVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListVO(@Nullable MainCallListVO.ListVO ListVO) {
    this.mListVO = ListVO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id setVariable matches, outside the lock and before
    // requesting the rebind.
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
    java.lang.String listVoName = null;
    java.lang.String listVoPhone = null;
    kr.e777.daeriya.jang1061.vo.MainCallListVO.ListVO listVO = mListVO;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so this block runs. With mListVO still
    // null, both strings stay null and both TextViews are given null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (listVO != null) {
          listVoName = listVO.name;
          listVoPhone = listVO.phone;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt01, listVoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataTxt02, listVoPhone);
    }
  }
}
