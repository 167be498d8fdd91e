// Stand-in for Minecraft's FriendlyByteBuf: carries item stacks as tags, read back as new copies.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final Queue<CompoundTag> written = new ArrayDeque<>();

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        written.add(stack.save(new CompoundTag()));
        return this;
    }

    public ItemStack m_130267_() {
        return ItemStack.of(written.remove());
    }
}
