// Stand-in for Minecraft's Component and MutableComponent: a translatable text with a style.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private Style style = Style.EMPTY;

    private Component(String key) {
        this.key = key;
    }

    public static void loadLanguage(InputStream json) {
        LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(json, StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() {}.getType()));
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public Component m_130938_(UnaryOperator<Style> styler) {
        style = styler.apply(style);
        return this;
    }

    /**
     * Keeps only the colour of the formatting; Minecraft also applies bold, italic and other
     * non-colour formats.
     */
    public Component m_130940_(ChatFormatting formatting) {
        return m_130938_(style -> style.m_131148_(TextColor.m_131266_(formatting.getColor())));
    }

    public Style getStyle() {
        return style;
    }

    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
