/*
 * Changes how the spirit extractor's recovery cost prices keychains and vault keys, driven by
 * VKConfig.KEY_COST and KEY_COST_KEYCHAIN_ONLY. After the original getItemCost returns, a keychain
 * is charged for each key it holds, and a loose vault key may be charged per item in its stack.
 * The keychain branch marks each key with a temporary "keychain" tag before pricing it through
 * getItemCost again. The nested call runs this same injection, sees the tag and does not multiply
 * a second time.
 */
package com.lansavik.vaultkeychain.mixins;

import com.lansavik.vaultkeychain.config.VKConfig;
import com.lansavik.vaultkeychain.item.KeychainItem;

import iskallia.vault.block.entity.SpiritExtractorTileEntity;
import iskallia.vault.config.SpiritConfig;
import iskallia.vault.item.ItemVaultKey;

import java.util.List;

import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = SpiritExtractorTileEntity.RecoveryCost.class, remap = false)
public abstract class RecoveryCostMixin {

    @Shadow private List<Tuple<ItemStack, Integer>> stackCost;
    @Shadow protected abstract boolean isSoulbound(ItemStack stack);

    @Shadow protected abstract int getItemCost(SpiritConfig.LevelCost cost, ItemStack item);

    @Inject(method = "getItemCost", at = @At("RETURN"), cancellable = true)
    private void getItemCost_keychain(SpiritConfig.LevelCost cost, ItemStack item, CallbackInfoReturnable<Integer> cir) {
        // Starts from the original result, and soulbound items keep it unchanged.
        int totalItemCost = cir.getReturnValue();
        if (!this.isSoulbound(item)) {
            if (item.m_41720_() instanceof KeychainItem) {
                if (VKConfig.KEY_COST.get() != 0) {
                    ItemStack[] keys = KeychainItem.getKeys(item);
                    for (ItemStack key : keys) {
                        if (!key.m_41619_()) {               // if key is not empty
                            key.m_41784_().m_128379_("keychain", true);
                            int keyCost = getItemCost(cost, key);
                            if (keyCost > 0) {
                                // KEY_COST 1 charges once per key stack, and any other nonzero
                                // value charges per item. For example, keyCost 5 with m_41613_ 3
                                // adds 5 or 15.
                                if (VKConfig.KEY_COST.get() == 1) {
                                    totalItemCost += keyCost;
                                } else {
                                    totalItemCost += keyCost * key.m_41613_();
                                }
                            }
                            // Removing the tag afterwards keeps the marker from staying on keys
                            // held by the keychain.
                            key.m_41784_().m_128473_("keychain");
                        }
                    }
                }
            } else if (item.m_41720_() instanceof ItemVaultKey) {
                if (!VKConfig.KEY_COST_KEYCHAIN_ONLY.get() && VKConfig.KEY_COST.get() == 2) {
                    if (!item.m_41784_().m_128441_("keychain") || !item.m_41784_().m_128471_("keychain")) {
                        // Only untagged keys are multiplied here, because tagged ones are
                        // multiplied by the keychain loop instead. For example, cost 4 with
                        // m_41613_ 8 gives 32.
                        totalItemCost *= item.m_41613_();
                    }
                }
            }
        }
        cir.setReturnValue(totalItemCost);
    }

    @Inject(method = "addItemCost", at = @At("HEAD"), cancellable = true)
    private void addItemCost(ItemStack item, int itemCost, CallbackInfo ci) {
        if (itemCost != 0 && item.m_41720_() instanceof ItemVaultKey && (!VKConfig.KEY_COST_KEYCHAIN_ONLY.get() ||
                item.m_41784_().m_128441_("keychain") && item.m_41784_().m_128471_("keychain"))
                && VKConfig.KEY_COST.get() == 2) {
            // The entry stores the per-item cost times m_41613_, so 5 and 3 give 15, and the
            // original addItemCost is skipped.
            this.stackCost.add(new Tuple<>(item.m_41777_(), itemCost * item.m_41613_()));
            ci.cancel();
        }

    }
}
