/*
 * Sets the ReadDeleteService field of ScheduledCommentDetailActivity; injectMembers takes one
 * get() from the provider per call and writes it through the static helper.
 */
package com.dradalia.talsaro.archive;

import app.network.api.ReadDeleteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledCommentDetailMembersInjector implements MembersInjector<ScheduledCommentDetailActivity> {
    private final Provider<ReadDeleteService> scheduledCommentUseCaseProvider;

    public ScheduledCommentDetailMembersInjector(
            Provider<ReadDeleteService> scheduledCommentUseCaseProvider) {
        this.scheduledCommentUseCaseProvider = scheduledCommentUseCaseProvider;
    }

    public static MembersInjector<ScheduledCommentDetailActivity> create(
            Provider<ReadDeleteService> scheduledCommentUseCaseProvider) {
        return new ScheduledCommentDetailMembersInjector(scheduledCommentUseCaseProvider);
    }

    @Override
    public void injectMembers(ScheduledCommentDetailActivity instance) {
        injectScheduledCommentUseCase(instance, scheduledCommentUseCaseProvider.get());
    }

    /**
     * Public and static, so the field can be set on a given activity without an injector; it
     * overwrites any earlier value.
     */
    public static void injectScheduledCommentUseCase(
            ScheduledCommentDetailActivity instance,
            ReadDeleteService scheduledCommentUseCase) {
        instance.scheduledCommentUseCase = scheduledCommentUseCase;
    }
}
