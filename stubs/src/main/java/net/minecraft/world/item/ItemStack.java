// Minecraft stand-in, with Forge's capabilities.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item, int count) { this(item, count, null); }

    public ItemStack(Item item, int count, CompoundTag capNBT) {
        this.item = item;
        this.count = count;
        this.capabilities = item == null ? null : item.initCapabilities(this, capNBT);
        if (capNBT != null) {
            ((ICapabilitySerializable<CompoundTag>) capabilities).deserializeNBT(capNBT);
        }
    }

    public Item m_41720_() { return item; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int amount) { count += amount; }
    /**
     * On the shared empty stack the item is null, so this throws, while Minecraft reports air's
     * limit of 64.
     */
    public int m_41741_() { return item.maxStackSize; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item && Objects.equals(a.tag, b.tag); }
    public <T> LazyOptional<T> getCapability(Capability<T> capability) { return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, null); }

    public ItemStack m_41620_(int amount) {
        ItemStack split = m_41777_();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count, capabilities instanceof ICapabilitySerializable<?> caps ? (CompoundTag) caps.serializeNBT() : null);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }
}
