package com.solleto.broccoli.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class BackupAndRestoreFragment extends PreferenceFragmentCompat {

  @Inject
  BackupService backupService;
  @Inject
  RestoreService restoreService;

  @Override
  public void onAttach(final Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
  }
}
