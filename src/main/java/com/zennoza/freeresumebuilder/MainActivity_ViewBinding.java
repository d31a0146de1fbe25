/*
 * Fills MainActivity's view fields from the given root and routes four buttons to its click
 * handlers. Each button is kept in a field so unbind can remove its listener again.
 * findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or the
 * view has the wrong type.
 */
package com.zennoza.freeresumebuilder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Binds the main screen's lists, ad and buttons; unbind undoes all of it and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a second unbind sees that.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the three buttons below.
   */
  private View viewAddSkill;

  private View viewAddEducation;

  private View viewAddExperience;

  private View viewViewResume;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error thrown when the view is missing or is not a
    // RecyclerView.
    target.mSkillsList = Utils.findRequiredViewAsType(source, R.id.main_skills, "field 'mSkillsList'", RecyclerView.class);
    target.mEducationList = Utils.findRequiredViewAsType(source, R.id.main_education, "field 'mEducationList'", RecyclerView.class);
    target.mExperienceList = Utils.findRequiredViewAsType(source, R.id.main_experience, "field 'mExperienceList'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.main_ad_view, "field 'mAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.main_add_skill, "method 'onAddSkill'");
    viewAddSkill = view;
    // The debouncing listener drops clicks that come right after one it has just handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked button through, matching the View parameter of the OnClick methods.
        target.onAddSkill(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_add_education, "method 'onAddEducation'");
    viewAddEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddEducation(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_add_experience, "method 'onAddExperience'");
    viewAddExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddExperience(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_view_resume, "method 'onViewResume'");
    viewViewResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewResume(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the null buttons further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkillsList = null;
    target.mEducationList = null;
    target.mExperienceList = null;
    target.mAdView = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, letting it be
    // collected.
    viewAddSkill.setOnClickListener(null);
    viewAddSkill = null;
    viewAddEducation.setOnClickListener(null);
    viewAddEducation = null;
    viewAddExperience.setOnClickListener(null);
    viewAddExperience = null;
    viewViewResume.setOnClickListener(null);
    viewViewResume = null;
  }
}
