package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of activity_edit_company_photos (EditCompanyPhotos): the header above the photo grid
 * and the grid, with the screen as its activity and its listener variables.
 */
public abstract class ActivityEditCompanyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView rvPhotos;

  @Nullable
  protected AppCompatActivity mActivity;

  @Nullable
  protected Object mListener;

  protected ActivityEditCompanyPhotosBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout headerLayout, RecyclerView rvPhotos) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.rvPhotos = rvPhotos;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  public abstract void setListener(@Nullable Object listener);
}
