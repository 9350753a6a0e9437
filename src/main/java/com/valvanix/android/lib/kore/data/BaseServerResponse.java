/*
 * Value holder for a server reply's numeric code, message and payload, bound to the JsonField
 * names code, message and data on the constructor parameters, with equality and hashing over all
 * three fields.
 */
package com.valvanix.android.lib.kore.data;

import runtime.Checks;

import java.io.Serializable;

import json.JsonField;

public final class BaseServerResponse implements Serializable {
    private Object data;
    private int code;
    private String message;

    public BaseServerResponse(@JsonField(name = "code") int code, @JsonField(name = "message") String message, @JsonField(name = "data") Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Builds a new instance purely from the arguments; nothing is taken from this one.
     */
    public final BaseServerResponse copy(@JsonField(name = "code") int code, @JsonField(name = "message") String message, @JsonField(name = "data") Object data) {
        return new BaseServerResponse(code, message, data);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit; the instanceof test below also rejects null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseServerResponse)) {
            return false;
        }
        BaseServerResponse baseServerResponse = (BaseServerResponse) other;
        return this.code == baseServerResponse.code && Checks.areEqual(this.message, baseServerResponse.message) && Checks.areEqual(this.data, baseServerResponse.data);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination with null counting as 0. Example: code=1 with null
        // message and data gives (1*31+0)*31+0 = 961.
        int hashCode = Integer.hashCode(this.code) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Object obj = this.data;
        return hashCode2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BaseServerResponse(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
