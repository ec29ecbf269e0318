/*
 * Lets the crystal record a block position and the user's dimension in its NBT when used on a
 * block in the guarded case, and shows that link in its tooltip. Using it writes the keys x, y, z,
 * dim and dimName. The tooltip reads x, y and z back and passes the stack to a helper for the
 * dimension name, so both sides must keep to these key names.
 */
package com.zentalor.warp_pipes.server.item;

import com.zentalor.warp_pipes.utils.ZentalorPlayerUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class TeleportCrystalItem extends Item {

    public TeleportCrystalItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world =  context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        // Only this branch links the crystal, which matches the tooltip's "Sneak + Right click"
        // hint. Otherwise PASS leaves the use to other handling and leaves the stack's tag
        // untouched.
        if (player.m_6047_() || player.m_6144_()) {
            ItemStack stack = context.m_43722_();
            CompoundTag tags = stack.m_41783_();
            // A fresh stack has no tag, so one is attached and read again before writing. Without
            // this the writes below would be made on null.
            if (stack.m_41783_() == null) {
                stack.m_41751_(new CompoundTag());
                tags = stack.m_41783_();
            }
            // The hasInfo marker is written, but the tooltip decides linked or unlinked only by
            // whether x is present.
            tags.m_128359_("hasInfo", "hasInfo");
            tags.m_128405_("x", pos.m_123341_());
            tags.m_128405_("y", pos.m_123342_());
            tags.m_128405_("z", pos.m_123343_());
            // The dimension comes from the player's level, not from the context's world. dim keeps
            // the full location string, such as "minecraft:overworld". dimName keeps a second form
            // taken from the same location.
            ResourceKey<Level> resourceKey = player.f_19853_.m_46472_();
            ResourceLocation dimensionLocation = resourceKey.m_135782_();
            tags.m_128359_("dim", dimensionLocation.toString());
            tags.m_128359_("dimName", dimensionLocation.m_135815_());
            // The chat line is sent only when this level flag is false, and it reads the
            // coordinates back from the tag. Clicking a block at 10, 64, -5 sends "This crystal is
            // linked at: 10, 64, -5".
            if (!world.f_46443_) {
                player.m_6352_(new TextComponent(ChatFormatting.GREEN + "This crystal is linked at: " + tags.m_128451_("x") + ", " + tags.m_128451_("y") + ", " + tags.m_128451_("z"))
                        , player.m_142081_());
            }
            // The sound and the SUCCESS result happen whatever the flag above is, so the use is
            // consumed in both cases.
            player.m_5496_(SoundEvents.f_11852_, 1F, 1F);
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // There are three cases: no tag at all, a tag with x, or a tag without x. A tag that holds
        // only other data counts as unlinked, just like no tag.
        CompoundTag tags = stack.m_41783_();
        // The detailed lines are added only when this check passes. Otherwise a single "Hold
        // SHIFT" hint line is shown.
        if (Screen.m_96638_()) {
            if (tags == null) {
                tooltip.add(new TextComponent(ChatFormatting.RED + "Unlinked"));
                tooltip.add(new TextComponent(ChatFormatting.BLUE + "Sneak + Right click a block to link."));
            } else if (tags.m_128441_("x")) {
                tooltip.add(new TextComponent(ChatFormatting.GREEN + "Linked: "));
                tooltip.add(new TextComponent(ChatFormatting.YELLOW + "Dimension: " + ZentalorPlayerUtils.getDimensionName(stack)));
                tooltip.add(new TextComponent(ChatFormatting.LIGHT_PURPLE + "Position: " + tags.m_128451_("x") + ", " + tags.m_128451_("y") + ", " + tags.m_128451_("z")));
            } else {
                tooltip.add(new TextComponent(ChatFormatting.RED + "Unlinked"));
                tooltip.add(new TextComponent(ChatFormatting.BLUE + "Sneak + Right click a block to link."));
            }
        } else {
            tooltip.add(new TextComponent("Hold " + ChatFormatting.YELLOW + "SHIFT" + ChatFormatting.RESET + " for more information"));
        }
        // Calling super after the custom lines lets the base item add its own lines below them.
        super.m_7373_(stack, pLevel, tooltip, pIsAdvanced);
    }
}
