package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.SimpleAttdRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies SimpleAttdClassDetailViewModel instances for dependency injection. get builds a view
 * model from a repository taken from repositoryProvider, then sets its error handler from
 * errorHandlerProvider through BaseViewModelMembersInjector. Every get call asks both providers
 * and returns a new view model. create wraps the two providers, and newInstance only runs the
 * constructor.
 */
public final class SimpleAttdClassDetailViewModelFactory implements Factory<SimpleAttdClassDetailViewModel>{

	private final Provider<SimpleAttdRepository> repositoryProvider;

	private final Provider<KApiErrorHandler> errorHandlerProvider;

	public SimpleAttdClassDetailViewModelFactory(Provider<SimpleAttdRepository> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider){
		this.repositoryProvider = repositoryProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public SimpleAttdClassDetailViewModel get(){
		SimpleAttdClassDetailViewModel simpleAttdClassDetailViewModel = newInstance(repositoryProvider.get());
		// Sets the error handler after construction. A view model built through newInstance alone
		// has not been passed to injectErrorHandler.
		BaseViewModelMembersInjector.injectErrorHandler(simpleAttdClassDetailViewModel, errorHandlerProvider.get());
		return simpleAttdClassDetailViewModel;
	}

	public static SimpleAttdClassDetailViewModelFactory create(Provider<SimpleAttdRepository> repositoryProvider, Provider<KApiErrorHandler> errorHandlerProvider){
		return new SimpleAttdClassDetailViewModelFactory(repositoryProvider, errorHandlerProvider);
	}

	public static SimpleAttdClassDetailViewModel newInstance(SimpleAttdRepository repository){
		return new SimpleAttdClassDetailViewModel(repository);
	}
}
