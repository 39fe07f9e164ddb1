/*
 * Builds QRScanReaderViewModel instances. get fetches an ElectronicAttendanceApi from its provider
 * and hands it to the constructor through newInstance. It then sets an error handler on the new
 * instance as a member. Both providers are queried again on every get, so whether the api and
 * handler are shared depends on the providers' scope.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ElectronicAttendanceApi;

public final class QRScanReaderViewModelFactory implements Factory<QRScanReaderViewModel> {
  /**
   * Supplies the ElectronicAttendanceApi that newInstance passes to the view model constructor.
   */
  private final Provider<ElectronicAttendanceApi> useCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public QRScanReaderViewModelFactory(
      Provider<ElectronicAttendanceApi> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static QRScanReaderViewModelFactory create(
      Provider<ElectronicAttendanceApi> useCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new QRScanReaderViewModelFactory(useCaseProvider, errorHandlerProvider);
  }

  public static QRScanReaderViewModel newInstance(
      ElectronicAttendanceApi api) {
    return new QRScanReaderViewModel(api);
  }

  @Override
  public QRScanReaderViewModel get() {
    QRScanReaderViewModel instance = newInstance(
         useCaseProvider.get());
    // Runs after construction, so the error handler is not yet set while the constructor runs.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
