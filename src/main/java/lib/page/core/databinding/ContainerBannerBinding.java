/*
 * Gives view binding for the container_banner layout, whose root is a LinearLayout. The inflate
 * overloads build the view tree and pass its root to bind, which wraps that root without looking
 * up any child views.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only afterwards, when attachToParent is
    // set, so parent gets it as its last child.
    View root = inflater.inflate(R.layout.container_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    // bind rejects a null view with an exception naming rootView; a root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerBannerBinding((LinearLayout) rootView);
  }
}
