/*
 * Abstract data-binding holder for R.layout.fragment_pray_main that exposes the layout's views as
 * public final fields, filled once by the protected constructor of a concrete subclass. Every
 * inflate and bind overload ends in a ViewDataBinding helper, which inflates or inspects the
 * layout and returns the binding class that data binding maps to this layout, typed here as this
 * class. The overloads without a component argument only add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take one. By name, the fields fall into standalone
 * controls, content blocks numbered 1 to 5, and verse blocks numbered 1 to 10. Within each
 * numbered block, the fields share a suffix.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class FragmentPrayMainBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are both in alphabetical order, and a subclass constructor
   * passes views by position, so reordering one list without the other would put views into the
   * wrong fields.
   */
  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnNext;

  /**
   * Although named btn, these three are LinearLayouts, so only View-level calls such as
   * setOnClickListener apply; they have no button text to set.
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

  /**
   * Paired by name with textOnlyOfficial, a separate TextView, so changing the wording shown
   * beside it means changing that field, not the CheckBox.
   */
  @NonNull
  public final CheckBox checkOnlyOfficial;

  /**
   * Of the five content blocks, only block 1 has an image field and a Sub text
   * (textPrayContent1Sub).
   */
  @NonNull
  public final ImageView content1ImageField;

  @NonNull
  public final LinearLayout fieldMyPrayAdd;

  @NonNull
  public final ImageView imagePrayLogo;

  /**
   * The only ConstraintLayout among the fields; the rest of the containers are LinearLayouts, a
   * NestedScrollView and RecyclerViews.
   */
  @NonNull
  public final ConstraintLayout layoutPrayBtnlayout;

  /**
   * Content blocks 1 to 5 each have four fields with the same number: layoutPrayContentNTitle,
   * linePrayContentNTitle, textPrayContentNTitle and textPrayContentN.
   */
  @NonNull
  public final LinearLayout layoutPrayContent1Title;

  @NonNull
  public final LinearLayout layoutPrayContent2Title;

  @NonNull
  public final LinearLayout layoutPrayContent3Title;

  @NonNull
  public final LinearLayout layoutPrayContent4Title;

  @NonNull
  public final LinearLayout layoutPrayContent5Title;

  @NonNull
  public final LinearLayout layoutPrayExport;

  /**
   * The only NestedScrollView field, so scrolling calls such as scrollTo or smoothScrollTo on the
   * page go through it.
   */
  @NonNull
  public final NestedScrollView layoutPrayScroll;

  /**
   * Verse slots 1 to 10 each have four fields with the same number: a layout…BottomTitle, a
   * line…BottomTitle, a text…BottomTitle and a recycler…Bottom. Slots 1 and 2 also have a
   * ContentBottom set of the same four, and slot 1 has a Top set. Alphabetical order places slot
   * 10 before slot 1.
   */
  @NonNull
  public final LinearLayout layoutPrayVerse10BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse1BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse1ContentBottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse1TopTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse2BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse2ContentBottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse3BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse4BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse5BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse6BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse7BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse8BottomTitle;

  @NonNull
  public final LinearLayout layoutPrayVerse9BottomTitle;

  /**
   * The line fields are typed as plain View, so only View methods such as setVisibility or
   * setBackgroundColor can be used on them.
   */
  @NonNull
  public final View linePrayContent1Title;

  @NonNull
  public final View linePrayContent2Title;

  @NonNull
  public final View linePrayContent3Title;

  @NonNull
  public final View linePrayContent4Title;

  @NonNull
  public final View linePrayContent5Title;

  @NonNull
  public final View linePrayVerse10BottomTitle;

  @NonNull
  public final View linePrayVerse1BottomTitle;

  @NonNull
  public final View linePrayVerse1ContentBottomTitle;

  @NonNull
  public final View linePrayVerse1TopTitle;

  @NonNull
  public final View linePrayVerse2BottomTitle;

  @NonNull
  public final View linePrayVerse2ContentBottomTitle;

  @NonNull
  public final View linePrayVerse3BottomTitle;

  @NonNull
  public final View linePrayVerse4BottomTitle;

  @NonNull
  public final View linePrayVerse5BottomTitle;

  @NonNull
  public final View linePrayVerse6BottomTitle;

  @NonNull
  public final View linePrayVerse7BottomTitle;

  @NonNull
  public final View linePrayVerse8BottomTitle;

  @NonNull
  public final View linePrayVerse9BottomTitle;

  /**
   * The only android.widget.Button among the fields; the other tappable-looking fields are
   * ImageButtons or LinearLayouts.
   */
  @NonNull
  public final Button popupBtn;

  @NonNull
  public final TextView prayCategoryName;

  /**
   * The binding only holds these RecyclerViews; no adapter is set anywhere in this class, so
   * whatever code uses the binding must supply one for each list.
   */
  @NonNull
  public final RecyclerView recyclerPrayVerse10Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1ContentBottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse1Top;

  @NonNull
  public final RecyclerView recyclerPrayVerse2Bottom;

  @NonNull
  public final RecyclerView recyclerPrayVerse2ContentBottom;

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

  /**
   * textDate and textOnlyOfficial are standalone TextViews that belong to no numbered block.
   */
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textOnlyOfficial;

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

  /**
   * textPrayTitle belongs to no numbered block, unlike the textPrayContentNTitle fields of the
   * content blocks.
   */
  @NonNull
  public final TextView textPrayTitle;

  /**
   * Title texts of the verse blocks, in the same slot order as the layout, line and recycler
   * fields above.
   */
  @NonNull
  public final TextView textPrayVerse10BottomTitle;

  @NonNull
  public final TextView textPrayVerse1BottomTitle;

  @NonNull
  public final TextView textPrayVerse1ContentBottomTitle;

  @NonNull
  public final TextView textPrayVerse1TopTitle;

  @NonNull
  public final TextView textPrayVerse2BottomTitle;

  @NonNull
  public final TextView textPrayVerse2ContentBottomTitle;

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

  protected FragmentPrayMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnInfo,
      ImageButton btnNext,
      LinearLayout btnPrayCopy,
      LinearLayout btnPrayDownload,
      LinearLayout btnPrayShare,
      ImageButton btnPre,
      ImageButton btnTop,
      CheckBox checkOnlyOfficial,
      ImageView content1ImageField,
      LinearLayout fieldMyPrayAdd,
      ImageView imagePrayLogo,
      ConstraintLayout layoutPrayBtnlayout,
      LinearLayout layoutPrayContent1Title,
      LinearLayout layoutPrayContent2Title,
      LinearLayout layoutPrayContent3Title,
      LinearLayout layoutPrayContent4Title,
      LinearLayout layoutPrayContent5Title,
      LinearLayout layoutPrayExport,
      NestedScrollView layoutPrayScroll,
      LinearLayout layoutPrayVerse10BottomTitle,
      LinearLayout layoutPrayVerse1BottomTitle,
      LinearLayout layoutPrayVerse1ContentBottomTitle,
      LinearLayout layoutPrayVerse1TopTitle,
      LinearLayout layoutPrayVerse2BottomTitle,
      LinearLayout layoutPrayVerse2ContentBottomTitle,
      LinearLayout layoutPrayVerse3BottomTitle,
      LinearLayout layoutPrayVerse4BottomTitle,
      LinearLayout layoutPrayVerse5BottomTitle,
      LinearLayout layoutPrayVerse6BottomTitle,
      LinearLayout layoutPrayVerse7BottomTitle,
      LinearLayout layoutPrayVerse8BottomTitle,
      LinearLayout layoutPrayVerse9BottomTitle,
      View linePrayContent1Title,
      View linePrayContent2Title,
      View linePrayContent3Title,
      View linePrayContent4Title,
      View linePrayContent5Title,
      View linePrayVerse10BottomTitle,
      View linePrayVerse1BottomTitle,
      View linePrayVerse1ContentBottomTitle,
      View linePrayVerse1TopTitle,
      View linePrayVerse2BottomTitle,
      View linePrayVerse2ContentBottomTitle,
      View linePrayVerse3BottomTitle,
      View linePrayVerse4BottomTitle,
      View linePrayVerse5BottomTitle,
      View linePrayVerse6BottomTitle,
      View linePrayVerse7BottomTitle,
      View linePrayVerse8BottomTitle,
      View linePrayVerse9BottomTitle,
      Button popupBtn,
      TextView prayCategoryName,
      RecyclerView recyclerPrayVerse10Bottom,
      RecyclerView recyclerPrayVerse1Bottom,
      RecyclerView recyclerPrayVerse1ContentBottom,
      RecyclerView recyclerPrayVerse1Top,
      RecyclerView recyclerPrayVerse2Bottom,
      RecyclerView recyclerPrayVerse2ContentBottom,
      RecyclerView recyclerPrayVerse3Bottom,
      RecyclerView recyclerPrayVerse4Bottom,
      RecyclerView recyclerPrayVerse5Bottom,
      RecyclerView recyclerPrayVerse6Bottom,
      RecyclerView recyclerPrayVerse7Bottom,
      RecyclerView recyclerPrayVerse8Bottom,
      RecyclerView recyclerPrayVerse9Bottom,
      TextView textDate,
      TextView textOnlyOfficial,
      TextView textPrayContent1,
      TextView textPrayContent1Sub,
      TextView textPrayContent1Title,
      TextView textPrayContent2,
      TextView textPrayContent2Title,
      TextView textPrayContent3,
      TextView textPrayContent3Title,
      TextView textPrayContent4,
      TextView textPrayContent4Title,
      TextView textPrayContent5,
      TextView textPrayContent5Title,
      TextView textPrayTitle,
      TextView textPrayVerse10BottomTitle,
      TextView textPrayVerse1BottomTitle,
      TextView textPrayVerse1ContentBottomTitle,
      TextView textPrayVerse1TopTitle,
      TextView textPrayVerse2BottomTitle,
      TextView textPrayVerse2ContentBottomTitle,
      TextView textPrayVerse3BottomTitle,
      TextView textPrayVerse4BottomTitle,
      TextView textPrayVerse5BottomTitle,
      TextView textPrayVerse6BottomTitle,
      TextView textPrayVerse7BottomTitle,
      TextView textPrayVerse8BottomTitle,
      TextView textPrayVerse9BottomTitle) {
    // Java requires this call to come first; ViewDataBinding records the component and root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnNext = btnNext;
    this.btnPrayCopy = btnPrayCopy;
    this.btnPrayDownload = btnPrayDownload;
    this.btnPrayShare = btnPrayShare;
    this.btnPre = btnPre;
    this.btnTop = btnTop;
    this.checkOnlyOfficial = checkOnlyOfficial;
    this.content1ImageField = content1ImageField;
    this.fieldMyPrayAdd = fieldMyPrayAdd;
    this.imagePrayLogo = imagePrayLogo;
    this.layoutPrayBtnlayout = layoutPrayBtnlayout;
    this.layoutPrayContent1Title = layoutPrayContent1Title;
    this.layoutPrayContent2Title = layoutPrayContent2Title;
    this.layoutPrayContent3Title = layoutPrayContent3Title;
    this.layoutPrayContent4Title = layoutPrayContent4Title;
    this.layoutPrayContent5Title = layoutPrayContent5Title;
    this.layoutPrayExport = layoutPrayExport;
    this.layoutPrayScroll = layoutPrayScroll;
    this.layoutPrayVerse10BottomTitle = layoutPrayVerse10BottomTitle;
    this.layoutPrayVerse1BottomTitle = layoutPrayVerse1BottomTitle;
    this.layoutPrayVerse1ContentBottomTitle = layoutPrayVerse1ContentBottomTitle;
    this.layoutPrayVerse1TopTitle = layoutPrayVerse1TopTitle;
    this.layoutPrayVerse2BottomTitle = layoutPrayVerse2BottomTitle;
    this.layoutPrayVerse2ContentBottomTitle = layoutPrayVerse2ContentBottomTitle;
    this.layoutPrayVerse3BottomTitle = layoutPrayVerse3BottomTitle;
    this.layoutPrayVerse4BottomTitle = layoutPrayVerse4BottomTitle;
    this.layoutPrayVerse5BottomTitle = layoutPrayVerse5BottomTitle;
    this.layoutPrayVerse6BottomTitle = layoutPrayVerse6BottomTitle;
    this.layoutPrayVerse7BottomTitle = layoutPrayVerse7BottomTitle;
    this.layoutPrayVerse8BottomTitle = layoutPrayVerse8BottomTitle;
    this.layoutPrayVerse9BottomTitle = layoutPrayVerse9BottomTitle;
    this.linePrayContent1Title = linePrayContent1Title;
    this.linePrayContent2Title = linePrayContent2Title;
    this.linePrayContent3Title = linePrayContent3Title;
    this.linePrayContent4Title = linePrayContent4Title;
    this.linePrayContent5Title = linePrayContent5Title;
    this.linePrayVerse10BottomTitle = linePrayVerse10BottomTitle;
    this.linePrayVerse1BottomTitle = linePrayVerse1BottomTitle;
    this.linePrayVerse1ContentBottomTitle = linePrayVerse1ContentBottomTitle;
    this.linePrayVerse1TopTitle = linePrayVerse1TopTitle;
    this.linePrayVerse2BottomTitle = linePrayVerse2BottomTitle;
    this.linePrayVerse2ContentBottomTitle = linePrayVerse2ContentBottomTitle;
    this.linePrayVerse3BottomTitle = linePrayVerse3BottomTitle;
    this.linePrayVerse4BottomTitle = linePrayVerse4BottomTitle;
    this.linePrayVerse5BottomTitle = linePrayVerse5BottomTitle;
    this.linePrayVerse6BottomTitle = linePrayVerse6BottomTitle;
    this.linePrayVerse7BottomTitle = linePrayVerse7BottomTitle;
    this.linePrayVerse8BottomTitle = linePrayVerse8BottomTitle;
    this.linePrayVerse9BottomTitle = linePrayVerse9BottomTitle;
    this.popupBtn = popupBtn;
    this.prayCategoryName = prayCategoryName;
    this.recyclerPrayVerse10Bottom = recyclerPrayVerse10Bottom;
    this.recyclerPrayVerse1Bottom = recyclerPrayVerse1Bottom;
    this.recyclerPrayVerse1ContentBottom = recyclerPrayVerse1ContentBottom;
    this.recyclerPrayVerse1Top = recyclerPrayVerse1Top;
    this.recyclerPrayVerse2Bottom = recyclerPrayVerse2Bottom;
    this.recyclerPrayVerse2ContentBottom = recyclerPrayVerse2ContentBottom;
    this.recyclerPrayVerse3Bottom = recyclerPrayVerse3Bottom;
    this.recyclerPrayVerse4Bottom = recyclerPrayVerse4Bottom;
    this.recyclerPrayVerse5Bottom = recyclerPrayVerse5Bottom;
    this.recyclerPrayVerse6Bottom = recyclerPrayVerse6Bottom;
    this.recyclerPrayVerse7Bottom = recyclerPrayVerse7Bottom;
    this.recyclerPrayVerse8Bottom = recyclerPrayVerse8Bottom;
    this.recyclerPrayVerse9Bottom = recyclerPrayVerse9Bottom;
    this.textDate = textDate;
    this.textOnlyOfficial = textOnlyOfficial;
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
    this.textPrayVerse2ContentBottomTitle = textPrayVerse2ContentBottomTitle;
    this.textPrayVerse3BottomTitle = textPrayVerse3BottomTitle;
    this.textPrayVerse4BottomTitle = textPrayVerse4BottomTitle;
    this.textPrayVerse5BottomTitle = textPrayVerse5BottomTitle;
    this.textPrayVerse6BottomTitle = textPrayVerse6BottomTitle;
    this.textPrayVerse7BottomTitle = textPrayVerse7BottomTitle;
    this.textPrayVerse8BottomTitle = textPrayVerse8BottomTitle;
    this.textPrayVerse9BottomTitle = textPrayVerse9BottomTitle;
  }

  @NonNull
  public static FragmentPrayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands off to DataBindingUtil.inflate. That call inflates the layout under
    // root, attaches it only when attachToRoot is true, and returns the binding for that layout;
    // the type argument only types the result.
    return ViewDataBinding.<FragmentPrayMainBinding>inflateInternal(inflater, R.layout.fragment_pray_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the layout's own root gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<FragmentPrayMainBinding>inflateInternal(inflater, R.layout.fragment_pray_main, null, false, component);
  }

  public static FragmentPrayMainBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made here and by
    // inflate share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's protected static bind, which takes the component first, not one
    // of this class's overloads. It goes through DataBindingUtil.bind, which returns an existing
    // binding if the view already has one. The cast narrows its ViewDataBinding result to this
    // type.
    return (FragmentPrayMainBinding)bind(component, view, R.layout.fragment_pray_main);
  }
}
