/*
 * Replaces the tooltip that ClientEvents.onItemTooltip would build for the nine vault key items
 * with lines from the config when KeysConfig.ENABLE_CUSTOM_KEYS is on. The injection runs before
 * the original handler. On a matching stack it appends the configured lines to the event's tooltip
 * list and cancels, so the original handler adds nothing. Any other stack, or the option being
 * off, leaves the original handler to run.
 */
package com.lansavik.vaultkeychain.mixins.client;

import com.lansavik.vaultkeychain.config.KeysConfig;

import iskallia.vault.event.ClientEvents;
import iskallia.vault.init.ModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ClientEvents.class, remap = false)
public class ClientEventsMixin {

    /**
     * Static, because the targeted handler is static and the injection must match it.
     */
    @Inject(method = "onItemTooltip", at = @At("HEAD"), cancellable = true)
    private static void onItemTooltip_keychain(ItemTooltipEvent event, CallbackInfo ci) {
        if (KeysConfig.ENABLE_CUSTOM_KEYS.get()) {
            // Each branch compares this one stack against a key item, and the first match decides
            // which config entry supplies the lines.
            ItemStack itemStack = event.getItemStack();
            if (itemStack.m_150930_(ModItems.ASHIUM_KEY)) {
                // The event's list is changed in place, so the new lines follow whatever it
                // already held.
                List<Component> tooltip = event.getToolTip();
                // Uses the same key string as ItemVaultKeyMixin, keeping a key's tooltip tied to
                // the entry that names and colors it.
                List<String> lines = KeysConfig.getTooltip("ashium");
                for (String line : lines) {
                    // Each configured string becomes an unstyled TextComponent, giving one tooltip
                    // line per string.
                    tooltip.add(new TextComponent(line));
                }
                // Cancelling happens even when the configured list is empty, so such a key shows
                // no lines from either source.
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.BOMIGNITE_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("bomignite");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.GORGINITE_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("gorginite");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.ISKALLIUM_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("iskallium");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.PETZANITE_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("petzanite");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.SPARKLETINE_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("sparkletine");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.TUBIUM_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("tubium");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.UPALINE_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("upaline");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                ci.cancel();
            } else if (itemStack.m_150930_(ModItems.XENIUM_KEY)) {
                List<Component> tooltip = event.getToolTip();
                List<String> lines = KeysConfig.getTooltip("xenium");
                for (String line : lines) {
                    tooltip.add(new TextComponent(line));
                }
                // A stack that matches none of the nine keys reaches the end without cancelling.
                ci.cancel();
            }
        }

    }

}
