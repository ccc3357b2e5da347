/*
 * Holds typed, final references to the views of the fragment_pray_etc layout, so a fragment can
 * reach them without looking each one up by id. Every static bind and inflate overload ends in one
 * of two ViewDataBinding helpers, each given R.layout.fragment_pray_etc. Each overload returns
 * that helper's result cast to this abstract type. The constructor only forwards the binding
 * component, root and local field count to the superclass and stores the views it is handed, so a
 * subclass must pass views in exactly the parameter order declared here. The views form a header
 * with title, date and paging buttons, five titled content blocks, and verse lists that each pair
 * a RecyclerView with a title TextView.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.bible.R;

public abstract class FragmentPrayEtcBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPinch;

  /**
   * Copy, download and share are declared as LinearLayout containers rather than buttons, so only
   * LinearLayout members are reachable through these fields without a cast.
   */
  @NonNull
  public final LinearLayout btnPrayCopy;

  @NonNull
  public final LinearLayout btnPrayDownload;

  @NonNull
  public final LinearLayout btnPrayShare;

  @NonNull
  public final ImageButton btnPre;

  @NonNull
  public final ImageButton btnTop;

  @NonNull
  public final ImageView content1ImageField;

  @NonNull
  public final ImageView imagePrayLogo;

  @NonNull
  public final ConstraintLayout layoutContent1Image;

  @NonNull
  public final ConstraintLayout layoutPrayBtnlayout;

  @NonNull
  public final LinearLayout layoutPrayExport;

  /**
   * Typed as NestedScrollView so its scroll position and scrolling methods are usable directly
   * from this field.
   */
  @NonNull
  public final NestedScrollView layoutPrayScroll;

  @NonNull
  public final Button popupBtn;

  @NonNull
  public final TextView prayCategoryName;

  /**
   * The verse list fields sort by name, so 10 comes before 1 through 9, and the constructor
   * parameters follow that same order, which matters when matching them against the subclass's
   * slot indices.
   */
  @NonNull
  public final RecyclerView recyclerPrayVerse10Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1Top;

  @NonNull
  public final RecyclerView recyclerPrayVerse2Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse3Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse4Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse5Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse6Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse7Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse8Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse9Bottom;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPrayContent1;

  @NonNull
  public final TextView textPrayContent1Sub;

  @NonNull
  public final TextView textPrayContent1Title;

  @NonNull
  public final TextView textPrayContent2;

  @NonNull
  public final TextView textPrayContent2Title;

  @NonNull
  public final TextView textPrayContent3;

  @NonNull
  public final TextView textPrayContent3Title;

  @NonNull
  public final TextView textPrayContent4;

  @NonNull
  public final TextView textPrayContent4Title;

  @NonNull
  public final TextView textPrayContent5;

  @NonNull
  public final TextView textPrayContent5Title;

  @NonNull
  public final TextView textPrayTitle;

  @NonNull
  public final TextView textPrayVerse10BottomTitle;

  @NonNull
  public final TextView textPrayVerse1BottomTitle;

  /**
   * Unlike every other verse title field, this one has no RecyclerView field with a matching name.
   */
  @NonNull
  public final TextView textPrayVerse1ContentBottomTitle;

  @NonNull
  public final TextView textPrayVerse1TopTitle;

  @NonNull
  public final TextView textPrayVerse2BottomTitle;

  @NonNull
  public final TextView textPrayVerse3BottomTitle;

  @NonNull
  public final TextView textPrayVerse4BottomTitle;

  @NonNull
  public final TextView textPrayVerse5BottomTitle;

  @NonNull
  public final TextView textPrayVerse6BottomTitle;

  @NonNull
  public final TextView textPrayVerse7BottomTitle;

  @NonNull
  public final TextView textPrayVerse8BottomTitle;

  @NonNull
  public final TextView textPrayVerse9BottomTitle;

  /**
   * Parameters after _localFieldCount map one to one onto the fields in declaration order. Many
   * types repeat, so swapping two TextViews or two RecyclerViews still compiles but binds the
   * wrong view. For example, the first view parameter, btnInfo, is filled by
   * FragmentPrayEtcBindingImpl from bindings[2], the slot that subclass assigns to R.id.btn_info.
   */
  public FragmentPrayEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnInfo, ImageButton btnNext, ImageButton btnPinch, LinearLayout btnPrayCopy,
      LinearLayout btnPrayDownload, LinearLayout btnPrayShare, ImageButton btnPre,
      ImageButton btnTop, ImageView content1ImageField, ImageView imagePrayLogo,
      ConstraintLayout layoutContent1Image, ConstraintLayout layoutPrayBtnlayout,
      LinearLayout layoutPrayExport, NestedScrollView layoutPrayScroll, Button popupBtn,
      TextView prayCategoryName, RecyclerView recyclerPrayVerse10Bottom,
      RecyclerView recyclerPrayVerse1Bottom, RecyclerView recyclerPrayVerse1Top,
      RecyclerView recyclerPrayVerse2Bottom, RecyclerView recyclerPrayVerse3Bottom,
      RecyclerView recyclerPrayVerse4Bottom, RecyclerView recyclerPrayVerse5Bottom,
      RecyclerView recyclerPrayVerse6Bottom, RecyclerView recyclerPrayVerse7Bottom,
      RecyclerView recyclerPrayVerse8Bottom, RecyclerView recyclerPrayVerse9Bottom,
      TextView textDate, TextView textPrayContent1, TextView textPrayContent1Sub,
      TextView textPrayContent1Title, TextView textPrayContent2, TextView textPrayContent2Title,
      TextView textPrayContent3, TextView textPrayContent3Title, TextView textPrayContent4,
      TextView textPrayContent4Title, TextView textPrayContent5, TextView textPrayContent5Title,
      TextView textPrayTitle, TextView textPrayVerse10BottomTitle,
      TextView textPrayVerse1BottomTitle, TextView textPrayVerse1ContentBottomTitle,
      TextView textPrayVerse1TopTitle, TextView textPrayVerse2BottomTitle,
      TextView textPrayVerse3BottomTitle, TextView textPrayVerse4BottomTitle,
      TextView textPrayVerse5BottomTitle, TextView textPrayVerse6BottomTitle,
      TextView textPrayVerse7BottomTitle, TextView textPrayVerse8BottomTitle,
      TextView textPrayVerse9BottomTitle) {
    // _localFieldCount sizes the superclass's table of observed local fields;
    // FragmentPrayEtcBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnNext = btnNext;
    this.btnPinch = btnPinch;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnPre = btnPre;
    this.btnTop = btnTop;
    this.content1ImageField = content1ImageField;
    this.imagePrayLogo = imagePrayLogo;
    this.layoutContent1Image = layoutContent1Image;
    this.layoutPrayBtnlayout = layoutPrayBtnlayout;
    this.layoutPrayExport = layoutPrayExport;
    this.layoutPrayScroll = layoutPrayScroll;
    this.popupBtn = popupBtn;
    this.prayCategoryName = prayCategoryName;
    this.recyclerPrayVerse10Bottom = recyclerPrayVerse10Bottom;
    this.recyclerPrayVerse1Bottom = recyclerPrayVerse1Bottom;
    this.recyclerPrayVerse1Top = recyclerPrayVerse1Top;
    this.recyclerPrayVerse2Bottom = recyclerPrayVerse2Bottom;
    this.recyclerPrayVerse3Bottom = recyclerPrayVerse3Bottom;
    this.recyclerPrayVerse4Bottom = recyclerPrayVerse4Bottom;
    this.recyclerPrayVerse5Bottom = recyclerPrayVerse5Bottom;
    this.recyclerPrayVerse6Bottom = recyclerPrayVerse6Bottom;
    this.recyclerPrayVerse7Bottom = recyclerPrayVerse7Bottom;
    this.recyclerPrayVerse8Bottom = recyclerPrayVerse8Bottom;
    this.recyclerPrayVerse9Bottom = recyclerPrayVerse9Bottom;
    this.textDate = textDate;
    this.textPrayContent1 = textPrayContent1;
    this.textPrayContent1Sub = textPrayContent1Sub;
    this.textPrayContent1Title = textPrayContent1Title;
    this.textPrayContent2 = textPrayContent2;
    this.textPrayContent2Title = textPrayContent2Title;
    this.textPrayContent3 = textPrayContent3;
    this.textPrayContent3Title = textPrayContent3Title;
    this.textPrayContent4 = textPrayContent4;
    this.textPrayContent4Title = textPrayContent4Title;
    this.textPrayContent5 = textPrayContent5;
    this.textPrayContent5Title = textPrayContent5Title;
    this.textPrayTitle = textPrayTitle;
    this.textPrayVerse10BottomTitle = textPrayVerse10BottomTitle;
    this.textPrayVerse1BottomTitle = textPrayVerse1BottomTitle;
    this.textPrayVerse1ContentBottomTitle = textPrayVerse1ContentBottomTitle;
    this.textPrayVerse1TopTitle = textPrayVerse1TopTitle;
    this.textPrayVerse2BottomTitle = textPrayVerse2BottomTitle;
    this.textPrayVerse3BottomTitle = textPrayVerse3BottomTitle;
    this.textPrayVerse4BottomTitle = textPrayVerse4BottomTitle;
    this.textPrayVerse5BottomTitle = textPrayVerse5BottomTitle;
    this.textPrayVerse6BottomTitle = textPrayVerse6BottomTitle;
    this.textPrayVerse7BottomTitle = textPrayVerse7BottomTitle;
    this.textPrayVerse8BottomTitle = textPrayVerse8BottomTitle;
    this.textPrayVerse9BottomTitle = textPrayVerse9BottomTitle;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
   * set there.
   */
  public static FragmentPrayEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayEtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, with the component first, which finds the binding
    // class for this layout id and builds it over the existing view. The cast throws
    // ClassCastException if that class does not extend this one.
    return (FragmentPrayEtcBinding)bind(component, view, R.layout.fragment_pray_etc);
  }

  @NonNull
  public static FragmentPrayEtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is returned unattached, and LayoutInflater ignores its
    // layout_ width and height attributes because no parent exists to build LayoutParams from. The
    // caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentPrayEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future container as root with attachToRoot false keeps the view unattached but
    // still builds its LayoutParams from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pray_etc and passes the result to the binding
    // lookup; all three other inflate overloads end up here.
    return (FragmentPrayEtcBinding)inflateInternal(inflater, R.layout.fragment_pray_etc, root, attachToRoot, component);
  }
}
