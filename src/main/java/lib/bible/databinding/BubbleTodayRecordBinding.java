/*
 * Abstract data binding for bubble_today_record that exposes two LinearLayouts and a TextView
 * (containerBubbleToday, fieldMyMemo and textBubbleTodayRecord) beside the root held by
 * ViewDataBinding. The concrete subclass locates those views and passes them to the protected
 * constructor. Callers get that subclass through the static inflate and bind overloads. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the others give the
 * layout id to ViewDataBinding.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.bible.R;

public abstract class BubbleTodayRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerBubbleToday;

  @NonNull
  public final LinearLayout fieldMyMemo;

  @NonNull
  public final TextView textBubbleTodayRecord;

  /**
   * The three views are stored in final fields in the order given, so the subclass must pass the
   * container first, then the memo field, then the text.
   */
  protected BubbleTodayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerBubbleToday,
      LinearLayout fieldMyMemo,
      TextView textBubbleTodayRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBubbleToday = containerBubbleToday;
    this.fieldMyMemo = fieldMyMemo;
    this.textBubbleTodayRecord = textBubbleTodayRecord;
  }

  @NonNull
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form, so both overloads inflate the same layout id with the
    // same component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubbleTodayRecordBinding>inflateInternal(inflater, R.layout.bubble_today_record, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleTodayRecordBinding>inflateInternal(inflater, R.layout.bubble_today_record, null, false, component);
  }

  public static BubbleTodayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTodayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (BubbleTodayRecordBinding)bind(component, view, R.layout.bubble_today_record);
  }
}
