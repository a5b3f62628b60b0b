/*
 * A preference screen with two actions. Backup asks the system to create a zip document and passes
 * the chosen Uri to BackupService. Restore asks for an existing zip, asks the user to confirm, and
 * then passes it to RestoreService. Both picker results arrive in onActivityResult and are told
 * apart by request code. The backup Uri is stored in the view model and read back by backup, which
 * clears it before starting. Progress and outcome for both actions come through the
 * dialog-and-toast listener.
 */
package com.solleto.broccoli.backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import com.solleto.broccoli.R;

import dagger.android.support.AndroidSupportInjection;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

public class BackupAndRestoreFragment extends PreferenceFragmentCompat {

  private static final int BACKUP_REQUEST = 1;
  private static final int RESTORE_REQUEST = 2;

  @Inject
  BackupService backupService;
  @Inject
  RestoreService restoreService;

  private BackupAndRestoreFragmentViewmodel viewModel;

  @Override
  public void onAttach(final Context context) {
    // Injection comes before super.onAttach, so both services are set before the fragment's own
    // setup runs.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
    setPreferencesFromResource(R.xml.backup_and_restore, rootKey);
    // Scoped to this fragment, so the stored export Uri survives configuration changes.
    viewModel = new ViewModelProvider(this).get(BackupAndRestoreFragmentViewmodel.class);
    findPreference("backup_recipes").setOnPreferenceClickListener(preference -> {
      // ACTION_CREATE_DOCUMENT lets the user choose where to save; broccoli-backup.zip is only the
      // suggested file name.
      startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
          .addCategory(Intent.CATEGORY_OPENABLE)
          .setType("application/zip")
          .putExtra(Intent.EXTRA_TITLE, "broccoli-backup.zip"), BACKUP_REQUEST);
      return true;
    });
    findPreference("restore_recipes").setOnPreferenceClickListener(preference -> {
      startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
          .addCategory(Intent.CATEGORY_OPENABLE)
          .setType("application/zip"), RESTORE_REQUEST);
      return true;
    });
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker, or a result without a Uri, changes nothing.
    if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
      return;
    }
    if (requestCode == BACKUP_REQUEST) {
      // The Uri is stored in the view model and read back inside backup().
      viewModel.setExportUri(data.getData());
      backup();
    } else if (requestCode == RESTORE_REQUEST) {
      // Restore starts only after the user confirms. Cancel dismisses the dialog and does nothing
      // else.
      new AlertDialog.Builder(requireContext())
          .setMessage(R.string.restore_all_question)
          .setPositiveButton(R.string.restore, (dialog, id) ->
              restoreService.restore(data.getData(), listener(R.string.restore,
                  getString(R.string.restore_completed_message), R.string.restore_failed_message)))
          .setNegativeButton(android.R.string.cancel, null)
          .show();
    }
  }

  private void backup() {
    // ifPresent does nothing when no Uri is stored. Clearing the Uri before starting means a
    // second call to backup() does not write the same file again.
    viewModel.getExportUri().ifPresent(uri -> {
      viewModel.setExportUri(null);
      // The completion message, including the date and time, is formatted now, when the backup
      // starts, not when it finishes.
      backupService.backup(uri, listener(R.string.backup,
          getString(R.string.last_backup, DateFormat.getDateTimeInstance().format(new Date())),
          R.string.backup_failed_message));
    });
  }

  /**
   * Shows the progress dialog until the work is done, then the outcome as a toast.
   */
  private BackupService.Listener listener(final int title, final String completedMessage, final int failedMessage) {
    // Uses the application context, so the final toast can still be shown if the fragment has been
    // detached by the time the work ends.
    final Context context = requireContext().getApplicationContext();
    // Not cancelable, so the dialog stays up until onFinished dismisses it.
    final AlertDialog dialog = new AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setView(R.layout.backup_and_restore_progress)
        .setCancelable(false)
        .show();
    final ProgressBar progress = dialog.findViewById(R.id.backup_progress);
    return new BackupService.Listener() {
      @Override
      public void onProgress(final int done, final int total) {
        // The maximum is set on every call because the total is known only once the work reports.
        // For example, onProgress(3, 10) shows 3 of 10.
        progress.setMax(total);
        progress.setProgress(done);
      }

      @Override
      public void onFinished(final boolean succeeded) {
        // Dismisses the progress dialog, then shows either the prepared completion text or the
        // failure string as a long toast.
        dialog.dismiss();
        Toast.makeText(context, succeeded ? completedMessage : context.getString(failedMessage), Toast.LENGTH_LONG).show();
      }
    };
  }
}
