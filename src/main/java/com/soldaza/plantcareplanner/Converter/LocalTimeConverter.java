package com.soldaza.plantcareplanner.Converter;

import e.b.a.d.b_2;
import e.b.a.d.j;
import e.b.a.n;

import io.objectbox.converter.PropertyConverter;

/**
 * Handler, which converts LocalTime to strings and  vice versa
 */
public final class LocalTimeConverter implements PropertyConverter<n, String> {
    /**
     * Parsing uses fmt and writing uses fmt2, so fmt must accept everything fmt2 produces.
     */
    private final b_2 fmt = j.f();
    private final b_2 fmt2 = j.e();

    @Override
    public String convertToDatabaseValue(n localTime) {
        // Only called with a non-null time, because CareCursor skips null times.
        String output = localTime.a(fmt2);
        return output;
    }

    @Override
    public n convertToEntityProperty(String text) {
        n localTime = n.a(text, fmt);
        return localTime;
    }

    public final b_2 getFmt() {
        return fmt;
    }

    public final b_2 getFmt2() {
        return fmt2;
    }
}
