package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.R;

/**
 * The binding that DataBinderMapperImpl makes for a root tagged layout/activity_edit_company_photos_0.
 * The layout binds no expression, so executing the bindings only clears the dirty flags.
 */
public class ActivityEditCompanyPhotosBindingImpl extends ActivityEditCompanyPhotosBinding {

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.header_layout, 1);
    VIEWS_WITH_IDS.put(R.id.rv_photos, 2);
  }

  // bit 0: activity, bit 1: listener, bit 2: invalidateAll
  private long dirtyFlags = 0xffffffffffffffffL;

  public ActivityEditCompanyPhotosBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
  }

  private ActivityEditCompanyPhotosBindingImpl(View root, Object[] bindings) {
    super(null, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // no BR ids are generated for this layout: its variables are set through their setters
    return false;
  }

  @Override
  public void setActivity(@Nullable AppCompatActivity activity) {
    this.mActivity = activity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setListener(@Nullable Object listener) {
    this.mListener = listener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
