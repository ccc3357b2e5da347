package lib.page.core;

import android.view.View;

/**
 * The click listener that generated bindings attach to their views: each click is handed back to
 * the binding with the source id it was created with.
 */
public final class ClickListenerImpl implements View.OnClickListener {
  final ClickHandler mListener;
  final int mSourceId;

  public ClickListenerImpl(ClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
