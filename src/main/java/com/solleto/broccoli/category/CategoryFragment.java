/*
 * Shows the stored categories in a RecyclerView, with an empty-state view when there are none, and
 * opens a CategoryDialog for adding, renaming or deleting. The view model's LiveData drives the
 * screen: each emission replaces the adapter's whole list and sets the empty view's visibility. A
 * tap on the button passes the dialog a new category with id 0; a tap on a row passes that row's
 * stored category. Injection has to finish in onAttach, because onCreateView needs
 * viewModelFactory.
 */
package com.solleto.broccoli.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.CategoryItemBinding;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the stored categories by name; the button adds one, tapping one renames or deletes it.
 */
public class CategoryFragment extends Fragment {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  @Override
  public void onAttach(final Context context) {
    // Injected before super.onAttach, so viewModelFactory is set before any later lifecycle step
    // uses it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = inflater.inflate(R.layout.fragment_categories, container, false);
    final CategoryAdapter adapter = new CategoryAdapter();
    ((RecyclerView) root.findViewById(R.id.recycler_view)).setAdapter(adapter);
    final View emptyView = root.findViewById(R.id.categories_empty);
    new ViewModelProvider(this, viewModelFactory).get(CategoryViewModel.class).getCategories()
        .observe(getViewLifecycleOwner(), categories -> {
          adapter.setCategories(categories);
          emptyView.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        });
    // An id of 0 makes the repository insert the category instead of updating one.
    root.findViewById(R.id.fab_categories).setOnClickListener(v -> showDialog(new Category(0, "")));
    return root;
  }

  private void showDialog(final Category category) {
    CategoryDialog.newInstance(category).show(getChildFragmentManager(), null);
  }

  private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 until the first list arrives.
     */
    private List<Category> categories = new ArrayList<>();

    /**
     * Keeps the given list reference and redraws every row, without diffing.
     */
    void setCategories(final List<Category> categories) {
      this.categories = categories;
      notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
      return new ViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
      holder.binding.setCategory(categories.get(position));
      holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
      return categories.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

      final CategoryItemBinding binding;

      ViewHolder(final CategoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The category is read when the row is clicked, not when the holder is made, so a recycled
        // holder opens the category it currently shows.
        binding.getRoot().setOnClickListener(v -> showDialog(binding.getCategory()));
      }
    }
  }
}
