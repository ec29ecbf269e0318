// Stand-in for Minecraft 1.18.2's SoundEvent: only what Warp Pipes calls; not the real game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
