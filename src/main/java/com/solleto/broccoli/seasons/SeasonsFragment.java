package com.solleto.broccoli.seasons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solleto.broccoli.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The seasonal calendar: a tab per month, opening on the current one; without a region set it
 * offers the way to the settings instead.
 */
public class SeasonsFragment extends Fragment {

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_seasons, container, false);
  }

  @Override
  public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
    final TabLayout tabLayout = view.findViewById(R.id.seasons_tablayout);
    final ViewPager2 pager = view.findViewById(R.id.seasons_pager);
    // The same preference SeasonalCalendarHolder reads.
    if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(SeasonalCalendarHolder.REGION, null) == null) {
      tabLayout.setVisibility(View.GONE);
      pager.setVisibility(View.GONE);
      // The hidden pager keeps no page, so that it opens on the current month once a region is set.
      pager.setSaveEnabled(false);
      view.findViewById(R.id.seasons_not_configured_layout).setVisibility(View.VISIBLE);
      view.findViewById(R.id.seasons_configure).setOnClickListener(v ->
          NavHostFragment.findNavController(this).navigate(R.id.nav_settings));
      return;
    }
    final String[] months = DateFormatSymbols.getInstance().getMonths();
    // Tied to the view's lifecycle: the pages are made anew with each view of this fragment.
    pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
      @Override
      public int getItemCount() {
        // One page per month, position 0 = January, as MonthFragment and Calendar.MONTH count.
        return 12;
      }

      @NonNull
      @Override
      public Fragment createFragment(final int position) {
        return MonthFragment.newInstance(position);
      }
    });
    // attach needs the pager's adapter set, or it throws IllegalStateException.
    new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(months[position])).attach();
    // A page the pager restores from its saved state replaces this one.
    pager.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH), false);
  }
}
