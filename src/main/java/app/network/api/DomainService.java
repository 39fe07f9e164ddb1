/*
 * Sets up domain info through a Runnable, and suspends to return DomainInfo grouped by two string
 * keys.
 */
package app.network.api;

import com.dradalia.talsaro.network.model.mobile.DomainInfo;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface DomainService {
	void initDomainInfo(Runnable domainInfoToString);

	Object getDomainGroupMap(Continuation<? super Map<String, ? extends Map<String, DomainInfo>>> cont);
}
