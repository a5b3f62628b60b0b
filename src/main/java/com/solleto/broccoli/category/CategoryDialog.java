/*
 * Shows an AlertDialog for adding, renaming or deleting one category, and a zero id selects the
 * add mode. The category goes in as a Serializable argument, is bound to the dialog layout, and is
 * handed to CategoryViewModel on save or delete. onCreateDialog builds the dialog and watches the
 * name field. onResume runs after the dialog's buttons exist, so it sets the save button's
 * starting state and replaces the delete handler with a two-step confirmation.
 */
package com.solleto.broccoli.category;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.DialogAddCategoryBinding;
import com.google.android.material.color.MaterialColors;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CategoryDialog extends DialogFragment {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  private CategoryViewModel viewModel;
  private Category category;

  // the category is passed as an argument so it survives fragment recreation
  public static CategoryDialog newInstance(final Category category) {
    final Bundle bundle = new Bundle();
    // A new Category is built from the id and name, so the dialog keeps its own object and not the
    // caller's.
    bundle.putSerializable("category", new Category(category.getCategoryId(), category.getName()));
    final CategoryDialog dialog = new CategoryDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // Must run before the ViewModelProvider line, because it fills viewModelFactory.
    AndroidSupportInjection.inject(this);
    final View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_add_category, null);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(CategoryViewModel.class);
    category = (Category) getArguments().getSerializable("category");
    ((DialogAddCategoryBinding) DataBindingUtil.bind(dialogView)).setCategory(category);
    ((EditText) dialogView.findViewById(R.id.category_name)).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
      }

      @Override
      public void afterTextChanged(final Editable s) {
        ((AlertDialog) requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s.length() > 0);
      }
    });
    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext())
        .setView(dialogView)
        .setTitle(category.getCategoryId() == 0 ? R.string.add_category : R.string.edit_category)
        .setPositiveButton(R.string.save_action, (dialog, id) -> viewModel.insertOrUpdate(category))
        .setNegativeButton(android.R.string.cancel, (dialog, id) -> {
        });
    if (category.getCategoryId() != 0) {
      dialogBuilder.setNeutralButton(R.string.delete_action, (dialog, id) -> { // usually dismisses itself, needs to be overwritten later
      });
    }
    return dialogBuilder.create();
  }

  @Override
  public void onResume() {
    super.onResume();
    final AlertDialog dialog = (AlertDialog) requireDialog();
    final EditText categoryName = getDialog().findViewById(R.id.category_name);
    // The text watcher fires only on edits, so the starting enabled state for a prefilled or empty
    // name is set here.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(categoryName.getText().length() > 0);
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
      final TextView warning = dialog.findViewById(R.id.delete_category_warning);
      // The first click only shows the warning and turns the button the theme's error color, or
      // red if the theme lacks one. A second click, made while the warning is visible, deletes the
      // category and dismisses the dialog.
      if (warning.getVisibility() == View.VISIBLE) {
        viewModel.delete(category);
        dialog.dismiss();
      }
      warning.setVisibility(View.VISIBLE);
      dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(MaterialColors.getColor(requireContext(),
          com.google.android.material.R.attr.colorError, Color.RED));
    });
  }

}
