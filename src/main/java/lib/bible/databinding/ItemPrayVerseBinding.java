/*
 * Abstract data-binding class for the item_pray_verse layout, offering static ways to inflate a
 * new view or bind an existing one. Each overload without a component fetches DataBindingUtil's
 * default component and forwards to the matching deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_pray_verse. The class declares no
 * views or variables; ItemPrayVerseBindingImpl is the concrete subclass.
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

public abstract class ItemPrayVerseBinding extends ViewDataBinding {
  protected ItemPrayVerseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPrayVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrayVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the inflater itself adds the view to root when asked;
    // root also provides the layout params.
    return ViewDataBinding.<ItemPrayVerseBinding>inflateInternal(inflater, R.layout.item_pray_verse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrayVerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrayVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemPrayVerseBinding>inflateInternal(inflater, R.layout.item_pray_verse, null, false, component);
  }

  public static ItemPrayVerseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrayVerseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view comes from, and the result is
    // cast to this type.
    return (ItemPrayVerseBinding)bind(component, view, R.layout.item_pray_verse);
  }
}
