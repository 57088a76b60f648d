/*
 * Replaces the display name of the nine vault key items with a configured name and color when
 * KeysConfig.ENABLE_CUSTOM_KEYS is on. The m_7626_ override is merged into ItemVaultKey and checks
 * the stack against each key item in turn. On a match it builds a TextComponent from
 * KeysConfig.getName and styles it with KeysConfig.getColor for the same key string. Otherwise it
 * falls back to the inherited m_7626_.
 */
package com.lansavik.vaultkeychain.mixins;

import com.lansavik.vaultkeychain.config.KeysConfig;

import iskallia.vault.init.ModItems;
import iskallia.vault.item.ItemVaultKey;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = ItemVaultKey.class, remap = false)
public abstract class ItemVaultKeyMixin extends Item {

    /**
     * Required only so the class compiles as a subclass of Item, whose constructor takes
     * Properties.
     */
    public ItemVaultKeyMixin(Properties properties) {
        super(properties);
    }

    @Override
    public Component m_7626_(ItemStack itemStack) {
        // With the option off, every stack goes straight to the inherited name.
        if (KeysConfig.ENABLE_CUSTOM_KEYS.get()) {
            if (itemStack.m_150930_(ModItems.ASHIUM_KEY)) {
                // The key string passed to getName and getColor must match the one
                // ClientEventsMixin passes to getTooltip, so a key's name, color and tooltip all
                // come from the same config entry.
                return new TextComponent(KeysConfig.getName("ashium")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("ashium")));
            } else if (itemStack.m_150930_(ModItems.BOMIGNITE_KEY)) {
                return new TextComponent(KeysConfig.getName("bomignite")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("bomignite")));
            } else if (itemStack.m_150930_(ModItems.GORGINITE_KEY)) {
                return new TextComponent(KeysConfig.getName("gorginite")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("gorginite")));
            } else if (itemStack.m_150930_(ModItems.ISKALLIUM_KEY)) {
                return new TextComponent(KeysConfig.getName("iskallium")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("iskallium")));
            } else if (itemStack.m_150930_(ModItems.PETZANITE_KEY)) {
                return new TextComponent(KeysConfig.getName("petzanite")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("petzanite")));
            } else if (itemStack.m_150930_(ModItems.SPARKLETINE_KEY)) {
                return new TextComponent(KeysConfig.getName("sparkletine")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("sparkletine")));
            } else if (itemStack.m_150930_(ModItems.TUBIUM_KEY)) {
                return new TextComponent(KeysConfig.getName("tubium")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("tubium")));
            } else if (itemStack.m_150930_(ModItems.UPALINE_KEY)) {
                return new TextComponent(KeysConfig.getName("upaline")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("upaline")));
            } else if (itemStack.m_150930_(ModItems.XENIUM_KEY)) {
                return new TextComponent(KeysConfig.getName("xenium")).m_130948_(Style.f_131099_.m_131148_(KeysConfig.getColor("xenium")));
            }
        }
        // Reached for any stack that is none of the nine keys, even while the option is on.
        return super.m_7626_(itemStack);
    }

}
