// Stand-in for Forge 40's Event: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
