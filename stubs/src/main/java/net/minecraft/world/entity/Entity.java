// Stand-in for Minecraft 1.18.2's Entity: position, level, box, chat and sounds kept in lists; not the real game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    public Level f_19853_;
    public double x, y, z;
    public float yRot, xRot;
    public Direction facing = Direction.NORTH;
    public boolean shiftKeyDown, crouching;
    public final List<String> messages = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();

    public Entity(Level level) { this.f_19853_ = level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Always a 0.6 by 1.8 box, whatever the entity, while the game sizes it from the entity's
     * type.
     */
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public boolean m_6144_() { return shiftKeyDown; }

    public boolean m_6047_() { return crouching; }

    /**
     * Only records the sound and ignores volume and pitch.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { sounds.add(sound); }

    public void m_6352_(Component message, UUID sender) { messages.add(message.getString()); }

    public UUID m_142081_() { return uuid; }
}
