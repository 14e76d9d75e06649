// Plain stand-in for Forge's net.minecraftforge.common.ForgeConfigSpec: a list of typed values with defaults, comments and checks, bound to a loaded night-config file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = Collections.unmodifiableList(values);
    }

    /** Binds every value of this spec to the given loaded config; get()/set() read and write it from now on. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    /**
     * Sets each value's comment and resets to its default each value that is missing, of the wrong
     * type, out of its range or failing its validator. Returns how many values were reset.
     */
    public int correct(CommentedConfig config) {
        int count = 0;
        for (ConfigValue<?> v : values) {
            if (v.comment != null) config.setComment(v.path, v.comment);
            Object raw = config.get(v.path);
            Object fixed = raw == null ? null : v.check.apply(raw);
            // Out-of-range numbers reset to the default here; Forge clamps them to the nearest
            // bound.
            if (fixed == null) {
                config.set(v.path, v.defaultValue);
                count++;
            } else if (fixed != raw) {
                config.set(v.path, fixed);
                count++;
            }
        }
        return count;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder() {}

        /** The comment of the next value defined. */
        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue, takeComment(null),
                    o -> o instanceof Boolean ? o : null));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, takeComment(range(min, max)),
                    o -> o instanceof Integer i && i >= min && i <= max ? o : null));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            // A whole number written without a decimal point is read as an integer; take it as its double.
            return add(new DoubleValue(path, defaultValue, takeComment(range(min, max)), o -> {
                if (!(o instanceof Double || o instanceof Integer || o instanceof Long)) return null;
                double d = ((Number) o).doubleValue();
                if (!(d >= min && d <= max)) return null;
                return o instanceof Double ? o : (Object) d;
            }));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(new ConfigValue<List<? extends T>>(path, defaultValue, takeComment(null),
                    o -> o instanceof List<?> l && l.stream().allMatch(elementValidator) ? o : null));
        }

        public ForgeConfigSpec build() {
            // A comment with no value after it is dropped; Forge throws IllegalStateException.
            ForgeConfigSpec spec = new ForgeConfigSpec(new ArrayList<>(values));
            for (ConfigValue<?> v : values) v.spec = spec;
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        private String takeComment(String extra) {
            String c = comment;
            comment = null;
            if (extra == null) return c;
            return c == null ? extra : c + "\n" + extra;
        }

        private static String range(Object min, Object max) {
            // Always "min ~ max"; Forge writes "> min" or "< max" when a bound is the type's
            // extreme.
            return "Range: " + min + " ~ " + max;
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final String comment;
        /** Returns the value to keep (the same object, or a converted one), or null when it must be reset. */
        private final Function<Object, Object> check;
        private ForgeConfigSpec spec;

        ConfigValue(String path, T defaultValue, String comment, Function<Object, Object> check) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.check = check;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) loaded().get(path);
        }

        public void set(T value) {
            loaded().set(path, value);
        }

        private CommentedConfig loaded() {
            if (spec == null || spec.config == null)
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            return spec.config;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Boolean defaultValue, String comment, Function<Object, Object> check) {
            super(path, defaultValue, comment, check);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, Integer defaultValue, String comment, Function<Object, Object> check) {
            super(path, defaultValue, comment, check);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, Double defaultValue, String comment, Function<Object, Object> check) {
            super(path, defaultValue, comment, check);
        }
    }
}
