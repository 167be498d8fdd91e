// Stand-in for Minecraft's GuiGraphics: no renderer here, so each drawing is recorded as a text line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final List<String> lines = new ArrayList<>();

    public List<String> lines() {
        return lines;
    }

    /**
     * Takes no colour, and its last two numbers are recorded as a size; Minecraft's fill takes two
     * corner points and a colour.
     */
    public void fill(int x, int y, int width, int height) {
        lines.add("fill " + x + "," + y + " " + width + "x" + height);
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        lines.add("blit " + texture + " at " + x + "," + y + " uv " + u + "," + v + " " + width + "x" + height);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        lines.add("item " + stack.m_41613_() + " " + stack.m_41786_().getString() + " at " + x + "," + y);
    }

    public void drawString(Component text, int x, int y) {
        lines.add("text \"" + text.getString() + "\" at " + x + "," + y);
    }

    public void renderTooltip(Component text, int x, int y) {
        lines.add("tooltip \"" + text.getString() + "\" at " + x + "," + y);
    }
}
