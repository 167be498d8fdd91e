// Stand-in for Minecraft's ContainerLevelAccess: where a menu was opened; NULL for a held item.
package net.minecraft.world.inventory;

public interface ContainerLevelAccess {
    ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
    };
}
