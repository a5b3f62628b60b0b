package com.solleto.broccoli.recipe.cooking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.databinding.FragmentCookingAssistantPageBinding;

import dagger.android.support.AndroidSupportInjection;

/**
 * One page of the cooking assistant; it shows the page at its position as the activity's view
 * model holds it, so scaling updates it in place.
 */
public class CookingAssistantFragment extends Fragment {

  /**
   * The position goes in the arguments, so a fragment the system recreates still knows its page.
   */
  public static CookingAssistantFragment newInstance(final int position) {
    final Bundle bundle = new Bundle();
    bundle.putInt("position", position);
    final CookingAssistantFragment fragment = new CookingAssistantFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(final Context context) {
    // Injection comes before super.onAttach, so members are set before any lifecycle code runs.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    final FragmentCookingAssistantPageBinding binding =
        FragmentCookingAssistantPageBinding.inflate(inflater, container, false);
    // requireArguments throws if the fragment was not built through newInstance.
    final int position = requireArguments().getInt("position");
    // The activity has created the view model before any page is shown, so no factory is needed.
    new ViewModelProvider(requireActivity()).get(CookingAssistantViewModel.class).getPages()
        .observe(getViewLifecycleOwner(), pages -> binding.setViewModel(pages.get(position)));
    return binding.getRoot();
  }
}
