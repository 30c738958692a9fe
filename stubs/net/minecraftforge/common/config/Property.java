// Stand-in for Forge's Property (host class): one config value, kept as text with a type letter.
package net.minecraftforge.common.config;

public class Property {
    final String name;
    final char type;
    String value;
    String comment;
    private Integer minValue;
    private Integer maxValue;

    Property(String name, char type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public Property setMinValue(int min) {
        this.minValue = min;
        return this;
    }

    public Property setMaxValue(int max) {
        this.maxValue = max;
        return this;
    }

    public int getInt(int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }
}
