/*
 * A stateless function object that inflates ActivityMemoListBinding from a LayoutInflater, so it
 * can be passed wherever a function from LayoutInflater to that binding is expected.
 */
package com.dradalia.talsaro.presentation.report

import android.view.LayoutInflater
import app.databinding.ActivityMemoListBinding

private object ReportListBindingInflater : Function1<LayoutInflater, ActivityMemoListBinding> {
  override operator fun invoke(layoutInflater: LayoutInflater): ActivityMemoListBinding {
    return ActivityMemoListBinding.inflate(layoutInflater) as ActivityMemoListBinding
  }
}
