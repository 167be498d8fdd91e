// Stand-in for Minecraft's Screen: a title, a font, a window size and the shift key.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private static boolean shiftDown;

    protected final Component f_96539_;
    protected final Font f_96547_ = new Font();
    protected int width;
    protected int height;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /**
     * Returns the flag last given to setShiftDown, where Minecraft reads the live state of the
     * shift keys from the window.
     */
    public static boolean m_96638_() {
        return shiftDown;
    }

    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        m_7856_();
    }

    protected void m_7856_() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    public void m_280273_(GuiGraphics graphics) {
        graphics.fill(0, 0, width, height);
    }
}
