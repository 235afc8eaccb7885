/*
 * Declares a single operation that takes a value of type T.
 */
package com.oblalio.colorfy.services;

public interface MergeableConfig<T> {
    void mergeData(T data);
}
