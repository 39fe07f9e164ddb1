/*
 * Merges lists and drops each element whose key, computed by the given function, was already seen,
 * keeping the first occurrence and the original order. combineResponse appends one optional extra
 * element to a collection, and combineResponse2 joins two collections. A null collection is
 * treated as empty.
 */
package com.dordavel.channel.plugin.android.model.bundle;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeBundleKt {
    private static final <T> List<T> combineResponse(Collection<? extends T> collection, T t, Function1<? super T, ?> bindingInflater) {
        if (collection == null) {
            // A null collection becomes an empty list, so plus always has a left side.
            collection = (Collection) CollectionsKt.emptyList();
        }
        // listOfNotNull yields an empty list when t is null and a one-element list otherwise, so a
        // null extra adds nothing.
        Collection listOfNotNull = CollectionsKt.listOfNotNull(t);
        Iterable plus = CollectionsKt.plus(collection == null ? (Collection) CollectionsKt.emptyList() : collection, (Iterable) (listOfNotNull == null ? (Collection) CollectionsKt.emptyList() : listOfNotNull));
        // Keeps the first element for each distinct key
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = plus.iterator();
        while (iterator.hasNext()) {
            T next = (T) iterator.next();
            // HashSet.add returns false for a key already present. For example, [a(k1), b(k2)]
            // plus c(k1) yields [a, b], and c is skipped. Keys are compared by equals and
            // hashCode, and one null key also counts as a key.
            if (hashSet.add(bindingInflater.invoke(next))) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    private static final <T> List<T> combineResponse2(Collection<? extends T> collection, Collection<? extends T> collection2, Function1<? super T, ?> bindingInflater) {
        // Either side may be null and is treated as empty, so two nulls give an empty list.
        Iterable plus = CollectionsKt.plus(collection == null ? (Collection) CollectionsKt.emptyList() : collection, (Iterable) (collection2 == null ? (Collection) CollectionsKt.emptyList() : collection2));
        // Keeps the first element for each distinct key
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = plus.iterator();
        while (iterator.hasNext()) {
            T next = (T) iterator.next();
            if (hashSet.add(bindingInflater.invoke(next))) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
