/*
 * Hooks the start of Inventory.m_36054_ so that a picked-up stack is first offered to
 * InventoryHelper.try_pickupKeysToKeychain. When that returns true, the rest of m_36054_ is
 * skipped and it returns true. Otherwise m_36054_ runs as usual with the same stack object.
 */
package com.lansavik.vaultkeychain.mixins;

import com.lansavik.vaultkeychain.server_helpers.InventoryHelper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Inventory.class, remap = false)
public abstract class InventoryMixin {

    @Inject(method = "m_36054_", at = @At("HEAD"), cancellable = true)
    private void add_keychain(ItemStack itemStack, CallbackInfoReturnable<Boolean> cir) {
        if (InventoryHelper.try_pickupKeysToKeychain(itemStack, (Inventory) (Object) this)) {
            // setReturnValue on a cancellable callback also cancels, so none of the original
            // method body runs.
            cir.setReturnValue(true);
        }
    }
}
