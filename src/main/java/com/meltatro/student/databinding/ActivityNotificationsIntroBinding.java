/*
 * Gives typed, non-null access to the alerts intro layout: a BrushStrokeLayout, two buttons and an
 * inner ConstraintLayout that holds the buttons. inflate builds the tree from
 * R.layout.activity_notifications_intro and passes its root to bind. bind returns an instance only
 * after all four children are found.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;
import com.meltatro.student.ui.customviews.BrushStrokeLayout;

public final class ActivityNotificationsIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BrushStrokeLayout, so the lookup returns that class and callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final BrushStrokeLayout brushAlertsIntro;

  @NonNull
  public final Button buttonAlertsIntroNegative;

  @NonNull
  public final Button buttonAlertsIntroPositive;

  /**
   * An inner ConstraintLayout looked up by id, a different object from the private rootView.
   */
  @NonNull
  public final ConstraintLayout layoutButtonsAlertsIntro;

  private ActivityNotificationsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushStrokeLayout brushAlertsIntro, @NonNull Button buttonAlertsIntroNegative,
      @NonNull Button buttonAlertsIntroPositive,
      @NonNull ConstraintLayout layoutButtonsAlertsIntro) {
    this.rootView = rootView;
    this.brushAlertsIntro = brushAlertsIntro;
    this.buttonAlertsIntroNegative = buttonAlertsIntroNegative;
    this.buttonAlertsIntroPositive = buttonAlertsIntroPositive;
    this.layoutButtonsAlertsIntro = layoutButtonsAlertsIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; the parent, when present, is used only
    // for layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_notifications_intro, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The first missing id, in the order below, is the one reported; if the brush view and the
    // button layout were both absent, brush_alerts_intro would be named.
    missingId: {
      id = R.id.brush_alerts_intro;
      BrushStrokeLayout brushAlertsIntro = ViewBindings.findChildViewById(rootView, id);
      if (brushAlertsIntro == null) {
        break missingId;
      }

      id = R.id.button_alerts_intro_negative;
      Button buttonAlertsIntroNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlertsIntroNegative == null) {
        break missingId;
      }

      id = R.id.button_alerts_intro_positive;
      Button buttonAlertsIntroPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlertsIntroPositive == null) {
        break missingId;
      }

      id = R.id.layout_buttons_alerts_intro;
      ConstraintLayout layoutButtonsAlertsIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsAlertsIntro == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every child was found; a root of another
      // type raises ClassCastException instead of the missing-view error.
      return new ActivityNotificationsIntroBinding((ConstraintLayout) rootView, brushAlertsIntro,
          buttonAlertsIntroNegative, buttonAlertsIntroPositive, layoutButtonsAlertsIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
