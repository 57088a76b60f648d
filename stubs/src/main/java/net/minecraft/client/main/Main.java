// Stand-in for the game: boots a mod as Forge would and plays a short session.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import iskallia.vault.block.entity.SpiritExtractorTileEntity;
import iskallia.vault.config.SpiritConfig;
import iskallia.vault.event.ClientEvents;
import iskallia.vault.init.ModItems;

import java.util.*;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike Forge, which loads mods through its own loader and fires several lifecycle events,
     * this constructs the named class and posts only FMLClientSetupEvent to the mod bus.
     */
    public static String boot(String modClass) throws ReflectiveOperationException {
        Class<?> mod = Class.forName(modClass);
        String modId = mod.getAnnotation(Mod.class).value();
        new ModLoadingContext(modId);
        mod.getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        return modId;
    }

    /**
     * Unlike Minecraft's Main, this boots the mod named in args[0] and prints a fixed session.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Player player = new Player();
        Inventory inventory = player.m_150109_();
        inventory.m_36054_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(boot(args[0]), "keychain")), 1));
        inventory.m_36054_(new ItemStack(ModItems.ASHIUM_KEY, 5));
        inventory.m_36054_(new ItemStack(ModItems.XENIUM_KEY, 2));
        inventory.m_36056_().m_41720_().m_7203_(new Level(false), player, InteractionHand.MAIN_HAND);
        MenuScreens.screen.m_6305_(new PoseStack(), 0, 0, 0);
        System.out.println("Picked up keys; " + MenuScreens.screen.m_96636_().getString() + " holds " + show(player.f_36096_.f_38839_.subList(0, 9).stream().map(slot -> slot.m_7993_()).toList()));
        player.f_36096_.m_7648_(player, 0);
        System.out.println("Shift-clicked its first slot; inventory: " + show(inventory.f_35974_));
        ItemStack key = new ItemStack(ModItems.ASHIUM_KEY, 1);
        Component name = key.m_41720_().m_7626_(key);
        List<Component> tooltip = new ArrayList<>();
        ClientEvents.onItemTooltip(new ItemTooltipEvent(key, tooltip));
        System.out.println("Ashium key: " + name.getString() + " " + name.m_7383_().m_131135_() + " " + tooltip.stream().map(Component::getString).toList());
        System.out.println("Recovery cost: " + new SpiritExtractorTileEntity.RecoveryCost().calculate(new SpiritConfig.LevelCost(1), inventory.f_35974_));
    }

    private static String show(List<ItemStack> stacks) {
        return stacks.stream().filter(stack -> !stack.m_41619_()).map(stack -> stack.m_41613_() + " " + stack.m_41720_().m_7626_(stack).getString()).toList().toString();
    }
}
