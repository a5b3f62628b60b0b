/*
 * Shows one month of the seasonal calendar as a list. newInstance puts the month index into the
 * arguments, and onViewCreated asks the injected SeasonalCalendarHolder for that month's foods and
 * hands them to the inner adapter. Each row shows a food's name, its terms and its season as a
 * range of month names. Tapping a row navigates to the recipe search for that food. Injection
 * happens in onAttach, so the holder is set before any view is built.
 */
package com.solleto.broccoli.seasons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.R;

import java.text.DateFormatSymbols;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * One month of the seasonal calendar: the foods in season then; a food opens the recipes naming it.
 */
public class MonthFragment extends Fragment {

  /**
   * The month is kept in the arguments so a fragment recreated by the system shows the same month.
   */
  private static final String MONTH = "month";

  @Inject
  SeasonalCalendarHolder seasonalCalendarHolder;

  // month: 0 = January
  public static MonthFragment newInstance(final int month) {
    final Bundle bundle = new Bundle();
    bundle.putInt(MONTH, month);
    final MonthFragment fragment = new MonthFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull final Context context) {
    // Runs before onCreateView and onViewCreated, which rely on the injected holder.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_month, container, false);
  }

  @Override
  public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
    final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    // The foods are read once per view, so a region changed later shows only when the view is
    // built again.
    recyclerView.setAdapter(new SeasonalFoodAdapter(seasonalCalendarHolder.getSeasonalFoods(requireArguments().getInt(MONTH))));
  }

  private class SeasonalFoodAdapter extends RecyclerView.Adapter<SeasonalFoodAdapter.ViewHolder> {

    private final List<SeasonalFood> foods;
    /**
     * Localized full month names indexed from 0 for January, the same numbering as the food's
     * months.
     */
    private final String[] months = DateFormatSymbols.getInstance().getMonths();

    SeasonalFoodAdapter(final List<SeasonalFood> foods) {
      this.foods = foods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.seasonal_food_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
      final SeasonalFood food = foods.get(position);
      holder.name.setText(food.getName());
      holder.terms.setText(food.getTerms());
      // A season over the turn of the year reads naturally: first month 10 and last month 1 give
      // November to February.
      holder.months.setText(getString(R.string.seasons_month_range, months[food.getFirstMonth()], months[food.getLastMonth()]));
      // Each row's listener captures its own food, so a tap opens the search for that row's food.
      holder.itemView.setOnClickListener(v -> NavHostFragment.findNavController(MonthFragment.this)
          .navigate(SeasonsFragmentDirections.actionSearchForSeasonalFood(food)));
    }

    @Override
    public int getItemCount() {
      return foods.size();
    }

    /**
     * Looks up the three text views once per row view, so binding only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

      final TextView name;
      final TextView terms;
      final TextView months;

      ViewHolder(final View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.seasonal_food_name);
        terms = itemView.findViewById(R.id.seasonal_food_terms);
        months = itemView.findViewById(R.id.seasonal_food_months);
      }
    }
  }
}
