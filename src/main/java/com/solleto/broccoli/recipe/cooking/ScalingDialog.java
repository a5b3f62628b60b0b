/*
 * Injects its view model factory on attach. onCreateDialog then fetches the activity's
 * CookingAssistantViewModel, binds the ScalingDialogViewModel it holds to the inflated layout, and
 * puts that layout in an AlertDialog. OK calls scale on the shared view model; Cancel only closes
 * the dialog.
 */
package com.solleto.broccoli.recipe.cooking;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.DialogScalingBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Asks how to scale the ingredients: to a number of servings (simple mode) or by a factor (pro
 * mode). Confirming rebuilds the cooking assistant's pages.
 */
public class ScalingDialog extends DialogFragment {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  @Override
  public void onAttach(final Context context) {
    // Injection comes before super.onAttach, so viewModelFactory is set before onCreateDialog
    // reads it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Scoped to the activity, so this is the cooking assistant's own instance; its scaling view
    // model stays null until setRecipe has run.
    final CookingAssistantViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory)
        .get(CookingAssistantViewModel.class);
    final ScalingDialogViewModel scalingDialogViewModel = viewModel.getScalingDialogViewModel();
    final DialogScalingBinding binding = DialogScalingBinding.inflate(requireActivity().getLayoutInflater());
    binding.setViewModel(scalingDialogViewModel);
    // The toggle starts on the stored mode, so a reopened dialog shows simple or pro as it was
    // left.
    binding.toggleGroupScaleMode.check(scalingDialogViewModel.isSimpleMode().get()
        ? R.id.button_simple_scaling : R.id.button_pro_scaling);
    return new AlertDialog.Builder(requireContext())
        .setTitle(R.string.adjust_ingredients)
        .setView(binding.getRoot())
        .setPositiveButton(android.R.string.ok, (dialog, id) -> viewModel.scale())
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }
}
