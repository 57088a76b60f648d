// Minecraft stand-in; it draws nothing.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final Component f_96539_;
    protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

    /**
     * Menu and inventory are ignored here, unlike Minecraft, whose screen keeps the menu.
     */
    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.f_96539_ = title; }
    public Component m_96636_() { return f_96539_; }
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { m_7286_(poseStack, partialTick, mouseX, mouseY); }
    protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {}
}
