// Vault mod stand-in.
package iskallia.vault.container.slot;

import java.util.function.BiPredicate;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.*;

public class ConditionalReadSlot extends SlotItemHandler {
    private final BiPredicate<Integer, ItemStack> accepts;

    public ConditionalReadSlot(IItemHandler handler, int index, int x, int y, BiPredicate<Integer, ItemStack> accepts) {
        super(handler, index, x, y);
        this.accepts = accepts;
    }

    public boolean m_5857_(ItemStack stack) { return accepts.test(getSlotIndex(), stack); }
}
