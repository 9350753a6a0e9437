/*
 * Converts between OffsetDateTime and JSON strings for Moshi. Reading tries three formats in turn
 * and never throws on bad text. Empty or unparseable input yields OffsetDateTime.MIN, and
 * unparseable input is also logged at INFO. Writing always uses DateTimeFormats.formatter, which
 * is the second format that reading tries.
 */
package com.valvanix.android.lib.kore.serialization.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger;

import app.log.LogLevel;

import time.DateTimeFormats;

public final class MoshiOffsetDateTimeTypeAdapter implements MoshiAdapter<OffsetDateTime> {
    public final DateTimeFormats formatHelper = new DateTimeFormats();

    public MoshiOffsetDateTimeTypeAdapter() {
    }

    @Override
    @FromJson
    public OffsetDateTime fromJson(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Empty input returns the MIN sentinel without logging, so a caller cannot tell it apart
        // from a stored MIN value.
        if (json.length() == 0 || json.equals(""))
            return OffsetDateTime.MIN;
        OffsetDateTime offsetDateTime;
        formatHelper.getClass();
        try {
            offsetDateTime = OffsetDateTime.parse(json, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } catch (DateTimeParseException e) {
            try {
                offsetDateTime = OffsetDateTime.parse(json, DateTimeFormats.formatter);
            } catch (DateTimeParseException e2) {
                try {
                    offsetDateTime = OffsetDateTime.parse(json, DateTimeFormats.fallbackFormatter);
                } catch (DateTimeParseException e3) {
                    String msg = "Couldn't parse OffsetDateTime from json: " + json;
                    Logger.log(LogLevel.INFO, "OffsetDateTimeMapper", msg, null);
                    offsetDateTime = null;
                }
            }
        }
        return offsetDateTime != null ? offsetDateTime : OffsetDateTime.MIN;
    }

    @Override
    @ToJson
    public String toJson(OffsetDateTime value) {
        Intrinsics.checkNotNullParameter(value, "value");
        formatHelper.getClass();
        String format = value.format(DateTimeFormats.formatter);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
