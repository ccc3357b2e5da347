/*
 * View binding for R.layout.fragment_ai_history, with no data-binding machinery or dirty flags.
 * inflate creates the view tree and then calls bind. bind looks up five required child views by id
 * and builds the object only when all of them exist; otherwise it throws, naming the first missing
 * id. The root must be a ConstraintLayout, and getRoot returns it.
 */
package lib.bible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.bible.R;

public final class FragmentAiHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final LinearLayout fieldEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, after all five views were found.
   */
  private FragmentAiHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd,
      @NonNull ImageButton buttonClose,
      @NonNull TextView buttonEdit,
      @NonNull LinearLayout fieldEmpty,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.buttonClose = buttonClose;
    this.buttonEdit = buttonEdit;
    this.fieldEmpty = fieldEmpty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given, so parent only supplies layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_ai_history, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a required id is absent, and with ClassCastException when
   * a view has the wrong type or the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentAiHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches rootView's descendants; its generic return is cast to the
      // variable's type.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_edit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.field_empty;
      LinearLayout fieldEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmpty == null) {
        break missingId;
      }

      // The last required view; reaching the return means all five were found.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast of rootView is where a non-ConstraintLayout root fails.
      return new FragmentAiHistoryBinding((ConstraintLayout) rootView, btnAdd, buttonClose, buttonEdit, fieldEmpty, recycler);
    }
    // id still holds the lookup that broke out, so the message names that view's resource, for
    // example the entry for button_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
