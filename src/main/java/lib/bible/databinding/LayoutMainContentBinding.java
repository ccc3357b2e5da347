/*
 * Holds direct references to the views of the main content layout: a root LinearLayout plus five
 * numbered sets, each with a LinearLayout, a title, a content text and an extra button. inflate
 * creates the view tree and passes it to bind. bind looks up every required child by id and, at
 * the first one missing, throws NullPointerException naming that id's resource. The resulting
 * object holds no state beyond these final view fields, which the private constructor sets once.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class LayoutMainContentBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and layoutContent refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExtra1;

  @NonNull
  public final TextView btnExtra2;

  @NonNull
  public final TextView btnExtra3;

  @NonNull
  public final TextView btnExtra4;

  @NonNull
  public final TextView btnExtra5;

  /**
   * Not looked up by id: bind uses the root view itself here, so this field equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContent1;

  @NonNull
  public final LinearLayout layoutContent2;

  @NonNull
  public final LinearLayout layoutContent3;

  @NonNull
  public final LinearLayout layoutContent4;

  @NonNull
  public final LinearLayout layoutContent5;

  @NonNull
  public final TextView textMainContent1;

  @NonNull
  public final TextView textMainContent2;

  @NonNull
  public final TextView textMainContent3;

  @NonNull
  public final TextView textMainContent4;

  @NonNull
  public final TextView textMainContent5;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textTitle4;

  @NonNull
  public final TextView textTitle5;

  /**
   * Private, so an instance can only come from inflate or bind, which check every view first.
   */
  private LayoutMainContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExtra1,
      @NonNull TextView btnExtra2, @NonNull TextView btnExtra3, @NonNull TextView btnExtra4,
      @NonNull TextView btnExtra5, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContent1, @NonNull LinearLayout layoutContent2,
      @NonNull LinearLayout layoutContent3, @NonNull LinearLayout layoutContent4,
      @NonNull LinearLayout layoutContent5, @NonNull TextView textMainContent1,
      @NonNull TextView textMainContent2, @NonNull TextView textMainContent3,
      @NonNull TextView textMainContent4, @NonNull TextView textMainContent5,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull TextView textTitle4, @NonNull TextView textTitle5) {
    this.rootView = rootView;
    this.btnExtra1 = btnExtra1;
    this.btnExtra2 = btnExtra2;
    this.btnExtra3 = btnExtra3;
    this.btnExtra4 = btnExtra4;
    this.btnExtra5 = btnExtra5;
    this.layoutContent = layoutContent;
    this.layoutContent1 = layoutContent1;
    this.layoutContent2 = layoutContent2;
    this.layoutContent3 = layoutContent3;
    this.layoutContent4 = layoutContent4;
    this.layoutContent5 = layoutContent5;
    this.textMainContent1 = textMainContent1;
    this.textMainContent2 = textMainContent2;
    this.textMainContent3 = textMainContent3;
    this.textMainContent4 = textMainContent4;
    this.textMainContent5 = textMainContent5;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.textTitle5 = textTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is always the layout's own
    // root and never the parent. The parent still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_main_content, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error names exactly the view that
    // was missing.
    int id;
    // Each lookup breaks out of this block on null, and the return inside it runs only when all
    // lookups succeed. Example: if text_title3 is missing, id is left at R.id.text_title3 and the
    // throw below reports that name.
    missingId: {
      id = R.id.btn_extra1;
      TextView btnExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra1 == null) {
        break missingId;
      }

      id = R.id.btn_extra2;
      TextView btnExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra2 == null) {
        break missingId;
      }

      id = R.id.btn_extra3;
      TextView btnExtra3 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra3 == null) {
        break missingId;
      }

      id = R.id.btn_extra4;
      TextView btnExtra4 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra4 == null) {
        break missingId;
      }

      id = R.id.btn_extra5;
      TextView btnExtra5 = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra5 == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_content1;
      LinearLayout layoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent1 == null) {
        break missingId;
      }

      id = R.id.layout_content2;
      LinearLayout layoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent2 == null) {
        break missingId;
      }

      id = R.id.layout_content3;
      LinearLayout layoutContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent3 == null) {
        break missingId;
      }

      id = R.id.layout_content4;
      LinearLayout layoutContent4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent4 == null) {
        break missingId;
      }

      id = R.id.layout_content5;
      LinearLayout layoutContent5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent5 == null) {
        break missingId;
      }

      id = R.id.text_main_content1;
      TextView textMainContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent1 == null) {
        break missingId;
      }

      id = R.id.text_main_content2;
      TextView textMainContent2 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent2 == null) {
        break missingId;
      }

      id = R.id.text_main_content3;
      TextView textMainContent3 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent3 == null) {
        break missingId;
      }

      id = R.id.text_main_content4;
      TextView textMainContent4 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent4 == null) {
        break missingId;
      }

      id = R.id.text_main_content5;
      TextView textMainContent5 = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent5 == null) {
        break missingId;
      }

      id = R.id.text_title1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.text_title3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.text_title4;
      TextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      id = R.id.text_title5;
      TextView textTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle5 == null) {
        break missingId;
      }

      return new LayoutMainContentBinding((LinearLayout) rootView, btnExtra1, btnExtra2, btnExtra3,
          btnExtra4, btnExtra5, layoutContent, layoutContent1, layoutContent2, layoutContent3,
          layoutContent4, layoutContent5, textMainContent1, textMainContent2, textMainContent3,
          textMainContent4, textMainContent5, textTitle1, textTitle2, textTitle3, textTitle4,
          textTitle5);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
