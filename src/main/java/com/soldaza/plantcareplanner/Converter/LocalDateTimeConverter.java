/*
 * Converts Joda LocalDateTime values to text and back for storage, used by CareCursor for
 * Care.startDate.
 */
package com.soldaza.plantcareplanner.Converter;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import io.objectbox.converter.PropertyConverter;

/**
 * Handler, which converts LocalDateTimes to strings and  vice versa
 */
public final class LocalDateTimeConverter implements PropertyConverter<LocalDateTime, String> {

    /**
     * Parser for reading: it accepts a date with an optional time, so a stored value without a
     * time still parses.
     */
    private final DateTimeFormatter fmt = ISODateTimeFormat.localDateOptionalTimeParser();
    /**
     * Writer: always prints date, hours, minutes, seconds and milliseconds, e.g. 'T'07:05:00.000
     * after the date.
     */
    private final DateTimeFormatter fmt2 = ISODateTimeFormat.dateHourMinuteSecondMillis();

    @Override
    public String convertToDatabaseValue(LocalDateTime localDateTime) {
        return localDateTime.toString(fmt2);
    }

    @Override
    public LocalDateTime convertToEntityProperty(String text) {
        return LocalDateTime.parse(text, fmt);
    }

    public final DateTimeFormatter getFmt() {
        return fmt;
    }

    public final DateTimeFormatter getFmt2() {
        return fmt2;
    }
}
