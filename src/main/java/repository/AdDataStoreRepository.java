/*
 * Suspend-style ad configuration store: put or remove a JSON string by key, read a Long set id, or
 * read a value typed by the given Class.
 */
package repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AdDataStoreRepository {
    Object removeAdConfigJson(String key,Continuation<? super Unit> continuation);

    Object putAdConfigJson(String key, String value,Continuation<? super Unit> continuation);

    Object getAdConfigSetId(String key,Continuation<? super Long> continuation);

    public <T> Object getAdConfigSet(Class<T> type,String key,Continuation<? super T> continuation);
}
