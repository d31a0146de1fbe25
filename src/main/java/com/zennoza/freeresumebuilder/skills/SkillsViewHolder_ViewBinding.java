/*
 * Generated binder that assigns SkillsViewHolder's description TextView and card view from the
 * item layout. It fails fast if either id is missing or has the wrong type. unbind clears both
 * fields and the target, and calling it twice throws IllegalStateException.
 */
package com.zennoza.freeresumebuilder.skills;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.zennoza.freeresumebuilder.R;

public class SkillsViewHolder_ViewBinding implements Unbinder {
  private SkillsViewHolder target;

  @UiThread
  public SkillsViewHolder_ViewBinding(SkillsViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is missing or mistyped.
    target.mSkillDescription = Utils.findRequiredViewAsType(source, R.id.skill_grid_item_skill, "field 'mSkillDescription'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.skill_grid_item_card, "field 'mCardView'", MaterialCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkillDescription = null;
    target.mCardView = null;
  }
}
