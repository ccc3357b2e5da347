/*
 * Gives typed entry points for inflating or binding the activity_pray_pinch layout through the
 * data binding library. It exposes no child views, only the root that ViewDataBinding holds. The
 * inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass the
 * layout id to inflateInternal or to ViewDataBinding.bind, and what comes back is the concrete
 * subclass built for that layout.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class ActivityPrayPinchBinding extends ViewDataBinding {
  /**
   * Only passes its arguments through to ViewDataBinding: the component, the root view and the
   * number of local observable fields the subclass tracks.
   */
  protected ActivityPrayPinchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPrayPinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrayPinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrayPinchBinding>inflateInternal(inflater, R.layout.activity_pray_pinch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrayPinchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrayPinchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrayPinchBinding>inflateInternal(inflater, R.layout.activity_pray_pinch, null, false, component);
  }

  public static ActivityPrayPinchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrayPinchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrayPinchBinding)bind(component, view, R.layout.activity_pray_pinch);
  }
}
