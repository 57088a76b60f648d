/*
 * Moves a picked-up vault key into the first keychain found in a player inventory.
 * try_pickupKeysToKeychain finds the keychain and reports the outcome. handleKeychain does the
 * insertion and writes the leftover amount back into the key stack.
 */
package com.lansavik.vaultkeychain.server_helpers;

import com.lansavik.vaultkeychain.VKRegistry;

import iskallia.vault.init.ModItems;

import java.util.Optional;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class InventoryHelper {

    /**
     * Only the first keychain in f_35974_ is tried. If it has no item handler, nothing is inserted
     * and the result depends on the untouched stack.
     */
    public static boolean try_pickupKeysToKeychain(ItemStack itemStack, Inventory thisInventory) {
        Optional<ItemStack> possibleKeychain = thisInventory.f_35974_.stream().filter((plStack) -> {
            return plStack.m_150930_(VKRegistry.KEYCHAIN);
        }).findFirst();
        if (possibleKeychain.isEmpty()) {
            return false;
        } else {
            possibleKeychain.get().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent((handler) -> {
                handleKeychain(itemStack, handler);
            });
            if (itemStack.m_41619_()) {
                return true;
            } else {
                return false;
            }
        }
    }

    private static void handleKeychain(ItemStack key, IItemHandler iItemHandler)
    {
        // A key of no listed type keeps remainder as the key itself, so the final step writes its
        // own m_41613_ back unchanged.
        ItemStack remainder = key;

        // Each key type goes into its own slot of the keychain
        if (key.m_41720_() == ModItems.ASHIUM_KEY) {
            // insertItem with simulate false inserts for real and returns what did not fit in that
            // slot.
            remainder = iItemHandler.insertItem(0, key,false);
        } else if (key.m_41720_() == ModItems.BOMIGNITE_KEY) {
            remainder = iItemHandler.insertItem(1, key,false);
        } else if (key.m_41720_() == ModItems.GORGINITE_KEY) {
            remainder = iItemHandler.insertItem(2, key,false);
        } else if (key.m_41720_() == ModItems.ISKALLIUM_KEY) {
            remainder = iItemHandler.insertItem(3, key,false);
        } else if (key.m_41720_() == ModItems.PETZANITE_KEY) {
            remainder = iItemHandler.insertItem(4, key,false);
        } else if (key.m_41720_() == ModItems.SPARKLETINE_KEY) {
            remainder = iItemHandler.insertItem(5, key,false);
        } else if (key.m_41720_() == ModItems.TUBIUM_KEY) {
            remainder = iItemHandler.insertItem(6, key,false);
        } else if (key.m_41720_() == ModItems.UPALINE_KEY) {
            remainder = iItemHandler.insertItem(7, key,false);
        } else if (key.m_41720_() == ModItems.XENIUM_KEY) {
            remainder = iItemHandler.insertItem(8, key,false);
        }

        // Writing the leftover amount into the caller's stack is how try_pickupKeysToKeychain
        // learns the outcome, since it checks m_41619_ on that same stack.
        key.m_41764_(remainder.m_41613_());
    }


}
