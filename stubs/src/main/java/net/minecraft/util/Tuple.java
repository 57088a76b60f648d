// Minecraft stand-in.
package net.minecraft.util;

public record Tuple<A, B>(A a, B m_14419_) {}
