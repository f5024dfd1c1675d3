/*
 * Lists the kinds of value a setting can hold; CompoundSettingBuilder always passes BOOLEAN.
 */
package app.settings.type;

public enum SettingType { VOID, BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET }
