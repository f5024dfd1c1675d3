package com.soldaza.plantcareplanner.Converter;

import e.b.a.d.b_2;
import e.b.a.d.j;
import e.b.a.m;

import io.objectbox.converter.PropertyConverter;

/**
 * Handler, which converts LocalDateTimes to strings and  vice versa
 */
public final class LocalDateTimeConverter implements PropertyConverter<m, String> {

    /**
     * Parsing uses fmt and writing uses fmt2. Stored strings must be readable by fmt, or loading
     * the entity fails.
     */
    private final b_2 fmt = j.c();
    private final b_2 fmt2 = j.b();

    @Override
    public String convertToDatabaseValue(m localDateTime) {
        // A null value is never passed in here, because CareCursor only converts non-null start
        // dates.
        String output = localDateTime.a(fmt2);
        return output;
    }

    @Override
    public m convertToEntityProperty(String text) {
        m localDateTime = m.a(text, fmt);
        return localDateTime;
    }

    public final b_2 getFmt() {
        return fmt;
    }

    public final b_2 getFmt2() {
        return fmt2;
    }
}
