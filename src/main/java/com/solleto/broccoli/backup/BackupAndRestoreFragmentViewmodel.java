/*
 * Holds the Uri picked for export in a ViewModel, so it outlives view recreation, and hands it
 * back as an Optional.
 */
package com.solleto.broccoli.backup;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import java.util.Optional;

public class BackupAndRestoreFragmentViewmodel extends ViewModel {

  private Uri exportUri;

  public void setExportUri(final Uri exportedRecipe) {
    this.exportUri = exportedRecipe;
  }

  public Optional<Uri> getExportUri() {
    return Optional.ofNullable(exportUri);
  }

}
