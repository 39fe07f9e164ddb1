/*
 * Dagger factory for TalvaRiaViewModel: get() takes one value from each constructor provider,
 * builds the view model with them, then sets a KApiErrorHandler through
 * BaseViewModelMembersInjector. Every get() call reads all six providers once and returns a new
 * instance.
 */
package com.dradalia.talsaro.presentation.admin.classlist;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.ClassApi;

import app.network.api.ClassCreateService;
import app.network.api.ClassDeleteService;
import app.network.api.ClassEditService;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvaRiaViewModelFactory implements Factory<TalvaRiaViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ClassApi> adminClassRepositoryProvider;

  // Supplies the ClassCreateService, the third constructor argument.
  private final Provider<ClassCreateService> getClassListUseCaseProvider;

  // Supplies the ClassDeleteService, the fourth constructor argument.
  private final Provider<ClassDeleteService> classUseCaseProvider;

  // Supplies the ClassEditService, the fifth constructor argument.
  private final Provider<ClassEditService> classMemberUseCaseProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public TalvaRiaViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClassApi> adminClassRepositoryProvider,
      Provider<ClassCreateService> getClassListUseCaseProvider,
      Provider<ClassDeleteService> classUseCaseProvider,
      Provider<ClassEditService> classMemberUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adminClassRepositoryProvider = adminClassRepositoryProvider;
    this.getClassListUseCaseProvider = getClassListUseCaseProvider;
    this.classUseCaseProvider = classUseCaseProvider;
    this.classMemberUseCaseProvider = classMemberUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TalvaRiaViewModel get() {
    // Arguments follow the TalvaRiaViewModel constructor order: SavedStateHandle, ClassApi, then
    // the create, delete and edit services.
    TalvaRiaViewModel instance = newInstance(savedStateHandleProvider.get(), adminClassRepositoryProvider.get(), getClassListUseCaseProvider.get(), classUseCaseProvider.get(), classMemberUseCaseProvider.get());
    // Runs after construction, so the error handler is unset while the constructor executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Static creation method; it forwards the six providers unchanged to the constructor.
  public static TalvaRiaViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClassApi> adminClassRepositoryProvider,
      Provider<ClassCreateService> getClassListUseCaseProvider,
      Provider<ClassDeleteService> classUseCaseProvider,
      Provider<ClassEditService> classMemberUseCaseProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new TalvaRiaViewModelFactory(savedStateHandleProvider, adminClassRepositoryProvider, getClassListUseCaseProvider, classUseCaseProvider, classMemberUseCaseProvider, errorHandlerProvider);
  }

  // Builds the view model without the error handler that get() injects afterwards.
  public static TalvaRiaViewModel newInstance(SavedStateHandle savedStateHandle,
      ClassApi adminClassRepository, ClassCreateService getClassListUseCase,
      ClassDeleteService classUseCase, ClassEditService classMemberUseCase) {
    return new TalvaRiaViewModel(savedStateHandle, adminClassRepository, getClassListUseCase, classUseCase, classMemberUseCase);
  }
}
