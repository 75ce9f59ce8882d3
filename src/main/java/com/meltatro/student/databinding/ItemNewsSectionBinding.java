/*
 * Binds the news section layout: a ConstraintLayout root with a CardView, an ImageView, an inner
 * ConstraintLayout and a TextView, each held in a final field. Both inflate overloads create the
 * tree and pass it to bind. bind checks the four children in a fixed order and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package com.meltatro.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatro.student.R;

public final class ItemNewsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewNews;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ConstraintLayout layoutNewsSection;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemNewsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewNews, @NonNull ImageView ivNewsImage,
      @NonNull ConstraintLayout layoutNewsSection, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.cardViewNews = cardViewNews;
    this.ivNewsImage = ivNewsImage;
    this.layoutNewsSection = layoutNewsSection;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_section, parent, false);
    // Attaching happens after inflation through addView, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Order matters for the error: if both iv_news_image and tv_news_title are absent, the break
    // comes at iv_news_image and only that ID is reported.
    missingId: {
      id = R.id.card_view_news;
      CardView cardViewNews = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNews == null) {
        break missingId;
      }

      id = R.id.iv_news_image;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.layout_news_section;
      // layoutNewsSection is found by ID among the children, unlike rootView, which is the outer
      // ConstraintLayout cast below.
      ConstraintLayout layoutNewsSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsSection == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemNewsSectionBinding((ConstraintLayout) rootView, cardViewNews, ivNewsImage,
          layoutNewsSection, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
