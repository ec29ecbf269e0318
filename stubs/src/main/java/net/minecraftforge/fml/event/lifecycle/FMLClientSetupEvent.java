// Stand-in for Forge 40's FMLClientSetupEvent: only what Warp Pipes uses; not the real Forge.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /**
     * This runs the work at once; Forge queues it for later.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
