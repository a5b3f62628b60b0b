/*
 * Fills the backupService and restoreService fields of a BackupAndRestoreFragment from two
 * providers. create and the constructor only keep the providers. injectMembers asks each provider
 * for an instance when it runs and writes it through the static inject methods, which can also set
 * a single field on their own.
 */
package com.solleto.broccoli.backup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupAndRestoreFragment_MembersInjector implements MembersInjector<BackupAndRestoreFragment> {
  private final Provider<BackupService> backupServiceProvider;

  private final Provider<RestoreService> restoreServiceProvider;

  public BackupAndRestoreFragment_MembersInjector(Provider<BackupService> backupServiceProvider,
      Provider<RestoreService> restoreServiceProvider) {
    this.backupServiceProvider = backupServiceProvider;
    this.restoreServiceProvider = restoreServiceProvider;
  }

  public static MembersInjector<BackupAndRestoreFragment> create(
      Provider<BackupService> backupServiceProvider,
      Provider<RestoreService> restoreServiceProvider) {
    return new BackupAndRestoreFragment_MembersInjector(backupServiceProvider, restoreServiceProvider);
  }

  @Override
  public void injectMembers(BackupAndRestoreFragment instance) {
    // Each injectMembers call runs get on both providers, so whether fragments share a service
    // depends on how those providers are scoped.
    injectBackupService(instance, backupServiceProvider.get());
    injectRestoreService(instance, restoreServiceProvider.get());
  }

  public static void injectBackupService(BackupAndRestoreFragment instance,
      BackupService backupService) {
    instance.backupService = backupService;
  }

  public static void injectRestoreService(BackupAndRestoreFragment instance,
      RestoreService restoreService) {
    instance.restoreService = restoreService;
  }
}
