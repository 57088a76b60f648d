/*
 * Defines the keychain item, whose every stack carries its own nine-slot item handler with one
 * slot per key type. initCapabilities gives each stack a fresh Handler. Handler lets slot i hold
 * only keyTypes()[i], and as an ICapabilitySerializable it is saved with the stack through
 * ItemStackHandler's NBT methods. m_7203_ opens a KeychainContainer tied to the held stack, and
 * getKeys gives other code the nine slot stacks in keyTypes() order.
 */
package com.lansavik.vaultkeychain.item;

import com.lansavik.vaultkeychain.container.KeychainContainer;

import iskallia.vault.init.ModItems;

import java.util.Arrays;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class KeychainItem extends Item {

    public KeychainItem() {
        super(new Item.Properties().m_41487_(1));
    }

    // One slot per key type, in InventoryHelper's order.
    public static Item[] keyTypes() {
        // Each call builds a new array. A key's index here is its slot index in Handler,
        // KeychainContainer and getKeys, so reordering it changes where stored keys are read from.
        return new Item[] {ModItems.ASHIUM_KEY, ModItems.BOMIGNITE_KEY, ModItems.GORGINITE_KEY, ModItems.ISKALLIUM_KEY,
                ModItems.PETZANITE_KEY, ModItems.SPARKLETINE_KEY, ModItems.TUBIUM_KEY, ModItems.UPALINE_KEY, ModItems.XENIUM_KEY};
    }

    public static ItemStack[] getKeys(ItemStack keychain) {
        // Stays all null when the stack has no item handler; otherwise entry i is handler slot i.
        ItemStack[] keys = new ItemStack[9];
        keychain.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent((handler) -> Arrays.setAll(keys, handler::getStackInSlot));
        return keys;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack keychain = player.m_21120_(hand);
        // The menu opens only when level.m_5776_() is false. The provider captures this exact
        // stack, so KeychainContainer's == check later compares against the stack that was in the
        // hand.
        if (!level.m_5776_()) {
            player.m_5893_(new MenuProvider() {
                public Component m_5446_() {
                    return new TranslatableComponent("container.vaultkeychain.keychain");
                }

                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player menuPlayer) {
                    return new KeychainContainer(id, inventory, keychain);
                }
            });
        }
        return InteractionResultHolder.m_19092_(keychain, level.m_5776_());
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        // The nbt argument is ignored and each stack starts with an empty Handler. Saved contents
        // come back through Handler's deserializeNBT, which Forge calls for serializable
        // capability providers; the pickup test sees 64 keys survive m_41777_.
        return new Handler();
    }

    public static class Handler extends ItemStackHandler implements ICapabilitySerializable<CompoundTag> {

        public Handler() {
            // ItemStackHandler's default slot limit of 64 caps each slot, so 70 Ashium leave 64
            // inside.
            super(9);
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
            // Answers only the item handler capability and ignores side; any other capability gets
            // an empty optional.
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(capability, LazyOptional.of(() -> this));
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // Compares the item by identity with this slot's key type, so slot 0 refuses a Xenium
            // key. A slot outside 0 to 8 throws ArrayIndexOutOfBoundsException. ItemStackHandler's
            // insertItem consults this check.
            return stack.m_41720_() == keyTypes()[slot];
        }

        public ItemStack extractItemGUI(int slot, int amount, boolean simulate) {
            return super.extractItem(slot, amount, simulate);
        }
    }
}
