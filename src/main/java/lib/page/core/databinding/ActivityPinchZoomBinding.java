/*
 * Gives typed access to the activity_pinch_zoom layout. The inflate overloads build its views, and
 * the bind overloads wrap a view that already exists. Each short overload supplies
 * DataBindingUtil's default component and delegates to the long one. Because every call names this
 * layout id, the methods only return bindings for this layout.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class ActivityPinchZoomBinding extends ViewDataBinding {
  protected ActivityPinchZoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only serves as the parent
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view must be placed by
    // the caller.
    return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, null, false, component);
  }

  public static ActivityPinchZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinchZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated activity_pinch_zoom layout.
    return (ActivityPinchZoomBinding)bind(component, view, R.layout.activity_pinch_zoom);
  }
}
