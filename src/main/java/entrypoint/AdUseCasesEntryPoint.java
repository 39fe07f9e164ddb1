package entrypoint;

import app.ad.AdUseCases;

/**
 * Entry point of the application component through which code that is not injected reaches the ad
 * use cases.
 */
public interface AdUseCasesEntryPoint extends AdUseCases {
}
