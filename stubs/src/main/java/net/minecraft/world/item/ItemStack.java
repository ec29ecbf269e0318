// Stand-in for Minecraft 1.18.2's ItemStack: only what Warp Pipes calls; not the real game.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;
    private String customName;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
        this.count = item == null ? 0 : 1;
    }

    public Item getItem() { return item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    /**
     * Two empty stacks match here; Minecraft returns false when the other stack is empty.
     */
    public boolean m_41656_(ItemStack other) { return other.item == item; }

    public void m_41764_(int count) { this.count = count; }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public boolean m_41782_() { return tag != null; }

    public int m_41773_() { return damage; }

    public void m_41721_(int damage) { this.damage = damage; }

    public int m_41776_() { return item == null ? 0 : item.maxDamage; }

    public boolean m_41788_() { return customName != null; }

    public void setCustomName(String name) { this.customName = name; }

    /**
     * Uses the registry path, not Minecraft's translated hover name.
     */
    public Component m_41611_() {
        String name = customName != null ? customName : m_41619_() ? "Air" : ForgeRegistries.ITEMS.getKey(item).m_135815_();
        return new TextComponent("[" + name + "]");
    }

    public ItemStack copy() { return m_41712_(m_41739_(new CompoundTag())); }

    /**
     * Damage and name sit at top level, not inside the tag as in Minecraft.
     */
    public CompoundTag m_41739_(CompoundTag out) {
        if (m_41619_()) return out;
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        out.m_128405_("Count", count);
        out.m_128405_("Damage", damage);
        if (customName != null) out.m_128359_("Name", customName);
        if (tag != null) out.m_128365_("tag", tag);
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        if (!in.m_128441_("id")) return f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))));
        stack.count = in.m_128451_("Count");
        stack.damage = in.m_128451_("Damage");
        if (in.m_128441_("Name")) stack.customName = in.m_128461_("Name");
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag");
        return stack;
    }
}
