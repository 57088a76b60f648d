/*
 * Client screen for KeychainContainer whose one override, m_7286_, binds the mod's keychain
 * texture on unit 0. It then passes the fields f_97735_, f_97736_, f_97726_ and f_97727_, with
 * texture origin (0, 0), to m_93228_. It adds no widgets or input handling of its own.
 */
package com.lansavik.vaultkeychain.client;

import com.lansavik.vaultkeychain.VaultKeychain;
import com.lansavik.vaultkeychain.container.KeychainContainer;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class KeychainScreen extends AbstractContainerScreen<KeychainContainer> {

    private static final ResourceLocation TEXTURE = new ResourceLocation(VaultKeychain.MOD_ID, "textures/gui/keychain.png");

    public KeychainScreen(KeychainContainer menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        // m_93228_ below takes no texture argument, so this call must come before it for TEXTURE
        // to be the one used.
        RenderSystem.m_157456_(0, TEXTURE);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }
}
