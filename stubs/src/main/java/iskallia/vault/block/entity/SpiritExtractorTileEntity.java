// Vault mod stand-in.
package iskallia.vault.block.entity;

import iskallia.vault.config.SpiritConfig;

import java.util.*;

import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemStack;

public class SpiritExtractorTileEntity {
    public static class RecoveryCost {
        private List<Tuple<ItemStack, Integer>> stackCost = new ArrayList<>();

        public int calculate(SpiritConfig.LevelCost cost, List<ItemStack> items) {
            stackCost.clear();
            items.stream().filter(item -> !item.m_41619_()).forEach(item -> getItemCost(cost, item));
            return stackCost.stream().mapToInt(Tuple::m_14419_).sum();
        }

        private boolean isSoulbound(ItemStack stack) { return stack.m_41783_() != null && stack.m_41783_().m_128471_("soulbound"); }

        private int getItemCost(SpiritConfig.LevelCost cost, ItemStack item) {
            int itemCost = isSoulbound(item) ? 0 : cost.itemCost();
            addItemCost(item, itemCost);
            return itemCost;
        }

        private void addItemCost(ItemStack item, int itemCost) { stackCost.add(new Tuple<>(item.m_41777_(), itemCost)); }
    }
}
