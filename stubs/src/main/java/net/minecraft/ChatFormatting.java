// Stand-in for Minecraft's ChatFormatting: the formatting the mod uses, with its colour.
package net.minecraft;

public enum ChatFormatting {
    GRAY(0xAAAAAA);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
