package com.solleto.broccoli.category;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class CategoryFragment extends Fragment {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  @Override
  public void onAttach(final Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
