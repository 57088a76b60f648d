// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public void m_128473_(String key) { remove(key); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public boolean m_128471_(String key) { return get(key) instanceof Boolean value && value; }
    public CompoundTag m_6426_() { return (CompoundTag) clone(); }
}
