/*
 * Declares a string-based Moshi adapter contract, which Moshi reaches through the FromJson and
 * ToJson annotations.
 */
package com.valvanix.android.lib.kore.serialization.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public interface MoshiAdapter<T> {
    @FromJson
    T fromJson(String json);

    @ToJson
    String toJson(T value);
}
