/*
 * Generated binder that connects SkillDialogFragment's annotated fields and click handlers to the
 * inflated dialog layout, and undoes that on unbind. The constructor looks up each required view,
 * failing if it is missing or of the wrong type. It assigns the fields and installs debouncing
 * click listeners that forward to the fragment's methods. The clicked views are kept so unbind can
 * clear their listeners.
 */
package com.zennoza.freeresumebuilder.skills;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennoza.freeresumebuilder.R;

public class SkillDialogFragment_ViewBinding implements Unbinder {
  private SkillDialogFragment target;

  private View viewDelete;

  private View viewSave;

  private View viewClose;

  @UiThread
  public SkillDialogFragment_ViewBinding(final SkillDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.skill_description, "field 'mDescription'", EditText.class);
    // The delete button backs both a field and a click handler, so one lookup is cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.skill_delete, "field 'mDeleteButton' and method 'onDeleteSkill'");
    target.mDeleteButton = Utils.castView(view, R.id.skill_delete, "field 'mDeleteButton'", Button.class);
    viewDelete = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers one
    // callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteSkill(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_save, "method 'onSaveSkill'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveSkill(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillDialogFragment target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mDeleteButton = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
