/*
 * Converts Joda LocalTime values to text and back for storage, used by CareCursor for
 * Care.recurringTime.
 */
package com.soldaza.plantcareplanner.Converter;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import io.objectbox.converter.PropertyConverter;

/**
 * Handler, which converts LocalTime to strings and  vice versa
 */
public final class LocalTimeConverter implements PropertyConverter<LocalTime, String> {
    private final DateTimeFormatter fmt = ISODateTimeFormat.localTimeParser();
    /**
     * Writer: prints HH:mm:ss.SSS, e.g. 7:05 becomes 07:05:00.000; the parser above also accepts
     * shorter forms such as 07:05.
     */
    private final DateTimeFormatter fmt2 = ISODateTimeFormat.hourMinuteSecondMillis();

    @Override
    public String convertToDatabaseValue(LocalTime localTime) {
        return localTime.toString(fmt2);
    }

    @Override
    public LocalTime convertToEntityProperty(String text) {
        return LocalTime.parse(text, fmt);
    }

    public final DateTimeFormatter getFmt() {
        return fmt;
    }

    public final DateTimeFormatter getFmt2() {
        return fmt2;
    }
}
