/*
 * Fills a DebugEtcFragment's fields from two providers: the error handler declared in the base
 * fragment first, then its DomainConfig field. Each provider is asked for a value on every
 * injectMembers call, so the scope of what the fragment receives is whatever those providers
 * apply.
 */
package app.debug;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.debug.DebugEtcFragment;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import repository.DomainConfig;

public final class DebugEtcFragmentMembersInjector implements dagger.MembersInjector<DebugEtcFragment> {
  private final javax.inject.Provider<KApiErrorHandler> kApiErrorHandlerProvider;

  private final javax.inject.Provider<DomainConfig> domainRepositoryProvider;

  public DebugEtcFragmentMembersInjector(javax.inject.Provider<KApiErrorHandler> kApiErrorHandlerProvider,
      javax.inject.Provider<DomainConfig> domainRepositoryProvider) {
    this.kApiErrorHandlerProvider = kApiErrorHandlerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
  }

  public static dagger.MembersInjector<DebugEtcFragment> create(
      javax.inject.Provider<KApiErrorHandler> kApiErrorHandlerProvider,
      javax.inject.Provider<DomainConfig> domainRepositoryProvider) {
    return new DebugEtcFragmentMembersInjector(kApiErrorHandlerProvider, domainRepositoryProvider);
  }

  @Override
  public void injectMembers(DebugEtcFragment instance) {
    // The inherited error handler field goes through the base fragment's injector, so it is set
    // before this subclass's own field.
    BaseFragment_MembersInjector.injectErrorHandler(instance, kApiErrorHandlerProvider.get());
    injectDomainRepository(instance, domainRepositoryProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance; it writes the value as given, null
   * included.
   */
  public static void injectDomainRepository(DebugEtcFragment instance,
      DomainConfig domainRepository) {
    instance.domainRepository = domainRepository;
  }
}
