/*
 * Links EducationViewHolder to its row layout by looking up the five required views and assigning
 * them to the holder's fields; unbind clears those fields and can be called only once.
 */
package com.zennoza.freeresumebuilder.education;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.zennoza.freeresumebuilder.R;

public class EducationViewHolder_ViewBinding implements Unbinder {
  private EducationViewHolder target;

  @UiThread
  public EducationViewHolder_ViewBinding(EducationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the expected type,
    // such as a TextView here.
    target.mLineOne = Utils.findRequiredViewAsType(source, R.id.education_list_item_line_one, "field 'mLineOne'", TextView.class);
    target.mLineTwo = Utils.findRequiredViewAsType(source, R.id.education_list_item_line_two, "field 'mLineTwo'", TextView.class);
    target.mLineThree = Utils.findRequiredViewAsType(source, R.id.education_list_item_line_three, "field 'mLineThree'", TextView.class);
    target.mDragHandle = Utils.findRequiredViewAsType(source, R.id.education_list_item_handle, "field 'mDragHandle'", ImageView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.education_list_item_card, "field 'mCard'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    EducationViewHolder target = this.target;
    // The target reference is cleared first, so a repeated unbind fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineOne = null;
    target.mLineTwo = null;
    target.mLineThree = null;
    target.mDragHandle = null;
    target.mCard = null;
  }
}
