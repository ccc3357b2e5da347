/*
 * Gives typed access to the layout_pubmatic_320x480_mrec layout through static factories that
 * inflate it or wrap an existing view built from it. The factories without a component fill in
 * DataBindingUtil's default component and forward to the component-taking versions, which give
 * ViewDataBinding the layout resource to inflate or bind. No child views are exposed as fields;
 * only the root from the base class is available.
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

public abstract class LayoutPubmatic320x480MrecBinding extends ViewDataBinding {
  protected LayoutPubmatic320x480MrecBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false keeps it detached and uses root just to
    // generate layout params.
    return ViewDataBinding.<LayoutPubmatic320x480MrecBinding>inflateInternal(inflater, R.layout.layout_pubmatic_320x480_mrec, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmatic320x480MrecBinding>inflateInternal(inflater, R.layout.layout_pubmatic_320x480_mrec, null, false, component);
  }

  public static LayoutPubmatic320x480MrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubmatic320x480MrecBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view passed in is expected
    // to be the root of this layout.
    return (LayoutPubmatic320x480MrecBinding)bind(component, view, R.layout.layout_pubmatic_320x480_mrec);
  }
}
