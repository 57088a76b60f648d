// Minecraft stand-in.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean used, T object) {
    /**
     * The client flag is ignored; Minecraft uses it to choose success or consume.
     */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean client) { return new InteractionResultHolder<>(true, object); }
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(false, object); }
}
