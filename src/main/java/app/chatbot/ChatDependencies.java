/*
 * Exposes the member repository and use case that chat code needs.
 */
package app.chatbot;

import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase;

import repository.MemberApi;

public interface ChatDependencies {
    MemberApi getChatBotRepository();
    FenvaTroUseCase getFenvaTroUseCase();
}
