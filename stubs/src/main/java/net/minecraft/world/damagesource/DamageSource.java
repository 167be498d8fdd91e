// Stand-in for Minecraft's DamageSource: names the cause of the damage.
package net.minecraft.world.damagesource;

public record DamageSource(String cause) {
}
